/*
 * Confirms the driver tip selected in the card tipping UI state, either by starting a Google Pay
 * step or by placing the tip payment. It reads the current selection and stores the amount, method
 * id and percentage in view-model fields. Method "30" without Google Pay request data goes to one
 * of two Google Pay callbacks. Any other case builds checkout-based or order-based parameters and
 * runs placeTipPayment. Status is reported through onPostTipStatusChanged, PENDING first and then
 * SUCCESS or FAILED, while link payments open a browser and are tracked in browserTipState
 * instead.
 */
package com.telvinor.android.tipping

import androidx.lifecycle.viewModelScope
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.tipping.payment.TipPayment
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.repositories.config.country.currencyCode
import com.telvinor.android.usecase.PlaceTipPayment
import com.telvinor.android.util.Result
import kotlinx.coroutines.launch
import java.math.BigDecimal

internal fun TipDriverViewModel.confirmTipCoroutine() =
    viewModelScope.launch {
        // The coroutine exits without a status change if the state is not a card model or no tip
        // option is selected.
        val tippingUiModel = uiState.value as? ListItemUiModel.TippingUiModel.Card ?: return@launch
        val selectedPaymentMethod =
            paymentMethodsList[tippingUiModel.paymentMethodsList.indexOfFirst { it.isSelected }]
        val selectedTipOption = tippingUiModel.tipOptionsList.firstOrNull { it.isSelected }?.amount ?: return@launch
        postedTipAmount = selectedTipOption
        postedPaymentMethodId = selectedPaymentMethod.paymentMethodId
        postedPercentage = tippingUiModel.tipOptionsList.firstOrNull { it.isSelected }?.percentage
        // Tracking runs only while googlePayRequestData is null, so a confirm that already carries
        // request data is not tracked a second time.
        if (googlePayRequestData == null) {
            trackHasConfirmAddTip()
        }
        // Payment method "30" without request data yet starts the Google Pay flow first
        if (selectedPaymentMethod.paymentMethodId == "30" && googlePayRequestData == null) {
            // With Google Pay disabled, the app callback runs. Otherwise the payment callback gets
            // the country codes, currency, platform name and the tip amount stored above.
            if (!googlePayEnabled) {
                startGooglePayApp.invoke()
            } else {
                startGooglePayment.invoke(
                    GooglePayData(getCountry().countryInternalCode, getCountry().isoCode, postedTipAmount, getCountry().currencyCode, getCountry().platformName)
                )
            }
        } else {
            // PENDING is set before the payment call, so the UI shows progress while execute runs.
            onPostTipStatusChanged(TippingState.PENDING)

            with(tippingUiModel) {
                // A null subPaymentsList, or no selected entry (index -1, which getOrNull turns
                // into null), leaves bankId null.
                val selectedSubPaymentMethods = subPaymentsList?.indexOfFirst { it.isSelected }?.let { selectedPaymentMethod.subPaymentMethods.getOrNull(it) }
                // The checkout screen pays against orderInformation, and every other screen pays
                // against orderId. Either way the result is null when that identifier or
                // postedTipAmount is missing.
                val tippingForCheckoutParams =
                    if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
                        orderInformation.let {
                            if (it == null || postedTipAmount == null) {
                                null
                            } else {
                                PlaceTipPayment.Parameters.RestaurantBased(
                                    orderInformation = it,
                                    tipAmount = postedTipAmount,
                                    returnUrl = tippingReturnUrl,
                                    paymentMethodId = selectedPaymentMethod.value,
                                    bankId = selectedSubPaymentMethods?.value,
                                    googlePayData = googlePayRequestData,
                                )
                            }
                        }
                    } else {
                        orderId.let {
                            if (it == null || postedTipAmount == null) {
                                null
                            } else {
                                PlaceTipPayment.Parameters.OrderBased(
                                    orderId = it,
                                    tipAmount = postedTipAmount,
                                    returnUrl = tippingReturnUrl,
                                    paymentMethodId = selectedPaymentMethod.value,
                                    bankId = selectedSubPaymentMethods?.value,
                                    googlePayData = googlePayRequestData,
                                )
                            }
                        }
                    }
                // Without parameters no payment is attempted and the state goes straight to
                // FAILED.
                tippingForCheckoutParams?.let { placeTipPaymentForCheckout ->
                    val tipPaymentResult = placeTipPayment.execute(placeTipPaymentForCheckout)

                    if (tipPaymentResult is Result.Success) {
                        val tipPayment = tipPaymentResult.value
                        invoiceKey = tipPayment.invoiceKey
                        when (tipPayment) {
                            is TipPayment.DirectPayment -> {
                                onPostTipStatusChanged(TippingState.SUCCESS, true)
                            }

                            is TipPayment.ByLink -> {
                                // A link payment reports no further status here, so the state set
                                // at PENDING stays as it is and browserTipState records the
                                // pending browser flow.
                                startBrowser.invoke(tipPayment.url)
                                browserTipState = TippingState.PENDING
                            }
                        }
                    } else if (tipPaymentResult is Result.Error) {
                        // The log string holds the cause's message, which reads as "null" when
                        // there is no cause or message.
                        TakeawayLog.log("tippingplacepayment failed: ${tipPaymentResult.cause?.message}")
                        onPostTipStatusChanged(TippingState.FAILED)
                    }
                } ?: onPostTipStatusChanged(TippingState.FAILED)
            }
        }
    }
