/*
 * Builds the UI models for the assistant's support actions from domain data and localized text.
 * The contact-us path prefers a Zendesk chat model and falls back to an email support model when
 * chat cannot be built. The help center, phone call and contact form models only wrap their
 * arguments. The email model's subject gets a fresh random case id on each call, and every label
 * comes from the injected text provider with placeholders filled by plain string replacement.
 */
package com.telvinor.support.assistant.mapper

import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.support.assistant.model.ZendeskConfigurationDomainModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel
import com.telvinor.android.domain.support.chat.model.getAllTags
import com.telvinor.support.assistant.model.AssistantActionUiModel

import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected text provider.
 */
class AssistantActionUiMapper @Inject constructor(private val textProvider: TextProvider) {

    /**
     * Runs in the scope of the configuration model, so zendeskCredentials, zendeskPersonalDetails
     * and customerSupportEmailAddress are read from it.
     */
    fun mapContactUsUiModel(
        domainModel: ZendeskConfigurationDomainModel,
        orderNumber: String,
        lastChatSession: ChatSessionDomainModel?,
        isScooberRestaurant: Boolean,
        languageIso: String,
    ): AssistantActionUiModel.ContactUsUiModel = domainModel.run {
        // Copied into locals so the null checks below smart-cast them to non-null for the chat
        // mapping call.
        val credentials = zendeskCredentials
        val personalDetails = zendeskPersonalDetails
        // Zendesk chat is only offered when both credentials and personal details are available
        val zendeskChat = if (credentials != null && personalDetails != null) {
            mapZendeskChatUiModel(
                orderNumber,
                personalDetails,
                credentials,
                lastChatSession,
                isScooberRestaurant,
                languageIso
            )
        } else {
            null
        }
        // The fallback applies only when zendeskChat is null, because mapZendeskChatUiModel always
        // returns a model.
        zendeskChat ?: mapEmailSupportUiModel(orderNumber, customerSupportEmailAddress)
    }

    fun mapHelpCenterUiModel(url: String) = AssistantActionUiModel.HelpCenterUiModel(url = url)

    fun mapPhoneCallUiModel(phoneNumber: String) =
        AssistantActionUiModel.PhoneCallUiModel(phoneNumber = phoneNumber)

    /**
     * Uses scooberDepartment when isScooberRestaurant is true and department otherwise. Tags come
     * from getAllTags with a fixed true flag and the optional category. Both last-session fields
     * are null when there is no previous session.
     */
    fun mapZendeskChatUiModel(
        orderNumber: String,
        personalDetails: ZendeskPersonalDetailsDomainModel,
        credentials: ZendeskCredentialsDomainModel,
        lastChatSession: ChatSessionDomainModel?,
        isScooberRestaurant: Boolean,
        languageIso: String,
        zendeskCategory: String? = null
    ) = AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel(
        orderNumber,
        fullName = personalDetails.fullName,
        emailAddress = personalDetails.emailAddress,
        phoneNumber = personalDetails.phoneNumber,
        accountKey = credentials.accountKey,
        appIdentifier = credentials.appIdentifier,
        departmentName = if (isScooberRestaurant) credentials.scooberDepartment
            else credentials.department,
        tags = credentials.getAllTags(orderNumber, isScooberRestaurant,
                true, languageIso, zendeskCategory),
        lastChatSessionOrderNumber = lastChatSession?.orderNumber,
        lastChatSessionTags = lastChatSession?.tags
    )

    fun mapContactFormUiModel(contactUsUrl: String, userToken: String) =
        AssistantActionUiModel.ContactUsUiModel.ContactFormUiModel(
            contactUsUrl = contactUsUrl,
            userToken = userToken
        )

    /**
     * Each replace swaps every literal occurrence of its placeholder, and a template without the
     * placeholder stays unchanged. The contact-us and chooser labels are used as given.
     */
    fun mapEmailSupportUiModel(orderReference: String, emailAddress: String): AssistantActionUiModel.ContactUsUiModel.EmailSupportUiModel {
        val caseId =
            RandomStringGenerator.generateRandomString(CASE_ID_LENGTH)
        val emailSubject = textProvider.get(T.assistant.contact_us_email.assistant_email_subject)
            .replace("\$platform", "Android")
            .replace("\$caseId", caseId)

        val orderNumberLabel = textProvider.get(T.takeaway.sidebar.mail_order_number)
            .replace("\$order", orderReference)

        val contactUsLabel = textProvider.get(T.foodtracker.popup.contact_us)
        val failedLabel = textProvider.get(T.foodtracker.popup.mail_fail).replace("\$email", emailAddress)
        val emailClientChooser = textProvider.get(T.takeaway.sidebar.email_client_selector)
        return AssistantActionUiModel.ContactUsUiModel.EmailSupportUiModel(
            subject = emailSubject,
            emailAddress = emailAddress,
            orderNumberLabel = orderNumberLabel,
            emailClientChooser = emailClientChooser,
            contactUsLabel = contactUsLabel,
            failedLabel = failedLabel
        )
    }

    companion object {
        /**
         * Length of the random case id put into the email subject.
         */
        private const val CASE_ID_LENGTH = 8
    }
}
