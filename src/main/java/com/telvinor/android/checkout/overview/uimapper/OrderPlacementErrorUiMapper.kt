/*
 * Turns an order placement failure, or a null one, into the UI model that the checkout overview
 * shows for it. The public map call sorts the error by kind and passes it to one private mapper
 * per family: postcode change confirmations, form and order time validation, expired sessions, and
 * a catch-all that builds a titled dialog for payment, voucher and remaining errors. Display texts
 * are looked up through the static TextProviderImpl, and the $-prefixed placeholders in those
 * texts are filled from the error's fields. The mapper keeps no state, so its calls can happen in
 * any order.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.overview.ProductNotAvailableForTimeUiModel
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.placeorder.OrderPlacementError
import javax.inject.Inject

/**
 * Has no dependencies and no fields, so each result depends only on the arguments and on the texts
 * TextProviderImpl returns at call time.
 */
class OrderPlacementErrorUiMapper @Inject constructor() {
    /**
     * Picks the branch by the runtime type of the error. Country reaches the postcode and
     * catch-all paths, language reaches only the postcode path, and isFullForm reaches only the
     * validation path. A null error matches none of the is checks, so it falls to the else branch
     * and gets a generic dialog.
     */
    fun map(
        error: OrderPlacementError?,
        country: Country,
        language: com.telvinor.android.domain.config.model.Language,
        isFullForm: Boolean
    ): OrderPlacementErrorUiModel =
        when (error) {
            is OrderPlacementError.RestaurantClosed -> {
                OrderPlacementErrorUiModel.RestaurantIsClosed
            }
            is OrderPlacementError.PostcodeChangeConfirmationRequired -> {
                mapPostcodeChangedError(error, country, language)
            }
            is OrderPlacementError.Validation -> mapValidationError(error, isFullForm)
            is OrderPlacementError.UserTokenExpired -> mapUserTokenExpiredError()
            else -> mapDialogTypeError(error, country)
        }

    /**
     * The checks run in a fixed order and the first match wins: an undeliverable new postcode,
     * then a minimum order value change, then a delivery cost change. An error that carries both a
     * minimum order value change and a delivery cost change therefore shows only the minimum order
     * value dialog. One that carries neither, while delivery is possible, gets the generic error
     * dialog.
     */
    @Suppress("LongMethod")
    private fun mapPostcodeChangedError(
        error: OrderPlacementError.PostcodeChangeConfirmationRequired,
        country: Country,
        language: Language
    ): OrderPlacementErrorUiModel =
        if (!error.isDeliveryPossible) {
            // String.replace swaps every literal occurrence, so a template that holds $area twice
            // gets the new postcode in both places. A placeholder that is missing from the
            // template is simply skipped. The new postcode is also passed on as the last argument,
            // separate from the text.
            val title = TextProviderImpl.get(T.checkout.address.delivery_area)
            val description = TextProviderImpl
                .get(T.checkout.checkout_2.postcode_not_within_error)
                .replace("\$area", error.newPostcode)
                .replace("\$restaurant", error.restaurantName)
            val cancelButtonText = TextProviderImpl.get(T.takeaway.dialog.cancel_dialog)
            val okButtonText = TextProviderImpl.get(T.restaurants.restaurant.show_all)
            OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode(
                title,
                description,
                cancelButtonText,
                okButtonText,
                error.newPostcode
            )
        } else if (error.minimumOrderValueChange != null) {
            val title = TextProviderImpl.get(T.checkout.checkout_2.min_order_amount)
            // The null-safe chain gives an empty string when newMinimumOrderValue is null, so
            // $minimum_order_price then disappears from the text instead of showing null.
            val formattedMinimumOrderValue = error.minimumOrderValueChange?.newMinimumOrderValue?.asCurrencyString(
                country,
                language
            ).orEmpty()

            val description = TextProviderImpl.get(T.checkout.dialog.mov_changed)
                .replace("\$restaurant", error.restaurantName)
                .replace("\$postcode", error.newPostcode)
                .replace("\$minimum_order_price", formattedMinimumOrderValue)
            val cancelButtonText = TextProviderImpl.get(T.takeaway.dialog.cancel_dialog)
            val okButtonText = TextProviderImpl.get(T.basket.cta.disabled)
            OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode(
                title,
                description,
                cancelButtonText,
                okButtonText
            )
        } else if (error.deliveryCostChange != null) {
            val title = TextProviderImpl.get(T.checkout.address.delivery_area)

            // The old and new costs each fall back to an empty string when missing. For example, a
            // null oldDeliveryCost yields a sentence with nothing where $current_price stood.
            val formattedCurrentDeliveryCost = error.deliveryCostChange?.oldDeliveryCost?.asCurrencyString(
                country,
                language
            ).orEmpty()

            val formattedNewDeliveryCost = error.deliveryCostChange?.newDeliveryCost?.asCurrencyString(
                country,
                language
            ).orEmpty()

            val description = TextProviderImpl.get(T.checkout.dialog.delivery_cost_changed)
                .replace("\$restaurant", error.restaurantName)
                .replace("\$postcode", error.newPostcode)
                .replace("\$current_price", formattedCurrentDeliveryCost)
                .replace("\$new_price", formattedNewDeliveryCost)

            val cancelButtonText = TextProviderImpl.get(T.takeaway.dialog.cancel_dialog)
            val okButtonText = TextProviderImpl.get(T.takeaway.dialog.confirm_dialog)
            OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode(
                title,
                description,
                cancelButtonText,
                okButtonText
            )
        } else {
            // Reached when delivery is possible but there is neither a minimum order value change
            // nor a delivery cost change. The postcode and the restaurant name are not used here.
            val title = TextProviderImpl.get(T.orders.empty_state.error_title)
            val fallbackDescription = TextProviderImpl.get(T.takeaway.general.error_message)
            OrderPlacementErrorUiModel.Dialog(title, fallbackDescription)
        }

