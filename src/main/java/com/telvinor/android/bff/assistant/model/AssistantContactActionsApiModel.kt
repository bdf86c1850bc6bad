/*
 * Gson-bound contact action: title, name and type are non-null, while description,
 * footerDescription and restaurantPhoneNumber are nullable, and the first two serve as fallback
 * texts for the enclosing reason.
 */
package com.telvinor.android.bff.assistant.model

import com.google.gson.annotations.SerializedName

class AssistantContactActionsApiModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("footerDescription")
    val footerDescription: String? = null,
    @SerializedName("restaurantPhoneNumber")
    val restaurantPhoneNumber: String? = null
)
