/*
 * Gson-bound shape of the assistant response: contact reasons, welcome content, order type and
 * status, an ETA-exceeded flag and status image, each under its same-named JSON key.
 */
package com.telvinor.android.bff.assistant.model

import com.google.gson.annotations.SerializedName

class AssistantApiModel(
    @SerializedName("contactReasons")
    val contactReasons: List<AssistantContactReasonsApiModel>,
    @SerializedName("welcomeContent")
    val welcomeContent: AssistantWelcomeContentApiModel,
    @SerializedName("orderType")
    val orderType: String,
    @SerializedName("orderStatus")
    val orderStatus: String,
    @SerializedName("etaExceeded")
    val etaExceeded: Boolean,
    @SerializedName("statusImage")
    val statusImage: String
)
