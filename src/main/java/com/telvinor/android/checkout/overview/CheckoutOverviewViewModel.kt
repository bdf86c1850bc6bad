package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper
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
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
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
import com.telvinor.android.core.checkout.overview.UpdateDeliveryArea as UpdateDeliveryAreaLegacy
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode
import com.telvinor.android.domain.personaldetails.usecase.SetPersonalDetails
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen
import com.telvinor.android.domain.tracking.TrackOneAppEventCheckoutView
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.usecase.ClearNewsletterOptInCache
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.Logout
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlin.Unit

// View model of the checkout overview screen. It holds the use cases, mappers
// and analytics helpers, and the live data the screen observes.
@Suppress("TooManyFunctions")
internal class CheckoutOverviewViewModel(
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
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel() {

    companion object {
        /**
         * Delay in milliseconds before the call-to-action is unblocked again.
         */
        const val UNBLOCK_CTA_DELAY = 2000L
    }

    // Must be set before any call that reads it, or a read throws
    // UninitializedPropertyAccessException.
    lateinit var restaurantId: String

    // Emits true only once the selected order time is neither null nor empty, so an empty string
    // counts as no time chosen.
    private val isTimeSelected = getSelectedOrderTime().map { !it.isNullOrEmpty() }.asLiveData()
    // Starts as null rather than false, so observers can tell that basket availability has not
    // been checked yet from a check that found nothing unavailable.
    private val isAnyProductUnavailable: LiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    // Each field validation holds an error text, or null when there is no error to show. These
    // start with no value, so observers get nothing until a validation has run.
    private val emailAddressValidation: LiveData<String?> = MutableLiveData<String?>()
    private val fullNameValidation: LiveData<String?> = MutableLiveData<String?>()
    private val phoneNumberValidation: LiveData<String?> = MutableLiveData<String?>()
    private val streetAndHouseNumberValidation: LiveData<String?> = MutableLiveData<String?>()
    private val postcodeValidation: LiveData<String?> = MutableLiveData<String?>()
    private val cityValidation: LiveData<String?> = MutableLiveData<String?>()
    private val accessCodeValidation: LiveData<String?> = MutableLiveData<String?>()
    private val apartmentNameValidation: LiveData<String?> = MutableLiveData<String?>()
    private val companyNameValidation: LiveData<String?> = MutableLiveData<String?>()
    private val entranceValidation: LiveData<String?> = MutableLiveData<String?>()
    private val doorValidation: LiveData<String?> = MutableLiveData<String?>()
    private val flatNumberValidation: LiveData<String?> = MutableLiveData<String?>()
    private val taxIdValidation: LiveData<String?> = MutableLiveData<String?>()
    private val floorValidation: LiveData<String?> = MutableLiveData<String?>()
    private val intercomValidation: LiveData<String?> = MutableLiveData<String?>()
    private val stockValidation: LiveData<String?> = MutableLiveData<String?>()
    // Only an OptimisticTakeAwayPayFlow carries a payer email. Every other order flow maps to
    // null, so observers must handle a missing email.
    private val currentValidEmail = getOrderFlow().map {
        if (it is OptimisticTakeAwayPayFlow) {
            it.payload.payerEmail
        } else {
            null
        }
    }.asLiveData()
    private val restaurant: LiveData<Restaurant> = restaurantRepository.restaurant().asLiveData()
    private val menu: LiveData<Menu> = menuRepository.menu().asLiveData()
    // Recomputed from the selected time stream, so the shown time follows every change made
    // through setSelectedOrderTime without a manual refresh.
    private val selectedOrderTime = getSelectedOrderTime().map { orderTimeUiMapper.map(it) }.asLiveData()
    private val availableTimes = getOrderAvailableTimes().asLiveData()
    // Declared as read-only LiveData, but backed by a MutableLiveData, so writes from inside this
    // class go through a cast. The same holds for the other fields built this way.
    private val ctaState: LiveData<ButtonStateUiModel> = MutableLiveData<ButtonStateUiModel>()
    private val banners: LiveData<List<CheckoutBanner>> = MutableLiveData<List<CheckoutBanner>>()
    // Starts as false so the dine-in section stays hidden until the order mode is known.
    private val showDineInSection: LiveData<Boolean> = MutableLiveData<Boolean>(false)
    private val orderMode: LiveData<OrderMode> = MutableLiveData<OrderMode>()
    private val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData<CheckoutFormMode>()
    private val restaurantAddressCard: LiveData<RestaurantAddressUiModel> = MutableLiveData<RestaurantAddressUiModel>()
    // A mediator rather than a plain holder, so the form card can be rebuilt whenever any of the
    // sources added to it change.
    private val formCard: LiveData<FormCardUiModel> = MediatorLiveData<FormCardUiModel>()
    private val basketItemCount: LiveData<Int> = MutableLiveData<Int>()
    private val initializationError: LiveData<EmptyStateUiModel> = MutableLiveData<EmptyStateUiModel>()
    private val orderPlacementError: LiveData<OrderPlacementErrorUiModel> = MutableLiveData<OrderPlacementErrorUiModel>()
    private val startGooglePayment: LiveData<GooglePayUiModel> = MutableLiveData<GooglePayUiModel>()
    private val paymentStatus: LiveData<PaymentStatusUiModel> = MutableLiveData<PaymentStatusUiModel>()
    private val timeSelectionError: LiveData<Boolean> = MutableLiveData<Boolean>()
    private val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel> = MutableLiveData<DeliveryAreaValidationUiModel>()
    private val showDuplicateOrderConfirmationDialog: LiveData<DuplicateOrderConfirmationUiModel> = MutableLiveData<DuplicateOrderConfirmationUiModel>()
    private val isLoadingPlaceOrder: LiveData<Boolean> = MutableLiveData<Boolean>()
    private val onUserLoggedOut: LiveData<Unit> = MutableLiveData<Unit>()
    // Combines several sources into one call-to-action model, so the button reflects the latest of
    // all of them.
    private val cta: LiveData<CheckoutCtaUiModel> = MediatorLiveData<CheckoutCtaUiModel>()
    private val navigateToPasswordFragment: LiveData<String> = MutableLiveData<String>()
    private val navigateToBasket: LiveData<Unit> = MutableLiveData<Unit>()
    private val navigateToRestaurantList: LiveData<RestaurantListLocation> = MutableLiveData<RestaurantListLocation>()
    // Follows the checkout form mode through its sources, so the loading layout can match the form
    // being shown.
    private val loadingState: LiveData<CheckoutFormMode> = MediatorLiveData<CheckoutFormMode>()
    private var googlePayEnabled = false
    // Serializes suspending work that must not overlap, such as two order placements started by
    // fast repeated taps.
    private val mutex = Mutex()
    // Only valid once it has been assigned. Reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var validationState: CheckoutValidationState
    // Created once on first access and reused after that, so later reads share the same flow
    // object instead of calling getOrderFlow again.
    private val orderFlow by lazy { getOrderFlow() }
}
