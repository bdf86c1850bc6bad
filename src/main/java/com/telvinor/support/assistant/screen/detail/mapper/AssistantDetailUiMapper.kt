/*
 * Converts a contact-reason domain model into the detail screen's UI model and binds each action
 * to one of the caller's callbacks. map sorts actions by type and lets checkPrimaryActions swap
 * the chat action for the secondary one when live chat is off. It then turns each remaining action
 * into a labelled callback and builds the footer from the anchor found in the footer text. The
 * restaurant phone number is taken from the first action that carries one.
 */
package com.telvinor.support.assistant.screen.detail.mapper

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.support.assistant.model.AssistantActionNameDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantActionTypeDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantContactActionsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel
import javax.inject.Inject

class AssistantDetailUiMapper @Inject constructor() {

    fun map(
        model: AssistantContactReasonsDomainModel,
        isPhoneCallAvailable: Boolean,
        isLiveChatAvailable: Boolean,
        openContactForm: () -> Unit,
        openChat: () -> Unit,
        callRestaurant: () -> Unit,
        openHelpCenter: () -> Unit
    ): AssistantDetailUiModel = model.run {
        // Only the first SECONDARY action is used; if there is none, a CHAT_US primary action is
        // removed outright when live chat is unavailable.
        val secondaryAction = actions.firstOrNull { action -> action.type == AssistantActionTypeDomainEnum.SECONDARY }
        val primaryActions = actions.filter { action -> action.type == AssistantActionTypeDomainEnum.PRIMARY }
        val updatePrimaryActions = checkPrimaryActions(primaryActions, secondaryAction, isLiveChatAvailable)
        val phoneNumber = actions.firstOrNull { action -> action.restaurantPhoneNumber != null }?.restaurantPhoneNumber

        AssistantDetailUiModel(
            title = title,
            body = description.replace("</?p[^>]*>".toRegex(), ""),
            actions = updatePrimaryActions.mapNotNull { action ->
                getAssistantActionUiModel(
                    action = action,
                    isPhoneCallAvailable = isPhoneCallAvailable,
                    openContactForm = openContactForm,
                    openChat = openChat,
                    callRestaurant = callRestaurant,
                    openHelpCenter = openHelpCenter
                )
            },
            footerUiModel = getFooterUiModel(
                isLiveChatAvailable = isLiveChatAvailable,
                description = footerDescription,
                openContactForm = openContactForm,
                openChat = openChat,
                callRestaurant = callRestaurant,
                openHelpCenter = openHelpCenter
            ),
            restaurantPhoneNumber = phoneNumber,
            contactUsUrl = this.contactUsUrl
        )
    }

    // Replaces the chat action with the secondary action when live chat is unavailable
    private fun checkPrimaryActions(
        primaryActions: List<AssistantContactActionsDomainModel>,
        secondaryAction: AssistantContactActionsDomainModel?,
        isLiveChatAvailable: Boolean,
    ): List<AssistantContactActionsDomainModel> {
        val updatedActions = mutableListOf<AssistantContactActionsDomainModel>()
        primaryActions.forEach { action ->
            if (action.name == AssistantActionNameDomainEnum.CHAT_US && !isLiveChatAvailable) {
                secondaryAction?.let {
                    updatedActions.add(it)
                }
            } else {
                updatedActions.add(action)
            }
        }
        return updatedActions.toList()
    }

    private fun getAssistantActionUiModel(
        action: AssistantContactActionsDomainModel,
        isPhoneCallAvailable: Boolean,
        openContactForm: () -> Unit,
        openChat: () -> Unit,
        callRestaurant: () -> Unit,
        openHelpCenter: () -> Unit
    ): AssistantDetailUiModel.Action? = when (action.name) {
        AssistantActionNameDomainEnum.CHAT_US -> AssistantDetailUiModel.Action(action.title, openChat)
        AssistantActionNameDomainEnum.CONTACT_US -> AssistantDetailUiModel.Action(action.title, openContactForm)
        AssistantActionNameDomainEnum.CALL_THE_RESTAURANT -> AssistantDetailUiModel.Action(
            label = if (isPhoneCallAvailable) {
                action.title
            } else {
                TextProviderImpl.get(T.assistant.call_restaurant_fallback.call_restaurant_and)
                    .replace("\$phoneNumber", "<b>${action.restaurantPhoneNumber}</b>")
            },
            action = if (isPhoneCallAvailable) callRestaurant else null
        )
        AssistantActionNameDomainEnum.VISIT_HELP_CENTER -> AssistantDetailUiModel.Action(action.title, openHelpCenter)
        else -> null
    }

