/*
 * Describes the actions an assistant screen can request, as a closed set of types.
 * ContactUsUiModel groups the three support channels, so a handler can treat any contact channel
 * as one case and still match each variant.
 */
package com.telvinor.support.assistant.model

/**
 * Actions the assistant screens hand to the activity: call the restaurant, open the help centre,
 * or contact support by contact form, e-mail or Zendesk chat.
 */
sealed class AssistantActionUiModel {

    data class PhoneCallUiModel(val phoneNumber: String) : AssistantActionUiModel()

    data class HelpCenterUiModel(val url: String) : AssistantActionUiModel()

    /**
     * A nested sealed class: a when over AssistantActionUiModel can match ContactUsUiModel as one
     * branch, or match its three variants one by one.
     */
    sealed class ContactUsUiModel : AssistantActionUiModel() {

        data class ContactFormUiModel(
            val contactUsUrl: String,
            val userToken: String
        ) : ContactUsUiModel()

        /**
         * All six fields are text the receiver uses directly; none is optional.
         */
        data class EmailSupportUiModel(
            val subject: String,
            val emailAddress: String,
            val orderNumberLabel: String,
            val emailClientChooser: String,
            val contactUsLabel: String,
            val failedLabel: String
        ) : ContactUsUiModel()

        /**
         * The tags and both last-session fields may be null, for example when no earlier chat
         * session is known.
         */
        data class ZendeskChatUiModel(
            val orderNumber: String,
            val fullName: String,
            val emailAddress: String,
            val phoneNumber: String,
            val accountKey: String,
            val appIdentifier: String,
            val departmentName: String,
            val tags: List<String>?,
            val lastChatSessionOrderNumber: String?,
            val lastChatSessionTags: List<String>?
        ) : ContactUsUiModel()
    }
}
