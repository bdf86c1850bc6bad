/*
 * Turns the basket's payment composition into checkout UI state and handles the payment actions
 * taken on that screen. update() is the main path: it reads the basket details and several flags,
 * runs them through the card mappers, and posts the results to the card LiveData fields. The
 * sub-payment flow is split across two calls: onSubPaymentMethodSelectorClicked posts a selector
 * model, and selectSubPaymentMethod later reads that posted model back to turn an option index
 * into a name, so the selector must have been posted first. The recurring-payment toggle and the
 * tracking methods each work in their own launched coroutine.
 */
package com.telvinor.android.checkout.paymentmethod.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethod
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper
import com.telvinor.android.checkout.paymentmethod.uimodel.AddVoucherButtonUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.AllowanceCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.PaymentMethodCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.VoucherCardUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.isVoucher
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.optimizely.usecase.IsHideServiceFeeChargeEnabled
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The first three constructor arguments go only to BaseViewModel; every other dependency is kept
 * as a private field.
 */
class PaymentMethodViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getRecurringPaymentsStatus: GetRecurringPaymentsStatus,
    private val getAllowanceReference: GetAllowanceReference,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val getBasketDetails: GetBasketDetails,
    private val isLoggedIn: IsLoggedIn,
    private val getSavedRecurringPaymentMethodId: GetSavedRecurringPaymentMethodId,
    private val setSavedRecurringPaymentMethodId: SetSavedRecurringPaymentMethodId,
    private val isSodexoChainedEnabled: IsSodexoChainedEnabled,
    private val isHideServiceFeeChargeEnabled: IsHideServiceFeeChargeEnabled,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val setSelectedSubPaymentMethod: SetSelectedSubPaymentMethod,
    private val paymentMethodCardUiMapper: PaymentMethodCardUiMapper,
    private val allowanceCardUiMapper: AllowanceCardUiMapper,
    private val voucherCardUiMapper: VoucherCardUiMapper,
    private val addVoucherButtonUiMapper: AddVoucherButtonUiMapper,
    private val subPaymentMethodSelectorUiMapper: SubPaymentMethodSelectorUiMapper,
    private val deliveryTypeMapper: AnalyticsOrderModeMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val getPartnerType: GetPartnerType

) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    // Evaluated once, on first read, by blocking the calling thread until the order flow is
    // fetched; later reads return the cached value without blocking.
    val orderFlow: OrderFlow? by lazy {
        runBlocking { (getOrderFlow.execute() as Result.Success).value }
    }

    private var restaurantId: String? = null

    // These fields are exposed as read-only LiveData but written through mutable(); the allowance
    // and voucher cards receive null when the basket has no allowance or voucher.
    val paymentMethodCard: LiveData<PaymentMethodCardUiModel?> = MutableLiveData()
    val allowanceCard: LiveData<AllowanceCardUiModel?> = MutableLiveData()
    val voucherCard: LiveData<VoucherCardUiModel?> = MutableLiveData()
    val addVoucherButton: LiveData<AddVoucherButtonUiModel?> = MutableLiveData()
    // This is a SingleLiveEvent, but its current value is also read by selectSubPaymentMethod to
    // map an option index back to a sub-payment method.
    val showSubPaymentSelector: LiveData<ListSelectorUiModel<SubPaymentMethod>?> =
        SingleLiveEvent()

    // Unlike orderFlow, nothing is cached here, so every call blocks its thread until the order
    // mode is fetched; trackHasExpandedCard calls it from inside a coroutine.
    fun getOrderMode(): OrderMode =
        runBlocking { (getOrderMode.execute() as TResult.Success<OrderMode>).value }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    // Work runs in a launched coroutine, so the method returns before any card is posted, and
    // several calls can overlap.
    fun update() {
        launch {
            val basketDetailsResult = getBasketDetails.execute()
            // When the basket cannot be read, the failure is logged and nothing is posted, so
            // every card keeps its previous value.
            if (basketDetailsResult !is TResult.Success) {
                TakeawayLog.log(IllegalStateException("Getting selected payment method failed"))
                return@launch
            }
            val basketDetails = basketDetailsResult.value
            // This is a positional destructuring declaration, so the three names bind to
            // component1..component3 of the composition in declaration order, not by property
            // name.
            val (paymentMethod, allowance, voucher) = basketDetails.paymentComposition
            val price = basketDetails.subtotalIncludingFees

            // Each of these secondary lookups falls back to a default on failure (an empty status,
            // false, or a null saved method), so only a basket failure stops the update.
            val recurringPaymentsStatus = getRecurringPaymentsStatus.execute().getSuccessValueOrNull().orEmpty()
            val isLoggedIn = isLoggedIn.execute().getSuccessValueOrNull() ?: false
            val savedRecurringPaymentsMethodIdResult = getSavedRecurringPaymentMethodId.execute()
            val savedRecurringPaymentsMethod = savedRecurringPaymentsMethodIdResult.getSuccessValueOrNull()
            val isSodexoChainedEnabled = isSodexoChainedEnabled.execute().getSuccessValueOrNull() ?: false
            val isHideServiceFeeChargeEnabled = isHideServiceFeeChargeEnabled.execute().getSuccessValueOrNull() ?: false

            // The voucher and allowance presence flags are passed so the payment card is built
            // knowing what else is in the composition.
            paymentMethodCard.mutable().postValue(
                paymentMethodCardUiMapper.mapToUiModel(
                    paymentMethod,
                    price,
                    recurringPaymentsStatus,
                    savedRecurringPaymentsMethod,
                    voucher != null,
                    allowance != null,
                    isLoggedIn,
                    getCountry(),
                    language,
                    isSodexoChainedEnabled,
                    isHideServiceFeeChargeEnabled
                )
            )

            allowanceCard.mutable().postValue(
                allowance?.let {
                    // A blank reference such as "  " is turned into null here, so the allowance
                    // mapper never receives whitespace-only text.
                    val reference = getAllowanceReference.execute().getSuccessValueOrNull()
                        ?.let { if (it.isBlank()) null else it }
                    allowanceCardUiMapper.mapToUiModel(it, reference, getCountry(), language)
                }
            )

            // This posts null when the composition has no voucher.
            voucherCard.mutable().postValue(
                voucher?.let { voucherCardUiMapper.mapToUiModel(it, getCountry(), language) }
            )

            // The add-voucher button is shown only if the restaurant accepts vouchers and something is already selected
            val restaurantPaymentMethods = getRestaurantPaymentMethods.execute().getSuccessValueOrNull()
            // A failed restaurant lookup gives null, which makes this condition false. When the
            // condition is false nothing is posted, so an add-voucher model posted by an earlier
            // update stays in place. Example: the restaurant offers a voucher method and only an
            // allowance is selected, so the button is posted with a null voucher.
            if (restaurantPaymentMethods?.any { it.isVoucher() } == true &&
                (paymentMethod != null || allowance != null || voucher != null)
            ) {
                addVoucherButton.mutable()
                    .postValue(addVoucherButtonUiMapper.mapToUiModel(voucher?.voucher))
            }
        }
    }

    // The method stops without posting if the basket or the selected payment method is missing, or
    // if that method has no sub-payment methods.
    fun onSubPaymentMethodSelectorClicked() {
        launch {
            val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
            val selectedPaymentMethod =
                basketDetails?.paymentComposition?.selectedPaymentMethod ?: return@launch
            // This line serves only as a null guard; the sub-payment list itself is discarded.
            selectedPaymentMethod.paymentMethod.subPaymentMethods() ?: return@launch
            val paymentMethod = selectedPaymentMethod.paymentMethod
            val selectedSubPaymentMethod = selectedPaymentMethod.selectedSubPaymentMethod

            // The mapper receives the currently selected sub-method's name, or null when none is
            // set.
            val selectorModel = subPaymentMethodSelectorUiMapper.mapToUiModel(paymentMethod, selectedSubPaymentMethod?.name)
            showSubPaymentSelector.mutable().postValue(selectorModel)
        }
    }

    // The callback runs only after the sub-method is saved successfully; on any early return or
    // failure it is never called.
    fun selectSubPaymentMethod(optionIndex: Int, callback: () -> Unit) {
        launch {
            val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
            val paymentMethod = basketDetails?.paymentComposition?.selectedPaymentMethod?.paymentMethod ?: return@launch
            // The optionIndex must lie within the posted options list, since List.get throws for
            // an index outside it. If no selector model has been posted, the method returns
            // quietly.
            val subPaymentName = showSubPaymentSelector.value?.options?.get(optionIndex)?.domainModel?.name ?: return@launch
            val result = setSelectedSubPaymentMethod.execute(
                SetSelectedSubPaymentMethod.Parameters(
                    paymentMethodId = paymentMethod.id,
                    subPaymentName = subPaymentName
                )
            )

            if (result is TResult.Success) {
                // update() launches its own coroutine, so callback() runs before the refreshed
                // cards are posted.
                update()
                callback()
            }
        }
    }

    // Login state feeds the isLoggedIn and saved-method inputs of the payment card, so the cards
    // are rebuilt whenever it changes.
    fun onAuthenticationChanged() {
        update()
    }

    // The method reads paymentComposition.paymentMethod and exits early, saving and tracking
    // nothing, when it or its id is missing.
    fun onRecurringPaymentStateChanged(enabled: Boolean) {
        launch {
            val basketDetails = getBasketDetails.execute().getSuccessValueOrNull() ?: return@launch
            val paymentMethod = basketDetails.paymentComposition?.paymentMethod ?: return@launch
            val recurringPaymentMethodId = paymentMethod.id ?: return@launch
            setSavedRecurringPaymentMethodId.execute(
                SetSavedRecurringPaymentMethodId.Parameters(
                    paymentMethodId = recurringPaymentMethodId,
                    saved = enabled
                )
            )
            // Tracking happens only when the toggle is enabled. The result of the save call is not
            // checked before tracking.
            if (enabled) {
                trackHasSavedPaymentMethod(analyticsPaymentMethodMapper.map(recurringPaymentMethodId))
            }
        }
    }

    // This runs in its own launched coroutine, so it does not hold up the caller's coroutine. A
    // failed partner-type lookup sends null as the partner type.
    private fun trackHasSavedPaymentMethod(paymentMethod: AnalyticsPaymentMethod) {
        launch {
            trackingManager.trackHasSavedPaymentMethod(
                analyticsTitleManager.hasSavedPaymentMethod,
                paymentMethod,
                getPartnerType.execute().getSuccessValueOrNull()
            )
        }
    }

    // This and the two following methods differ only in the card name they pass to
    // trackHasExpandedCard.
    fun trackHasExpandedPaymentCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PAYMENT)
    }

    fun trackHasExpandedVoucherCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.VOUCHER)
    }

    fun trackHasExpandedTakeawayPayCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.TAKEAWAY_PAY)
    }

    // The checkout type is fixed to V2 here, just as it is for the expanded-card events.
    fun trackHasClickedAddVoucher() {
        launch {
            trackingManager.trackHasClickedAddVoucher(
                analyticsEventTitle = analyticsTitleManager.hasClickedAddVoucher,
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = getPartnerType.execute().getSuccessValueOrNull()
            )
        }
    }

    // The delivery type comes from getOrderMode(), which blocks the coroutine's thread while the
    // mode is fetched on every event.
    private fun trackHasExpandedCard(cardName: AnalyticsCheckoutCardName) {
        launch {
            trackingManager.trackHasExpandedCard(
                analyticsEventTitle = analyticsTitleManager.hasExpandedCard,
                cardName = cardName,
                deliveryType = deliveryTypeMapper.map(getOrderMode()),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = getPartnerType.execute().getSuccessValueOrNull()
            )
        }
    }
}
