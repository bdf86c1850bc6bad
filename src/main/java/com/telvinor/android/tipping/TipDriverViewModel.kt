/*
 * Loads what a courier-tipping UI needs and then follows one tip payment from the user's choice to
 * its final status. The order of calls is fixed: setArguments, then init. init posts a PENDING
 * model and fetches the order details, payment methods and tip options, plus a tip distribution
 * policy when there are options; it then posts IDLE or ERROR_NO_RETRY. User actions reach the view
 * model through listeners that getTippingUiModel wires into every model, and they become
 * navigation events or calls to action classes that receive this view model. When the user returns
 * from the browser, onBrowserResult stores the result and getTippingPaymentStatus polls every 5 s
 * for up to 60 s, reporting each outcome through onPostTipStatusChanged.
 */
package com.telvinor.android.tipping

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper
import com.telvinor.android.core.tipping.model.TippingOption
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy
import com.telvinor.android.core.tipping.usecase.GetTippingOptions
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.restaurant.model.TipDistributionPolicy
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatus
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatusEnum
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.repositories.config.country.currencyCode
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.usecase.GetPaymentMethods
import com.telvinor.android.usecase.PlaceTipPayment
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Many members are internal rather than private because the action and tracking classes receive
 * this instance and read or write its state directly.
 */
class TipDriverViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getTippingOptions: GetTippingOptions,
    private val getTippingPaymentMethods: GetTippingPaymentMethods,
    private val getTippingPaymentStatus: GetTippingPaymentStatus,
    private val getSelectedSubPaymentMethod: GetSelectedSubPaymentMethod,
    private val getTipDistributionPolicy: GetTipDistributionPolicy,
    private val getOrderDetails: GetOrderDetails,
    private val getPaymentMethods: GetPaymentMethods,
    private val getTippingOrderTotal: GetTippingOrderTotal,
    internal val placeTipPayment: PlaceTipPayment,
    internal val tippingUiModelMapper: TippingUiModelMapper,
    private val tippingPaymentMethodUiMapper: TippingPaymentMethodUiMapper,
    internal val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    internal val analyticsTippingStatusConverter: AnalyticsTippingStatusConverter,
    internal val getPartnerType: GetPartnerType
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Holds the current tipping model. Every load, selection and status change replaces it with a
     * new model (or a copy) rather than changing it in place.
     */
    val uiState: LiveData<ListItemUiModel.TippingUiModel> = MutableLiveData()
    /**
     * Each of these streams only signals that the view should open a selector, sheet or screen, so
     * Unit is all it carries.
     */
    val showPaymentMethodSelector: LiveData<Unit> = SingleLiveEvent()
    val showSubPaymentMethodSelector: LiveData<Unit> = SingleLiveEvent()
    val showTippingInfoFragment: LiveData<Unit> = SingleLiveEvent()
    val showTipPaymentSelectionFragment: LiveData<Unit> = SingleLiveEvent()
    val startGooglePayment: LiveData<GooglePayData> = SingleLiveEvent()
    val startGooglePayApp: LiveData<Unit> = SingleLiveEvent()
    val startBrowser: LiveData<String> = SingleLiveEvent()

    /**
     * Filled by fetchTippingData only when the tipping payment methods load. If that fetch fails,
     * a retry keeps the list from the earlier load.
     */
    internal var paymentMethodsList: List<TippingPaymentMethodUiModel> = emptyList()
    internal var optionsList: List<TippingOption> = emptyList()
    /**
     * Together with postedPercentage and postedPaymentMethodId, this holds the values that
     * trackHasConfirmAddTip reports. Nothing in this class assigns them.
     */
    internal var postedTipAmount: BigDecimal = BigDecimal.ZERO
    internal var postedPercentage: Int? = null
    internal var postedPaymentMethodId: String? = null
    var googlePayRequestData: JSONObject? = null
    /**
     * filterGooglePay reads this flag while the payment list is being built, so it must be set
     * before init, or before a retry, for it to take effect.
     */
    var googlePaySupportedDevice = false
    var googlePayEnabled = false
    /**
     * restartTipping sets this to true. Nothing in this class sets it back to false.
     */
    var hasRetried = false
    /**
     * These lateinit fields are read by fetchTippingData, getTippingUiModel and the tracking
     * helpers. Using this view model before setArguments throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var referralScreen: OrderDetailsReferralScreen
    internal lateinit var orderNumber: String
    internal lateinit var tippingReturnUrl: String
    /**
     * paymentQuery is the encoded query from a successful browser return. invoiceKey identifies
     * the payment to poll. While invoiceKey is null, getTippingPaymentStatus starts no poll.
     */
    internal var paymentQuery: String? = null
    internal var invoiceKey: String? = null
    /**
     * The running poll, if there is one. getTippingPaymentStatus checks this so that only one poll
     * runs at a time.
     */
    private var paymentStatusJob: Job? = null
    /**
     * The time spent so far in the current poll. It is kept when the job is cancelled, so a later
     * poll only gets what is left of the 60 s limit. resetPaymentStatusRequest sets it back to
     * zero.
     */
    internal var paymentStatusJobElapsedTime: Long = 0L
    /**
     * The tip state learned from the browser. It is SUCCESS once onBrowserResult saw neither a
     * cancel code nor a failure code. getTippingPaymentStatus reads it and may clear it.
     */
    internal var browserTipState: TippingState? = null

    /**
     * Must run before init and before any listener fires, because these values are lateinit.
     */
    fun setArguments(orderNumber: String, referralScreen: OrderDetailsReferralScreen, tippingReturnUrl: String) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
        this.tippingReturnUrl = tippingReturnUrl
    }

    fun init() {
        fetchTippingData()
    }

    private fun fetchTippingData() {
        launch {
            // The processing (PENDING) model is shown before any request, and the arguments from
            // setArguments must already be set.
            mutable(uiState).postValue(getTippingUiModel(state = TippingState.PENDING))

            // An order that cannot be loaded, or whose mode is neither DELIVERY nor PICKUP,
            // becomes null here, and the else branch at the end then posts ERROR_NO_RETRY.
            val orderDetails = getOrderDetails.execute(GetOrderDetails.Parameters(orderNumber, referralScreen)).getSuccessValueOrNull()
                ?.takeIf { it.orderMode.isOneOf(OrderMode.DELIVERY, OrderMode.PICKUP) }

            if (orderDetails != null) {
                // The tipping methods are requested only when the general payment methods loaded.
                // The mapper combines both lists.
                val paymentMethods = getPaymentMethods.execute().getSuccessValueOrNull()
                val tippingPaymentMethods = paymentMethods?.let {
                    getTippingPaymentMethods.execute().successValue()
                }
                // The tip options are computed from this total, which is the product prices
                // together with the order discount. If the total cannot be computed, the options
                // are built from zero.
                val orderTotal = getTippingOrderTotal(orderDetails.products.map { it.totalPrice }, orderDetails.discount)
                optionsList = getTippingOptions.execute(GetTippingOptions.Params(orderTotal)).getSuccessValueOrNull().orEmpty()

                if (tippingPaymentMethods != null) {
                    // Google Pay is left out on devices that don't support it
                    paymentMethodsList = tippingPaymentMethodUiMapper
                        .map(paymentMethods.orEmpty(), tippingPaymentMethods)
                        .filterGooglePay()
                }

                // An empty method list, including one left empty because a fetch failed, posts
                // ERROR_NO_RETRY even when the order loaded.
                if (paymentMethodsList.isNotEmpty()) {
                    // getDefaultPaymentMethod calls first(), so it is only safe here, after the
                    // isNotEmpty check.
                    val selectedPaymentMethod = getDefaultPaymentMethod()
                    val selectedSubPaymentMethod = getSelectedSubPaymentMethodName(
                        selectedPaymentMethod.paymentMethodId,
                        selectedPaymentMethod.subPaymentMethods.filterIsInstance<TippingSubPaymentMethodUiModel>()
                    )

                    // Fetching tip distribution policy, skipping if there are no courier percentages
                    val tipDistributionPolicy = if (optionsList.isEmpty()) {
                        null
                    } else {
                        // From checkout, the policy is looked up by the restaurant id. From any
                        // other referral screen, it is looked up by the order id.
                        val identifiers = run {
                            if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
                                GetTipDistributionPolicy.Parameters.RestaurantBased(orderDetails.restaurantId)
                            } else {
                                GetTipDistributionPolicy.Parameters.OrderBased(orderDetails.orderId)
                            }
                        }

                        identifiers.let {
                            getTipDistributionPolicy.execute(it).successValue()
                        }
                    }

                    mutable(uiState).postValue(
                        getTippingUiModel(
                            state = TippingState.IDLE,
                            orderDetails = orderDetails,
                            selectedPaymentMethod = selectedPaymentMethod,
                            selectedSubPaymentMethod = selectedSubPaymentMethod,
                            tippingDistributionPolicy = tipDistributionPolicy
                        )
                    )
                } else {
                    mutable(uiState).postValue(getTippingUiModel(state = TippingState.ERROR_NO_RETRY))
                }
            } else {
                mutable(uiState).postValue(getTippingUiModel(state = TippingState.ERROR_NO_RETRY))
            }
        }
    }

    /**
     * Picks the method the user chose last time if it is still offered. For example, with ids [A,
     * B, C] and a stored B, indexOf gives 1 and B is returned. A stored A gives 0, and an unknown
     * id gives -1; both fall back to first(), which is A.
     */
    private fun getDefaultPaymentMethod(): TippingPaymentMethodUiModel {
        val lastPaymentMethod = Prefs.Payment.lastPaymentMethod.get()
        val index = paymentMethodsList.map { it.paymentMethodId }.indexOf(lastPaymentMethod)
        return if (index > 0) {
            paymentMethodsList[index]
        } else {
            paymentMethodsList.first()
        }
    }

    /**
     * Picks which sub-method to show as selected for a payment method. It uses the stored
     * sub-method for that method if one matches, otherwise the first entry, and returns null only
     * when the list is empty.
     */
    internal suspend fun getSelectedSubPaymentMethodName(
        paymentMethodId: String,
        allSubPaymentMethods: List<TippingSubPaymentMethodUiModel>
    ): TippingSubPaymentMethodUiModel? {
        // A failed lookup, or a stored value that is not a String, becomes an empty id.
        val subPaymentId = getSelectedSubPaymentMethod.execute(
            GetSelectedSubPaymentMethod.Parameters(paymentMethodId)
        ).successValueOrNull as? String ?: ""

        // The stored id is compared with each item's display text, ignoring case. For example, a
        // stored "bank b" selects an item whose text is "Bank B".
        val filteredList = allSubPaymentMethods.filter { item ->
            item.text.equals(subPaymentId, ignoreCase = true)
        }
        return if (filteredList.isNotEmpty()) {
            filteredList[0]
        } else allSubPaymentMethods.firstOrNull()
    }

    /**
     * Only the state argument is required. The defaults give the PENDING and error models with no
     * order, a zero tip and no selection.
     */
    internal suspend fun getTippingUiModel(
        state: TippingState,
        orderDetails: OrderDetails? = null,
        tipAmount: BigDecimal = BigDecimal.ZERO,
        selectedPaymentMethod: TippingPaymentMethodUiModel? = null,
        selectedSubPaymentMethod: TippingSubPaymentMethodUiModel? = null,
        tippingDistributionPolicy: TipDistributionPolicy? = null
    ): ListItemUiModel.TippingUiModel {

        // optionsList and paymentMethodsList are read at call time, so they must be updated before
        // this is called. Every model carries these listeners, which send the view's clicks back
        // to this view model.
        return tippingUiModelMapper.mapTippingUiModel(
            country = getCountry(),
            language = language,
            referralScreen = referralScreen,
            orderDetails = orderDetails,
            tipAmount = tipAmount,
            tippingState = state,
            tipOptionsList = optionsList,
            paymentMethodUiModel = selectedPaymentMethod,
            paymentMethodsListUiModel = paymentMethodsList,
            recentTippingBank = selectedSubPaymentMethod,
            tipDistributionPolicy = tippingDistributionPolicy,
            onSelectOptionListener = this::onTippingOptionSelected,
            onPaymentMethodSpinnerClickListener = ::showPaymentsDialog,
            onSubPaymentSpinnerClickListener = ::showSubPaymentsSelector,
            onRetryClickListener = this::restartTipping,
            onClickTipCourier = ::showPaymentBottomSheet,
            onInfoClickListener = { showTippingInfoFragment() },
            onClickCtaListener = this::confirmTip
        )
    }

    private fun showPaymentsDialog() {
        mutable(showPaymentMethodSelector).postValue(Unit)
    }

    private fun showSubPaymentsSelector() {
        mutable(showSubPaymentMethodSelector).postValue(Unit)
    }

    /**
     * Records the add-tip analytics event first and then asks the view to open the sheet for
     * choosing the tip payment.
     */
    internal fun showPaymentBottomSheet() {
        trackHasClickedAddTip()
        mutable(showTipPaymentSelectionFragment).postValue(Unit)
    }

    private fun showTippingInfoFragment() {
        trackHasTipInfoClicked()
        mutable(showTippingInfoFragment).postValue(Unit)
    }

    fun onPaymentMethodSelected(selectedIndex: Int) {
        launch {
            // Selection changes apply only once the Card model is showing (the action checks it).
            // selectedIndex must be a valid position in paymentMethodsList.
            PaymentMethodSelectedAction(this@TipDriverViewModel, selectedIndex)()
        }
    }

    /**
     * Does nothing unless the Card model is showing. selectedIndex indexes the sub-methods of the
     * payment method that is currently selected.
     */
    fun onPaymentBankSelected(selectedIndex: Int) {
        val state = uiState.value as? ListItemUiModel.TippingUiModel.Card ?: return

        // The selected position in the Card's list is used to index paymentMethodsList. This
        // relies on both lists being in the same order, with exactly one entry marked selected.
        val selectedPaymentMethodIndex = state.paymentMethodsList.indexOfFirst { it.isSelected }
        val selectedPaymentMethod = paymentMethodsList[selectedPaymentMethodIndex]
        val selectedBank = selectedPaymentMethod.subPaymentMethods[selectedIndex]
        val updatedSubPaymentMethod = tippingUiModelMapper.mapTipSubPaymentsUiModel(selectedPaymentMethod, selectedBank)

        trackHasSelectedBank(selectedBank.text)

        // Only the sub-payment list changes. The rest of the Card model is copied as it is.
        mutable(uiState).postValue(state.copy(subPaymentsList = updatedSubPaymentMethod))
    }

    private fun onTippingOptionSelected(selectedIndex: Int) {
        launch {
            // The options already carry their amounts, computed from the tipping order total
            // when they were fetched; selectedIndex must be a valid position in optionsList.
            TippingOptionSelectedAction(this@TipDriverViewModel, selectedIndex)()
        }
    }

    /**
     * Records the retry first, then loads everything again. The PENDING model replaces the error
     * model before any request is made.
     */
    private fun restartTipping() {
        trackHasClickedTryAgain()
        hasRetried = true
        // A retry repeats the whole load, starting with the processing (PENDING) state.
        fetchTippingData()
    }

    /**
     * A null Uri is ignored. An unknown or missing resultCode is not in either list, so it falls
     * to the success branch.
     */
    fun onBrowserResult(resultData: Uri?) {
        resultData?.let {
            val resultCode = it.getQueryParameter(PAYMENT_STATUS_INTENT_RESULT_CODE)

            // For example, resultCode=expired matches the failure list and posts FAILED. In that
            // case the query is not stored and browserTipState is left unchanged.
            if (BROWSER_RESULT_CODES_CANCELLED.contains(resultCode)) {
                onPostTipStatusChanged(TippingState.CANCELLED)
            } else if (BROWSER_RESULT_CODES_FAILED.contains(resultCode)) {
                onPostTipStatusChanged(TippingState.FAILED)
            } else {
                // The raw encoded query is kept so that the status request can send it along with
                // invoiceKey.
                paymentQuery = it.encodedQuery
                browserTipState = TippingState.SUCCESS
            }
        }
    }

    fun confirmTip() {
        // Confirming does nothing unless the Card model is showing. The payment is completed in
        // the browser (or Google Pay); its status is polled on return.
        confirmTipCoroutine()
    }

    /**
     * Checks the result of a payment that left the app. Call this when the user comes back to the
     * screen.
     */
    fun getTippingPaymentStatus() {
        // Returns at once if a poll is already running, so calling this twice starts only one
        // poll.
        if (paymentStatusJob?.isActive == true) return

        // A PENDING browser state here means the browser returned without a result that set
        // SUCCESS, so the tip counts as cancelled. Clearing invoiceKey first also stops the poll
        // below from starting. The state is cleared so that the return is handled only once.
        if (browserTipState == TippingState.PENDING) {
            browserTipState = null
            resetPaymentStatusRequest()
            onPostTipStatusChanged(TippingState.CANCELLED)
        }

        // Without an invoiceKey there is nothing to poll, and no state is posted.
        invoiceKey?.let { key ->
            val paramsPaymentStatus = GetTippingPaymentStatus.Parameters(key, paymentQuery)
            val startTime = System.currentTimeMillis()
            // Only the part of the 60 s limit that is left is allowed here. For example, if an
            // earlier poll was cancelled after 20 s, this poll gets 40 s.
            val remainingTimeout = PAYMENT_STATUS_REQUEST_RETRY_DURATION - paymentStatusJobElapsedTime

            paymentStatusJob = launch {
                // A non-PENDING status ends the loop with that result. A PENDING status waits 5 s
                // and asks again. With no earlier elapsed time and requests that return at once,
                // requests go out at 0, 5, … 60 s, and TIMEOUT is posted after 13 requests.
                do {
                    when (val result = getTippingPaymentStatus.execute(paramsPaymentStatus)) {
                        is Result.Success -> {
                            if (result.value.status != TippingPaymentStatusEnum.PENDING) {
                                handlePaymentStatusResult(result.value)
                                break
                            } else {
                                // This measures only from the start of this poll. Time spent in an
                                // earlier poll is already taken out of remainingTimeout.
                                paymentStatusJobElapsedTime = System.currentTimeMillis() - startTime

                                if (paymentStatusJobElapsedTime >= remainingTimeout) {
                                    onPostTipStatusChanged(TippingState.TIMEOUT)
                                    break
                                } else {
                                    delay(PAYMENT_STATUS_REQUEST_RETRY_DELAY)
                                }
                            }
                        }
                        else -> {
                            // Any result that is not a success stops the poll at once with
                            // ERROR_NO_RETRY, without retrying.
                            onPostTipStatusChanged(TippingState.ERROR_NO_RETRY)
                            break
                        }
                    }
                } while (paymentStatusJobElapsedTime < remainingTimeout)
            }
        }
    }

    /**
     * Maps the backend's final status to the matching UI state. Any other value falls back to
     * PENDING.
     */
    private fun handlePaymentStatusResult(result: TippingPaymentStatus) {
        when (result.status) {
            TippingPaymentStatusEnum.SUCCESS -> {
                onPostTipStatusChanged(TippingState.SUCCESS)
            }
            TippingPaymentStatusEnum.FAILED -> {
                onPostTipStatusChanged(TippingState.FAILED)
            }
            TippingPaymentStatusEnum.CANCELLED -> {
                onPostTipStatusChanged(TippingState.CANCELLED)
            }
            else -> {
                onPostTipStatusChanged(TippingState.PENDING)
            }
        }
    }

    fun onPostTipStatusChanged(state: TippingState, trackStatusUpdate: Boolean = false) {
        launch {
            // Analytics runs only when the caller asks for it.
            PostTipStatusChangedAction(trackStatusUpdate, state, this@TipDriverViewModel)()
        }
    }

    /**
     * Clearing invoiceKey stops new polls from starting. Setting the elapsed time back to zero
     * gives the next payment the full 60 s.
     */
    internal fun resetPaymentStatusRequest() {
        invoiceKey = null
        cancelPaymentStatusJob()
        paymentStatusJobElapsedTime = 0L
    }

    /**
     * Stops the poll but keeps paymentStatusJobElapsedTime, so a later getTippingPaymentStatus
     * continues within what is left of the limit.
     */
    fun cancelPaymentStatusJob() {
        paymentStatusJob?.cancel()
    }

    /**
     * Falls back to zero when the use case gives no success value.
     */
    private suspend fun getTippingOrderTotal(prices: List<BigDecimal>, discount: BigDecimal): BigDecimal {
        return getTippingOrderTotal.execute(GetTippingOrderTotal.Params(prices, discount)).successValue() ?: BigDecimal.ZERO
    }

    /**
     * Drops the entry whose id is "30" unless googlePaySupportedDevice is true. Every other method
     * is kept.
     */
    private fun List<TippingPaymentMethodUiModel>.filterGooglePay(): List<TippingPaymentMethodUiModel> {
        return this.filterNot { it.paymentMethodId == "30" && !googlePaySupportedDevice }
    }

    /**
     * Exactly four states count as errors. PENDING, IDLE and SUCCESS are not among them.
     */
    internal fun isErrorState(state: TippingState) =
        state == TippingState.CANCELLED || state == TippingState.ERROR_NO_RETRY ||
            state == TippingState.FAILED || state == TippingState.TIMEOUT

    private fun trackHasClickedAddTip() {
        launch {
            TrackHasClickedAddTipCoroutine(this@TipDriverViewModel).track()
        }
    }

    private fun trackHasClickedTryAgain() {
        launch {
            TrackHasClickedTryAgainCoroutine(this@TipDriverViewModel).track()
        }
    }

    /**
     * Like the other tracking helpers, this runs in its own coroutine, so the caller does not wait
     * for analytics.
     */
    internal fun trackHasAddedTip() {
        launch {
            TrackHasAddedTipCoroutine(this@TipDriverViewModel).track()
        }
    }

    private fun trackHasTipInfoClicked() {
        launch {
            trackingManager.trackHasClickedTippingInfo(
                analyticsTitleManager.hasClickedTippingInfo,
                orderNumber,
                getPartnerType.execute().getSuccessValueOrNull()
            )
        }
    }

    /**
     * The amount is reported together with the country's currency code, so the event records both
     * the value and its currency.
     */
    internal suspend fun trackHasSelectedTipPercentage(percentage: Int, tipAmount: BigDecimal) {
        trackingManager.trackHasSelectedTipPercentage(
            percentage,
            tipAmount,
            getCountry().currencyCode
        )
    }

    internal fun trackHasSelectedPaymentMethod(paymentMethod: String) {
        trackingManager.trackHasSelectedTippingPaymentMethod(analyticsPaymentMethodMapper.map(paymentMethod))
    }

    /**
     * Reports the confirmed tip from the posted fields.
     */
    internal suspend fun trackHasConfirmAddTip() {
        val orderNumber = orderNumber
        // If either postedPercentage or postedPaymentMethodId is null, nothing is sent.
        postedPercentage?.let { postedPercentage ->
            postedPaymentMethodId?.let { postedPaymentMethodId ->
                trackingManager.trackHasConfirmAddTip(
                    postedPercentage,
                    orderNumber,
                    postedTipAmount,
                    getCountry().currencyCode,
                    analyticsPaymentMethodMapper.map(postedPaymentMethodId)
                )
            }
        }
    }

    /**
     * Sends the bank's display text, the same text that getSelectedSubPaymentMethodName matches
     * against.
     */
    private fun trackHasSelectedBank(selectedBank: String) {
        trackingManager.trackHasSelectedTippingBank(selectedBank)
    }

    companion object {

        /**
         * The name of the query parameter in the browser return Uri that onBrowserResult reads.
         */
        private const val PAYMENT_STATUS_INTENT_RESULT_CODE = "resultCode"

        /**
         * onBrowserResult matches the result code exactly, so it is case-sensitive.
         */
        val BROWSER_RESULT_CODES_CANCELLED = listOf("cancelled")
        val BROWSER_RESULT_CODES_FAILED = listOf("refused", "failure", "expired")
        /**
         * Together these limit the poll to 60 s, with 5 s between status requests.
         */
        private const val PAYMENT_STATUS_REQUEST_RETRY_DURATION = 60_000L
        private const val PAYMENT_STATUS_REQUEST_RETRY_DELAY = 5_000L
        const val ANALYTICS_TIP_THE_COURIER = "Tip the courier"
    }
}