    /**
     * Maps each validation failure to a fixed UI state. The when has no else, so adding a new
     * Validation subtype breaks compilation here until it gets its own branch.
     */
    private fun mapValidationError(
        error: OrderPlacementError.Validation,
        isFullForm: Boolean
    ): OrderPlacementErrorUiModel =
        when (error) {
            is OrderPlacementError.Validation.Form -> {
                val personalDetailsValidation = mutableListOf<PersonalDetailsValidation>()
                val deliveryAddressValidation = mutableListOf<DeliveryAddressValidation>()

                // Sorts the failures by type. An entry that is neither PersonalDetailsValidation
                // nor DeliveryAddressValidation is dropped, and an entry that matches both lands
                // only in the personal details list, since the first match wins.
                error.failedValidations.forEach { formValidationError ->
                    when (formValidationError) {
                        is PersonalDetailsValidation -> personalDetailsValidation.add(formValidationError)
                        is DeliveryAddressValidation -> deliveryAddressValidation.add(formValidationError)
                    }
                }

                // Address failures outrank personal details failures: with one of each, for
                // example, the address state is chosen. Only the address list is tested, so an
                // empty failure list also yields a personal details state. isFullForm picks the
                // Form variant over the Card one.
                if (deliveryAddressValidation.isNotEmpty()) {
                    if (isFullForm) {
                        OrderPlacementErrorUiModel.DeliveryAddressValidationFailedForm
                    } else {
                        OrderPlacementErrorUiModel.DeliveryAddressValidationFailedCard
                    }
                } else {
                    if (isFullForm) {
                        OrderPlacementErrorUiModel.PersonalDetailsValidationFailedForm
                    } else {
                        OrderPlacementErrorUiModel.PersonalDetailsValidationFailedCard
                    }
                }
            }
            is OrderPlacementError.Validation.OrderTime ->
                OrderPlacementErrorUiModel.OrderTimeValidationFailed(
                    items = error.unavailableProducts.map {
                        // Creates one UI item per unavailable product, in the list's order,
                        // copying its name and available time unchanged.
                        ProductNotAvailableForTimeUiModel(
                            productName = it.name,
                            availableTimes = it.availableTime
                        )
                    }
                )
            is OrderPlacementError.Validation.MinimumOrderValue ->
                OrderPlacementErrorUiModel.MinimumOrderValueNotReached
            is OrderPlacementError.Validation.OrderTimeNotSelected ->
                OrderPlacementErrorUiModel.OrderTimeNotSelected
        }

    /**
     * Carries a single button label, which reuses the generic confirm dialog text.
     */
    private fun mapUserTokenExpiredError(): OrderPlacementErrorUiModel.UserTokenExpired {
        val title = TextProviderImpl.get(T.orders.empty_state.error_title)
        val description = TextProviderImpl.get(T.takeaway.login_dialog.session_expired)
        val retryButtonText = TextProviderImpl.get(T.takeaway.dialog.confirm_dialog)
        return OrderPlacementErrorUiModel.UserTokenExpired(title, description, retryButtonText)
    }

