/*
 * Drives the checkout overview screen. It loads the restaurant, menu, order times and prefilled
 * form data, validates the form field by field, decides the state of the order button and places
 * the order, reporting each outcome to the screen through LiveData. Loading starts at
 * loadInitialData, which must follow setRestaurantId. Field edits and time or mode changes feed
 * back into executeValidation, which stores results in validationState under a mutex and then
 * refreshes the field errors, the form card and the button. placeOrder checks the delivery area
 * first, then places the order and sends each error kind to a dialog, navigation event, Google Pay
 * request or error model. Validation changes and user actions also go to analytics through the
 * tracking helpers.
 */
package com.telvinor.android.checkout.overview

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryAreaAction
import com.telvinor.android.analytics.AnalyticsDeliveryAreaDeclineType
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsFormErrorType
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsFormType
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationTracking
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper
import com.telvinor.android.checkout.overview.uimodel.CheckoutCtaUiModel
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.commonkotlin.util.isOneOf
import com.telvinor.android.commonkotlin.util.orZero
import com.telvinor.android.commonkotlin.util.timeString
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidAccessCode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidApartmentName
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCompanyName
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidDoor
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidEntrance
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFlatNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFloor
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidIntercom
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStock
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidTaxId
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.AccessCodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.ApartmentNameValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CompanyNameValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DoorValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.EntranceValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FlatNumberValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FloorValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.IntercomValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StockValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.TaxIdValidator
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage
import com.telvinor.android.core.checkout.ordertime.GetOrderAvailableTimes
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime
import com.telvinor.android.core.checkout.overview.UpdateDeliveryArea as UpdateDeliveryAreaLegacy
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.model.BasketDetails
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.personaldetails.usecase.SetPersonalDetails
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen
import com.telvinor.android.domain.tracking.TrackOneAppEventCheckoutView
import com.telvinor.android.optimizely.feature.ConfirmDuplicateOrders
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.ui.R
import com.telvinor.android.usecase.ClearNewsletterOptInCache
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.Logout
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// View model of the checkout overview screen. It holds the use cases, mappers
// and analytics helpers, and the live data the screen observes.
@SuppressLint("CheckResult")
@Suppress("LargeClass", "LongParameterList", "TooManyFunctions", "LongClass")
class CheckoutOverviewViewModel @Inject internal constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val menuRepository: MenuRepository,
    private val restaurantRepository: RestaurantRepository,
    private val getServerTime: GetServerTime,
    private val getOrderAvailableTimes: GetOrderAvailableTimes,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val setSelectedOrderTime: SetSelectedOrderTime,
    private val isRestaurantOpen: IsRestaurantOpen,
    private val isValidFullName: IsValidFullName,
    private val isValidEmailAddress: IsValidEmailAddress,
    private val isValidPhoneNumber: IsValidPhoneNumber,
    private val isValidStreetAndHouseNumber: IsValidStreetNameAndHouseNumber,
    private val isValidPostcode: IsValidPostcode,
    private val isValidCity: IsValidCity,
    private val isValidAccessCode: IsValidAccessCode,
    private val isValidApartmentName: IsValidApartmentName,
    private val isValidCompanyName: IsValidCompanyName,
    private val isValidDoor: IsValidDoor,
    private val isValidEntrance: IsValidEntrance,
    private val isValidFlatNumber: IsValidFlatNumber,
    private val isValidTaxId: IsValidTaxId,
    private val isValidFloor: IsValidFloor,
    private val isValidIntercom: IsValidIntercom,
    private val isValidStock: IsValidStock,
    private val isValidPaymentMethod: IsValidPaymentMethod,
    private val updateDeliveryArea: UpdateDeliveryArea,
    internal val setPersonalDetails: SetPersonalDetails,
    internal val setDeliveryAddress: SetDeliveryAddress,
    private val getCheckoutFormDescription: GetCheckoutFormDescription,
    private val getOrderMode: GetOrderMode,
    internal val getOrderFlow: GetOrderFlow,
    private val setOrderMode: SetOrderMode,
    private val prefillPage: PrefillCheckoutPage,
    private val getBasket: GetBasket,
    private val logout: Logout,
    private val getMinimumOrderValueDetails: GetMinimumOrderValueDetails,
    private val getBasketDetails: GetBasketDetails,
    internal val getCheckoutFormMode: GetCheckoutFormMode,
    private val getAllowanceReference: GetAllowanceReference,
    private val getRecurringPaymentStatus: GetRecurringPaymentsStatus,
    private val placeOrder: PlaceOrder,
    private val clearNewsletterOptInCache: ClearNewsletterOptInCache,
    private val setCurrentOrder: SetCurrentOrder,
    private val trackOneAppEventCheckoutView: TrackOneAppEventCheckoutView,
    private val updateDeliveryAreaLegacy: UpdateDeliveryAreaLegacy,
    private val orderPlacementErrorUiMapper: OrderPlacementErrorUiMapper,
    private val duplicateOrderConfirmationUiMapper: DuplicateOrderConfirmationUiMapper,
    private val validationErrorUiMapper: ValidationErrorUiMapper,
    private val orderTimeUiMapper: OrderTimeUiMapper,
    private val checkoutFormUiMapper: CheckoutFormUiMapper,
    private val paymentStatusUiMapper: PaymentStatusUiMapper,
    private val deliveryAreaValidationUiMapper: DeliveryAreaValidationUiMapper,
    private val ctaUiMapper: CheckoutCtaUiMapper,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val analyticsFormErrorTypeMapper: AnalyticsFormErrorTypeMapper,
    private val analyticsCardErrorMapper: AnalyticsCheckoutCardErrorMessageMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsTakeawayPayReferenceMapper: AnalyticsTakeawayPayReferenceNumberMapper,
    private val featureManager: FeatureManager,
    private val dispatchers: CoroutineContextProvider,
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    companion object {
        const val UNBLOCK_CTA_DELAY = 2000L
    }

    // Has no default value. Every read, through loadRestaurantData, loadMenu or getRestaurantId,
    // throws UninitializedPropertyAccessException until setRestaurantId has run.
    private lateinit var restaurantId: String

    // Must be called before loadInitialData. Setting it again later only affects loads started
    // afterwards, because nothing in this class reloads when it changes.
    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    // Throws the same uninitialized-property error as any other read of restaurantId if
    // setRestaurantId has not run yet.
    fun getRestaurantId(): String = restaurantId

    // region Current valid data

    private val isTimeSelected: LiveData<Boolean> = MutableLiveData()

    // Second input of timeSelectionError. It starts with no value, which hasTimeError reads as no
    // product being unavailable.
    internal val isAnyProductUnavailable: LiveData<Boolean> = MutableLiveData()

    // Each validation field is exposed as read-only LiveData but created as MutableLiveData, so
    // this class can cast it back to post new values while observers can only read. Each holds an
    // error text, or null when there is no error to show.
    val emailAddressValidation: LiveData<String?> = MutableLiveData()

    val fullNameValidation: LiveData<String?> = MutableLiveData()

    val phoneNumberValidation: LiveData<String?> = MutableLiveData()

    val streetAndHouseNumberValidation: LiveData<String?> = MutableLiveData()

    val postcodeValidation: LiveData<String?> = MutableLiveData()

    val cityValidation: LiveData<String?> = MutableLiveData()

    val accessCodeValidation: LiveData<String?> = MutableLiveData()

    val apartmentNameValidation: LiveData<String?> = MutableLiveData()

    val companyNameValidation: LiveData<String?> = MutableLiveData()

    val entranceValidation: LiveData<String?> = MutableLiveData()

    val doorValidation: LiveData<String?> = MutableLiveData()

    val flatNumberValidation: LiveData<String?> = MutableLiveData()

    val taxIdValidation: LiveData<String?> = MutableLiveData()

    val floorValidation: LiveData<String?> = MutableLiveData()

    val intercomValidation: LiveData<String?> = MutableLiveData()

    val stockValidation: LiveData<String?> = MutableLiveData()

    val currentValidEmail: LiveData<String?> = MutableLiveData()

    // endregion

    // region Loaded data

    val restaurant: LiveData<Restaurant> = MutableLiveData()

    // Posted by loadMenu only after the categories have been checked against the server time.
    val menu: LiveData<Menu> = MutableLiveData()

    // Holds the display string from orderTimeUiMapper, not the raw time. selectedTimeIndex looks
    // this string up in availableTimes, which is built with the same mapper, so both must stay
    // mapped the same way.
    val selectedOrderTime: LiveData<String> = MutableLiveData()

    // Display strings in the same order as the raw list from getOrderAvailableTimes.
    // selectedTimeIndex relies on that order to turn an index back into a raw time.
    val availableTimes: LiveData<List<String>> = MutableLiveData()

    /**
     * Exposed as read-only LiveData; writes go through ctaButtonState.
     */
    val ctaState: LiveData<ButtonStateUiModel> = MutableLiveData()

    // Must stay a CheckoutBannerLiveData, because toCheckoutBannerLiveData casts it back to that
    // type to post banner updates. Any other LiveData instance here would make that cast throw.
    val banners: LiveData<List<CheckoutBanner>> = CheckoutBannerLiveData()

    // Posted as true only when the order flow read in updateDineInSectionVisibility is DINE_IN.
    val showDineInSection: LiveData<Boolean> = MutableLiveData()

    // Posted from the stored order mode at load, by setOrderMode and by updateAddressCardUi. The
    // tracking methods read its current value and skip their event while it is still null.
    val orderMode: LiveData<OrderMode> = MutableLiveData()

    // Null when prefilling fails, and isFullForm then returns false.
    val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData()

    // Only posted when the restaurant has both coordinates; see updateAddressCardUi.
    val restaurantAddressCard: LiveData<RestaurantAddressUiModel> = MutableLiveData()

    // Rebuilt at the end of every validation pass that runs while the restaurant is open.
    val formCard: LiveData<FormCardUiModel> = MutableLiveData()

    // Zero when the basket cannot be read.
    val basketItemCount: LiveData<Int> = MutableLiveData()

    // Null hides the error state. A model is posted when the restaurant cannot be loaded.
    val initializationError: LiveData<EmptyStateUiModel?> = MutableLiveData()

    // One-shot event for placement errors that placeOrder has no dedicated path for.
    val orderPlacementError: LiveData<OrderPlacementErrorUiModel> = SingleLiveEvent()

    // One-shot event, fired when placing the order reports that Google Pay data is still needed.
    // The payment result can be passed back through placeOrder's googlePayRequest argument.
    val startGooglePayment: LiveData<GooglePayUiModel> = SingleLiveEvent()

    // Set after a successful order, and after switching to a duplicated order in
    // viewDuplicatedOrder.
    val paymentStatus: LiveData<PaymentStatusUiModel> = MutableLiveData()

    // Computed by hasTimeError. The lambda parameter names differ from their sources: the first
    // value comes from isTimeSelected and the second from isAnyProductUnavailable.
    val timeSelectionError: LiveData<Boolean> = isTimeSelected.combineWith(
        isAnyProductUnavailable
    ) { isTimeValid, areItemsAvailable ->
        hasTimeError(isTimeValid, areItemsAvailable)
    }

    // One-shot event raised by placeOrder when the delivery area check fails with a validation the
    // mapper can turn into a dialog.
    val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel> = SingleLiveEvent()

    // Also read back by confirmDuplicateOrder and viewDuplicatedOrder. Its last value carries the
    // parameters used to retry or view the order, so it must have been posted before either is
    // called.
    val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> = SingleLiveEvent()

    // Starts as false. placeOrder sets it true at the start, and false when it shows a
    // delivery-area dialog or gets any placement error.
    val isLoadingPlaceOrder: LiveData<Boolean> = MediatorLiveData(false)

    // Fired only after logout.execute has returned.
    val onUserLoggedOut: LiveData<Unit> = SingleLiveEvent()

    // Price and payment-method model for the order button, built by updateCta. It is separate from
    // ctaState, which holds the enabled, disabled or blocked state.
    internal val cta: LiveData<CheckoutCtaUiModel> = MediatorLiveData()

    // Carries the payment method id when the recurring payment needs a password before the order
    // can go through.
    val navigateToPasswordFragment: LiveData<String> = SingleLiveEvent()

    val navigateToBasket: LiveData<Unit> = SingleLiveEvent()

    val navigateToRestaurantList: LiveData<RestaurantListLocation> = SingleLiveEvent()

    // Follows the checkout form mode, so the loading layout can match the form being shown; null
    // once loading has finished.
    val loadingState: LiveData<CheckoutFormMode> = MediatorLiveData()

    // endregion

    private var googlePayEnabled = false

    fun setGooglePayEnabled(enabled: Boolean) {
        googlePayEnabled = enabled
    }

    // Guards the read-copy-replace of validationState in executeValidation, so two validation
    // passes launched together cannot overwrite each other's field results. Kotlin's Mutex is not
    // reentrant, so code holding it must not call executeValidation again.
    private val mutex = Mutex()

    /**
     * Holds the latest result of every field validation; the form card's validity and the error
     * tracking both read from it. Every change goes through the setter, so errors are tracked
     * against the previous state before it is replaced.
     */
    internal var validationState: CheckoutValidationState = CheckoutValidationState()
        @VisibleForTesting set(value) {
            trackValidationErrors(oldValue = field, newValue = value)
            field = value
        }

    // Resolved on first access, not at construction, and that first access blocks the calling
    // thread until getOrderFlow returns; after the first read the cached value is returned.
    private val orderFlow: OrderFlow? by lazy { runBlocking { fetchOrderFlow() } }

    // Null until the restaurant has loaded, or when it has no partner type. Every tracking call
    // passes this value through as is.
    fun getPartnerType(): String? = restaurant.value?.partnerType?.type

    // Steps run in order inside one coroutine: the order mode is posted, the forms are prefilled
    // (which also starts the loading state), and the restaurant is loaded. If that load fails the
    // coroutine stops there, leaving the loading state at the form mode and the initialization
    // error visible. Otherwise the menu and order times load, a full validation pass runs, and
    // only then is the loading state cleared.
    fun loadInitialData() {
        launch {
            orderMode.mutable().postValue(getOrderMode.execute().value)

            prefillForms()

            // The menu, times and validation all need the restaurant. Returning here means none of
            // them run after a failed load.
            if (!loadRestaurantData()) {
                return@launch
            }

            loadMenu()
            loadOrderTimes()

            executeValidation()
            updateDineInSectionVisibility()
            updateBasketItemCount()
            // Null marks loading as finished. It is posted last, so the form is not shown before
            // validation has produced its first results.
            loadingState.mutable().postValue(null)
        }
    }

    // runBlocking blocks the calling thread until the new mode is stored. The validation pass
    // launched afterwards reads the mode back through isDelivery to choose the pickup or delivery
    // rules for the button, so it must see the stored value.
    fun setOrderMode(orderMode: OrderMode) {
        runBlocking { setOrderMode.execute(orderMode) }
        this.orderMode.mutable().postValue(orderMode)
        validate(ValidationScope.ORDER_TIME)
    }

    // False while checkoutFormMode has no value yet, including after a failed prefill.
    fun isFullForm(): Boolean = checkoutFormMode.value == CheckoutFormMode.FULL_FORM

    // Blocks the calling thread on the stored order mode. An error result gives false.
    fun isDineIn(): Boolean = runBlocking { getOrderMode.execute().getSuccessValueOrNull() == OrderMode.DINE_IN }

    // Blocks the calling thread, and is also called inside executeValidation. An error result
    // gives false, so the address scopes are then skipped.
    fun isDelivery(): Boolean = runBlocking { getOrderMode.execute().getSuccessValueOrNull() == OrderMode.DELIVERY }

    // Loads with the REFRESH cache policy. Returns true only for a Success result. The
    // initialization error is shown exactly when this returns false, so a later successful call
    // hides it again.
    internal suspend fun loadRestaurantData(): Boolean {
        val result = restaurantRepository.getRestaurant(
            RestaurantParameters(restaurantId, language),
            CachePolicy(CachePolicy.Type.REFRESH)
        )

        val loadedRestaurant = result.getSuccessValueOrNull()
        if (loadedRestaurant != null) {
            restaurant.mutable().postValue(loadedRestaurant)
            updateAddressCardUi(loadedRestaurant)
        }

        // Decided by the result type, not by whether a restaurant was posted above.
        val validRestaurant = result is TResult.Success
        setInitializationErrorVisible(!validRestaurant)
        return validRestaurant
    }

    // Casts the order flow result to Result.Success, so getOrderFlow is expected to succeed here;
    // any other result throws ClassCastException.
    private suspend fun updateAddressCardUi(restaurant: Restaurant) {
        val newOrderFlow = (getOrderFlow.execute() as Result.Success).value
        val newOrderMode = getOrderMode.execute().value
        val restaurantAddress = restaurant.getFormattedContactAndAddress(
            true,
            TextProviderImpl
                .get(
                    T.checkout2.checkout_overview.restaurant_contact_number_unavailable
                )
        )

        // The card is visible only for pickup in the REGULAR flow with a non-blank
        // contact-and-address text. Example: PICKUP, REGULAR and a present text give true.
        // DELIVERY gives false, but the model is still posted with the address filled in.
        val shouldDisplayAddress: Boolean = restaurantAddress.isNotBlank()
        val showRestaurantAddress = newOrderMode == OrderMode.PICKUP &&
                newOrderFlow == OrderFlow.REGULAR &&
                shouldDisplayAddress

        // A missing latitude or longitude returns from the whole method, so neither the order mode
        // nor the card is posted for that restaurant.
        val uiModel = RestaurantAddressUiModel(
            showRestaurantAddress,
            restaurantAddress,
            restaurant.address.latitude ?: return,
            restaurant.address.longitude ?: return,
            restaurant.name,
            restaurant.getFormattedAddress(false),
            restaurant.address.postcode.orEmpty()
        )
        // The order mode is posted again from the same read used for visibility, keeping the
        // LiveData in step with the card.
        orderMode.mutable().postValue(newOrderMode)
        restaurantAddressCard.mutable().postValue(uiModel)
    }

    // Menu failures are ignored: nothing is posted and no error is shown. The server time result
    // is cast to TResult.Success, so that lookup must succeed whenever a menu is returned. The
    // categories are checked against that time before posting, so observers never receive the
    // unchecked menu.
    internal suspend fun loadMenu() {
        menuRepository.get(MenuParameters(restaurantId, language), true)
            .getSuccessValueOrNull()
            ?.let { menu ->
                val serverTime = (getServerTime.execute() as TResult.Success).value
                menu.menu.validateCategoriesOrderTime(serverTime)
                this.menu.mutable().postValue(menu.menu)
            }
    }

    // The first call resolves the lazy orderFlow and blocks the current thread. Later calls reuse
    // the cached value, so a flow change after that point is not reflected.
    private fun updateDineInSectionVisibility() {
        showDineInSection.mutable().postValue(orderFlow == OrderFlow.DINE_IN)
    }

    // Launched on its own coroutine, so callers such as loadInitialData do not wait for the count.
    fun updateBasketItemCount() {
        launch {
            basketItemCount.mutable().postValue((getBasket.execute().getSuccessValueOrNull()?.size) ?: 0)
        }
    }

    // Validates the requested scopes one after another, stores each result in the
    // validation state, refreshes the matching UI and then updates the CTA button.
    // Address scopes other than the tax id are only validated for delivery orders.
    internal suspend fun executeValidation(vararg types: ValidationScope = ValidationScope.values()) {
        // While the restaurant is closed, no field is validated and the mutex is not taken. The
        // button is blocked with the closed-restaurant text passed for both arguments and the
        // closed banner is set. validationState and the form card keep their previous values.
        if (!isRestaurantOpen()) {
            ctaState.mutable().postValue(
                ButtonStateUiModel.Blocked(
                    (
                        TextProviderImpl.get(T.checkout2.checkout_overview.cta_restaurant_closed)
                    ),
                    (
                        TextProviderImpl.get(T.checkout2.checkout_overview.cta_restaurant_closed)
                    )
                )
            )
            banners.toCheckoutBannerLiveData().update(
                restaurantClosed = CheckoutBanner.RestaurantClosed()
            )
        } else {
            // Held for the whole pass, including the button decision and the form card update, so
            // the card always matches a complete state.
            mutex.withLock {
                // Read once per pass, so a mode change during the pass takes effect on the next
                // one. Scopes skipped for pickup keep whatever result they had before.
                val isDelivery = isDelivery()
                types.forEach { scope ->
                    when (scope) {
                        ValidationScope.FULL_NAME -> {
                            validationState = validationState.copy(
                                fullNameValidation = validateFullName()
                            )
                            updateFullNameValidationUi()
                        }

                        ValidationScope.EMAIL_ADDRESS -> {
                            validationState = validationState.copy(
                                emailAddressValidation = validateEmailAddress()
                            )
                            updateEmailAddressValidationUi()
                        }

                        ValidationScope.PHONE_NUMBER -> {
                            validationState = validationState.copy(
                                phoneNumberValidation = validatePhoneNumber()
                            )
                            updatePhoneNumberValidationUi()
                        }

                        ValidationScope.STREET_AND_HOUSE_NUMBER -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    streetAndHouseNumberValidation = validateStreetAndHouseNumber()
                                )
                                updateStreetAndHouseNumberValidationUi()
                            }
                        }

                        ValidationScope.CITY -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    cityValidation = validateCity()
                                )
                                updateCityValidationUi()
                            }
                        }

                        ValidationScope.POSTCODE -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    postcodeValidation = validatePostcode()
                                )
                                updatePostcodeValidationUi()
                            }
                        }

                        ValidationScope.APARTMENT_NAME -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    apartmentNameValidation = validateApartmentName(),
                                )
                                updateApartmentNameValidationUi()
                            }
                        }

                        ValidationScope.DOOR -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    doorValidation = validateDoor(),
                                )
                                updateDoorValidationUi()
                            }
                        }

                        ValidationScope.ACCESS_CODE -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    accessCodeValidation = validateAccessCode(),
                                )
                                updateAccessCodeValidationUi()
                            }
                        }

                        ValidationScope.FLAT_NUMBER -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    flatNumberValidation = validateFlatNumber(),
                                )
                                updateFlatNumberValidationUi()
                            }
                        }

                        ValidationScope.ENTRANCE -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    entranceValidation = validateEntrance(),
                                )
                                updateEntranceValidationUi()
                            }
                        }

                        ValidationScope.FLOOR -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    floorValidation = validateFloor(),
                                )
                                updateFloorValidationUi()
                            }
                        }

                        ValidationScope.INTERCOM -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    intercomValidator = validateIntercom(),
                                )
                                updateIntercomValidationUi()
                            }
                        }

                        ValidationScope.STOCK -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    stockValidation = validateStock(),
                                )
                                updateStockValidationUi()
                            }
                        }

                        // Tax id and company name are validated whatever the order mode.
                        ValidationScope.TAX_ID -> {
                            validationState = validationState.copy(
                                taxIdValidation = validateTaxId()
                            )
                            updateTaxIdValidationUi()
                        }

                        ValidationScope.COMPANY_NAME -> {
                            validationState = validationState.copy(
                                companyNameValidation = validationCompanyName()
                            )
                            updateCompanyNameValidationUi()
                        }

                        // Only the stored flag changes here. Payment method, order time and basket
                        // have no field error text.
                        ValidationScope.PAYMENT_METHOD -> {
                            validationState = validationState.copy(
                                paymentMethodIsValid = isPaymentMethodValid()
                            )
                        }

                        // isOrderTimeValid may post or clear the unavailable-products banner as a
                        // side effect. It throws if the unavailable-products lookup fails, which
                        // ends the pass; withLock still releases the mutex.
                        ValidationScope.ORDER_TIME -> {
                            validationState = validationState.copy(
                                orderTimeIsValid = isOrderTimeValid(),
                                isOrderTimeSelected = isOrderTimeSelected()
                            )
                        }
                        ValidationScope.BASKET -> {
                            validationState = validationState.copy(
                                basketIsValid = isMinimumOrderValueReached()
                            )
                        }
                        else -> {}
                    }
                }
                // The button is disabled only outside full-form mode, and then only when the state
                // fails the delivery rules for delivery or the pickup rules otherwise. In
                // full-form mode it is enabled whatever the state. Example: summarized form,
                // pickup and isValidForPickup false give Disabled; full form with the same state
                // gives Enabled.
                if (!isFullForm() && if (isDelivery) !validationState.isValid() else !validationState.isValidForPickup()) {
                    ctaButtonState = ButtonStateUiModel.Disabled
                } else {
                    ctaButtonState = ButtonStateUiModel.Enabled
                }
                // Runs after the button update, so the card reflects the same state just used for
                // the button.
                updateFormCardUi()
            }
        }
    }

    // Counts an error or a null value as invalid, unlike the field validators below, which fall
    // back to VALID.
    private suspend fun isPaymentMethodValid(): Boolean =
        isValidPaymentMethod.execute().getSuccessValueOrNull() == true

    // The getter falls back to Disabled before any state is posted. The setter uses postValue,
    // which LiveData delivers on the main thread later, so a read right after setting can still
    // return the previous state.
    var ctaButtonState: ButtonStateUiModel
        get() = ctaState.value ?: ButtonStateUiModel.Disabled
        set(state) {
            ctaState.mutable().postValue(state)
        }

    // An error result counts as closed, which blocks the button in executeValidation.
    private suspend fun isRestaurantOpen(): Boolean =
        isRestaurantOpen.execute().getSuccessValueOrNull() == true

    // Like every field validator below, a failed or empty result falls back to VALID. A lookup
    // failure therefore never shows a field error or disables the button.
    private suspend fun validateFullName() =
        isValidFullName.execute().getSuccessValueOrNull() ?: FullNameValidator.Validation.VALID

    private suspend fun validateEmailAddress() =
        isValidEmailAddress.execute().getSuccessValueOrNull() ?: EmailAddressValidator.Validation.VALID

    private suspend fun validatePhoneNumber() =
        isValidPhoneNumber.execute().getSuccessValueOrNull() ?: PhoneNumberValidator.Validation.VALID

    private suspend fun validateStreetAndHouseNumber() =
        isValidStreetAndHouseNumber.execute().successValue() ?: StreetAndHouseNumberValidator.Validation.VALID

    private suspend fun validatePostcode() =
        isValidPostcode.execute(IsValidPostcode.Parameters(null)).successValue()
            ?: PostcodeValidator.Validation.VALID

    private suspend fun validateCity() =
        isValidCity.execute().successValue() ?: CityValidator.Validation.VALID

    private suspend fun validateAccessCode() =
        isValidAccessCode.execute().getSuccessValueOrNull() ?: AccessCodeValidator.Validation.VALID

    private suspend fun validateApartmentName() =
        isValidApartmentName.execute().getSuccessValueOrNull() ?: ApartmentNameValidator.Validation.VALID



    private suspend fun validationCompanyName(): CompanyNameValidator.Validation {
        val result = isValidCompanyName.execute()
        return result.successValueOrNull ?: CompanyNameValidator.Validation.VALID
    }

    private suspend fun validateDoor(): DoorValidator.Validation {
        val result = isValidDoor.execute()
        return result.successValueOrNull ?: DoorValidator.Validation.VALID
    }

    private suspend fun validateEntrance(): EntranceValidator.Validation {
        val result = isValidEntrance.execute()
        return result.successValueOrNull ?: EntranceValidator.Validation.VALID
    }

    private suspend fun validateFlatNumber(): FlatNumberValidator.Validation {
        val result = isValidFlatNumber.execute()
        return result.successValueOrNull ?: FlatNumberValidator.Validation.VALID
    }

    private suspend fun validateTaxId(): TaxIdValidator.Validation {
        val result = isValidTaxId.execute()
        return result.successValueOrNull ?: TaxIdValidator.Validation.VALID
    }

    private suspend fun validateFloor(): FloorValidator.Validation {
        val result = isValidFloor.execute()
        return result.successValueOrNull ?: FloorValidator.Validation.VALID
    }

    private suspend fun validateIntercom(): IntercomValidator.Validation {
        val result = isValidIntercom.execute()
        return result.successValueOrNull ?: IntercomValidator.Validation.VALID
    }

    private suspend fun validateStock(): StockValidator.Validation {
        val result = isValidStock.execute()
        return result.successValueOrNull ?: StockValidator.Validation.VALID
    }

    // Null, meaning nothing selected yet, counts as false.
    private fun isOrderTimeSelected() = isTimeSelected.value ?: false

    // Valid when a time is set and no basket product is unavailable at that time.
    private suspend fun isOrderTimeValid(): Boolean {
        val selectedTime = getSelectedOrderTime.execute().successValueOrNull
        // The literal ASAP is replaced with the current server time as a time string, so
        // availability is checked for the moment of ordering; other values are used as stored. The
        // server time result is cast to Success, so that lookup must not fail here.
        val formattedTime = if (selectedTime == "ASAP") (getServerTime.execute() as TResult.Success<Calendar>).value.timeString
        else selectedTime

        // No stored time means invalid, decided before any product lookup.
        formattedTime ?: return false

        // An error result throws IllegalStateException through error(), which escapes to
        // executeValidation. A Success carrying null is treated like an empty list.
        val unavailableProducts = getUnavailableProductsForBasket.execute().let {
            if (it is TResult.Error) error("getUnavailableProductsForBasket error occurred")
            it.successValueOrNull
        }

        // Example: two unavailable products produce two banner entries with their names and time
        // periods, and the time counts as invalid. An empty list clears the banner and the time is
        // valid.
        return if (!unavailableProducts.isNullOrEmpty()) {
            val products = unavailableProducts.map {
                ProductNotAvailableForTimeUiModel(
                    productName = it.productName,
                    availableTimes = it.timePeriod
                )
            }
            // Only the banner update switches to the main dispatcher; the check itself stays on
            // the caller's context.
            withContext(dispatchers.main) {
                showProductsNotAvailable(products)
            }
            false
        } else {
            withContext(dispatchers.main) { clearOrderTimeBanner() }
            true
        }
    }

    // Each argument counts only when it is exactly true, so null is handled without a separate
    // check. Example: (true, false) and (true, null) give false; (false, false) and (null, false)
    // give true; (true, true) gives true.
    fun hasTimeError(isTimeSelected: Boolean?, isAnyProductUnavailable: Boolean?): Boolean =
        isTimeSelected != true || isAnyProductUnavailable == true

    // A missing or failed minimum order value lookup counts as reached
    private suspend fun isMinimumOrderValueReached(): Boolean =
        getMinimumOrderValueDetails.execute().getSuccessValueOrNull()?.isMovReached ?: true

    // Card State

    private suspend fun updateFormCardUi() {
        // A failed description lookup passes an empty value through orEmpty. Validity is read from
        // validationState at call time, which matches the finished pass because executeValidation
        // calls this under the mutex.
        val orderMode = getOrderMode.execute().value
        formCard.mutable().postValue(
            checkoutFormUiMapper.mapToUiModel(
                getCheckoutFormDescription.execute().getSuccessValueOrNull().orEmpty(),
                orderMode,
                validationState.isFormValid()
            )
        )
    }

    // Form Validations

    private fun updateFullNameValidationUi() {
        updateFormValidationUi(fullNameValidation, validationState.fullNameValidation)
    }

    private fun updateEmailAddressValidationUi() {
        updateFormValidationUi(emailAddressValidation, validationState.emailAddressValidation)
    }

    private fun updatePhoneNumberValidationUi() {
        updateFormValidationUi(phoneNumberValidation, validationState.phoneNumberValidation)
    }

    private fun updateStreetAndHouseNumberValidationUi() {
        updateFormValidationUi(
            streetAndHouseNumberValidation,
            validationState.streetAndHouseNumberValidation
        )
    }

    // Unlike the other field updates, this skips posting when no postcode result is stored,
    // leaving any earlier error text in place.
    private fun updatePostcodeValidationUi() = validationState.postcodeValidation?.let {
        updateFormValidationUi(postcodeValidation, it)
    }

    private fun updateCityValidationUi() {
        updateFormValidationUi(cityValidation, validationState.cityValidation)
    }

    private fun updateAccessCodeValidationUi() {
        updateFormValidationUi(accessCodeValidation, validationState.accessCodeValidation)
    }

    private fun updateApartmentNameValidationUi() {
        updateFormValidationUi(apartmentNameValidation, validationState.apartmentNameValidation)
    }

    private fun updateCompanyNameValidationUi() {
        updateFormValidationUi(companyNameValidation, validationState.companyNameValidation)
    }

    private fun updateDoorValidationUi() {
        updateFormValidationUi(doorValidation, validationState.doorValidation)
    }


    private fun updateEntranceValidationUi() {
        updateFormValidationUi(entranceValidation, validationState.entranceValidation)
    }



    private fun updateFlatNumberValidationUi() {
        updateFormValidationUi(flatNumberValidation, validationState.flatNumberValidation)
    }

    private fun updateTaxIdValidationUi() {
        updateFormValidationUi(taxIdValidation, validationState.taxIdValidation)
    }

    private fun updateFloorValidationUi() {
        updateFormValidationUi(floorValidation, validationState.floorValidation)
    }

    private fun updateIntercomValidationUi() {
        updateFormValidationUi(intercomValidation, validationState.intercomValidator)
    }

    private fun updateStockValidationUi() {
        updateFormValidationUi(stockValidation, validationState.stockValidation)
    }

    // Every field error goes through validationErrorUiMapper. Posting null clears that field's
    // error on screen.
    private fun updateFormValidationUi(
        liveData: LiveData<String?>,
        validationResult: CheckoutFormValidation
    ) {
        liveData.mutable().postValue(validationResult.toErrorMessage())
    }

    // Form Validations

    /**
     * Executes Validations for Personal details
     *
     * @param fullName - The Input string for full name in form
     * @param emailAddress - The Input string for email in form
     * @param phoneNumber - The Input string for phone number in form
     * @param validateFullName - True if full name validation should trigger
     * @param validateEmailAddress - True if email validation should trigger
     * @param validatePhoneNumber - True if phone number validation should trigger
     */
    fun updatePersonalDetails(
        fullName: String,
        emailAddress: String,
        phoneNumber: String,
        validateFullName: Boolean = false,
        validateEmailAddress: Boolean = false,
        validatePhoneNumber: Boolean = false
    ) {
        // Runs asynchronously: the call returns before the details are stored or validated, so
        // callers cannot read fresh validation results right after it.
        launch {
            updatePersonalDetailsTask(
                fullName = fullName,
                emailAddress = emailAddress,
                phoneNumber = phoneNumber,
                validateFullName = validateFullName,
                validateEmailAddress = validateEmailAddress,
                validatePhoneNumber = validatePhoneNumber
            )
        }
    }

    /**
     * Executes Validations for delivery address
     *
     * @param streetAndHouseNumber - The Input string for street and number  in form
     * @param postcode - The Input string for postcode in form
     * @param city - The Input string for city in form
     * @param accessCode - The Input string for accessCode in form
     * @param apartmentName - The Input string for apartments name in form
     * @param door - The Input string for door in form
     * @param entrance - The Input string for entrance in form
     * @param flatNumber - The Input string for flatNumber in form
     * @param floor - The Input string for floor in form
     * @param intercom - The Input string for intercom in form
     * @param stock - The Input string for stock in form
     * @param companyName - The Input string for company name in form
     * @param taxId - The Input string for taxId in form
     * @param validateStreetAndHouseNumber - True if street and house validation should trigger
     * @param validatePostcode - True if postcode validation should trigger
     * @param validateCity - True if city validation should trigger
     * @param validateAccessCode - True if accessCode validation should trigger
     * @param validateApartmentName - True if apt name validation should trigger
     * @param validateDoor - True if door validation should trigger
     * @param validateEntrance - True if entrance validation should trigger
     * @param validateFlatNumber - True if flatNumber validation should trigger
     * @param validateFloor - True if floor validation should trigger
     * @param validateIntercom - True if intercom validation should trigger
     * @param validateStock - True if stock validation should trigger
     * @param validateCompanyName - True if company name validation should trigger
     * @param validateTaxId - True if tax id validation should trigger
     */

    fun updateDeliveryAddress(
        userAddressId: String?,
        streetAndHouseNumber: String,
        postcode: String?,
        city: String,
        accessCode: String?,
        apartmentName: String?,
        door: String?,
        entrance: String?,
        flatNumber: String?,
        floor: String?,
        intercom: String?,
        stock: String?,
        companyName: String?,
        taxId: String?,
        validateStreetAndHouseNumber: Boolean = false,
        validatePostcode: Boolean = false,
        validateCity: Boolean = false,
        validateAccessCode: Boolean = false,
        validateApartmentName: Boolean = false,
        validateDoor: Boolean = false,
        validateEntrance: Boolean = false,
        validateFlatNumber: Boolean = false,
        validateFloor: Boolean = false,
        validateIntercom: Boolean = false,
        validateStock: Boolean = false,
        validateCompanyName: Boolean = false,
        validateTaxId: Boolean = false
    ) {
        // Runs asynchronously like updatePersonalDetails. The address values and validation flags
        // are handed to the task unchanged.
        launch {
            updateDeliveryAddressTask(
                userAddressId = userAddressId,
                streetAndHouseNumber = streetAndHouseNumber,
                postcode = postcode,
                city = city,
                accessCode = accessCode,
                apartmentName = apartmentName,
                door = door,
                entrance = entrance,
                flatNumber = flatNumber,
                floor = floor,
                intercom = intercom,
                stock = stock,
                companyName = companyName,
                taxId = taxId,
                validateStreetAndHouseNumber = validateStreetAndHouseNumber,
                validatePostcode = validatePostcode,
                validateCity = validateCity,
                validateAccessCode = validateAccessCode,
                validateApartmentName = validateApartmentName,
                validateDoor = validateDoor,
                validateEntrance = validateEntrance,
                validateFlatNumber = validateFlatNumber,
                validateFloor = validateFloor,
                validateIntercom = validateIntercom,
                validateStock = validateStock,
                validateCompanyName = validateCompanyName,
                validateTaxId = validateTaxId
            )
        }
    }

    // The empty state uses the error icon with general connection-error texts. False posts null,
    // which hides it.
    private fun setInitializationErrorVisible(isVisible: Boolean) {
        initializationError.mutable().postValue(
            when {
                isVisible -> EmptyStateUiModel(
                    icon = R.drawable.ic_emptystate_error,
                    title = TextProviderImpl.get(T.orders.empty_state.error_title),
                    message = TextProviderImpl.get(T.takeaway.general.connection_error_description),
                    action = TextProviderImpl.get(T.orders.empty_state.error_button)
                )
                else -> null
            }
        )
    }

    // Tracking

    fun trackOneAppCheckoutView() {
        // Nothing waits for the result, and no result is read.
        launch {
            trackOneAppEventCheckoutView.execute()
        }
    }

    // Per field, only street, postcode, city, name, email and phone results are tracked, and only
    // when the new result differs from the old one and is not null, so re-validating an unchanged
    // field sends nothing. The form card and order time errors are sent only on the change from
    // valid to invalid. Example: orderTimeIsValid going from true to false sends both time events
    // once; false to false sends nothing.
    private fun trackValidationErrors(
        oldValue: CheckoutValidationState,
        newValue: CheckoutValidationState
    ) {
        newValue.streetAndHouseNumberValidation.let {
            if (it != oldValue.streetAndHouseNumberValidation) {
                it?.let { trackFormError(it) }
            }
        }

        // The null-safe let on the new value means a postcode result of null is never compared or
        // tracked.
        newValue.postcodeValidation?.let {
            if (it != oldValue.postcodeValidation) {
                it.let { trackFormError(it) }
            }
        }

        newValue.cityValidation.let {
            if (it != oldValue.cityValidation) {
                it?.let(::trackFormError)
            }
        }

        newValue.fullNameValidation.let {
            if (it != oldValue.fullNameValidation) {
                it?.let(::trackFormError)
            }
        }

        newValue.emailAddressValidation.let {
            if (it != oldValue.emailAddressValidation) {
                it?.let(::trackFormError)
            }
        }

        newValue.phoneNumberValidation.let {
            if (it != oldValue.phoneNumberValidation) {
                it?.let(::trackFormError)
            }
        }

        // Sent only on the transition from valid to invalid, not on every invalid pass.
        if (!newValue.isFormValid() && oldValue.isFormValid()) {
            trackHasSeenFormCardError()
        }

        if (!newValue.orderTimeIsValid && oldValue.orderTimeIsValid) {
            newValue.orderTimeIsValid.let {
                trackHasSeenOrderTimeCardError()
                trackOrderTimeValidationError()
            }
        }
    }


    // Stops without tracking when basket details are missing, the payment method has no id, or the
    // order mode is unknown. A missing basket is replaced with an empty one, which gives no dish
    // names and a count of zero. The reference number falls back to an empty string when none is
    // stored.
    fun trackSubmittedOrder() {
        launch {
            val basket = getBasket.execute().getSuccessValueOrNull() ?: Basket()
            val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
                ?: return@launch
            val trackingName = analyticsTitleManager.submittedOrder

            // savedPaymentMethod is true only when the recurring status for the chosen method is
            // AVAILABLE or AUTHENTICATION_REQUIRED. A missing status map, a missing entry or any
            // other status gives false. The total is formatted for the current country and
            // language.
            trackingManager.trackSubmittedOrder(
                analyticsEventTitle = trackingName,
                restaurantId = getRestaurantId(),
                paymentMethod = analyticsPaymentMethodMapper.map(
                    basketDetails.paymentComposition.paymentMethod?.id
                        ?: return@launch
                ),
                referenceNumber = analyticsTakeawayPayReferenceMapper.map(
                    isAnyTakeawayPaySelectedWithAmount = basketDetails.paymentComposition.selectedAllowance != null,
                    referenceNumber = getAllowanceReference.execute().getSuccessValueOrNull() ?: ""
                ),
                deliveryType = analyticsOrderModeMapper.map(
                    orderMode.value
                        ?: return@launch
                ),
                totalBasketPrice = basketDetails.total.asCurrencyString(getCountry(), language),
                dishNames = basket.map { it.name },
                productsCount = basket.size,
                partnerType = getPartnerType(),
                checkoutType = AnalyticsCheckoutType.V2,
                savedPaymentMethod = getRecurringPaymentStatus.execute().getSuccessValueOrNull()
                    ?.get(basketDetails.paymentComposition.paymentMethod?.id)?.isOneOf(
                        RecurringPaymentStatus.AVAILABLE,
                        RecurringPaymentStatus.AUTHENTICATION_REQUIRED
                    ) ?: false,
            )
        }
    }

    // Tracks only for online payment methods. A failed basket details lookup sends nothing.
    fun trackHasSeenOnlinePaymentScreen() {
        launch {
            val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
            val paymentComposition = basketDetails?.paymentComposition
            if (paymentComposition?.paymentMethod?.isOnlinePaymentMethod() == true) {
                trackingManager.trackHasSeenOnlinePaymentScreen(
                    paymentTrackingName = analyticsPaymentMethodMapper.map(
                        paymentComposition.paymentMethod?.id // validity is checked above
                            ?: return@launch
                    ),
                )
            }
        }
    }

    // Logs every call, but sends the event only when the mapper turns the validation into a
    // field-error string and the order mode is known.
    private fun trackFormError(validation: CheckoutFormValidation) {
        TakeawayLog.log("Tracking hasFormError: $validation")
        val mappedResult: String? =
            analyticsFormErrorTypeMapper.mapValidationTypeToAnalyticsFieldAndError(validation)

        val orderMode = orderMode.value
        if (mappedResult != null && orderMode != null) {
            trackingManager.trackHasFormError(
                analyticsEventTitle = analyticsTitleManager.hasFormError,
                formErrorType = mappedResult,
                formType = AnalyticsFormType.CHECKOUT,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = getPartnerType()
            )
        }
    }

    // The error string joins the field name and the INVALID type with a hyphen. DELIVERY uses the
    // delivery time field; every other mode, dine-in included, uses the pickup time field.
    private fun trackOrderTimeValidationError() {
        TakeawayLog.log("Tracking hasFormError: orderTime")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasFormError(
                analyticsEventTitle = analyticsTitleManager.hasFormError,
                formErrorType = when (orderMode) {
                    OrderMode.DELIVERY -> {
                        "${AnalyticsCheckoutFieldName.DELIVERY_TIME}-${AnalyticsFormErrorType.INVALID}"
                    }
                    else -> {
                        "${AnalyticsCheckoutFieldName.PICKUP_TIME}-${AnalyticsFormErrorType.INVALID}"
                    }
                },
                formType = AnalyticsFormType.CHECKOUT,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = getPartnerType()
            )
        }
    }

    // Uses the same mode split as trackOrderTimeValidationError, for both the error message and
    // the card name.
    private fun trackHasSeenOrderTimeCardError() {
        TakeawayLog.log("Tracking hasSeenCardError: orderTime")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasSeenCardError(
                analyticsEventTitle = analyticsTitleManager.hasSeenCardError,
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
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                partnerType = getPartnerType()
            )
        }
    }

    // Reads orderMode on the calling thread and sends nothing while it is null. The card,
    // error-message and address tracking methods below use the same guard.
    fun trackHasOpenedBasket() {
        TakeawayLog.log("Tracking hasOpenedBasket")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasOpenedBasket(
                analyticsEventTitle = analyticsTitleManager.hasOpenedBasket,
                screenName = AnalyticsScreenName.CHECKOUT,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = getPartnerType()
            )
        }
    }

    fun trackHasExpandedAddressCard() {
        TakeawayLog.log("Tracking hasClickedAddressCard")
        val orderMode = orderMode.value
        if (orderMode != null) {

            trackingManager.trackHasClickedAddressCard(
                analyticsEventTitle = analyticsTitleManager.hasClickedAddressCard,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = getPartnerType()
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

    // Shared by the three expanded-card methods above; only the card name differs between them.
    private fun trackHasExpandedCard(cardName: AnalyticsCheckoutCardName) {
        TakeawayLog.log("Tracking hasExpandedCard $cardName")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasExpandedCard(
                analyticsEventTitle = analyticsTitleManager.hasExpandedCard,
                cardName = cardName,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = getPartnerType()
            )
        }
    }

    private fun trackHasSeenFormCardError() {
        TakeawayLog.log("Tracking hasSeenCardError (form)")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasSeenCardError(
                analyticsEventTitle = analyticsTitleManager.hasSeenCardError,
                errorMessage = analyticsCardErrorMapper.mapToErrorMessage(
                    AnalyticsCheckoutCardErrorMessageMapper.ErrorType.FORM
                ),
                cardName = AnalyticsCheckoutCardName.ADDRESS_AND_PERSONAL_DETAILS,
                checkoutType = AnalyticsCheckoutType.V2,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                partnerType = getPartnerType()
            )
        }
    }

    // A null message is sent as a single hyphen, so the event always carries a value.
    fun trackHasSeenErrorMessage(errorMessage: String?) {
        TakeawayLog.log("Tracking hasSeenErrorMessage")
        val orderMode = orderMode.value
        if (orderMode != null) {
            trackingManager.trackHasSeenErrorMessage(
                analyticsEventTitle = analyticsTitleManager.hasSeenErrorMessage,
                errorMessage = errorMessage ?: "-",
                checkoutType = AnalyticsCheckoutType.V2,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                partnerType = getPartnerType()
            )
        }
    }

    // Returns early when the order mode is unknown. The delivery-area fields declineType, oldValue
    // and newValue are sent as null for this general popup.
    fun trackHasSeenErrorPopup(errorMessage: String, action: String) {
        val currentOrderMode = orderMode.value ?: return
        trackingManager.trackHasSeenErrorPopup(
            analyticsEventTitle = analyticsTitleManager.hasSeenErrorPopup,
            screenName = AnalyticsScreenName.CHECKOUT,
            errorMessage = errorMessage,
            action = action,
            deliveryType = analyticsOrderModeMapper.map(currentOrderMode),
            checkoutType = AnalyticsCheckoutType.V2,
            partnerType = getPartnerType(),
            declineType = null,
            oldValue = null,
            newValue = null
        )
    }

    // Uses the mode passed in, not the current orderMode value, so it does not depend on whether
    // the switch has been posted yet.
    fun trackOrderModeSwitchEvent(orderMode: OrderMode) {
        trackingManager.trackOrderModeSwitch(
            analyticsEventTitle = analyticsTitleManager.switchOrderMode,
            orderMode = analyticsOrderModeMapper.map(orderMode),
            analyticsScreenName = AnalyticsScreenName.CHECKOUT
        )
    }

    // The Int is passed straight to trackingManager without any check here.
    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    // Both delivery-area popup callbacks send the old and new values from the tracking model, so
    // the event records what changed.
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

    // Delivery, checkout and partner type are sent as null for this popup. The SHOWN action and
    // the CANCEL decline type are fixed.
    fun trackSeenDeliveryAreaErrorPopup(error: DeliveryAreaValidationTracking) {
        trackingManager.trackHasSeenErrorPopup(
            analyticsEventTitle = analyticsTitleManager.hasSeenErrorPopup,
            screenName = AnalyticsScreenName.CHECKOUT,
            errorMessage = error.analyticsErrorMessage.value,
            action = AnalyticsDeliveryAreaAction.SHOWN.value,
            deliveryType = null,
            checkoutType = null,
            partnerType = null,
            declineType = AnalyticsDeliveryAreaDeclineType.CANCEL.value,
            oldValue = error.oldValue,
            newValue = error.newValue
        )
    }

    // Every duplicate-order event uses the same component name, component type and warning dialog
    // type. Only the title and action vary, and no button text is sent.
    private fun trackDuplicateOrderWarning(eventTitle: AnalyticsEventTitle, dialogAction: DialogActionTracking) {
        trackingManager.trackDialog(
            analyticsEventTitle = eventTitle,
            componentName = DialogComponentNameTracking.DOUBLE_ORDER,
            componentType = DialogComponentTypeTracking.DIALOG,
            dialogAction = dialogAction,
            dialogType = DialogTypeTracking.WARNING,
            dialogButtonText = null
        )
    }

    // A failed prefill posts null to both checkoutFormMode and loadingState, so isFullForm turns
    // false and the loading view receives no form mode.
    private suspend fun prefillForms() {
        val formMode = prefillPage.execute().successValueOrNull
        checkoutFormMode.mutable().postValue(formMode)
        loadingState.mutable().postValue(formMode)
    }

    // Non-suspending entry point for the UI. With no arguments every scope is validated; the
    // spread operator passes the array on as varargs.
    fun validate(vararg scope: ValidationScope = ValidationScope.values()) {
        launch { executeValidation(*scope) }
    }

    fun refreshAvailableOrderTime() {
        launch { loadOrderTimes() }
    }

    // If the available times cannot be loaded, nothing is posted and the stored selection is left
    // alone. The raw time strings, not the mapped ones, are compared with the stored selection.
    suspend fun loadOrderTimes() {
        val orderMode = getOrderMode.execute().value
        getOrderAvailableTimes.execute(GetOrderAvailableTimes.Params(null)).successValueOrNull?.also { apiTimes ->
            val orderTimes = apiTimes.map { time ->
                orderTimeUiMapper.mapToString(time, orderMode)
            }
            availableTimes.mutable().postValue(orderTimes)
            val currentOrderTime = getSelectedOrderTime.execute().successValueOrNull
            // Keep the stored time while it is still offered, otherwise fall back to ASAP or to no selection
            if (currentOrderTime == null || !apiTimes.contains(currentOrderTime)) {
                // Example: a stored 12:30 that is no longer offered, with ASAP in the list,
                // selects ASAP. A list containing neither selects null, which marks no time as
                // selected.
                when {
                    apiTimes.contains("ASAP") -> selectTime("ASAP")
                    else -> selectTime(null)
                }
            } else {
                selectTime(currentOrderTime)
            }
        }
    }

    // The display string and the selected flag are posted first, then the raw time is stored, and
    // validation runs last. isOrderTimeValid reads the time back through getSelectedOrderTime, so
    // validating earlier would check the previous time. Passing null stores no time and posts
    // false as the selected flag.
    suspend fun selectTime(time: String?) {
        val orderMode = getOrderMode.execute().value
        val mappedTime = orderTimeUiMapper.mapToString(time, orderMode)
        selectedOrderTime.mutable().postValue(mappedTime)
        isTimeSelected.mutable().postValue(time != null)
        setSelectedOrderTime.execute(SetSelectedOrderTime.Params(time))
        executeValidation(ValidationScope.ORDER_TIME)
    }

    // The getter returns -1 when the displayed selection is not in availableTimes, and 0 only when
    // no list has been posted yet. The setter fetches the raw times again and picks by index; an
    // out-of-range index selects null and clears the selection. It relies on availableTimes
    // keeping the raw list's order.
    var selectedTimeIndex: Int
        get() = availableTimes.value?.indexOf(selectedOrderTime.value) ?: 0
        set(index) {
            launch {
                val orderTime = getOrderAvailableTimes.execute(GetOrderAvailableTimes.Params(null))
                    .successValueOrNull?.getOrNull(index)
                selectTime(orderTime)
            }
        }

    // Shows the summarized loading layout at once; prefillForms then replaces it with the form
    // mode returned for the new user. After a full validation pass loading is cleared, and the
    // basket count and the button model are refreshed in their own coroutines.
    fun onAuthenticationChanged() {
        launch {
            loadingState.mutable().postValue(CheckoutFormMode.SUMMARIZED)

            prefillForms()

            executeValidation()

            loadingState.mutable().postValue(null)

            updateBasketItemCount()
            updateCta()
        }
    }

    // JvmOverloads generates Java overloads for the default arguments. The order is: delivery area
    // check, then the order call, then one branch per outcome. Both the area check and the
    // details-expiration check follow validateDeliveryArea.
    @JvmOverloads
    fun placeOrder(
        recurringPaymentPassword: String? = null,
        googlePayRequest: GooglePayRequestUiModel? = null,
        validateDeliveryArea: Boolean = true,
        forceDuplicateOrder: Boolean = false
    ) {
        launch {
            // Set before the delivery area check, so the screen shows progress for the whole call.
            isLoadingPlaceOrder.mutable().postValue(true)

            val updateDeliveryAreaResult = updateDeliveryArea.execute(
                UpdateDeliveryArea.Parameters(
                    validateDeliveryArea = validateDeliveryArea,
                    validateDeliveryDetailsExpiration = validateDeliveryArea
                )
            )

            // The error is cast to DeliveryAreaValidationError, so this branch expects only that
            // error type. When the mapper returns null for the validation, placing the order
            // continues as if the check had passed.
            if (updateDeliveryAreaResult is TResult.Error) {
                val validationUiModel = deliveryAreaValidationUiMapper.mapFromDomain(
                    DeliveryAreaValidationUiMapper.Parameters(
                        validation = updateDeliveryAreaResult.error as UpdateDeliveryArea.DeliveryAreaValidationError,
                        case = DeliveryAreaValidationUiMapper.ValidationCase.VALIDATE_ON_PLACING_ORDER,
                        country = getCountry(),
                        language = language
                    )
                )
                if (validationUiModel != null) {
                    isLoadingPlaceOrder.mutable().postValue(false)
                    showDeliveryAreaValidationDialog(
                        validationUiModel
                    )
                    return@launch
                }
            }

            // Converts the screen's Google Pay result into the domain request; null when there is
            // none.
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
            // Example: a first attempt with the feature on and not forced sends false, so
            // placeOrder may answer with DuplicateOrderError. The retry from confirmDuplicateOrder
            // sends true.
            val orderPlacementResult = placeOrder.execute(
                PlaceOrder.Parameters(
                    recurringPaymentPassword = recurringPaymentPassword,
                    googlePayRequest = galleryPayRequestModel,
                    confirmDuplicateOrder = confirmDuplicateOrder
                )
            )

            when (orderPlacementResult) {
                is TResult.Success -> {
                    // Cleared only once the order has gone through.
                    clearNewsletterOptInCache.execute()
                    val paymentStatusUiModel =
                        paymentStatusUiMapper.mapToUiModel(orderPlacementResult.value)
                    paymentStatus.mutable().postValue(paymentStatusUiModel)
                    // finishPlaceOrder runs in its own coroutine, after the payment status has
                    // been posted.
                    launch { finishPlaceOrder() }
                }
                is TResult.Error -> {
                    // The error is unwrapped twice. Anything that is not an OrderPlacementError
                    // becomes null and goes to the general branch, where the mapper receives null.
                    val error = orderPlacementResult.error.error
                    val orderPlacementError = error as? OrderPlacementError

                    when (orderPlacementError) {
                        is OrderPlacementError.RecurringPaymentAuthenticationRequired -> {
                            // The password screen receives the id of the payment method that needs
                            // authentication.
                            navigateToPasswordFragment(
                                orderPlacementError.paymentMethodId
                            )
                        }

                        is OrderPlacementError.GooglePayDataRequired -> {
                            initiateGooglePay(orderPlacementError)
                        }

                        is OrderPlacementError.DuplicateOrderError -> {
                            // The dialog view is tracked before the dialog is shown. The total
                            // falls back to zero when basket details are missing.
                            trackDuplicateOrderWarning(
                                analyticsTitleManager.dialogView,
                                DialogActionTracking.VIEW
                            )

                            val totalPrice = getBasketDetails
                                .execute()
                                .getSuccessValueOrNull()?.total ?: BigDecimal.ZERO

                            // All original arguments are packed into the dialog model, so
                            // confirmDuplicateOrder can repeat the same request.
                            showDuplicateOrderConfirmationDialog(
                                duplicateOrderConfirmationUiMapper.mapFromDomain(
                                    DuplicateOrderConfirmationUiMapper.Parameters(
                                        country = getCountry(),
                                        language = language,
                                        order = orderPlacementError.order,
                                        orderTotal = totalPrice,
                                        googlePayRequest = googlePayRequest,
                                        recurringPaymentPassword = recurringPaymentPassword,
                                        validateDeliveryArea = validateDeliveryArea
                                    )
                                )
                            )
                        }
                        else -> {
                            // Qualified with the class name because the local val
                            // orderPlacementError shadows the member of the same name.
                            this@CheckoutOverviewViewModel.orderPlacementError(
                                orderPlacementErrorUiMapper.map(
                                    orderPlacementError,
                                    getCountry(),
                                    language,
                                    isFullForm()
                                )
                            )
                        }
                    }

                    // Reset for every error branch, including the ones that navigate or open a
                    // dialog.
                    isLoadingPlaceOrder.mutable().postValue(false)

                    // The raw error message, when present, is logged after the UI has been
                    // updated.
                    error.message?.let { TakeawayLog.log(it) }
                }
            }
        }
    }

    // Reads the parameters from the last duplicate-order dialog. Without a dialog value it tracks
    // the selection and returns without placing an order. The retry forces the order past the
    // duplicate check while keeping the password, Google Pay data and delivery-area flag of the
    // first attempt.
    fun confirmDuplicateOrder() {
        trackDuplicateOrderWarning(analyticsTitleManager.dialogAction, DialogActionTracking.SELECT)
        with(showDuplicateOrderConfirmationDialog.value?.forceDuplicateOrderParameters) {
            if (this == null) return
            // The destructuring relies on the component order of the parameters type: password,
            // Google Pay request, then the delivery-area flag.
            val (recurringPaymentPassword, googlePayRequest, validateDeliveryArea) = this
            placeOrder(
                recurringPaymentPassword = recurringPaymentPassword,
                googlePayRequest = googlePayRequest,
                validateDeliveryArea = validateDeliveryArea,
                forceDuplicateOrder = true
            )
        }
    }

    // Tracks the cancel action first. When the dialog carried an order, it makes that the current
    // order and posts its payment status, but only if storing it succeeded.
    fun viewDuplicatedOrder() {
        trackDuplicateOrderWarning(analyticsTitleManager.dialogCancel, DialogActionTracking.CANCEL)
        with(showDuplicateOrderConfirmationDialog.value?.viewDuplicatedOrderParameters) {
            if (this == null) return
            order?.let { currentOrderToView ->
                launch {
                    val setCurrentOrderResult = setCurrentOrder.execute(SetCurrentOrder.Parameters(currentOrderToView))
                    if (setCurrentOrderResult is TResult.Success) {
                        paymentStatus.mutable().postValue(
                            paymentStatusUiMapper.mapToUiModel(currentOrderToView.paymentStatus)
                        )
                    }
                }
            }
        }
    }

    // Only tracks; no state changes.
    fun dismissDuplicatedOrderDialog() {
        trackDuplicateOrderWarning(analyticsTitleManager.dialogDismiss, DialogActionTracking.DISMISS)
    }

    // The feature flag chooses between the recalculating use case, called with both flags false,
    // and the legacy one. onSuccess runs on the main dispatcher after either call returns,
    // whatever its result.
    @JvmOverloads
    fun updateDeliveryArea(onSuccess: (() -> Unit)? = null) {
        launch {
            if (featureManager.get(RecalculateDeliveryArea()).value) {
                updateDeliveryArea.execute(UpdateDeliveryArea.Parameters(false, false))
            } else {
                updateDeliveryAreaLegacy.execute()
            }
            withContext(dispatchers.main) {
                onSuccess?.invoke()
            }
        }
    }

    // onUserLoggedOut fires only after the logout use case returns, whatever its result.
    fun logout() {
        launch {
            logout.execute(Logout.Parameters())
            onUserLoggedOut()
        }
    }

    fun openBasket() {
        navigateToBasket()
    }

    fun openRestaurantList(restaurantListLocation: RestaurantListLocation) {
        navigateToRestaurantList(restaurantListLocation)
    }

    // The button total is the amount covered by the selected payment method, or zero when basket
    // details or that amount are missing. The payment method may be null and is passed on as is.
    fun updateCta() {
        launch {
            val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
            val basketTotalPrice = basketDetails?.paymentComposition?.selectedPaymentMethod?.coveredAmount.orZero()

            val paymentMethod = basketDetails?.paymentComposition?.paymentMethod
            val ctaUiModel = ctaUiMapper.mapFromDomain(
                CheckoutCtaUiMapper.Parameters(
                    orderTotal = basketTotalPrice,
                    paymentMethod = paymentMethod,
                    country = getCountry(),
                    language = language
                )
            )
            cta.mutable().postValue(ctaUiModel)
        }
    }

    // The total price is sent in its toString form; every other field passes through from the
    // error unchanged.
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
    internal fun LiveData<List<CheckoutBanner>>.toCheckoutBannerLiveData(): CheckoutBannerLiveData =
        this as CheckoutBannerLiveData

    // A null result from the mapper means there is no error text, which clears the field's error.
    private fun CheckoutFormValidation.toErrorMessage(): String? =
        validationErrorUiMapper.map(this)

}
