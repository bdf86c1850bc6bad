/*
 * Gson-bound contact reason: name, default title and texts, actions, a Zendesk category and a
 * contact-us URL, whose empty default texts the mapper fills from the first action and whose URL
 * it percent-decodes.
 */
package com.telvinor.android.bff.assistant.model

import com.google.gson.annotations.SerializedName

class AssistantContactReasonsApiModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("defaultTitle")
    val defaultTitle: String,
    @SerializedName("defaultDescription")
    val defaultDescription: String,
    @SerializedName("defaultFooterDescription")
    val defaultFooterDescription: String,
    @SerializedName("actions")
    val actions: List<AssistantContactActionsApiModel>,
    @SerializedName("zendeskCategory")
    val zendeskCategory: String,
    @SerializedName("contactUsUrl")
    val contactUsUrl: String
)
