/*
 * Enumerates three referral screens for order details: checkout, order history, notification.
 */
package com.telvinor.android.domain.orderdetails

enum class OrderDetailsReferralScreen {
    CHECKOUT,
    ORDER_HISTORY,
    NOTIFICATION
}
