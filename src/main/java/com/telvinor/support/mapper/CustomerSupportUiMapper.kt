/*
 * Turns the support configuration, order reference and last chat session into exactly one of three
 * screen models: the order assistant, a Zendesk chat, or a pre-filled support email. mapToUiModel
 * picks the branch from the configured flow and, whenever the preferred option cannot be used,
 * hands off to getChatOrEmailSupportFallback. That fallback still prefers chat when a Zendesk
 * configuration is given and otherwise builds the email with a random case number. The email
 * branch also logs why it was reached.
 */
package com.telvinor.support.mapper

import android.net.Uri
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.T.foodtracker
import com.telvinor.android.common.T.takeaway
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.model.getAllTags
import com.telvinor.android.domain.support.configuration.model.SupportFlow
import com.telvinor.android.domain.support.configuration.model.SupportTypeDomainModel
import com.telvinor.android.domain.support.configuration.model.ZendeskConfigurationDomainModel
import com.telvinor.support.model.CustomerSupportUiModel
import com.telvinor.support.model.CustomerSupportUiModel.AssistantUiModel
import com.telvinor.support.model.CustomerSupportUiModel.EmailSupportUiModel
import com.telvinor.support.model.CustomerSupportUiModel.ZendeskChatUiModel
import javax.inject.Inject

