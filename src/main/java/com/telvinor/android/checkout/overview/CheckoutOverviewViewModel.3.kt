package com.telvinor.android.checkout.overview

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel
import com.telvinor.android.checkout.overview.uimodel.CheckoutCtaUiModel
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@SuppressLint("CheckResult")
@Suppress("LargeClass", "LongParameterList", "TooManyFunctions", "LongClass")
class CheckoutOverviewViewModel(
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val setOrderMode: SetOrderMode,
    private val getCheckoutFormMode: GetCheckoutFormMode,
    private val dispatchers: CoroutineContextProvider,
) : BaseViewModel() {
    /**
     * restaurantId must be assigned before it is first read, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var restaurantId: String

    // Validation live data
    val emailAddressValidation: LiveData<String> = MutableLiveData()
    val fullNameValidation: LiveData<String> = MutableLiveData()
    val phoneNumberValidation: LiveData<String> = MutableLiveData()
    val streetAndHouseNumberValidation: LiveData<String> = MutableLiveData()
    val postcodeValidation: LiveData<String> = MutableLiveData()
    val cityValidation: LiveData<String> = MutableLiveData()
    val accessCodeValidation: LiveData<String> = MutableLiveData()
    val apartmentNameValidation: LiveData<String> = MutableLiveData()
    val companyNameValidation: LiveData<String> = MutableLiveData()
    val entranceValidation: LiveData<String> = MutableLiveData()
    val doorValidation: LiveData<String> = MutableLiveData()
    val flatNumberValidation: LiveData<String> = MutableLiveData()
    val taxIdValidation: LiveData<String> = MutableLiveData()
    val floorValidation: LiveData<String> = MutableLiveData()
    val intercomValidation: LiveData<String> = MutableLiveData()
    val stockValidation: LiveData<String> = MutableLiveData()

    val currentValidEmail: LiveData<String> = MutableLiveData()
    val restaurant: LiveData<Restaurant> = MutableLiveData()
    val menu: LiveData<Menu> = MutableLiveData()

    val selectedOrderTime: LiveData<String> = MutableLiveData()

    val availableTimes: LiveData<List<String>> = MutableLiveData()

    val ctaState: LiveData<ButtonStateUiModel> = MutableLiveData()

    val banners: LiveData<List<CheckoutBanner>> = MutableLiveData()

    val showDineInSection: LiveData<Boolean> = MutableLiveData()

    val orderMode: LiveData<OrderMode> = MutableLiveData()

    val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData()

    val restaurantAddressCard: LiveData<RestaurantAddressUiModel> = MediatorLiveData()

    val formCard: LiveData<FormCardUiModel> = MutableLiveData()

    val basketItemCount: LiveData<Int> = MutableLiveData()

    val initializationError: LiveData<EmptyStateUiModel> = MutableLiveData()

    /**
     * This is a SingleLiveEvent, used for one-off events instead of state that persists.
     */
    val orderPlacementError: LiveData<OrderPlacementErrorUiModel> = SingleLiveEvent()

    val startGooglePayment: LiveData<GooglePayUiModel> = MutableLiveData()

    val paymentStatus: LiveData<PaymentStatusUiModel> = MutableLiveData()

    val timeSelectionError: LiveData<Boolean> = MutableLiveData()

    val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel> =
        MutableLiveData()

    val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> =
        MutableLiveData()

    val isLoadingPlaceOrder: LiveData<Boolean> = MutableLiveData()
    val onUserLoggedOut: LiveData<Unit> = SingleLiveEvent()
    val cta: LiveData<CheckoutCtaUiModel> = MediatorLiveData()
    val navigateToPasswordFragment: LiveData<String> = SingleLiveEvent()
    val navigateToBasket: LiveData<Unit> = SingleLiveEvent()
    val navigateToRestaurantList: LiveData<RestaurantListLocation> = SingleLiveEvent()
    val loadingState: LiveData<CheckoutFormMode> = MediatorLiveData()

    var googlePayEnabled: Boolean = false

    fun getPartnerType(): String? = restaurant.value?.partnerType?.type

    private var validationState: CheckoutValidationState = CheckoutValidationState()

    /**
     * getOrderFlow runs once, on first access, and its result is cached for the life of the view
     * model.
     */
    val orderFlow: OrderFlow by lazy { getOrderFlow() }

    /**
     * Every change to the validation state goes through here so errors can be tracked against the
     * previous state before it is replaced.
     */
    private fun setValidationState(value: CheckoutValidationState) {
        trackValidationErrors(oldValue = validationState, newValue = value)
        validationState = value
    }

    fun loadInitialData() {
        launch {
            // The cast assumes the order mode result is a Success; any other TResult throws a
            // ClassCastException and aborts the rest of initialization.
            orderMode.mutable().postValue((getOrderMode.execute() as TResult.Success).value)

            // The onboarding use case is launched on the main dispatcher, while the surrounding
            // work runs in the view model's own coroutine context.
            withContext(dispatchers.main) {
                onboardingUseCase.launch()
            }

            prefillForms()

            // When restaurant data can't be loaded, the menu, order times, validation and the
            // clearing of the loading state are all skipped, so loadingState keeps its previous
            // value.
            if (!loadRestaurantData()) {
                return@launch
            }

            // Menu and order times are loaded only after the restaurant data, and validation runs
            // only after both, so the checks see the loaded data.
            loadMenu()
            loadOrderTimes()

            executeValidation()
            updateDineInSectionVisibility()
            updateBasketItemCount()
            // Posting null to loadingState is the signal that initial loading has finished.
            loadingState.mutable().postValue(null)
        }
    }

    fun setOrderMode(orderMode: OrderMode) {
        // runBlocking blocks the calling thread until the stored order mode is updated, so the
        // posted value and the order-time validation that follow never run ahead of it.
        runBlocking { setOrderMode.execute(orderMode) }
        this.orderMode.mutable().postValue(orderMode)
        validate(ValidationScope.ORDER_TIME)
    }

    /**
     * This is false while checkoutFormMode has no value yet.
     */
    fun isFullForm(): Boolean = checkoutFormMode.value == CheckoutFormMode.FULL_FORM

    /**
     * This blocks the caller while the order mode is read; a non-success result counts as not
     * dine-in.
     */
    fun isDineIn(): Boolean = runBlocking { getOrderMode.execute().getSuccessValueOrNull() == OrderMode.DINE_IN }

    /**
     * This blocks the caller while the order mode is read; a non-success result counts as not
     * delivery.
     */
    fun isDelivery(): Boolean = runBlocking { getOrderMode.execute().getSuccessValueOrNull() == OrderMode.DELIVERY }
}