    // Extracts the anchor from the footer text and maps its href to the matching action
    private fun getFooterUiModel(
        isLiveChatAvailable: Boolean,
        description: String?,
        openContactForm: () -> Unit,
        openChat: () -> Unit,
        callRestaurant: () -> Unit,
        openHelpCenter: () -> Unit
    ): AssistantDetailUiModel.FooterUiModel? {
        if (description.isNullOrEmpty()) return null

        // Escaped markup is decoded word by word before the anchor tags are matched, because
        // "&lt;a" would never start with "<a".
        val isHtmlFormatted = description.contains("&lt;") && description.contains("&gt;")
        // Splitting on single spaces means the anchor tags are only recognised when they begin or
        // end a space-separated word.
        val words = description.split(" ")
        var firstAnchorIndex = -1
        var lastAnchorIndex = -1

        // The last word starting with "<a" sets the start, and the last word ending with "/a>"
        // sets an exclusive end. For ["Need", "help?", "<a", "href='x'>Ask</a>"] this gives 2 and
        // 4. A single word that both opens and closes the anchor only sets the start, because of
        // the else-if.
        words.forEachIndexed { index, str ->
            val word = if (isHtmlFormatted) toHtml(str) else str
            if (word?.startsWith("<a") == true) firstAnchorIndex = index
            else if (word?.endsWith("/a>") == true) lastAnchorIndex = index + 1
        }

        // Both markers must be found; otherwise the unchanged description is returned with no
        // action.
        return if (firstAnchorIndex != -1 && lastAnchorIndex != -1) {
            val anchor = if (isHtmlFormatted) {
                toHtml(words.subList(firstAnchorIndex, lastAnchorIndex).joinToString(" ")).toString()
            } else {
                words.subList(firstAnchorIndex, lastAnchorIndex).joinToString(" ")
            }
            // The lookbehind and lookahead capture the value between single quotes after href=, so
            // href='x' yields x; an href in double quotes does not match and leaves the callback
            // null.
            val onClickAction = "(?<=href=')([^']+)(?=')".toRegex().find(anchor).let { href ->
                when (href?.value) {
                    AssistantActionNameDomainEnum.CONTACT_US.actionName -> openContactForm
                    // A chat link falls back to the contact form when live chat is off, matching
                    // the swap done in checkPrimaryActions.
                    AssistantActionNameDomainEnum.CHAT_US.actionName -> if (isLiveChatAvailable) openChat else openContactForm
                    AssistantActionNameDomainEnum.CALL_THE_RESTAURANT.actionName -> callRestaurant
                    AssistantActionNameDomainEnum.VISIT_HELP_CENTER.actionName -> openHelpCenter
                    else -> null
                }
            }
            // Parsing the anchor markup and calling toString keeps only its visible text, so the
            // label becomes "Ask" rather than the whole tag.
            val htmlLabel = toHtml(anchor).toString()
            // Rebuilds the sentence from the words before the anchor, the anchor's text and the
            // words after it, then rejoins them with spaces.
            val footerDescription = (words.slice(0 until firstAnchorIndex) + htmlLabel + words.slice(lastAnchorIndex..words.lastIndex))
                .joinToString(" ").trim()

            AssistantDetailUiModel.FooterUiModel(
                description = footerDescription,
                footerAction = AssistantDetailUiModel.Action(htmlLabel, onClickAction)
            )
        } else {
            AssistantDetailUiModel.FooterUiModel(description, null)
        }
    }

    /**
     * Parse failures are logged and returned as null, so callers get null instead of an exception.
     */
    private fun toHtml(html: String): Spanned? = try {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } catch (e: Exception) {
        TakeawayLog.log(e.message.toString())
        null
    }
}