class CustomerSupportUiMapper @Inject constructor(
    private val textProvider: TextProvider,
) {

    /**
     * Every path returns directly from inside the when; the assistant model is produced only for
     * the ASSISTANT flow with both an assistant configuration and a non-null order reference.
     */
    fun mapToUiModel(
        orderReference: String?,
        contactConfiguration: SupportTypeDomainModel?,
        lastChatDetails: ChatSessionDomainModel?,
        isScooberRestaurant: Boolean,
        country: Country,
        languageIso: String,
    ): CustomerSupportUiModel {
        // A null contactConfiguration gives a null flow, which lands in the else branch like any
        // flow other than ASSISTANT or CHAT.
        when (contactConfiguration?.flow) {
            SupportFlow.ASSISTANT -> {
                contactConfiguration.assistantConfiguration?.let { assistantConfig ->
                    return if (orderReference == null) {
                        getChatOrEmailSupportFallback(
                            zendeskConfig = contactConfiguration.zendeskConfiguration,
                            orderReference = orderReference,
                            lastTags = lastChatDetails?.tags,
                            lastOrderReference = lastChatDetails?.orderNumber,
                            country = country,
                            logMessage = "Assistant configuration not valid",
                            isScooberRestaurant = isScooberRestaurant,
                            languageIso = languageIso
                        )
                    } else {
                        AssistantUiModel(
                            orderNumber = orderReference,
                            restaurantId = assistantConfig.restaurantId,
                            useChat = assistantConfig.useChatIfAvailable,
                            isScooberRestaurant = isScooberRestaurant
                        )
                    }
                } ?: run {
                    // A missing assistant configuration gets the same fallback as a missing order
                    // reference.
                    return getChatOrEmailSupportFallback(
                        zendeskConfig = contactConfiguration.zendeskConfiguration,
                        orderReference = orderReference,
                        lastTags = lastChatDetails?.tags,
                        lastOrderReference = lastChatDetails?.orderNumber,
                        country = country,
                        logMessage = "Assistant configuration not valid",
                        isScooberRestaurant = isScooberRestaurant,
                        languageIso = languageIso
                    )
                }
            }
            // Chat is built straight from the Zendesk configuration here; a missing order
            // reference becomes an empty order number.
            SupportFlow.CHAT -> {
                contactConfiguration.zendeskConfiguration?.let { zendeskConfig ->
                    return ZendeskChatUiModel(
                        orderNumber = orderReference.orEmpty(),
                        fullName = zendeskConfig.zendeskPersonalDetails.fullName,
                        emailAddress = zendeskConfig.zendeskPersonalDetails.emailAddress,
                        phoneNumber = zendeskConfig.zendeskPersonalDetails.phoneNumber,
                        accountKey = zendeskConfig.credentials.accountKey,
                        appIdentifier = zendeskConfig.credentials.appIdentifier,
                        department = zendeskConfig.credentials.let {
                            // Scoober restaurants are routed to scooberDepartment, all others to
                            // the regular department; the fallback repeats the same choice.
                            if (isScooberRestaurant) it.scooberDepartment else it.department
                        },
                        tags = zendeskConfig.credentials.getAllTags(
                            orderReference,
                            isScooberRestaurant,
                            false,
                            languageIso
                        ),
                        lastTags = lastChatDetails?.tags,
                        lastOrderNumber = lastChatDetails?.orderNumber
                    )
                } ?: run {
                    // The Zendesk configuration is known to be null here, so passing null sends
                    // the fallback straight to email with this log message.
                    return getChatOrEmailSupportFallback(
                        zendeskConfig = null,
                        orderReference = orderReference,
                        lastTags = lastChatDetails?.tags,
                        lastOrderReference = lastChatDetails?.orderNumber,
                        country = country,
                        logMessage = "Zendesk chat configuration not valid",
                        isScooberRestaurant = isScooberRestaurant,
                        languageIso = languageIso
                    )
                }
            }
            else -> {
                // No logMessage is given, so the fallback logs its default text before building
                // the email.
                return getChatOrEmailSupportFallback(
                    zendeskConfig = null,
                    orderReference = orderReference,
                    lastTags = lastChatDetails?.tags,
                    lastOrderReference = lastChatDetails?.orderNumber,
                    country = country,
                    logMessage = null,
                    isScooberRestaurant = isScooberRestaurant,
                    languageIso = languageIso
                )
            }
        }
    }

    /**
     * Shared by all fallbacks: a non-null zendeskConfig yields the same chat model as the CHAT
     * branch, carrying the last session's tags and order number through unchanged. A null
     * zendeskConfig yields the email model.
     */
    private fun getChatOrEmailSupportFallback(
        zendeskConfig: ZendeskConfigurationDomainModel?,
        orderReference: String?,
        lastTags: List<String>?,
        lastOrderReference: String?,
        country: Country,
        logMessage: String?,
        isScooberRestaurant: Boolean,
        languageIso: String
    ): CustomerSupportUiModel {
        zendeskConfig?.let { zendesk ->
            return ZendeskChatUiModel(
                orderNumber = orderReference.orEmpty(),
                fullName = zendesk.zendeskPersonalDetails.fullName,
                emailAddress = zendesk.zendeskPersonalDetails.emailAddress,
                phoneNumber = zendesk.zendeskPersonalDetails.phoneNumber,
                accountKey = zendesk.credentials.accountKey,
                appIdentifier = zendesk.credentials.appIdentifier,
                department = zendesk.credentials.let {
                    if (isScooberRestaurant) it.scooberDepartment else it.department
                },
                tags = zendesk.credentials.getAllTags(
                    orderReference,
                    isScooberRestaurant,
                    false,
                    languageIso
                ),
                lastTags = lastTags,
                lastOrderNumber = lastOrderReference
            )
        } ?: run {
            // A supplied message is logged; with null, the elvis branch logs the default text
            // instead.
            logMessage?.let { TakeawayLog.log(it) } ?: TakeawayLog.log("Assistant and zendesk chat not enabled")
            // The eight-character case number goes into both the subject and caseId, so the
            // composed email and the model refer to the same case.
            val caseNumber = RandomStringGenerator.generateRandomString(8)
            val translatedSubAndCase = getTranslatedSubject(caseNumber)
            val translatedBodyWithOrderNumber = getTranslatedBody(orderReference)
            // The mailto URI targets the country's support address with the subject and body as
            // query values. messageFallback fills the $email placeholder of the mail_fail text
            // with that same address.
            return EmailSupportUiModel(
                orderNumber = orderReference.orEmpty(),
                subject = getTranslatedSubject(caseNumber),
                caseId = caseNumber,
                emailAddress = country.customerSupportEmail,
                uri = Uri.parse("mailto:${country.customerSupportEmail}?subject=${translatedSubAndCase.replace(oldValue = "#", newValue = "%23")}&body=$translatedBodyWithOrderNumber"),
                body = translatedBodyWithOrderNumber,
                titleFallback = textProvider.get(foodtracker.popup.contact_us),
                messageFallback = textProvider.get(foodtracker.popup.mail_fail)
                    .replace(oldValue = "\$email", newValue = country.customerSupportEmail)
            )
        }
    }

    /**
     * Builds "<cs subject> - [<case label> #ABCD1234]"; the mailto URI gets the number sign as %23,
     * since a bare one would start a fragment there.
     */
    private fun getTranslatedSubject(caseNumber: String): String =
        (textProvider.get(takeaway.sidebar.mail_subject_cs_and) + " - [" + textProvider.get(takeaway.sidebar.mail_subject_case) + " #" + caseNumber + "]")
            .replace(
                oldValue = "<number_sign>", newValue = "%23"
            )

    /**
     * The body text is followed by a blank line and, if an order reference exists, the order line
     * with its $order placeholder replaced. For order 12345 that line carries 12345, while a null
     * reference leaves the body ending in two newlines.
     */
    private fun getTranslatedBody(orderReference: String?): String =
        textProvider.get(foodtracker.popup.mail_body) + "\n\n" +
            orderReference?.let { textProvider.get(takeaway.sidebar.mail_order_number).replace(oldValue = "\$order", newValue = it) }.orEmpty()
}
