package com.telvinor.android.domain.placeorder

import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.ordertime.UnavailableProduct
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedAllowance
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import java.math.BigDecimal

/**
 * Why an order could not be placed. Thrown by the place-order repository and carried inside
 * CommonError.Other by PlaceOrder; the checkout screen turns each kind into a message or an action.
 */
sealed class OrderPlacementError(message: String? = null) : Throwable(message) {

    /**
     * The checkout itself is not complete; nothing was sent.
     */
    sealed class Validation : OrderPlacementError() {
        /**
         * Holds every failed check at once; nothing here rejects an empty list.
         */
        class Form(val failedValidations: List<CheckoutFormValidation>) : Validation()
        object MinimumOrderValue : Validation()
        /**
         * The products that cannot be ordered at the chosen time.
         */
        class OrderTime(val unavailableProducts: List<UnavailableProduct>) : Validation()
        object OrderTimeNotSelected : Validation()
    }

    /**
     * The order needs a Google Pay token first; the fields describe the payment sheet to open.
     */
    class GooglePayDataRequired(
        val countryInternalCode: String,
        val countryIsoCode: String,
        val totalPrice: BigDecimal,
        val currencyCode: String,
        val platformName: String,
    ) : OrderPlacementError()

    /**
     * The saved recurring payment of paymentMethodId needs the user's password.
     */
    class RecurringPaymentAuthenticationRequired(val paymentMethodId: String) : OrderPlacementError()

    /**
     * The same order was placed shortly before; order is that earlier order.
     */
    class DuplicateOrderError(val order: PlaceOrderResult) : OrderPlacementError()

    /**
     * A Throwable object is one shared instance, so its stack trace is the one captured when it
     * was first created.
     */
    object RestaurantClosed : OrderPlacementError()

    object ProductNotAvailable : OrderPlacementError()

    object UserTokenExpired : OrderPlacementError()

    /**
     * The new postcode changes the order: delivery may be impossible, or the minimum order value
     * or the delivery cost differ.
     */
    class PostcodeChangeConfirmationRequired(
        val newPostcode: String,
        val restaurantName: String,
        val isDeliveryPossible: Boolean,
        val minimumOrderValueChange: MinimumOrderValueChange? = null,
        val deliveryCostChange: DeliveryCostChange? = null,
    ) : OrderPlacementError() {
        /**
         * Only the new minimum is kept, since this kind reports just the value that now applies.
         */
        data class MinimumOrderValueChange(val newMinimumOrderValue: BigDecimal)
        /**
         * Keeps both costs, for example 2.50 before and 3.00 after, so the difference can be
         * shown.
         */
        data class DeliveryCostChange(val oldDeliveryCost: BigDecimal, val newDeliveryCost: BigDecimal)
    }

    /**
     * The payment provider refused or failed.
     */
    sealed class Payment(message: String? = null) : OrderPlacementError(message) {
        /**
         * Every payment kind keeps the payment method that failed.
         */
        class InsufficientFunds(val paymentMethod: PaymentMethod) : Payment()
        class InvalidIdealBankSelected(val paymentMethod: PaymentMethod) : Payment()
        class NotAccepted(val paymentMethod: PaymentMethod) : Payment()
        class Network(val paymentMethod: PaymentMethod) : Payment()
        class Unavailable(val paymentMethod: PaymentMethod) : Payment()

        /**
         * Paying by phone outside the call center's hours; start and end are the texts around the
         * opening hours.
         */
        class CallCenterClosed(val paymentMethod: PaymentMethod, startMessage: String, endMessage: String) : Payment() {
            /**
             * startMessage and endMessage are plain constructor parameters, so they are kept under
             * the names start and end.
             */
            val start: String = startMessage
            val end: String = endMessage
        }

        /**
         * message overrides Throwable's nullable message as non-null and is also passed up, so
         * both agree.
         */
        class InternalError(val errorCode: Int, override val message: String) : Payment(message)
    }

    sealed class PayU : OrderPlacementError() {
        /**
         * Same fields as Payment.CallCenterClosed but outside Payment, so a when over Payment
         * never matches it.
         */
        class CallCenterClosed(val paymentMethod: PaymentMethod, startMessage: String, endMessage: String) : PayU() {
            val start: String = startMessage
            val end: String = endMessage
        }
    }

    /**
     * The voucher cannot be used; message is the web service's text, which for some kinds holds
     * the value the screen shows (a date, an amount, a product name).
     */
    sealed class Voucher(val voucher: SelectedVoucher, message: String? = null) : OrderPlacementError(message) {
        /**
         * The date is also passed up as the Throwable message.
         */
        class Expired(voucher: SelectedVoucher, val date: String) : Voucher(voucher, date)
        /**
         * Has no value to show, so message stays null; the same holds for InsufficientCredit,
         * AlreadyUsed and NewCustomersOnly.
         */
        class NoneRemaining(voucher: SelectedVoucher) : Voucher(voucher)
        class InsufficientCredit(voucher: SelectedVoucher) : Voucher(voucher)
        class MinimumNotReached(voucher: SelectedVoucher, val minimumAmount: String) : Voucher(voucher, minimumAmount)
        class AlreadyUsed(voucher: SelectedVoucher) : Voucher(voucher)
        class NewCustomersOnly(voucher: SelectedVoucher) : Voucher(voucher)
        class RequiredProductMissing(voucher: SelectedVoucher, val productName: String) : Voucher(voucher, productName)
        /**
         * message becomes non-null here and is also passed up as the Throwable message.
         */
        class WrongRestaurant(voucher: SelectedVoucher, override val message: String) : Voucher(voucher, message)
        class NotStarted(voucher: SelectedVoucher, val startDate: String) : Voucher(voucher, startDate)
        /**
         * Keeps the web service's errorCode together with its non-null text.
         */
        class Unknown(voucher: SelectedVoucher, val errorCode: Int, override val message: String) : Voucher(voucher, message)
    }

    /**
     * The company allowance cannot pay for the order.
     */
    class TakeawayPay(val selectedAllowance: SelectedAllowance) : OrderPlacementError()

    /**
     * errorCode with a non-null message that is also handed to Throwable, so both reads return the
     * same text.
     */
    class Unknown(val errorCode: Int, override val message: String) : OrderPlacementError(message)
}
