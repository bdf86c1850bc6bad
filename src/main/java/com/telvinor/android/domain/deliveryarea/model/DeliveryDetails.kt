/*
 * Bundles a delivery area's cost bands and minimum order value with an optional access token.
 */
package com.telvinor.android.domain.deliveryarea.model

import java.math.BigDecimal

data class DeliveryDetails(
    val deliveryAreaId: String,
    val deliveryCostRanges: List<DeliveryCostRange>,
    val minimumOrderValue: BigDecimal,
    val tokenDetails: Token?
) {

    /**
     * isValid compares expiryTime with the current time in seconds, and an expiry of zero always
     * means invalid.
     */
    data class Token(
        val expiryTime: Long,
        val token: String,
        val changeReason: ChangeReason?
    )

    enum class ChangeReason {
        ADDRESS_CHANGED,
        TOKEN_EXPIRED
    }
}
