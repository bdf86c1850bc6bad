package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryAreaAction
import com.telvinor.android.analytics.AnalyticsDeliveryAreaDeclineType
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationTracking
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage
import com.telvinor.android.core.checkout.ordertime.GetOrderAvailableTimes
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.usecase.GetOrderMode
import javax.inject.Inject
import kotlinx.coroutines.launch

class CheckoutOverviewViewModel @Inject constructor(
    private val getOrderMode: GetOrderMode,
    private val getOrderAvailableTimes: GetOrderAvailableTimes,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val setSelectedOrderTime: SetSelectedOrderTime,
    private val prefillPage: PrefillCheckoutPage,
    private val orderTimeUiMapper: OrderTimeUiMapper,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper
) : BaseViewModel() {

    val orderMode: LiveData<OrderMode> = MutableLiveData()

    val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData()

    val loadingState: LiveData<CheckoutFormMode> = MediatorLiveData()

    private val availableTimes: LiveData<List<String>> = MutableLiveData()

    private val selectedOrderTime: LiveData<String> = MutableLiveData()

    private val isTimeSelected: LiveData<Boolean> = MutableLiveData()

    fun trackHasSeenErrorPopup(errorMessage: String, action: String) {
        // Nothing is tracked until an order mode has been posted.
        val currentOrderMode = orderMode.value ?: return
        trackingManager.trackHasSeenErrorPopup(
            eventTitle = analyticsTitleManager.getHasSeenErrorPopup(),
            screenName = AnalyticsScreenName.CHECKOUT,
            errorMessage = errorMessage,
            action = action,
            orderType = analyticsOrderModeMapper.map(currentOrderMode),
            checkoutType = AnalyticsCheckoutType.V2,
            partnerType = getPartnerType(),
            declineType = null,
            oldValue = null,
            newValue = null
        )
    }

    fun trackOrderModeSwitchEvent(orderMode: OrderMode) {
        trackingManager.trackOrderModeSwitch(
            eventTitle = analyticsTitleManager.getSwitchOrderMode(),
            orderType = analyticsOrderModeMapper.map(orderMode),
            screenName = AnalyticsScreenName.CHECKOUT
        )
    }

    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    fun trackAcceptedDeliveryAreaErrorPopup(error: DeliveryAreaValidationTracking) {
        trackingManager.trackHasAcceptedErrorPopup(
            AnalyticsDeliveryAreaAction.ACCEPTED,
            error.analyticsErrorMessage,
            oldValue = error.oldValue,
            newValue = error.newValue
        )
    }

    fun trackClosedDeliveryAreaErrorPopup(error: DeliveryAreaValidationTracking) {
        trackingManager.trackHasClosedErrorPopup(
            AnalyticsDeliveryAreaAction.DECLINED,
            error.analyticsErrorMessage,
            oldValue = error.oldValue,
            newValue = error.newValue
        )
    }

    /**
     * Order, checkout and partner type are left null for delivery area popups, unlike the generic
     * error popup.
     */
    fun trackSeenDeliveryAreaErrorPopup(error: DeliveryAreaValidationTracking) {
        trackingManager.trackHasSeenErrorPopup(
            eventTitle = analyticsTitleManager.getHasSeenErrorPopup(),
            screenName = AnalyticsScreenName.CHECKOUT,
            errorMessage = error.analyticsErrorMessage.value,
            action = AnalyticsDeliveryAreaAction.SHOWN.value,
            orderType = null,
            checkoutType = null,
            partnerType = null,
            declineType = AnalyticsDeliveryAreaDeclineType.CANCEL.value,
            oldValue = error.oldValue,
            newValue = error.newValue
        )
    }

    private fun trackDuplicateOrderWarning(eventTitle: AnalyticsEventTitle, dialogAction: DialogActionTracking) {
        trackingManager.trackDialog(
            eventTitle = eventTitle,
            componentName = DialogComponentNameTracking.DOUBLE_ORDER,
            componentType = DialogComponentTypeTracking.DIALOG,
            dialogAction = dialogAction,
            dialogType = DialogTypeTracking.WARNING,
            dialogMessage = null
        )
    }

    /**
     * When prefilling fails, null is posted to both the form mode and the loading state.
     */
    private suspend fun prefillForms() {
        val formMode = prefillPage.execute().successValueOrNull
        mutable(checkoutFormMode).postValue(formMode)
        mutable(loadingState).postValue(formMode)
    }

    /**
     * With no arguments, every validation scope is run.
     */
    fun validate(vararg scope: ValidationScope = ValidationScope.values()) {
        launch { executeValidation(*scope) }
    }

    fun refreshAvailableOrderTime() {
        launch { loadOrderTimes() }
    }

    suspend fun loadOrderTimes() {
        // The cast throws ClassCastException if the order mode lookup does not succeed, which
        // cancels this load.
        val orderMode = (getOrderMode.execute() as TResult.Success).value
        // When fetching the times fails, nothing is posted, so the previous list and selection
        // stay as they were.
        getOrderAvailableTimes.execute(GetOrderAvailableTimes.Params(null)).successValueOrNull?.also { apiTimes ->
            val orderTimes = apiTimes.map { time ->
                orderTimeUiMapper.mapToString(time, orderMode)
            }
            mutable(availableTimes).postValue(orderTimes)
            val currentOrderTime = getSelectedOrderTime.execute().successValueOrNull
            // Keep the stored time while it is still offered, otherwise fall back to ASAP or to no selection
            if (currentOrderTime == null || !apiTimes.contains(currentOrderTime)) {
                when {
                    apiTimes.contains("ASAP") -> selectTime("ASAP")
                    else -> selectTime(null)
                }
            } else {
                selectTime(currentOrderTime)
            }
        }
    }

    /**
     * Display state is posted first, then the raw time is stored, then only the order time scope
     * is validated. Passing null clears the selection and posts false to isTimeSelected.
     */
    suspend fun selectTime(time: String?) {
        // This throws the same way as in loadOrderTimes when the order mode result is not a
        // success.
        val orderMode = (getOrderMode.execute() as TResult.Success).value
        val mappedTime = orderTimeUiMapper.mapToString(time, orderMode)
        mutable(selectedOrderTime).postValue(mappedTime)
        mutable(isTimeSelected).postValue(time != null)
        setSelectedOrderTime.execute(SetSelectedOrderTime.Params(time))
        executeValidation(ValidationScope.ORDER_TIME)
    }

    fun setSelectedTimeIndex(index: Int) {
        launch {
            val orderTime = getOrderAvailableTimes.execute(GetOrderAvailableTimes.Params(null))
                .successValueOrNull?.getOrNull(index)
            selectTime(orderTime)
        }
    }

    fun getSelectedTimeIndex(): Int {
        // Returns -1 when the selected time is not in the list, and 0 only when no times are
        // loaded. The comparison is between mapped display strings, which matches because both
        // lists are built with the same mapper.
        return availableTimes.value?.indexOf(selectedOrderTime.value) ?: 0
    }
}
