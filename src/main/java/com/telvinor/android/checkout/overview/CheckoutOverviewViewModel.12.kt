package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.util.orZero
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.usecase.Logout
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.telvinor.android.core.checkout.overview.UpdateDeliveryArea as UpdateDeliveryAreaLegacy

class CheckoutOverviewViewModel(
    private val updateDeliveryArea: UpdateDeliveryArea,
    private val logout: Logout,
    private val getBasketDetails: GetBasketDetails,
    private val placeOrder: PlaceOrder,
    private val setCurrentOrder: SetCurrentOrder,
    private val updateDeliveryAreaLegacy: UpdateDeliveryAreaLegacy,
    private val validationErrorUiMapper: ValidationErrorUiMapper,
    private val paymentStatusUiMapper: PaymentStatusUiMapper,
    private val ctaUiMapper: CheckoutCtaUiMapper,
    private val featureManager: FeatureManager,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * These are created as LiveEvent and written through mutable(), so observers see each value as
     * a one-off event.
     */
    val startGooglePayment: LiveData<GooglePayUiModel> = LiveEvent()
    val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> = LiveEvent()
    val navigateToBasket: LiveData<Unit> = LiveEvent()
    val navigateToRestaurantList: LiveData<RestaurantListLocation> = LiveEvent()

    fun confirmDuplicateOrder() {
        trackDuplicateOrderWarning(analyticsTitleManager.dialogAction, DialogActionTracking.SELECT)
        // The parameters are read back from the last value of the dialog event, so confirming only
        // works after the dialog event has been posted; with no value it returns without placing
        // an order.
        with(showDuplicateOrderConfirmationDialog.value?.forceDuplicateOrderParameters) {
            if (this == null) return
            val (recurringPaymentPassword, googlePayRequest, validateDeliveryArea) = this
            // This re-places the order with the same password, Google Pay request and
            // delivery-area flag as the first attempt, adding only forceDuplicateOrder = true.
            placeOrder(
                recurringPaymentPassword = recurringPaymentPassword,
                googlePayRequest = googlePayRequest,
                validateDeliveryArea = validateDeliveryArea,
                forceDuplicateOrder = true
            )
        }
    }

    fun viewDuplicatedOrder() {
        trackDuplicateOrderWarning(analyticsTitleManager.dialogCancel, DialogActionTracking.CANCEL)
        with(showDuplicateOrderConfirmationDialog.value?.viewDuplicatedOrderParameters) {
            if (this == null) return
            // A null order means there is nothing to show, so no current order is set and the
            // payment status is left unchanged.
            order?.let { currentOrderToView ->
                launch {
                    val setCurrentOrderResult = setCurrentOrder.execute(SetCurrentOrder.Parameters(currentOrderToView))
                    // The payment status is only posted once the order is stored as current, so a
                    // failed store leaves the previous status visible.
                    if (setCurrentOrderResult is TResult.Success) {
                        paymentStatus.mutable().postValue(
                            paymentStatusUiMapper.mapToUiModel(currentOrderToView.paymentStatus)
                        )
                    }
                }
            }
        }
    }

    fun dismissDuplicatedOrderDialog() {
        trackDuplicateOrderWarning(analyticsTitleManager.dialogDismiss, DialogActionTracking.DISMISS)
    }

    @JvmOverloads
    fun updateDeliveryArea(onSuccess: (() -> Unit)? = null) {
        launch {
            // The feature flag picks the delivery-area update path; only one of the two use cases
            // runs per call, and the other is never invoked.
            if (featureManager.get(RecalculateDeliveryArea()).value) {
                updateDeliveryArea.execute(UpdateDeliveryArea.Parameters(false, false))
            } else {
                updateDeliveryAreaLegacy.execute()
            }
            // The callback is switched to the main dispatcher because it may touch views, while
            // the update itself runs in the launched coroutine's context.
            withContext(dispatchers.main) {
                onSuccess?.invoke()
            }
        }
    }

    fun logout() {
        launch {
            logout.execute(Logout.Parameters())
            // The logged-out handling runs after the logout use case returns, whatever its result.
            onUserLoggedOut()
        }
    }

    fun openBasket() {
        navigateToBasket()
    }

    fun openRestaurantList(restaurantListLocation: RestaurantListLocation) {
        navigateToRestaurantList(restaurantListLocation)
    }

    fun updateCta() {
        launch {
            val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
            // A missing basket or payment method gives a remaining price of zero rather than
            // skipping the CTA update.
            val basketTotalPrice = basketDetails?.paymentComposition?.selectedPaymentMethod?.coveredAmount.orZero()

            val paymentMethod = basketDetails?.paymentComposition?.paymentMethod
            val ctaUiModel = ctaUiMapper.mapFromDomain(
                CheckoutCtaUiMapper.Parameters(
                    remainingPrice = basketTotalPrice,
                    selectedPaymentMethod = paymentMethod,
                    country = getCountry(),
                    language = language
                )
            )
            // postValue is used because this runs inside a coroutine that may not be on the main
            // thread.
            cta.mutable().postValue(ctaUiModel)
        }
    }

    private fun initiateGooglePay(orderRequiredData: OrderPlacementError.GooglePayDataRequired) {
        startGooglePayment.mutable().postValue(
            GooglePayUiModel(
                orderRequiredData.countryInternalCode,
                orderRequiredData.countryIsoCode,
                orderRequiredData.totalPrice.toString(),
                orderRequiredData.currencyCode,
                orderRequiredData.platformName
            )
        )
    }

    // The banner LiveData is created as a CheckoutBannerLiveData, so this only casts it back
    private fun LiveData<List<CheckoutBanner>>.toCheckoutBannerLiveData(): CheckoutBannerLiveData =
        this as CheckoutBannerLiveData

    private fun CheckoutFormValidation.toErrorMessage(): String =
        validationErrorUiMapper.map(this)

    companion object
}
