/*
 * Declares the analytics events raised on assistant and customer support screens, from seeing the
 * assistant to choosing a contact reason and channel. Each event is one call carrying its
 * parameters. Nullable parameters let an event be sent when restaurant availability, order or
 * status data is unknown.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.assistant.AssistantContactTypeTracking
import com.telvinor.android.domain.analytics.model.common.ScreenTracking

interface AssistantAnalyticsRepository {
    /**
     * Unlike the click events, this takes the screen as a free-form string rather than a
     * ScreenTracking value.
     */
    fun trackAssistantScreenView(screenName: String, isRestaurantAvailable: Boolean?, orderNumber: String?)

    fun trackHasClickedContactUs(
        screenName: ScreenTracking,
        selectedContactReason: String,
        selectedContactType: AssistantContactTypeTracking,
        isRestaurantAvailable: Boolean?,
        orderNumber: String?
    )

    fun trackHasClickedVisitHelpCenter(
        screenName: ScreenTracking,
        selectedContactReason: String,
        orderNumber: String?
    )

    fun trackHasClickedCallRestaurant(
        screenName: ScreenTracking,
        selectedContactReason: String,
        orderNumber: String?
    )

    /**
     * The errorValue parameter defaults to null, so callers without an error can leave it out.
     */
    fun trackHasClickedCustomerSupportLinkToAssistant(
        orderId: String,
        referralScreen: String,
        orderType: String?,
        orderStatus: String?,
        etaExceeded: Boolean?,
        errorValue: String? = null
    )

    fun trackHasSelectedContactReason(
        screenName: ScreenTracking,
        selectedContactReason: String,
        orderNumber: String?
    )

    fun trackHasSeenAssistant(totalSupportCategories: Int?, orderStatus: String?)

    fun trackHasSeenErrorMessage(screenName: ScreenTracking, selectedContactReason: String, orderNumber: String?)
}
