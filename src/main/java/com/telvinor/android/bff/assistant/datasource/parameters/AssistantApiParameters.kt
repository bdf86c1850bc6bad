/*
 * Holds customer email, name and order number, serialized by Gson under keys matching the property
 * names.
 */
package com.telvinor.android.bff.assistant.datasource.parameters

import com.google.gson.annotations.SerializedName

class AssistantApiParameters(
    @SerializedName("customerEmail")
    val customerEmail: String,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("orderNumber")
    val orderNumber: String
)
