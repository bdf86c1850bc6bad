package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.optimizely.feature.ConfirmDuplicateOrders
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.usecase.ClearNewsletterOptInCache
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CheckoutOverviewViewModel(
    private val updateDeliveryArea: UpdateDeliveryArea,
    private val getBasketDetails: GetBasketDetails,
    private val placeOrder: PlaceOrder,
    private val clearNewsletterOptInCache: ClearNewsletterOptInCache,
    private val orderPlacementErrorUiMapper: OrderPlacementErrorUiMapper,
    private val duplicateOrderConfirmationUiMapper: DuplicateOrderConfirmationUiMapper,
    private val paymentStatusUiMapper: PaymentStatusUiMapper,
    private val deliveryAreaValidationUiMapper: DeliveryAreaValidationUiMapper,
    private val featureManager: FeatureManager
) : BaseViewModel() {

    val isLoadingPlaceOrder: LiveData<Boolean> = MediatorLiveData(false)

    fun onAuthenticationChanged() {
        launch {
            // The form stays in SUMMARIZED loading mode while prefill and validation run. Posting
            // null afterwards clears it before the count and CTA refresh.
            mutable(loadingState).postValue(CheckoutFormMode.SUMMARIZED)

            prefillForms()

            executeValidation()

            mutable(loadingState).postValue(null)

            // These run after validation so the count and CTA reflect the refreshed forms.
            updateBasketItemCount()
            updateCta()
        }
    }

    /**
     * This generates overloads so Java callers can omit trailing defaults. Argument order
     * therefore matters for those callers.
     */
    @JvmOverloads
    fun placeOrder(
        recurringPaymentPassword: String? = null,
        googlePayRequest: GooglePayRequestUiModel? = null,
        validateDeliveryArea: Boolean = true,
        forceDuplicateOrder: Boolean = false
    ) {
        launch {
            // Loading is posted before the delivery-area check, so the UI shows progress through
            // both network steps.
            mutable(isLoadingPlaceOrder).postValue(true)

            // Both range flags follow validateDeliveryArea. A call with false, such as a retry
            // carrying that flag, skips the outside-of-range check entirely.
            val updateDeliveryAreaResult = updateDeliveryArea.execute(
                UpdateDeliveryArea.Parameters(
                    checkForOutsideOfRange = validateDeliveryArea,
                    outsideOfRange = validateDeliveryArea
                )
            )

            if (updateDeliveryAreaResult is TResult.Error) {
                val validationUiModel = deliveryAreaValidationUiMapper.mapFromDomain(
                    DeliveryAreaValidationUiMapper.Parameters(
                        validationError = updateDeliveryAreaResult.error as UpdateDeliveryArea.DeliveryAreaValidationError,
                        validationCase = DeliveryAreaValidationUiMapper.ValidationCase.VALIDATE_ON_PLACING_ORDER,
                        country = getCountry(),
                        language = getLanguage()
                    )
                )
                // A null UI model means this delivery-area error gets no dialog, and the order is
                // still placed.
                if (validationUiModel != null) {
                    mutable(isLoadingPlaceOrder).postValue(false)
                    invoke(
                        showDeliveryAreaValidationDialog,
                        validationUiModel
                    )
                    return@launch
                }
            }

            // The UI model is copied field by field into the domain model. Null stays null when no
            // Google Pay data was supplied.
            val galleryPayRequestModel = googlePayRequest?.let {
                GooglePayRequestDomainModel(
                    token = it.token,
                    accountVerified = it.accountVerified,
                    cardHolderAuthenticated = it.cardHolderAuthenticated
                )
            }
            // Skip the duplicate-order check when forced or when the feature is disabled
            val confirmDuplicateOrder =
                forceDuplicateOrder || !featureManager[ConfirmDuplicateOrders()].value
            val orderPlacementResult = placeOrder.execute(
                PlaceOrder.Parameters(
                    recurringPaymentPassword = recurringPaymentPassword,
                    googlePayRequest = galleryPayRequestModel,
                    confirmDuplicateOrder = confirmDuplicateOrder
                )
            )

            // Success and error are the only two outcomes handled. Each error subtype gets its own
            // hand-off, and everything else goes through the generic error mapper.
            when (orderPlacementResult) {
                is TResult.Success -> {
                    // The newsletter opt-in cache is cleared only after a successful placement, so
                    // a failed attempt keeps the user's choice.
                    clearNewsletterOptInCache.execute()
                    val paymentStatusUiModel =
                        paymentStatusUiMapper.mapToUiModel(orderPlacementResult.value)
                    mutable(paymentStatus).postValue(paymentStatusUiModel)
                    // The follow-up runs in its own coroutine, so this block finishes without
                    // waiting for it. Only the error paths below post false to
                    // isLoadingPlaceOrder.
                    launch { placeOrderFollowUp() }
                }
                is TResult.Error -> {
                    val error = orderPlacementResult.error.error
                    // This safe cast gives null for errors that are not OrderPlacementError. Those
                    // fall to the else branch and reach the mapper as null.
                    val orderPlacementError = error as? OrderPlacementError

                    when (orderPlacementError) {
                        is OrderPlacementError.RecurringPaymentAuthenticationRequired -> {
                            invoke(
                                navigateToPasswordFragment,
                                orderPlacementError.paymentMethodId
                            )
                        }

                        is OrderPlacementError.GooglePayDataRequired -> {
                            initiateGooglePay(orderPlacementError)
                        }

                        is OrderPlacementError.DuplicateOrderError -> {
                            trackDuplicateOrderWarning(
                                analyticsTitleManager.getDialogView(),
                                DialogActionTracking.VIEW
                            )

                            // If the basket lookup fails or has no total, the dialog shows a total
                            // of zero instead of aborting.
                            val totalPrice = getBasketDetails
                                .execute()
                                .getSuccessValueOrNull()?.total ?: BigDecimal.ZERO

                            // The dialog receives the original password, Google Pay request and
                            // validation flag. A confirmed retry can then call placeOrder again
                            // with the same inputs.
                            invoke(
                                showDuplicateOrderConfirmationDialog,
                                duplicateOrderConfirmationUiMapper.mapFromDomain(
                                    DuplicateOrderConfirmationUiMapper.Parameters(
                                        country = getCountry(),
                                        language = getLanguage(),
                                        order = orderPlacementError.order,
                                        totalPrice = totalPrice,
                                        googlePayRequest = googlePayRequest,
                                        recurringPaymentPassword = recurringPaymentPassword,
                                        validateDeliveryArea = validateDeliveryArea
                                    )
                                )
                            )
                        }
                        else -> {
                            invoke(
                                this@CheckoutOverviewViewModel.orderPlacementError,
                                orderPlacementErrorUiMapper.map(
                                    orderPlacementError,
                                    getCountry(),
                                    getLanguage(),
                                    isFullForm()
                                )
                            )
                        }
                    }

                    // Loading is cleared after every error branch, including the password and
                    // Google Pay hand-offs. The screen is interactive again while those flows run.
                    mutable(isLoadingPlaceOrder).postValue(false)

                    // Logging happens only when the error carries a message.
                    error.message?.let { TakeawayLog.log(it) }
                }
            }
        }
    }
}
