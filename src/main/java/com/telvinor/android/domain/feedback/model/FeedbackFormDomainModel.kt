/*
 * Feedback form settings: each supported flow links an app location to passive forms, an optional
 * custom event and an optional delay.
 */
package com.telvinor.android.domain.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackFormDomainModel(
    val applicationId: String = "",
    val supportedFlows: List<SupportedFlow>? = null
) {

    data class SupportedFlow(
        val flowLocation: FlowLocation,
        val passiveForms: List<PassiveForm>?,
        val customEvent: String?,
        val delayInMilliseconds: Long?
    )

    data class PassiveForm(val formId: String, val language: String)

    /**
     * OTHER has no serialized name, so Gson reads it only from its own constant name.
     */
    enum class FlowLocation {
        @SerializedName("OrderConfirmation")
        ORDER_CONFIRMATION,

        @SerializedName("SidebarMenu")
        SIDEBAR_MENU,

        @SerializedName("OrderDetails")
        ORDER_DETAILS,

        OTHER
    }
}
