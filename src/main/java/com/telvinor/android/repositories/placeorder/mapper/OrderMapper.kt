/*
 * Turns the order data returned after placing an order into a PlaceOrderResult. If a required
 * field is null, it throws UnmappablePropertyException naming that field. mapToDomain reads the
 * fields in argument order and then lets getPaymentStatus choose one of three payment outcomes.
 * OrderPlacementErrorMapper also calls mapToDomain, for the order carried by a duplicate-order
 * error.
 */
package com.telvinor.android.repositories.placeorder.mapper

import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.repository.placeorder.PlaceOrderResult

import javax.inject.Inject

/**
 * Holds no state, so one injected instance can be shared. customerIsReturning is read as (value ?:
 * 0) == 1 because the elvis operator binds tighter than ==, so null or any number other than 1
 * yields false.
 */
class OrderMapper @Inject constructor() {

    /**
     * paymentMethodId picks the payment status branch. googlePayRequestData is used only when the
     * id is the Google Pay one; without it (a duplicate order's error) the other branches decide.
     */
    fun mapToDomain(
        data: OrderDataModel,
        paymentMethodId: String,
        googlePayRequestData: GooglePayRequestDomainModel?,
    ): PlaceOrderResult = PlaceOrderResult(
        orderNumber = data.orderNumber ?: throw UnmappablePropertyException(PROPERTY_ORDER_NUMBER),
        orderIdentifier = data.orderIdentifier ?: throw UnmappablePropertyException(PROPERTY_ORDER_IDENTIFIER),
        orderInformation = data.orderInformation ?: throw UnmappablePropertyException(
            PROPERTY_ORDER_INFORMATION,
        ),
        foodTrackerUrl = data.foodTrackerUrl ?: throw UnmappablePropertyException(PROPERTY_FOODTRACKER_URL),
        foodTrackerShareUrl = data.foodTrackerShareUrl ?: throw UnmappablePropertyException(
            PROPERTY_FOODTRACKER_SHARE_URL,
        ),
        clientId = data.clientId ?: throw UnmappablePropertyException(PROPERTY_CLIENT_ID),
        adjustClientId = data.adjustClientId ?: throw UnmappablePropertyException(PROPERTY_ADJUST_CLIENT_ID),
        customerIsReturning = data.customerIsReturning ?: 0 == 1,
        paymentStatus = getPaymentStatus(data, paymentMethodId, googlePayRequestData),
    )

    /**
     * Branch order matters: the Google Pay id with its request data wins even when a recurring
     * payment succeeded, and a recurring success wins over any paymentUrl.
     */
    private fun getPaymentStatus(
        data: OrderDataModel,
        paymentMethodId: String,
        googlePayRequestData: GooglePayRequestDomainModel?,
    ): PaymentStatusDomainModel {
        // Only the exact string "1" counts as success; null, "0" or any other text falls through
        // to the payment URL check.
        val recurringPaymentSuccessful = data.recurringPaymentSuccessful == "1"
        // Read again so that each status carries the order number. From mapToDomain a null has
        // already thrown on the orderNumber argument, which is evaluated first.
        val orderNumber = data.orderNumber ?: throw UnmappablePropertyException(PROPERTY_ORDER_NUMBER)

        // Both conditions are needed: with id "30" but null request data, as for a duplicate
        // order, the recurring and URL branches decide.
        return if (paymentMethodId == "30" && googlePayRequestData != null) { // Google Pay payment method ID
            // The invoice key is required on this branch and is reported under the name paymentId
            // when null.
            val paymentId = data.invoiceKey ?: throw UnmappablePropertyException(PROPERTY_PAYMENT_ID)

            PaymentStatusDomainModel.GooglePayVerificationRequired(
                invoiceKey = paymentId,
                googlePayRequestData = googlePayRequestData,
                orderNumber = orderNumber,
            )
        } else if (recurringPaymentSuccessful) {
            PaymentStatusDomainModel.PaymentCompleted(
                paymentMethodId = paymentMethodId,
                isSuccessfulRecurringPayment = true,
                orderNumber = orderNumber,
            )
        } else {
            // With no paymentUrl the result is PaymentCompleted with isSuccessfulRecurringPayment
            // false; e.g. method "10", recurring flag "0" and a null paymentUrl give
            // PaymentCompleted("10", false, orderNumber).
            data.paymentUrl?.let {
                // The invoice key is demanded only on this branch. externalPayment equal to "1"
                // sets useExternalBrowser; any other value, null included, leaves it false.
                PaymentStatusDomainModel.OnlinePaymentRequired(
                    paymentMethodId = paymentMethodId,
                    invoiceKey = data.invoiceKey ?: throw UnmappablePropertyException(PROPERTY_PAYMENT_ID),
                    paymentUrl = it,
                    useExternalBrowser = data.externalPayment == "1",
                    orderNumber = orderNumber,
                )
            } ?: PaymentStatusDomainModel.PaymentCompleted(
                paymentMethodId = paymentMethodId,
                isSuccessfulRecurringPayment = false,
                orderNumber = orderNumber,
            )
        }
    }

    /**
     * propertyName holds one of the companion constants; e.g. "orderNumber" gives the message
     * "could not map property orderNumber".
     */
    class UnmappablePropertyException(val propertyName: String) : Exception("could not map property $propertyName")

    /**
     * Names reported in UnmappablePropertyException; PROPERTY_PAYMENT_ID is the name used for a
     * missing invoiceKey.
     */
    companion object {
        const val PROPERTY_ORDER_NUMBER = "orderNumber"
        const val PROPERTY_ORDER_IDENTIFIER = "orderIdentifier"
        const val PROPERTY_ORDER_INFORMATION = "orderInformation"
        const val PROPERTY_FOODTRACKER_URL = "foodTrackerUrl"
        const val PROPERTY_FOODTRACKER_SHARE_URL = "foodTrackerShareUrl"
        const val PROPERTY_CLIENT_ID = "clientId"
        const val PROPERTY_ADJUST_CLIENT_ID = "adjustClientId"
        const val PROPERTY_PAYMENT_ID = "paymentId"
    }
}
