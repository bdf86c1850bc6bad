/*
 * Turns assistant screen events into calls on the analytics repository, adding the order number
 * and fixed screen and reason labels to each call. init must run first, because most tracking
 * methods read the lateinit orderNumber. Events from the error screen share the ASSISTANT screen
 * name and the fixed "error_message" reason. Contact-us events derive the contact type from chat
 * availability through mapChatAvailabilityToContactType.
 */
package com.telvinor.support.assistant.analytics

import com.telvinor.android.domain.analytics.model.assistant.AssistantContactTypeTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository

import javax.inject.Inject

class AssistantAnalyticsInteractor @Inject constructor(private val assistantAnalyticsRepository: AssistantAnalyticsRepository) {

    /**
     * Set by init. Reading it before init throws UninitializedPropertyAccessException, and calling
     * init again changes the order number sent with later events.
     */
    private lateinit var orderNumber: String

    fun init(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    fun trackHasClickedCustomerSupportLinkToAssistant(
        referralScreen: String,
        orderType: String?,
        orderStatus: String?,
        etaExceeded: Boolean?
    ) {
        assistantAnalyticsRepository.trackHasClickedCustomerSupportLinkToAssistant(
            orderId = orderNumber,
            referralScreen = referralScreen,
            orderType = orderType,
            orderStatus = orderStatus,
            etaExceeded = etaExceeded
        )
    }

    /**
     * This is the only tracking method that does not read orderNumber, so it works before init.
     */
    fun trackHasSeenAssistant(totalSupportCategories: Int?, orderStatus: String?) {
        assistantAnalyticsRepository.trackHasSeenAssistant(totalSupportCategories, orderStatus)
    }

    fun onErrorScreenPresentation() {
        // The error screen has no real contact reason, so the fixed error label is sent as the
        // reason.
        assistantAnalyticsRepository.trackHasSeenErrorMessage(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = ERROR_CONTACT_REASON,
            orderNumber = orderNumber
        )
    }

    fun onContactReasonsListPresentation() {
        // The reasons list is logged as its own screen, with restaurant availability passed as
        // null because no reason has been chosen yet.
        assistantAnalyticsRepository.trackAssistantScreenView(
            screenName = CONTACT_REASONS_SCREEN_NAME,
            isRestaurantAvailable = null,
            orderNumber = orderNumber
        )
    }

    fun onContactReasonPresentation(reason: String, isRestaurantNumberAvailable: Boolean) {
        // The reason string itself becomes the screen name, so each contact reason is counted as a
        // separate screen view.
        assistantAnalyticsRepository.trackAssistantScreenView(
            screenName = reason,
            isRestaurantAvailable = isRestaurantNumberAvailable,
            orderNumber = orderNumber
        )
    }

    fun onErrorScreenContactUsClicked(isChatAvailable: Boolean) {
        // isError = true changes the no-chat case from CONTACT_FORM to EMAIL for the error screen.
        assistantAnalyticsRepository.trackHasClickedContactUs(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = ERROR_CONTACT_REASON,
            selectedContactType = mapChatAvailabilityToContactType(isChatAvailable, isError = true),
            isRestaurantAvailable = null,
            orderNumber = orderNumber
        )
    }

    fun onErrorScreenVisitHelpCenterClicked() {
        assistantAnalyticsRepository.trackHasClickedVisitHelpCenter(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = ERROR_CONTACT_REASON,
            orderNumber = orderNumber
        )
    }

    fun onContactReasonSelected(reason: String) {
        assistantAnalyticsRepository.trackHasSelectedContactReason(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = reason,
            orderNumber = orderNumber
        )
    }

    fun onCallRestaurantClicked(reason: String) {
        assistantAnalyticsRepository.trackHasClickedCallRestaurant(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = reason,
            orderNumber = orderNumber
        )
    }

    fun onContactUsClicked(reason: String, isChatAvailable: Boolean, isRestaurantNumberAvailable: Boolean) {
        // The default isError = false maps to CHAT when chat is available and to CONTACT_FORM
        // otherwise.
        assistantAnalyticsRepository.trackHasClickedContactUs(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = reason,
            selectedContactType = mapChatAvailabilityToContactType(isChatAvailable),
            isRestaurantAvailable = isRestaurantNumberAvailable,
            orderNumber = orderNumber
        )
    }

    fun onVisitHelpCenterClicked(reason: String) {
        assistantAnalyticsRepository.trackHasClickedVisitHelpCenter(
            screenName = ScreenTracking.ASSISTANT,
            selectedContactReason = reason,
            orderNumber = orderNumber
        )
    }

    private fun mapChatAvailabilityToContactType(
        isChatAvailable: Boolean,
        isError: Boolean = false
    ): AssistantContactTypeTracking {
        // Chat availability takes precedence. (true, true) gives CHAT, (false, true) gives EMAIL
        // and (false, false) gives CONTACT_FORM.
        return when {
            isChatAvailable -> AssistantContactTypeTracking.CHAT
            isError -> AssistantContactTypeTracking.EMAIL
            else -> AssistantContactTypeTracking.CONTACT_FORM
        }
    }

    companion object {
        /**
         * This is used as a screen name, so it must not collide with a reason string passed to
         * onContactReasonPresentation.
         */
        private const val CONTACT_REASONS_SCREEN_NAME = "contact_reasons"
        private const val ERROR_CONTACT_REASON = "error_message"
    }
}