    /**
     * Every branch yields a title and a description as a Pair, which is destructured and wrapped
     * in one Dialog model at the end. Payment errors other than InternalError take the payment
     * method's name for the country's ISO code as the title. Voucher errors use the voucher's
     * payment method, TakeawayPay uses the selected allowance's, and most of the rest use the
     * generic error title.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun mapDialogTypeError(
        error: OrderPlacementError?,
        country: Country
    ): OrderPlacementErrorUiModel.Dialog {
        val (title, description) = when (error) {
            is OrderPlacementError.PayU.CallCenterClosed -> {
                // The description is looked up by payment method slug rather than from a fixed
                // key. The $end and $start placeholders are then filled from the error's end and
                // start values.
                val title = error.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl
                    .getPaymentMethodText(
                        paymentMethodSlug = error.paymentMethod.slug,
                        key = PAYU_CALL_CENTER_CLOSED_KEY
                    )
                    .replace("\$end", error.end)
                    .replace("\$start", error.start)

                title to description
            }
            is OrderPlacementError.Payment.InternalError -> {
                val title = TextProviderImpl.get(T.checkout.payment.online_status_three)
                val errorMessage = error.message
                    .ifBlank {
                        TextProviderImpl.get(T.takeaway.general.error_message)
                    }
                title to errorMessage
            }
            is OrderPlacementError.ProductNotAvailable -> {
                val title = TextProviderImpl.get(T.orders.empty_state.error_title)
                val description = TextProviderImpl.get(T.checkout.checkout_2.order_products_unavailable_error)
                title to description
            }
            is OrderPlacementError.Payment.NotAccepted -> {
                val title = error.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.payment.payu_not_available)
                title to description
            }
            is OrderPlacementError.Payment.Network -> {
                val title = error.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.payment.payu_network_error)
                title to description
            }
            is OrderPlacementError.Payment.Unavailable -> {
                val title = error.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.payment.payu_unavailable_error)
                title to description
            }
            is OrderPlacementError.Payment.InvalidIdealBankSelected -> {
                val title = error.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.payment.ideal_no_mobile_bank)
                title to description
            }
            is OrderPlacementError.Payment.InsufficientFunds -> {
                val title = error.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.getPaymentMethodText(
                    paymentMethodSlug = error.paymentMethod.slug,
                    key = PAYMENT_METHOD_INSUFFICIENT_BALANCE_KEY
                )
                title to description
            }
            is OrderPlacementError.Payment.CallCenterClosed -> {
                val title = error.paymentMethod.getName(country.isoCode)
                // A null lookup result is tolerated here: the safe calls skip both replacements,
                // and the elvis falls back to the generic error message.
                val description = TextProviderImpl.getPaymentMethodText(
                    paymentMethodSlug = error.paymentMethod.slug,
                    key = PAYMENT_METHOD_CALL_CENTER_CLOSED_KEY
                )?.replace("\$end", error.end)
                    ?.replace("\$start", error.start)
                    ?: TextProviderImpl.get(T.takeaway.general.error_message)

                title to description
            }
            is OrderPlacementError.Voucher.AlreadyUsed -> {
                val title = error.voucher.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.voucher.already_used)
                title to description
            }
            is OrderPlacementError.Voucher.Expired -> {
                val title = error.voucher.paymentMethod.getName(country.isoCode)
                // The error's date string is inserted as it is, with no formatting done here.
                val description = TextProviderImpl.get(T.checkout.voucher.expired)
                    .replace("\$expiration", error.date)
                title to description
            }
            is OrderPlacementError.Voucher.InsufficientCredit -> {
                val title = error.voucher.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.voucher.credit_zero)
                title to description
            }
            is OrderPlacementError.Voucher.MinimumNotReached -> {
                val title = error.voucher.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.voucher.minimum_error)
                    .replace("\$minimum", error.minimumAmount)
                title to description
            }
            is OrderPlacementError.Voucher.NewCustomersOnly -> {
                val title = error.voucher.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.voucher.newcustomer_error)
                title to description
            }
            is OrderPlacementError.Voucher.NoneRemaining -> {
                val title = error.voucher.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.voucher.count_zero)
                title to description
            }
            is OrderPlacementError.Voucher.NotStarted -> {
                val title = error.voucher.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.voucher.not_started)
                    .replace("\$start", error.startDate)
                title to description
            }
            is OrderPlacementError.Voucher.RequiredProductMissing -> {
                val title = error.voucher.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.voucher.product_error)
                    .replace("\$product", error.productName)
                title to description
            }
            is OrderPlacementError.Voucher.Unknown -> {
                val title = error.voucher.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.checkout.voucher.unknown_error)
                title to description
            }
            is OrderPlacementError.TakeawayPay -> {
                val title = error.selectedAllowance.paymentMethod.getName(country.isoCode)
                val description = TextProviderImpl.get(T.takeaway.general.error_message)
                title to description
            }
            is OrderPlacementError.Unknown -> {
                val title = TextProviderImpl.get(T.orders.empty_state.error_title)
                // Follows the same blank rule as the internal payment error: a blank message
                // yields the generic error text.
                val description = error.message
                    .ifBlank {
                        TextProviderImpl.get(T.takeaway.general.error_message)
                    }
                title to description
            }
            // any other error, including a null one, gets the generic error dialog
            else -> {
                val title =
                    TextProviderImpl.get(T.orders.empty_state.error_title)
                val description =
                    TextProviderImpl.get(T.takeaway.general.error_message)
                title to description
            }
        }
        return OrderPlacementErrorUiModel.Dialog(
            title = title,
            message = description
        )
    }

    /**
     * These are the slug-scoped text keys given to getPaymentMethodText. The two call center keys
     * hold the same text; one is used for PayU errors and the other for other payment methods.
     */
    private companion object {
        const val PAYU_CALL_CENTER_CLOSED_KEY = "callcenter_closed"
        const val PAYMENT_METHOD_INSUFFICIENT_BALANCE_KEY = "insufficient_balance"
        const val PAYMENT_METHOD_CALL_CENTER_CLOSED_KEY = "callcenter_closed"
    }
}
