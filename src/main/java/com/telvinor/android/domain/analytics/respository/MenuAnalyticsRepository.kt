/*
 * Declares menu analytics events for adding a product to the cart and for reaching the minimum
 * order value. The add event carries the product's price, quantity and currency, the basket totals
 * and the partner type. The minimum order event carries only the partner type.
 */
package com.telvinor.android.domain.analytics.respository

import java.math.BigDecimal
import java.util.Currency

interface MenuAnalyticsRepository {
    fun trackAddToCart(
        restaurantId: String,
        productId: String,
        productName: String,
        price: BigDecimal,
        quantity: Int,
        categoryName: String,
        totalBasketPrice: String,
        productsCount: Int,
        itemAgeRestricted: Boolean,
        currency: Currency,
        partnerType: String?,
        triggerType: String
    )

    fun trackReachedMov(
        partnerType: String
    )
}
