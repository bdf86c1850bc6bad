/*
 * Declares the immutable order-details model: identifiers, restaurant data, products, BigDecimal
 * price parts, tracking URLs, order mode, tipping state, user contact and an optional out-of-stock
 * refund.
 */
package com.telvinor.android.repositories.orderdetails.model

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Refund
import com.telvinor.android.domain.restaurant.model.TipDistributionPolicy
import java.math.BigDecimal
import java.util.Date

/**
 * As a data class it gets value-based equals, hashCode and copy. Only orderInformation,
 * deliveryAddress and outOfStockRefund may be null, so every other field must be supplied.
 */
data class OrderDetails(
    val orderId: String,
    val orderNumber: String,
    val identifier: String,
    val orderInformation: String?,
    val restaurantId: String,
    val restaurantName: String,
    val restaurantLogoUrl: String,
    val products: List<OrderDetailsProduct>,
    val deliveryNote: String,
    val deliveryAddress: DeliveryAddress?,
    val discount: BigDecimal,
    val takeawayPay: BigDecimal,
    val voucher: BigDecimal,
    val deliveryCost: BigDecimal,
    val transactionCost: BigDecimal,
    val serviceFee: BigDecimal,
    val totalPrice: BigDecimal,
    val paymentMethodReference: String,
    val foodTrackerUrl: String,
    val foodTrackerSharableUrl: String,
    val orderMode: OrderMode,
    val tippingStatus: OrderDetailsTippingStatus,
    val tipDistributionPolicy: TipDistributionPolicy,
    val date: Date,
    val isWebOrder: Boolean,
    val userFullName: String,
    val userEmail: String,
    val outOfStockRefund: Refund?
)
