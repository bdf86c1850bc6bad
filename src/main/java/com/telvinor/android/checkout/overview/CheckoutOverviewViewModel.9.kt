package com.telvinor.android.checkout.overview

import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsFormErrorType
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsFormType
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper
import com.telvinor.android.asCurrencyString
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.util.isOneOf
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import kotlinx.coroutines.launch

// The functions that send checkout analytics events for the submitted order, the online
// payment screen, and the various form, card and order time interactions.
// Members used from other parts of the class:
//   fun getOrderMode(): LiveData<OrderMode>
//   fun getRestaurantId(): String
//   fun getPartnerType(): String
class CheckoutOverviewViewModel(

    private val getOrderMode: GetOrderMode,
    private val getBasket: GetBasket,
    private val getBasketDetails: GetBasketDetails,
    private val getAllowanceReference: GetAllowanceReference,
    private val getRecurringPaymentStatus: GetRecurringPaymentsStatus,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val analyticsFormErrorTypeMapper: AnalyticsFormErrorTypeMapper,
    private val analyticsCardErrorMapper: AnalyticsCheckoutCardErrorMessageMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsTakeawayPayReferenceMapper: AnalyticsTakeawayPayReferenceNumberMapper,

    ) : BaseViewModel() {

    /**
     * Runs in a coroutine because it first loads the basket, basket details, allowance reference
     * and recurring payment statuses; the event fires only after those loads have run.
     */
    fun trackSubmittedOrder() {
        launch {
            // A failed basket fetch falls back to an empty Basket, so the event is still sent with
            // no product names and zero items rather than being dropped.
            val basket = getBasket.execute().getSuccessValueOrNull() ?: Basket()
            // Without basket details there is no payment method or total, so the whole event is
            // dropped.
            val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
                ?: return@launch
            val trackingName = analyticsTitleManager.getSubmittedOrder()

            // Each "?: return@launch" inside this argument list leaves the coroutine before the
            // call runs, so one missing payment method id or order mode drops the whole event and
            // no partial event is sent.
            trackingManager.trackSubmittedOrder(
                name = trackingName,
                restaurantName = getRestaurantId(),
                paymentMethod = analyticsPaymentMethodMapper.map(
                    basketDetails.paymentComposition.paymentMethod?.id
                        ?: return@launch
                ),
                takeawayPayReferenceNumber = analyticsTakeawayPayReferenceMapper.map(
                    usingTakeawayPay = basketDetails.paymentComposition.selectedAllowance != null,
                    reference = getAllowanceReference.execute().getSuccessValueOrNull() ?: ""
                ),
                orderMode = analyticsOrderModeMapper.map(
                    orderMode.value
                        ?: return@launch
                ),
                orderValue = basketDetails.total.asCurrencyString(getCountry(), language),
                productNames = basket.map { it.name },
                numberOfItems = basket.size,
                partnerType = partnerType,
                checkoutType = AnalyticsCheckoutType.V2,
                recurringPaymentEnabled = getRecurringPaymentStatus.execute().getSuccessValueOrNull()
                    ?.get(basketDetails.paymentComposition.paymentMethod?.id)?.isOneOf(
                        RecurringPaymentStatus.AVAILABLE,
                        RecurringPaymentStatus.AUTHENTICATION_REQUIRED
                    ) ?: false,
            )
        }
    }

    /**
     * Sends nothing unless the basket details load and the chosen payment method counts as online;
     * a failed fetch gives a null composition, and the == true check then skips the event.
     */
    fun trackHasSeenOnlinePaymentScreen() {
        launch {
            val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
            val paymentComposition = basketDetails?.paymentComposition
            if (paymentComposition?.paymentMethod?.isOnlinePaymentMethod() == true) {
                trackingManager.trackHasSeenOnlinePaymentScreen(
                    paymentMethod = analyticsPaymentMethodMapper.map(
                        paymentComposition.paymentMethod?.id // validity is checked above
                            ?: return@launch
                    ),
                )
            }
        }
    }

    /**
     * Logs every validation but sends an event only when the mapper yields a field-and-error
     * string and an order mode is known; a null mapping means this validation has no analytics
     * field.
     */
    private fun trackFormError(validation: CheckoutFormValidation) {
        TakeawayLog.log("Tracking hasFormError: $validation")
        val mappedResult: String? =
            analyticsFormErrorTypeMapper.mapValidationTypeToAnalyticsFieldAndError(validation)

        // The local copies orderMode.value once so the null check and the map call below see the
        // same value.
        val orderMode = orderMode.value
        if (mappedResult != null && orderMode != null) {
            trackingManager.trackHasFormError(
                name = analyticsTitleManager.getHasFormError(),
                field = mappedResult,
                formType = AnalyticsFormType.CHECKOUT,
                orderMode = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = partnerType
            )
        }
    }

    /**
     * Builds the field as "<field name>-<error type>" by hand; any order mode other than DELIVERY
     * is reported as the pickup time field.
     */
    private fun trackOrderTimeValidationError() {
        TakeawayLog.log("Tracking hasFormError: orderTime")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasFormError(
                name = analyticsTitleManager.getHasFormError(),
                field = when (orderMode) {
                    OrderMode.DELIVERY -> {
                        "${AnalyticsCheckoutFieldName.DELIVERY_TIME}-${AnalyticsFormErrorType.INVALID}"
                    }
                    else -> {
                        "${AnalyticsCheckoutFieldName.PICKUP_TIME}-${AnalyticsFormErrorType.INVALID}"
                    }
                },
                formType = AnalyticsFormType.CHECKOUT,
                orderMode = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = partnerType
            )
        }
    }

    /**
     * The error message and the card name both split on DELIVERY versus every other order mode, so
     * the two must stay in step when a mode is added.
     */
    private fun trackHasSeenOrderTimeCardError() {
        TakeawayLog.log("Tracking hasSeenCardError: orderTime")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasSeenCardError(
                name = analyticsTitleManager.getHasSeenCardError(),
                errorMessage = analyticsCardErrorMapper.mapToErrorMessage(
                    when (orderMode) {
                        OrderMode.DELIVERY -> {
                            AnalyticsCheckoutCardErrorMessageMapper.ErrorType.DELIVERY_TIME
                        }
                        else -> {
                            AnalyticsCheckoutCardErrorMessageMapper.ErrorType.PICKUP_TIME
                        }
                    }
                ),
                cardName = when (orderMode) {
                    OrderMode.DELIVERY -> {
                        AnalyticsCheckoutCardName.DELIVERY_TIME
                    }
                    else -> {
                        AnalyticsCheckoutCardName.PICKUP_TIME
                    }
                },
                checkoutType = AnalyticsCheckoutType.V2,
                orderMode = analyticsOrderModeMapper.map(orderMode),
                partnerType = partnerType
            )
        }
    }

    /**
     * Like the other track functions below, this skips the event when the order mode has no value
     * yet, instead of sending one without it.
     */
    fun trackHasOpenedBasket() {
        TakeawayLog.log("Tracking hasOpenedBasket")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasOpenedBasket(
                name = analyticsTitleManager.getHasOpenedBasket(),
                screenName = AnalyticsScreenName.CHECKOUT,
                orderMode = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = partnerType
            )
        }
    }

    fun trackHasExpandedAddressCard() {
        TakeawayLog.log("Tracking hasClickedAddressCard")
        val orderMode = orderMode.value
        if (orderMode != null) {

            trackingManager.trackHasClickedAddressCard(
                name = analyticsTitleManager.getHasClickedAddressCard(),
                orderMode = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = partnerType
            )
        }
    }

    fun trackHasExpandedDeliveryTimeCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.DELIVERY_TIME)
    }

    fun trackHasExpandedPickupAddressCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_ADDRESS)
    }

    fun trackHasExpandedPickupTimeCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_TIME)
    }

    /**
     * Shared by the public expand-card functions, which differ only in the card name passed in.
     */
    private fun trackHasExpandedCard(cardName: AnalyticsCheckoutCardName) {
        TakeawayLog.log("Tracking hasExpandedCard $cardName")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasExpandedCard(
                name = analyticsTitleManager.getHasExpandedCard(),
                cardName = cardName,
                orderMode = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = partnerType
            )
        }
    }

    /**
     * Form errors are always reported against the address and personal details card.
     */
    private fun trackHasSeenFormCardError() {
        TakeawayLog.log("Tracking hasSeenCardError (form)")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasSeenCardError(
                name = analyticsTitleManager.getHasSeenCardError(),
                errorMessage = analyticsCardErrorMapper.mapToErrorMessage(
                    AnalyticsCheckoutCardErrorMessageMapper.ErrorType.FORM
                ),
                cardName = AnalyticsCheckoutCardName.ADDRESS_AND_PERSONAL_DETAILS,
                checkoutType = AnalyticsCheckoutType.V2,
                orderMode = analyticsOrderModeMapper.map(orderMode),
                partnerType = partnerType
            )
        }
    }

    /**
     * A null message is sent as "-" so the event always carries an error message.
     */
    fun trackHasSeenErrorMessage(errorMessage: String?) {
        TakeawayLog.log("Tracking hasSeenErrorMessage")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasSeenErrorMessage(
                name = analyticsTitleManager.getHasSeenErrorMessage(),
                errorMessage = errorMessage ?: "-",
                checkoutType = AnalyticsCheckoutType.V2,
                orderMode = analyticsOrderModeMapper.map(orderMode),
                partnerType = partnerType
            )
        }
    }
}
