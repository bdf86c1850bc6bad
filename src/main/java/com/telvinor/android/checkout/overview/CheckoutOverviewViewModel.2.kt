package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper
import com.telvinor.android.common.CoroutineContextProvider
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
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage
import com.telvinor.android.core.checkout.ordertime.GetOrderAvailableTimes
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode
import com.telvinor.android.domain.personaldetails.usecase.SetPersonalDetails
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen
import com.telvinor.android.domain.tracking.TrackOneAppEventCheckoutView
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.ClearNewsletterOptInCache
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.Logout
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

class CheckoutOverviewViewModel @Inject constructor(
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
    private val setPersonalDetails: SetPersonalDetails,
    private val setDeliveryAddress: SetDeliveryAddress,
    private val getCheckoutFormDescription: GetCheckoutFormDescription,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val setOrderMode: SetOrderMode,
    private val prefillPage: PrefillCheckoutPage,
    private val getBasket: GetBasket,
    private val logout: Logout,
    private val getMinimumOrderValueDetails: GetMinimumOrderValueDetails,
    private val getBasketDetails: GetBasketDetails,
    private val getCheckoutFormMode: GetCheckoutFormMode,
    private val getAllowanceReference: GetAllowanceReference,
    private val getRecurringPaymentStatus: GetRecurringPaymentsStatus,
    private val placeOrder: PlaceOrder,
    private val clearNewsletterOptInCache: ClearNewsletterOptInCache,
    private val setCurrentOrder: SetCurrentOrder,
    private val trackOneAppEventCheckoutView: TrackOneAppEventCheckoutView,
    private val updateDeliveryAreaLegacy: com.telvinor.android.core.checkout.overview.UpdateDeliveryArea,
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

    // region Current valid data

    private val isTimeSelected: LiveData<Boolean> = MutableLiveData()

    // Internal rather than private so that code elsewhere in this module can read it, for example
    // in tests. It is also one of the two inputs to timeSelectionError.
    internal val isAnyProductUnavailable: LiveData<Boolean> = MutableLiveData()

    // Each validation field is exposed as read-only LiveData but created as MutableLiveData, so
    // this class can cast it back to post new values while observers can only read. The same
    // applies to the other fields in these regions.
    private val emailAddressValidation: LiveData<String> = MutableLiveData()

    private val fullNameValidation: LiveData<String> = MutableLiveData()

    private val phoneNumberValidation: LiveData<String> = MutableLiveData()

    private val streetAndHouseNumberValidation: LiveData<String> = MutableLiveData()

    private val postcodeValidation: LiveData<String> = MutableLiveData()

    private val cityValidation: LiveData<String> = MutableLiveData()

    private val accessCodeValidation: LiveData<String> = MutableLiveData()

    private val apartmentNameValidation: LiveData<String> = MutableLiveData()

    private val companyNameValidation: LiveData<String> = MutableLiveData()

    private val entranceValidation: LiveData<String> = MutableLiveData()

    private val doorValidation: LiveData<String> = MutableLiveData()

    private val flatNumberValidation: LiveData<String> = MutableLiveData()

    private val taxIdValidation: LiveData<String> = MutableLiveData()

    private val floorValidation: LiveData<String> = MutableLiveData()

    private val intercomValidation: LiveData<String> = MutableLiveData()

    private val stockValidation: LiveData<String> = MutableLiveData()

    // Kept apart from emailAddressValidation: that field holds the value being checked, while this
    // one holds the last email that passed.
    private val currentValidEmail: LiveData<String> = MutableLiveData()

    // endregion

    // region Loaded data

    private val restaurant: LiveData<Restaurant> = MutableLiveData()

    private val menu: LiveData<Menu> = MutableLiveData()

    private val selectedOrderTime: LiveData<String> = MutableLiveData()

    private val availableTimes: LiveData<List<String>> = MutableLiveData()

    private val ctaState: LiveData<ButtonStateUiModel> = MutableLiveData()

    // Uses CheckoutBannerLiveData instead of a plain MutableLiveData, so how banner lists are
    // stored and emitted depends on that class.
    private val banners: LiveData<List<CheckoutBanner>> = CheckoutBannerLiveData()

    val showDineInSection: LiveData<Boolean> = MutableLiveData()

    val orderMode: LiveData<OrderMode> = MutableLiveData()

    private val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData()

    val restaurantAddressCard: LiveData<AddressCardUiModel> = MutableLiveData()

    private val formCard: LiveData<FormCardUiModel> = MutableLiveData()

    private val basketItemCount: LiveData<Int> = MutableLiveData()

    private val initializationError: LiveData<EmptyStateUiModel> = MutableLiveData()

    // SingleLiveEvent delivers each value once, so a rotation or re-subscription does not show the
    // same error again. The same holds for the other SingleLiveEvent fields, which carry one-off
    // navigation and dialog triggers.
    val orderPlacementError: LiveData<ErrorUiModel> = SingleLiveEvent()

    val startGooglePayment: LiveData<Unit> = SingleLiveEvent()

    // The first value is a nullable String and the second the payment status; either may be null,
    // so observers must handle a null in each position.
    val paymentStatus: LiveData<Pair<String?, OneAppPaymentStatus?>> = SingleLiveEvent()

    // Recomputed whenever either isTimeSelected or isAnyProductUnavailable emits, so the error
    // reflects the latest pair. Until both sources have produced a value, what combineWith passes
    // for the missing one decides whether an error shows on first load.
    val timeSelectionError = combineWith(
        isTimeSelected,
        isAnyProductUnavailable
    ) { isTimeValid, areItemsAvailable ->
        timeSelectionErrorFun(isTimeValid, areItemsAvailable)
    }

    // The value type is nullable, so a null can be posted, and observers need to treat null as a
    // valid emission.
    val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel?> = SingleLiveEvent()

    val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> = SingleLiveEvent()

    // No value until the first post, so observers see nothing rather than false before an order is
    // placed.
    val isLoadingPlaceOrder: LiveData<Boolean> = MutableLiveData()

    val onUserLoggedOut: LiveData<Unit> = SingleLiveEvent()

    private val cta: LiveData<CheckoutCtaUiModel> = MutableLiveData()

    val navigateToPasswordFragment: LiveData<Unit> = SingleLiveEvent()

    val navigateToBasket: LiveData<Unit> = SingleLiveEvent()

    val navigateToRestaurantList: LiveData<Unit> = SingleLiveEvent()

    // loadingState is declared in BaseViewModel; it is replaced here with a fresh MutableLiveData
    // so this screen can post loading updates to it. Anything that reads loadingState before this
    // block runs still sees the previous value.
    init {
        loadingState = MutableLiveData()
    }

    // endregion

    private var googlePayEnabled = true

    // Guards sections that must not overlap when more than one coroutine could enter them, such as
    // repeated taps on the order button. Mutex is not reentrant: a coroutine that already holds
    // the lock and calls lock() again suspends forever.
    private val mutex = Mutex()

    // Holds the current validation result for the whole form. It is a plain var with no
    // synchronisation, so it should only be reassigned from one thread or while holding the mutex.
    private var validationState = CheckoutValidationState()

    // Resolved on first access, not at construction, and that first access blocks the calling
    // thread until getOrderFlow returns. Reading it on the main thread stalls the UI for as long
    // as that call takes; after the first read the cached value is returned with no further call.
    private val orderFlow: OrderFlow by lazy { runBlocking { getOrderFlow() } }

}
