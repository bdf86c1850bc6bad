/*
 * Drives the checkout screen where the user picks how to pay. loadPaymentMethods gathers the
 * restaurant's methods, the basket, the user's allowance and the recurring-payment status, maps
 * them into list items and posts them as a UI state. A tap goes through selectPaymentMethod, which
 * picks one handler from the method's traits. Some handlers store the choice at once and report it
 * on canProceed; others post a selector or a detail-screen destination. When a selector is posted,
 * its method id is kept in pendingPaymentMethodId, so a later selectSubPaymentMethod or
 * selectCashPaymentOption call can read the chosen option back from that selector and store both.
 */
package com.telvinor.android.checkout.paymentmethodselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.core.payment.GetCashPaymentOptions
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption
import com.telvinor.android.core.payment.SetSelectedPaymentMethod
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.allowance.usecase.GetUserAllowance
import com.telvinor.android.domain.allowance.usecase.SelectAllowance
import com.telvinor.android.domain.basket.model.BasketDetails
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.domain.payment.model.isAllowance
import com.telvinor.android.domain.payment.model.isAmountSelectionEnabled
import com.telvinor.android.domain.payment.model.isVoucher
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.payment.model.supportsRecurringPayment
import com.telvinor.android.domain.paymentmethod.model.SelectedAllowance
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.util.SingleLiveEvent
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The first three dependencies are handed to BaseViewModel; getCountry, language, trackingManager
 * and analyticsTitleManager, used below, are not declared in this class.
 */
class PaymentMethodSelectionViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val getUserAllowance: GetUserAllowance,
    private val getRecurringPaymentsStatus: GetRecurringPaymentsStatus,
    private val setSelectedPaymentMethod: SetSelectedPaymentMethod,
    private val getSelectedSubPaymentMethod: GetSelectedSubPaymentMethod,
    private val setSelectedSubPaymentMethod: SetSelectedSubPaymentMethod,
    private val getCashPaymentOptions: GetCashPaymentOptions,
    private val getSelectedCashPaymentOption: GetSelectedCashPaymentOption,
    private val setSelectedCashPaymentOption: SetSelectedCashPaymentOption,
    private val selectAllowance: SelectAllowance,
    private val getBasketDetails: GetBasketDetails,
    private val paymentMethodUiMapper: PaymentMethodUiMapper,
    private val subPaymentMethodSelectorUiMapper: SubPaymentMethodSelectorUiMapper,
    private val cashPaymentOptionSelectorUiMapper: CashPaymentOptionSelectorUiMapper,
    private val getPartnerType: GetPartnerType
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    private var restaurantId: String? = null

    // Method whose selector is shown; used when a selection arrives without an explicit id
    private var pendingPaymentMethodId: String? = null

    /**
     * Exposed as read-only LiveData and written through mutable(), as are the fields below. Error
     * is posted when required data is missing or when mapping yields no items.
     */
    val uiState: LiveData<UiState<List<PaymentMethodListItemUiModel>>> = MutableLiveData()
    /**
     * Carries true after a selection has been stored and false when a step fails. Some early
     * returns post nothing at all, for example a selection call with no method id available.
     */
    val canProceed: LiveData<Boolean> = SingleLiveEvent()
    /**
     * Its current value is read back by selectSubPaymentMethod, so the index passed there must
     * refer to the options of the last posted model.
     */
    val showSubPaymentMethodSelector: LiveData<ListSelectorUiModel<SubPaymentMethod>> = SingleLiveEvent()
    /**
     * Read back by selectCashPaymentOption in the same way, so indices refer to the last posted
     * amount options.
     */
    val showPaymentAmountSelector: LiveData<ListSelectorUiModel<CashPaymentOption>> = SingleLiveEvent()
    /**
     * Carries the allowance, voucher and recurring-payment detail screens, each tagged with the
     * tapped method's id.
     */
    val showPaymentMethodDetailScreen: LiveData<PaymentMethodDetailScreenDestination> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun loadPaymentMethods() {
        launch {
            // Each fetch is unwrapped with getSuccessValueOrNull, so a failed call becomes null.
            // Only the payment methods and the basket's payment composition are required; the
            // other values fall back below.
            val paymentMethods: List<PaymentMethod>? = getRestaurantPaymentMethods.execute().getSuccessValueOrNull()
            val basket: BasketDetails? = getBasketDetails.execute().getSuccessValueOrNull()
            val paymentComposition = basket?.paymentComposition
            val selectedAllowance: Allowance? = getUserAllowance.execute(true).getSuccessValueOrNull()
            // A missing basket or subtotal counts as zero. For example, a basket subtotal of 12.50
            // passes 12.50, while a failed basket fetch passes 0.
            val basketTotal: BigDecimal = basket?.subtotalIncludingFees ?: BigDecimal.ZERO
            val recurringPaymentsStatus = getRecurringPaymentsStatus.execute().getSuccessValueOrNull()
            // Only the keys of the recurring status map are used, as the set of method ids that
            // have recurring payment enabled.
            val enabledRecurringPaymentsIds: Set<String> = recurringPaymentsStatus?.keys ?: emptySet()

            // A failed basket fetch also ends here, because it leaves paymentComposition null.
            if (paymentMethods == null || paymentComposition == null) {
                uiState.mutable().postValue(UiState.Error())
                return@launch
            }

            val uiItems = paymentMethodUiMapper.mapToListItems(
                paymentMethods = paymentMethods,
                paymentComposition = paymentComposition,
                savedRecurringPaymentMethodIds = enabledRecurringPaymentsIds,
                allowance = selectedAllowance,
                orderSubTotal = basketTotal,
                country = getCountry(),
                language = language
            )

            // An empty mapped list is treated as an error, so Success is only posted with at least
            // one item.
            if (uiItems.isEmpty()) {
                uiState.mutable().postValue(UiState.Error())
            } else {
                uiState.mutable().postValue(UiState.Success(uiItems))
            }
        }
    }

    /**
     * Re-runs the full load, so the list is rebuilt from fresh fetches.
     */
    fun onAuthenticationChanged() {
        launch { loadPaymentMethods() }
    }

    fun selectPaymentMethod(paymentMethodUiModel: PaymentMethodListItemUiModel) {
        launch {
            // The method list is fetched again and matched by id rather than taken from the UI
            // model. If the fetch fails or the id is absent, nothing is posted.
            val paymentMethods: List<PaymentMethod>? = getRestaurantPaymentMethods.execute().getSuccessValueOrNull()
            val paymentMethod = paymentMethods?.find { it.id == paymentMethodUiModel.id }
            paymentMethod?.let { pm ->
                when {
                    pm.subPaymentMethods() != null -> onClickedPaymentMethodWithSubPaymentMethods(pm)
                    pm.isAmountSelectionEnabled() -> onClickedPaymentMethodWithAmountSelectionEnabled(pm)
                    pm.supportsRecurringPayment() -> onClickedPaymentMethodWithRecurringPaymentSupport(pm)
                    pm.isAllowance() -> onClickedAllowancePaymentMethod(pm)
                    pm.isVoucher() -> onClickedVoucherPaymentMethod(pm)
                    else -> setSelectedPaymentMethod(pm)
                }
            }
        }
    }

    /**
     * Without an explicit id, the pending id of the last shown selector is used; if neither
     * exists, the call returns silently. The sub-method is stored first and the payment method
     * only after that succeeds, so true is posted only when both writes succeed.
     */
    fun selectSubPaymentMethod(optionIndex: Int, paymentMethodId: String? = null) {
        launch {
            val pmId = paymentMethodId ?: pendingPaymentMethodId ?: return@launch
            // A selector with no value, or an option whose domain model or name is null, posts
            // false.
            val name = showSubPaymentMethodSelector.value?.options?.get(optionIndex)?.domainModel?.name
                ?: run {
                    canProceed.mutable().postValue(false)
                    return@launch
                }
            val subPaymentResult = setSelectedSubPaymentMethod.execute(
                SetSelectedSubPaymentMethod.Parameters(
                    paymentMethodId = pmId,
                    subPaymentName = name
                )
            )
            if (subPaymentResult !is TResult.Success) {
                canProceed.mutable().postValue(false)
                return@launch
            }
            val result = setSelectedPaymentMethod.execute(SetSelectedPaymentMethod.Parameters(pmId))
            canProceed.mutable().postValue(result is TResult.Success)
        }
    }

    /**
     * Follows the same order as selectSubPaymentMethod for the amount selector. The cash option is
     * stored first, then the method, and a failure at either step posts false.
     */
    fun selectCashPaymentOption(optionIndex: Int, paymentMethodId: String? = null) {
        launch {
            val pmId = paymentMethodId ?: pendingPaymentMethodId ?: return@launch
            val model = showPaymentAmountSelector.value?.options?.get(optionIndex)?.domainModel
                ?: run {
                    canProceed.mutable().postValue(false)
                    return@launch
                }
            val cashResult = setSelectedCashPaymentOption.execute(SetSelectedCashPaymentOption.Parameters(cashPaymentOption = model))
            if (cashResult !is TResult.Success) {
                canProceed.mutable().postValue(false)
                return@launch
            }
            val result = setSelectedPaymentMethod.execute(SetSelectedPaymentMethod.Parameters(pmId))
            canProceed.mutable().postValue(result is TResult.Success)
        }
    }

    private fun onClickedPaymentMethodWithSubPaymentMethods(paymentMethod: PaymentMethod) {
        launch {
            // The caller only gets here with a non-null sub-method list, so only the empty case is
            // checked. An empty list posts false and no selector is shown.
            paymentMethod.subPaymentMethods()?.let { subMethods ->
                if (subMethods.isEmpty()) {
                    canProceed.mutable().postValue(false)
                    return@launch
                }
            }

            // A successful result that is not a String becomes null through the safe cast, so the
            // mapper then gets no preselected sub-method.
            val selectedSubMethod: String? = (getSelectedSubPaymentMethod.execute(
                    GetSelectedSubPaymentMethod.Parameters(paymentMethod.id)
                )).getSuccessValueOrNull() as? String
            val uiModel = subPaymentMethodSelectorUiMapper.mapToUiModel(paymentMethod, selectedSubMethod)
            showSubPaymentMethodSelector.mutable().postValue(uiModel)
            // Stored so that a later selection call without an id knows which method the selector
            // belongs to. In this class it is only overwritten, never cleared.
            pendingPaymentMethodId = paymentMethod.id
        }
    }

    private fun onClickedPaymentMethodWithAmountSelectionEnabled(paymentMethod: PaymentMethod) {
        launch {
            // Without the available options there is nothing to show, so false is posted. The
            // smart cast to Success lets the value be read below.
            val availableOptionsResult = getCashPaymentOptions.execute()
            if (availableOptionsResult !is TResult.Success) {
                canProceed.mutable().postValue(false)
                return@launch
            }
            // As in loadPaymentMethods, a failed basket fetch gives a zero subtotal, and a failed
            // lookup of the current option gives null.
            val basketTotal: BigDecimal = getBasketDetails.execute().getSuccessValueOrNull()?.subtotalIncludingFees
                ?: BigDecimal.ZERO
            val selectedOption = getSelectedCashPaymentOption.execute().getSuccessValueOrNull()

            val uiModel = cashPaymentOptionSelectorUiMapper.mapToUiModel(
                cashPaymentOptions = availableOptionsResult.value,
                selectedCashPaymentOption = selectedOption,
                orderSubtotal = basketTotal,
                country = getCountry(),
                language = language
            )
            showPaymentAmountSelector.mutable().postValue(uiModel)
            pendingPaymentMethodId = paymentMethod.id
        }
    }

    private fun onClickedAllowancePaymentMethod(paymentMethod: PaymentMethod) {
        launch {
            val basket: BasketDetails? = getBasketDetails.execute().getSuccessValueOrNull()
            // An allowance already in the basket's payment composition opens the allowance detail
            // screen. Otherwise selectAllowance runs and its success is reported.
            val selectedAllowance: SelectedAllowance? = basket?.paymentComposition?.selectedAllowance

            if (selectedAllowance != null) {
                showPaymentMethodDetailScreen.mutable().postValue(
                    PaymentMethodDetailScreenDestination(
                        type = PaymentMethodDestinationFragmentType.FRAGMENT_ALLOWANCE,
                        paymentMethodId = paymentMethod.id
                    )
                )
            } else {
                val result = selectAllowance.execute()
                canProceed(result is TResult.Success)
            }
        }
    }

    private fun onClickedVoucherPaymentMethod(paymentMethod: PaymentMethod) {
        launch {
            // Always leads to a screen: the details of a voucher already in the basket, or
            // otherwise the add-voucher screen, including when the basket fetch fails.
            val basket: BasketDetails? = getBasketDetails.execute().getSuccessValueOrNull()
            val selectedVoucher: SelectedVoucher? = basket?.paymentComposition?.selectedVoucher

            if (selectedVoucher != null) {
                showPaymentMethodDetailScreen.mutable().postValue(
                    PaymentMethodDetailScreenDestination(
                        type = PaymentMethodDestinationFragmentType.FRAGMENT_VOUCHER_DETAILS,
                        paymentMethodId = paymentMethod.id
                    )
                )
            } else {
                showPaymentMethodDetailScreen.mutable().postValue(
                    PaymentMethodDetailScreenDestination(
                        type = PaymentMethodDestinationFragmentType.FRAGMENT_ADD_VOUCHER,
                        paymentMethodId = paymentMethod.id
                    )
                )
            }
        }
    }

    private fun onClickedPaymentMethodWithRecurringPaymentSupport(paymentMethod: PaymentMethod) {
        launch {
            val recurringPaymentsStatus = getRecurringPaymentsStatus.execute().getSuccessValueOrNull()
            // A failed status fetch yields an empty list, so the method is then stored directly
            // instead of opening the recurring-payment screen.
            val enabledPaymentMethods = recurringPaymentsStatus?.keys?.toList() ?: emptyList()

            if (enabledPaymentMethods.contains(paymentMethod.id)) {
                showPaymentMethodDetailScreen.mutable().postValue(
                    PaymentMethodDetailScreenDestination(
                        type = PaymentMethodDestinationFragmentType.FRAGMENT_RECURRING_PAYMENT,
                        paymentMethodId = paymentMethod.id
                    )
                )
            } else {
                setSelectedPaymentMethod(paymentMethod)
            }
        }
    }

    /**
     * Allowance and voucher methods are skipped and nothing is posted for them. This applies when
     * such a method arrives through a branch like the recurring-support fallback.
     */
    private fun setSelectedPaymentMethod(paymentMethod: PaymentMethod) {
        if (!paymentMethod.isAllowance() && !paymentMethod.isVoucher()) {
            launch {
                val result = setSelectedPaymentMethod.execute(SetSelectedPaymentMethod.Parameters(paymentMethod.id))
                canProceed.mutable().postValue(result is TResult.Success)
            }
        }
    }

    /**
     * The partner type is passed as null when its lookup fails, and the event is tracked anyway.
     */
    fun trackHasClickedAddVoucher() {
        launch {
            trackingManager.trackHasClickedAddVoucher(
                analyticsTitleManager.hasClickedAddVoucher,
                AnalyticsCheckoutType.V2,
                getPartnerType.execute().getSuccessValueOrNull()
            )
        }
    }
}
