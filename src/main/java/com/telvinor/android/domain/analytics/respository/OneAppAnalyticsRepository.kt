/*
 * Declares the analytics events of an ordering funnel and of app deprecation prompts. The funnel
 * runs from address capture through the restaurant list, menu, basket and checkout to order
 * submission. The events from menu view through checkout share a restaurant id, order mode, order
 * total, and a nullable minimum order value and delivery cost. Submission adds the payment method
 * and voucher code.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.PaymentMethod
import java.math.BigDecimal

interface OneAppAnalyticsRepository {
    fun trackOneAppAddressCaptureView(componentName: String)
    /**
     * The three counts split the listed restaurants into open, pre-order and closed.
     */
    fun trackOneAppRestaurantListView(openCount: Int, preOrderCount: Int, closedCount: Int)
    fun trackOneAppViewMenu(restaurantId: String, orderMode: OrderMode, orderTotal: BigDecimal, minimumOrderValue: BigDecimal?, deliveryCost: BigDecimal?, menuItemCount: Int, viewType: String)
    fun trackOneAppAddToBasket(restaurantId: String, orderMode: OrderMode, orderTotal: BigDecimal, minimumOrderValue: BigDecimal?, deliveryCost: BigDecimal?, productName: String, productId: String, productPrice: BigDecimal, productQuantity: Int)
    fun trackOneAppViewBasket(restaurantId: String, orderMode: OrderMode, orderTotal: BigDecimal, minimumOrderValue: BigDecimal?, deliveryCost: BigDecimal?)
    fun trackOneAppViewCheckout(restaurantId: String, orderMode: OrderMode, orderTotal: BigDecimal, minimumOrderValue: BigDecimal?, deliveryCost: BigDecimal?)
    fun trackOneAppSubmitOrder(restaurantId: String, orderMode: OrderMode, deliveryCost: BigDecimal?, paymentMethod: PaymentMethod?, orderTotal: BigDecimal, voucherCode: String?)
    fun trackOneAppAddressCaptureStart(componentName: String)
    fun trackOneAppAddressCaptureSubmit(componentName: String)
    fun trackOneAppAddressCaptureSuccess(componentName: String)
    fun trackOneAppAddressCaptureError(componentName: String, errorMessage: String)
    /**
     * The isSoftMechanism flag separates the two deprecation prompt kinds across the view, action
     * and cancel events.
     */
    fun trackOneAppAppDeprecationView(isSoftMechanism: Boolean)
    fun trackOneAppAppDeprecationAction(buttonText: String, isSoftMechanism: Boolean)
    fun trackOneAppAppDeprecationCancel(buttonText: String, isSoftMechanism: Boolean)
}
