package com.telvinor.support.assistant.analytics

import com.telvinor.android.domain.analytics.model.assistant.AssistantContactTypeTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository

import javax.inject.Inject

class AssistantAnalyticsInteractor @Inject constructor(private val assistantAnalyticsRepository: AssistantAnalyticsRepository) {

    /**
     * Every tracking call that sends orderNumber throws if init has not run first.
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
            orderNumber = orderNumber,
            referralScreen = referralScreen,
            orderType = orderType,
            orderStatus = orderStatus,
            etaExceeded = etaExceeded
        )
    }

    /**
     * This call does not use orderNumber, so it works before init.
     */
    fun trackHasSeenAssistant(totalSupportCategories: Int?, orderStatus: String?) {
        assistantAnalyticsRepository.trackHasSeenAssistant(totalSupportCategories, orderStatus)
    }

    fun onErrorScreenPresentation() {
        assistantAnalyticsRepository.trackHasSeenErrorMessage(
            screen = ScreenTracking.ASSISTANT,
            contactReason = ERROR_CONTACT_REASON,
            orderId = orderNumber
        )
    }

    /**
     * The reasons list is tracked as a screen view with a fixed reason name. The restaurant number
     * flag is null because no reason is chosen yet.
     */
    fun onContactReasonsListPresentation() {
        assistantAnalyticsRepository.trackAssistantScreenView(
            contactReason = CONTACT_REASONS_SCREEN_NAME,
            isRestaurantAvailableCallNumber = null,
            orderId = orderNumber
        )
    }

    fun onContactReasonPresentation(reason: String, isRestaurantNumberAvailable: Boolean) {
        assistantAnalyticsRepository.trackAssistantScreenView(
            contactReason = reason,
            isRestaurantAvailableCallNumber = isRestaurantNumberAvailable,
            orderId = orderNumber
        )
    }

    /**
     * isError makes an unavailable chat map to EMAIL, not CONTACT_FORM.
     */
    fun onErrorScreenContactUsClicked(isChatAvailable: Boolean) {
        assistantAnalyticsRepository.trackHasClickedContactUs(
            screen = ScreenTracking.ASSISTANT,
            contactReason = ERROR_CONTACT_REASON,
            contactType = mapChatAvailabilityToContactType(isChatAvailable, isError = true),
            isRestaurantAvailableCallNumber = null,
            orderId = orderNumber
        )
    }

    fun onErrorScreenVisitHelpCenterClicked() {
        assistantAnalyticsRepository.trackHasClickedVisitHelpCenter(
            screen = ScreenTracking.ASSISTANT,
            contactReason = ERROR_CONTACT_REASON,
            orderId = orderNumber
        )
    }

    fun onContactReasonSelected(reason: String) {
        assistantAnalyticsRepository.trackHasSelectedContactReason(
            screen = ScreenTracking.ASSISTANT,
            contactReason = reason,
            orderId = orderNumber
        )
    }

    fun onCallRestaurantClicked(reason: String) {
        assistantAnalyticsRepository.trackHasClickedCallRestaurant(
            screen = ScreenTracking.ASSISTANT,
            contactReason = reason,
            orderId = orderNumber
        )
    }

    /**
     * Without isError, an unavailable chat is tracked as CONTACT_FORM.
     */
    fun onContactUsClicked(reason: String, isChatAvailable: Boolean, isRestaurantNumberAvailable: Boolean) {
        assistantAnalyticsRepository.trackHasClickedContactUs(
            screen = ScreenTracking.ASSISTANT,
            contactReason = reason,
            contactType = mapChatAvailabilityToContactType(isChatAvailable),
            isRestaurantAvailableCallNumber = isRestaurantNumberAvailable,
            orderId = orderNumber
        )
    }

    fun onVisitHelpCenterClicked(reason: String) {
        assistantAnalyticsRepository.trackHasClickedVisitHelpCenter(
            screen = ScreenTracking.ASSISTANT,
            contactReason = reason,
            orderId = orderNumber
        )
    }

    /**
     * Chat availability is checked first, so CHAT wins even on the error screen. For example,
     * (false, true) gives EMAIL and (false, false) gives CONTACT_FORM.
     */
    private fun mapChatAvailabilityToContactType(
        isChatAvailable: Boolean,
        isError: Boolean = false
    ): AssistantContactTypeTracking {
        return when {
            isChatAvailable -> AssistantContactTypeTracking.CHAT
            isError -> AssistantContactTypeTracking.EMAIL
            else -> AssistantContactTypeTracking.CONTACT_FORM
        }
    }

    companion object {
        private const val CONTACT_REASONS_SCREEN_NAME = "contact_reasons"
        /**
         * This fixed value is sent as the contact reason for every error-screen event.
         */
        private const val ERROR_CONTACT_REASON = "error_message"
    }
}
