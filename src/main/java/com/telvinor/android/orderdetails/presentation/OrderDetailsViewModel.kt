/*
 * Drives the order details and order confirmation screen: it loads one order, turns it into a UI
 * model, and sends one-shot navigation and dialog events to the view through LiveData. After
 * setArguments, init starts independent coroutines that load the order, then the restaurant and
 * menu, and in parallel the returning-customer status, loyalty banner and logo timestamp, before
 * posting a single UI model. The model's callbacks lead back into this class for retry, reorder,
 * map, receipt, sharing and loyalty banner clicks. Reordering checks the stored reorder data,
 * restaurant opening, product availability and age restrictions in that order, and any failed
 * check posts a dialog model instead of continuing. Analytics, Braze and feedback-form variables
 * are fed from state cached while the order loads, so their values depend on how far loading got.
 */
package com.telvinor.android.orderdetails.presentation

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telvinor.android.toWsString
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsOrderDetailsType
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsOrderType
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.DialogActionTracking
import com.telvinor.android.analytics.DialogButtonTextTracking
import com.telvinor.android.analytics.DialogComponentNameTracking
import com.telvinor.android.analytics.DialogComponentTypeTracking
import com.telvinor.android.analytics.DialogTypeTracking
import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPackageInfoSafely
import com.telvinor.android.common.getfeedback.GetFeedbackManager
import com.telvinor.android.common.getfeedback.model.CustomVariables.COUNTRY_CODE
import com.telvinor.android.common.getfeedback.model.CustomVariables.IS_ACTIVE_ORDER
import com.telvinor.android.common.getfeedback.model.CustomVariables.IS_CUSTOMER_TYPE_RETURNING
import com.telvinor.android.common.getfeedback.model.CustomVariables.IS_SHIPPING_TYPE_DELIVERY
import com.telvinor.android.common.getfeedback.model.CustomVariables.IS_WEB_ORDER
import com.telvinor.android.common.getfeedback.model.CustomVariables.LANGUAGE
import com.telvinor.android.common.getfeedback.model.CustomVariables.ORDER_ID
import com.telvinor.android.common.getfeedback.model.CustomVariables.RESTAURANT_ID
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.onError
import com.telvinor.android.commonkotlin.result.onSuccess
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.restaurantinfo.usecase.GetProductsAvailability
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData
import com.telvinor.android.domain.apprating.usecase.CheckShouldExecuteAppReview
import com.telvinor.android.domain.apprating.usecase.OnAppReviewCompletion
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.country.usecase.GetCountryLogoLastModified
import com.telvinor.android.domain.cpc.usecase.ClearUserSession
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm
import com.telvinor.android.domain.foodtracker.usecase.SubscribeToFoodTrackerEventsFlow
import com.telvinor.android.domain.foodtracker.usecase.UnsubscribeFromFoodTrackerEventsFlow
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent
import com.telvinor.android.domain.menu.repository.RestaurantMenu
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen.CHECKOUT
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen.NOTIFICATION
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen.ORDER_HISTORY
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.OrderMode.DELIVERY
import com.telvinor.android.domain.ordermode.OrderMode.PICKUP
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails
import com.telvinor.android.domain.restaurant.model.DeliveryType.SCOOBER
import com.telvinor.android.domain.restaurant.model.RefundItem
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation
import com.telvinor.android.domain.user.usecase.IsUserReturningCustomer
import com.telvinor.android.domain.useraddress.GetUserAddresses
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper
import com.telvinor.android.orderdetails.presentation.initializeGetFeedback as triggerOrderConfirmationFeedback
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.RevampedReorderUiModel
import com.telvinor.android.orderdetails.uimodel.ShareFoodTrackerUiModel
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.isActiveOrder
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.usecase.ClearCurrentOrder
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder
import com.telvinor.android.usecase.GetCurrentOrder
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetReorderData
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.usecase.SetReorderData
import com.telvinor.android.util.onSuccess
import com.usabilla.sdk.ubform.sdk.entity.FeedbackResult

import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Holds per-screen state in plain mutable fields that are written by coroutines and read by click
 * handlers, so several values stay null or at their defaults until the order and its restaurant
 * have loaded.
 */
@Suppress("TooManyFunctions")
open class OrderDetailsViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val getCurrentOrder: GetCurrentOrder,
    private val getOrderDetails: GetOrderDetails,
    internal val clearCurrentOrder: ClearCurrentOrder,
    internal val getReorderData: GetReorderData,
    private val setReorderData: SetReorderData,
    internal val clearReorderData: ClearReorderData,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val getBasket: GetBasket,
    private val getBasketDetails: GetBasketDetails,
    private val getSelectedLocation: GetSelectedLocation,
    internal val clearCompletedOrderData: ClearCompletedOrderData,
    private val getAgeRestrictionsForOrder: GetAgeRestrictionsForOrder,
    private val getAgeRestrictionsForBasket: GetAgeRestrictionsForBasket,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    private val getUserAddresses: GetUserAddresses,
    private val isLoggedIn: IsLoggedIn,
    private val getLoyaltyBannerContent: GetLoyaltyBannerContent,
    private val consentRequiredUiMapper: ConsentRequiredUiMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val analyticsCoordinatesMapper: AnalyticsCoordinatesMapper,
    private val orderDetailsUiMapper: OrderDetailsUiMapper,
    private val getPersonalDetails: GetPersonalDetails,
    internal val createAccountDialogAbTest: CreateAccountDialogAbTest,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val getProductsAvailability: GetProductsAvailability,
    private val getRestaurantAvailableOrderModes: GetRestaurantAvailableOrderModes,
    internal val checkShouldExecuteAppReview: CheckShouldExecuteAppReview,
    private val getLogoUrlLastModified: GetCountryLogoLastModified,
    private val isUserReturningCustomer: IsUserReturningCustomer,
    private val setSelectedRestaurant: SetSelectedRestaurant,
    private val restaurantClosedUiMapper: RestaurantClosedUiMapper,
    private val setOrderMode: SetOrderMode,
    private val textProvider: TextProvider,
    internal val clearUserSession: ClearUserSession,
    private val subscribeToFoodTrackerEventsFlow: SubscribeToFoodTrackerEventsFlow,
    private val unsubscribeFromFoodTrackerEventsFlow: UnsubscribeFromFoodTrackerEventsFlow,
    private val featureFlagClient: FeatureFlagClient,
    internal val getFeedbackForm: GetFeedbackForm,
    internal val getFeedbackManager: GetFeedbackManager,
    dispatchers: CoroutineContextProvider,
    context: Context,
    private val brazeWrapper: BrazeWrapper
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {
    // Lateinit: setArguments must run before init, because fetchData, getOrderDetailsUiModel and
    // onCloseScreen read it; reading it earlier throws UninitializedPropertyAccessException.
    internal lateinit var orderNumber: String
    // Decides the screen's behaviour: CHECKOUT enables confirmation, transaction and
    // returning-customer tracking and the reorder-data copy, while other values only change
    // screen-name and banner tracking.
    internal lateinit var referralScreen: OrderDetailsReferralScreen

    private var isRecurringPayment: Boolean = false
    private var isReorder: Boolean = false
    // Set to true on the first food tracker subscription and never reset here, so a retry that
    // calls fetchData again does not open a second subscription.
    private var isObservingFoodTrackerEvents = false

    // Read once at construction. When it is null, checkAskForReview returns at once and no app
    // review is checked.
    private val packageInfo: PackageInfo? = context.getPackageInfoSafely()

    // Stays null unless initializeCreateAccountABTest finds personal details for a user who is not
    // logged in.
    var createAccountDialog: ExperimentResult? = null
    // Set only after the restaurant and menu load. onCloseScreen clears completed order data only
    // when it is set, and feedback tracking passes it, possibly null.
    internal var restaurantId: String? = null
    // Capitalised delivery label written by updateDeliveryType and read only by
    // trackGetFeedbackEvents. It is null until the menu load succeeds.
    private var deliveryType: String? = null
    var partnerType: PartnerType? = null

    // Defaults to PAST with empty delivery type and transaction id; initAnalyticsVariables
    // replaces all three after the order loads, so clicks made before then are tracked with these
    // defaults.
    private var analyticsOrderType: AnalyticsOrderType = AnalyticsOrderType.PAST
    private var analyticsDeliveryType = ""
    private var analyticsTransactionId: String = ""

    // Stores the screen arguments. The defaults leave reorder handling and the recurring-payment
    // flag off.
    fun setArguments(
        orderNumber: String,
        referralScreen: OrderDetailsReferralScreen,
        isReorder: Boolean = false,
        isRecurringPayment: Boolean = false
    ) {
        this.orderNumber = orderNumber
        this.referralScreen = referralScreen
        this.isReorder = isReorder
        this.isRecurringPayment = isRecurringPayment
    }

    // Starts four independent tasks, and their order of completion is not fixed: the
    // create-account experiment, order loading, saved-address tracking and clearing the user
    // session.
    open fun init() {
        initializeCreateAccountABTest()
        fetchData()
        trackSavedAddresses()
        clearUserSession()
    }

    // Runs the experiment only when personal details exist and the login check is not a success
    // with true, so a failed login check counts as logged out.
    private fun initializeCreateAccountABTest() {
        launch {
            getPersonalDetails.execute().value
                ?.takeIf { isLoggedIn.execute().getSuccessValueOrNull() != true }
                ?.let { createAccountDialog = createAccountDialogAbTest.execute() }
        }
    }

    // Also used as the retry callback of the UI model, so it may run several times; each run posts
    // a loading model first and then exactly one final model.
    private fun fetchData() {
        launch {
            // getOrderDetailsUiModel reads referralScreen and the reorder data, so even this
            // loading model needs setArguments to have run.
            uiState.mutable().postValue(getOrderDetailsUiModel(isLoading = true))
            // Success and error are handled by two separate chains on the same result below, and
            // each chain acts only on its own case.
            val orderDetailsResult = getOrderDetails.execute(GetOrderDetails.Parameters(orderNumber, referralScreen))
            orderDetailsResult
                .onSuccess { orderDetails ->
                    subscribeToFoodTrackerEvents(orderDetails.foodTrackerUrl)
                    initAnalyticsVariables(orderDetails)
                    // Set inside the onSuccess lambda; if the menu fetch fails the lambda never
                    // runs, the flag stays false, and the fallback below posts an empty
                    // non-loading model.
                    var isMenuAndRestaurantLoaded = false
                    getMenuAndRestaurant.execute(GetMenuAndRestaurant.Parameters(orderDetails.restaurantId))
                        .onSuccess { menuAndRestaurant ->
                            isMenuAndRestaurantLoaded = true
                            // The three async blocks below start together and run concurrently
                            // with checkAskForReview; their results are awaited only when the UI
                            // model is built.
                            val isReturningCustomerDeferred =
                                async {
                                    // An empty flow gives null from firstOrNull, which is treated
                                    // as not returning.
                                    isUserReturningCustomer.execute().firstOrNull() ?: false
                                }

                            val availableLoyaltyBannerDeferred =
                                async { getLoyaltyBannerContent.execute().getSuccessValueOrNull() }

                            val getCountryLogoLastModifiedDeferred =
                                async {
                                    getLogoUrlLastModified.execute().getSuccessValueOrNull()
                                }
                            checkAskForReview()

                            val isReturningCustomer = isReturningCustomerDeferred.await()
                            // Cached for onCloseScreen, feedback tracking and the restaurant
                            // checks, which only see it once this branch is reached.
                            restaurantId = orderDetails.restaurantId
                            updateDeliveryType(menuAndRestaurant.restaurant, orderDetails.orderMode)
                            // Awaits the banner and logo results inside the model construction, so
                            // the screen shows nothing final until all three async jobs finish.
                            uiState.mutable().postValue(
                                getOrderDetailsUiModel(
                                    orderDetails = orderDetails,
                                    menuAndRestaurant = menuAndRestaurant,
                                    isReturningCustomer = isReturningCustomer,
                                    loyaltyBanner = availableLoyaltyBannerDeferred.await(),
                                    logoLastModified = getCountryLogoLastModifiedDeferred.await()
                                )
                            )
                            // Cleared only after the full model is posted, so observers of
                            // isLoading never see false before the final content exists.
                            isLoading.mutable().postValue(false)

                            // The three tracking calls below are limited to CHECKOUT, while
                            // setupGetFeedbackCustomVariables runs for every referral screen.
                            // trackTransaction suspends and returns early when the current order,
                            // basket or currency is missing.
                            trackConfirmation(referralScreen, orderDetails.restaurantId, partnerType)
                            trackReturningCustomerStatus(orderDetails.orderNumber, isReturningCustomer)
                            setupGetFeedbackCustomVariables(orderDetails, isReturningCustomer)
                            trackTransaction(
                                referralScreen,
                                orderDetails,
                                menuAndRestaurant.restaurant,
                                isReorder,
                                menuAndRestaurant.menu?.plasticBag != null,
                                isReturningCustomer
                            )
                        }

                    // Fallback for a failed restaurant and menu load: the order itself loaded, but
                    // the screen shows a model without order data, just like the error case.
                    if (!isMenuAndRestaurantLoaded) {
                        uiState.mutable().postValue(getOrderDetailsUiModel())
                        isLoading.mutable().postValue(false)
                    }

                    // Runs whether or not the menu load succeeded, as long as the order itself
                    // loaded.
                    if (referralScreen == CHECKOUT && isReorder) {
                        // Store a copy of Success Data when the user gets to the success
                        // page with a reorder data already available
                        isReorderAvailable(orderDetails.products, orderDetails.outOfStockRefund?.refundedItems.orEmpty())
                    }
                }
            // Order load failed: post a model with no order data, which still carries the retry
            // callback, and stop the loading indicator.
            orderDetailsResult
                .onError {
                    uiState.mutable().postValue(getOrderDetailsUiModel())
                    isLoading.mutable().postValue(false)
                }
        }
    }

    // Does nothing unless the FoodTrackerEvents flag is on, the URL has a last path segment and no
    // subscription is active yet.
    private fun subscribeToFoodTrackerEvents(foodTrackerUrl: String) {
        val shouldTrackFoodTracker = featureFlagClient.get(FeatureFlag.FoodTrackerEvents)
        if (!shouldTrackFoodTracker) {
            return
        }

        // The food tracker id is the last path segment; for a URL whose path ends in /track/abc
        // the id is abc. A URL with no path gives null, and nothing is subscribed.
        Uri.parse(foodTrackerUrl)
            .lastPathSegment
            ?.let { foodTrackerId ->
                if (!isObservingFoodTrackerEvents) {
                    // Set before launching, so a second call made while the coroutine is still
                    // starting already sees the flag.
                    isObservingFoodTrackerEvents = true
                    launch {
                        // Collects until the coroutine is cancelled, posting each event's toString
                        // to testSseLiveData; onCleared also calls the unsubscribe use case.
                        subscribeToFoodTrackerEventsFlow.execute(SubscribeToFoodTrackerEventsFlow.Parameters(foodTrackerId))
                            .collect { testSseLiveData.mutable().postValue(it.toString()) }
                    }
                }
            }
    }

    // Runs the session-clearing use case in its own coroutine; init calls it without waiting for
    // the other tasks.
    internal fun clearUserSession() {
        launch {
            clearUserSession.execute()
        }
    }

    // Only logged-in users are counted. A failed address lookup reports "0", the same as having no
    // saved addresses.
    private fun trackSavedAddresses() {
        launch {
            if (isLoggedIn.execute().getSuccessValueOrNull() == true) {
                val savedAddresses = getUserAddresses.execute()
                trackingManager.setNumberOfSavedAddresses(
                    (savedAddresses.getSuccessValueOrNull()?.size ?: 0).toString()
                )
            }
        }
    }

    /**
     * Stores the order's products and refund items in the current reorder data.
     */
    private suspend fun isReorderAvailable(
        products: List<OrderDetailsProduct>,
        refundItems: List<RefundItem>
    ): Boolean {
        // Without stored reorder data there is nothing to update, and the function returns false
        // without writing anything.
        val reorderData =
            getReorderData.execute().successValue()
                ?: return false

        // Replaces only the products string. For products p1 with additions a1 and a2 and p2
        // without additions, plus refund item r1 with quantity 2, the stored value is
        // "p1:a1,a2;p2:;r1x2;".
        setReorderData.execute(
            reorderData.copy(
                products = formatProductsAndRefundItems(products, refundItems)
            )
        )
        return true
    }

    // Every argument is optional, so the same builder yields the loading, empty and full models.
    // Each call queries the reorder data again to decide isReorderAvailable, so the reorder button
    // follows the stored data at the time the model is built.
    private suspend fun getOrderDetailsUiModel(
        isLoading: Boolean = false,
        orderDetails: OrderDetails? = null,
        menuAndRestaurant: RestaurantMenu? = null,
        isReturningCustomer: Boolean? = null,
        loyaltyBanner: LoyaltyBannerDomainModel? = null,
        logoLastModified: String? = null
    ): OrderDetailsUiModel {
        // The lambdas passed below link UI events back to this view model; retry in particular
        // restarts the whole fetchData sequence.
        return orderDetailsUiMapper.mapToUiModel(
            referralScreen = referralScreen,
            orderDetails = orderDetails,
            restaurant = menuAndRestaurant?.restaurant,
            plasticBag = menuAndRestaurant?.menu?.plasticBag,
            isLoading = isLoading,
            isReorderAvailable = getReorderData.execute().successValue() != null,
            loyaltyBannerDomain = loyaltyBanner,
            country = getCountry(),
            language = language,
            logoLastModified = logoLastModified,
            retry = { fetchData() },
            reorder = { reorder() },
            openMap = { openMap(it) },
            openDetailedReceipt = { openDetailedReceipt() },
            shareOrder = { shareOrder(it) },
            onClickLoyaltyBanner = { onClickLoyaltyBanner(it) },
            onLoyaltyBannerShown = { trackHasSeenLoyaltyBanner() }
        )
    }

    // Forwards the share model to the view as a one-shot event, with no tracking.
    internal fun shareOrder(shareFoodTrackerUiModel: ShareFoodTrackerUiModel) {
        shareFoodTracker.mutable().postValue(shareFoodTrackerUiModel)
    }

    // Checks run in a fixed order and stop at the first failure, which posts a dialog model to
    // reorder. The restaurant opening check always runs; product and age checks can be skipped by
    // the confirmation callbacks below.
    fun reorder(
        checkProducts: Boolean = true,
        verifyAge: Boolean = true
    ) {
        // Only the default call, a user tap, is tracked; calls made again after a confirmation
        // pass a false flag and are not counted twice.
        if (checkProducts && verifyAge) {
            trackHasClickedReorder()
        }

        launch {
            // Missing reorder data posts the generic error dialog and none of the other checks
            // run.
            val reorderData = getReorderData.execute().successValue()
            if (reorderData == null) {
                postReorderGeneralError()
                return@launch
            }
            if (!checkRestaurantOpenStatus(reorderData)) {
                return@launch
            }
            if (checkProducts && !checkProductsAvailability(reorderData)) {
                return@launch
            }
            if (verifyAge && !checkAgeVerification(reorderData)) {
                return@launch
            }
            continueReorder(reorderData)
        }
    }

    // Returns false after posting a closed-restaurant model when the mapper produces one, and true
    // when the mapper returns null.
    private suspend fun checkRestaurantOpenStatus(reorderData: ReorderData): Boolean {
        // Plain let rather than ?.let, so a failed lookup passes null available modes to the
        // mapper instead of skipping the check.
        getRestaurantAvailableOrderModes.execute()
            .getSuccessValueOrNull()
            .let {
                // The action callback resumes the reorder with the order mode the user picked,
                // going straight to continueReorder and skipping the product and age checks.
                restaurantClosedUiMapper.mapToUiModel(
                    orderMode = reorderData.orderMode,
                    availableOrderModes = it,
                    restaurantName = reorderData.restaurantName,
                    actionCallback = {
                        launch { continueReorder(reorderData, it) }
                    }
                )?.let {
                    reorder.mutable().postValue(it)
                    // Returns from checkRestaurantOpenStatus itself, because the let lambdas are
                    // inline.
                    return false
                }
            }

        return true
    }

    // Only a successful true continues. False, or a failed availability lookup that gives null,
    // posts the products-unavailable dialog.
    private suspend fun checkProductsAvailability(reorderData: ReorderData): Boolean {
        return when (getProductsAvailability.execute(GetProductsAvailability.Parameters(reorderData))
            .getSuccessValueOrNull()) {
            true -> {
                true
            }
            else -> {
                postReorderProductsUnavailable()
                false
            }
        }
    }

    // With a new order mode, the reorder data is copied with that mode and the mode is applied
    // through setOrderMode before Success is posted; without one, the data is posted unchanged.
    internal suspend fun continueReorder(
        reorderData: ReorderData,
        newOrderMode: OrderMode? = null
    ) {
        var updatedOrderData: ReorderData = reorderData
        newOrderMode?.let {
            updatedOrderData = updatedOrderData.copy(orderMode = newOrderMode)
            setOrderMode.execute(it)
        }
        reorder.mutable().postValue(RevampedReorderUiModel.Success(updatedOrderData))
    }

    // Skipped unless the feature check returns true; a failed or false result lets the reorder
    // continue without age checks.
    private suspend fun checkAgeVerification(reorderData: ReorderData): Boolean {
        if (isAgeVerificationEnabled.execute().getSuccessValueOrNull() != true) {
            return true
        }
        // Only the strictest restriction is shown: with restrictions for ages 16 and 18, the
        // consent dialog uses age 18 and that product's id. No restrictions, or no value, gives
        // null and the check passes.
        getAgeRestrictionsForOrder.execute(GetAgeRestrictionsForOrder.Parameters(reorderData.orderId))
            .successValue()
            ?.maxByOrNull { it.age }
            ?.let { maxRestriction ->
                val details =
                    AgeVerificationDetailsUiModel(
                        restaurantId = reorderData.restaurantId,
                        restrictedProductId = maxRestriction.productId,
                        null
                    )
                val consentRequiredUiModel =
                    consentRequiredUiMapper.mapToUiModel(
                        age = maxRestriction.age,
                        details = details
                    )
                reorder.mutable().postValue(RevampedReorderUiModel.ConsentRequired(consentRequiredUiModel))
                // Returns from checkAgeVerification itself, because let is inline. The reorder
                // resumes through onAgeConsentConfirmed.
                return false
            }

        return true
    }

    // Tracks first, then posts the event. The analytics fields hold their defaults if the order
    // has not loaded yet.
    internal fun openDetailedReceipt() {
        trackingManager.trackHasClickedViewReceipt(
            analyticsEventTitle = analyticsTitleManager.hasClickedViewReceipt,
            designType = AnalyticsOrderDetailsType.V2,
            orderType = analyticsOrderType,
            deliveryType = analyticsDeliveryType,
            transactionId = analyticsTransactionId,
            partnerType = partnerType?.type
        )
        openReceipt.mutable().postValue(Unit)
    }

    // Repeats the whole chain except the age check, so the restaurant opening and product
    // availability are checked again.
    fun onAgeConsentConfirmed() {
        reorder(verifyAge = false)
    }

    // Repeats the chain without the product check, while the restaurant opening and age checks
    // still run.
    fun processReorderWithoutAvailableProducts() {
        reorder(checkProducts = false)
    }

    // Dialog shown when no reorder data is stored; all texts come from the text provider.
    private fun postReorderGeneralError() {
        reorder.mutable().postValue(
            RevampedReorderUiModel.GeneralError(
                title = textProvider.get(T.order_details.details.button_reorder),
                message = textProvider.get(T.menu.deeplink_viapusherror.deeplink_viapusherrorbody),
                actionTitle = textProvider.get(T.takeaway.dialog.confirm_dialog),
                cancelTitle = textProvider.get(T.takeaway.dialog.cancel_dialog)
            )
        )
    }

    // Dialog whose positive action is expected to lead to processReorderWithoutAvailableProducts.
    private fun postReorderProductsUnavailable() {
        reorder.mutable().postValue(
            RevampedReorderUiModel.ProductsUnavailable(
                title = textProvider.get(T.order_details.details.button_reorder),
                message = textProvider.get(T.menu.menu_2.reorder_missing_products),
                positiveActionTitle = textProvider.get(T.menu.menu_2.`continue`),
                negativeActionTitle = textProvider.get(T.menu.menu_2.cancel)
            )
        )
    }

    // Tracks with the cached analytics values, then posts the destination for the view to open.
    internal fun openMap(destination: String) {
        trackingManager.trackHasClickedOpenMaps(
            analyticsEventTitle = analyticsTitleManager.hasClickedOpenMaps,
            designType = AnalyticsOrderDetailsType.V2,
            orderType = analyticsOrderType,
            deliveryType = analyticsDeliveryType,
            transactionId = analyticsTransactionId,
            partnerType = partnerType?.type
        )
        openMap.mutable().postValue(destination)
    }

    // hasModal chooses both the tracked following page and the event posted: the bottom sheet when
    // true, the loyalty shop when false.
    internal fun onClickLoyaltyBanner(hasModal: Boolean) {
        trackHasClickedLoyaltyBanner(hasModal)

        if (hasModal) {
            openLoyaltyBottomSheet.mutable().postValue(Unit)
        } else {
            openLoyaltyShop.mutable().postValue(Unit)
        }
    }

    // Cleanup is launched but not awaited, so the close event is posted before the stored data is
    // cleared.
    fun close() {
        onCloseScreen()
        close.mutable().postValue(Unit)
    }

    // Same cleanup as close, followed by an up-navigation event instead of a close event.
    fun navigateUp() {
        onCloseScreen()
        navigateUp.mutable().postValue(Unit)
    }

    // Clears the current order, the reorder data and, when the restaurant loaded, its completed
    // order data, one after another in a single coroutine.
    private fun onCloseScreen() {
        launch {
            clearCurrentOrder.execute(ClearCurrentOrder.Parameters(orderNumber))
            clearReorderData.execute()
            restaurantId?.let { clearCompletedOrderData.execute(ClearCompletedOrderData.Parameters(it)) }
        }
    }

    // Referral screens other than the three named ones track no screen name.
    fun trackScreenName() {
        when (referralScreen) {
            CHECKOUT -> trackingManager.trackScreenName(analyticsScreenNameManager.confirmation)
            ORDER_HISTORY, NOTIFICATION -> trackingManager.trackScreenName(analyticsScreenNameManager.orderDetail)
            else -> {}
        }
    }

    // Tracks the success page only when the screen was reached from checkout.
    private fun trackConfirmation(
        referralScreen: OrderDetailsReferralScreen,
        restaurantId: String,
        partnerType: PartnerType?
    ) {
        if (referralScreen != CHECKOUT) {
            return
        }
        trackingManager.trackSuccessPage(
            analyticsEventTitle = analyticsTitleManager.showSuccess,
            restaurantId = restaurantId,
            partnerType = partnerType?.type
        )
    }

    // Sends the purchase to analytics and Braze for checkout visits only. It stops silently when
    // there is no current order, basket or currency; the pickup event is tracked before the basket
    // check and can still fire when the later steps return.
    private suspend fun trackTransaction(
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails,
        restaurant: Restaurant,
        isReorder: Boolean,
        hasPlasticBag: Boolean,
        isReturningCustomer: Boolean
    ) {
        if (referralScreen != CHECKOUT) {
            return
        }

        // The current order supplies the client id and recurring-payment flag; without it nothing
        // at all is tracked.
        val order = getCurrentOrder.execute(GetCurrentOrder.Parameters(orderNumber)).successValue() ?: return

        if (orderDetails.orderMode == PICKUP) {
            trackingManager.trackPickupOrder(
                analyticsPhoneEvent = analyticsTitleManager.pickupOrderPhone,
                analyticsTabletEvent = analyticsTitleManager.pickupOrderTablet
            )
        }
        val basket = getBasket.execute().getSuccessValueOrNull() ?: return
        // Currency comes from a locale built from the country's first listed language and its ISO
        // code, for example language de with country DE gives EUR.
        val currency =
            NumberFormat
                .getCurrencyInstance(Locale(getCountry().languages[0].iso, getCountry().isoCode))
                .currency ?: return

        // True only when the lookup succeeds and returns at least one restriction; a failure
        // counts as none.
        val hasAgeRestrictions =
            getAgeRestrictionsForBasket.execute(GetAgeRestrictionsForBasket.Parameters(orderDetails.restaurantId))
                .successValue()?.isNotEmpty() == true
        val hasValidCoordinates = getSelectedLocation.execute().value?.hasValidCoordinates == true

        // Basket details and lead time are optional; null values are passed through to tracking.
        val basketDetails = getBasketDetails.execute().getSuccessValueOrNull()
        val leadTime = getSelectedOrderTime.execute().getSuccessValueOrNull()

        // productQuantity counts order lines, not unit quantities: 3 products with a plastic bag
        // are reported as 4.
        trackingManager.trackTransaction(
            analyticsEventTitle = analyticsTitleManager.transaction,
            restaurantId = orderDetails.restaurantId,
            orderNumber = orderDetails.orderNumber,
            orderInformation = orderDetails.orderInformation ?: "",
            cid = order.adjustClientId,
            voucherName = basketDetails?.paymentComposition?.selectedVoucher?.voucher?.name,
            orderValue = orderDetails.totalPrice,
            voucherAmount = orderDetails.voucher,
            // the plastic bag is counted as an extra item
            productQuantity = orderDetails.products.size + if (hasPlasticBag) 1 else 0,
            deliveryCosts = orderDetails.deliveryCost,
            transactionCosts = orderDetails.transactionCost,
            productIds = basket.getProductIdsForGtm(),
            currency = currency,
            isReorder = isReorder,
            paymentMethod = analyticsPaymentMethodMapper.map(
                paymentMethod = orderDetails.paymentMethodReference
            ),
            deliveryType = analyticsDeliveryType,
            savedPaymentMethod = order.isRecurringPayment,
            itemAgeRestricted = hasAgeRestrictions,
            coordinates = analyticsCoordinatesMapper.map(hasValidCoordinates),
            partnerType = partnerType?.type,
            deliveryTime = leadTime,
            isScooberTransaction = restaurant.deliveryType == SCOOBER,
            customerIsReturning = isReturningCustomer
        )

        // Braze trackings
        brazeWrapper.run {
            // Braze gets the purchase and the email alias only after the analytics transaction
            // event was sent.
            logPurchaseEvent(orderDetails.restaurantId, orderDetails.totalPrice)
            addBrazeEMailAlias(orderDetails.userEmail)
        }
    }

    // Reports the returning status only for checkout visits.
    private fun trackReturningCustomerStatus(orderNumber: String, isReturningCustomer: Boolean) {
        if (referralScreen != CHECKOUT) {
            return
        }
        trackingManager.trackCustomerReturningStatusByOrder(isReturningCustomer, orderNumber)
    }

    // Uses the cached analytics values; unlike the receipt and map clicks it sends no transaction
    // id.
    private fun trackHasClickedReorder() {
        trackingManager.trackHasClickedReorder(
            analyticsEventTitle = analyticsTitleManager.hasClickedReorder,
            designType = AnalyticsOrderDetailsType.V2,
            orderType = analyticsOrderType,
            deliveryType = analyticsDeliveryType,
            partnerType = partnerType?.type
        )
    }

    // A dialog view has no action or button text, so both are passed as null.
    fun trackDialogView(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogType: DialogTypeTracking?
    ) {
        trackDialog(analyticsEventTitle, componentName, componentType, null, dialogType, null)
    }

    // Same arguments as trackDialogCancel; whether the event counts as a select or a cancel is
    // decided by the caller's event title.
    fun trackDialogSelect(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking?,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking?
    ) {
        trackDialog(
            analyticsEventTitle,
            componentName,
            componentType,
            dialogAction,
            dialogType,
            dialogButtonText
        )
    }

    // Same forwarding as trackDialogSelect; the event title passed by the caller is the only
    // difference.
    fun trackDialogCancel(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking?,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking?
    ) {
        trackDialog(
            analyticsEventTitle,
            componentName,
            componentType,
            dialogAction,
            dialogType,
            dialogButtonText
        )
    }

    // Single place where all dialog events reach the tracking manager.
    private fun trackDialog(
        analyticsEventTitle: AnalyticsEventTitle,
        componentName: DialogComponentNameTracking?,
        componentType: DialogComponentTypeTracking?,
        dialogAction: DialogActionTracking?,
        dialogType: DialogTypeTracking?,
        dialogButtonText: DialogButtonTextTracking?
    ) {
        trackingManager.trackDialog(
            analyticsEventTitle = analyticsEventTitle,
            componentName = componentName,
            componentType = componentType,
            dialogAction = dialogAction,
            dialogType = dialogType,
            dialogButtonText = dialogButtonText
        )
    }

    // Products come first, then refund items, each entry ending in ";", with no separator between
    // them. Empty lists add nothing, so an order without products or refunds gives an empty
    // string.
    private fun formatProductsAndRefundItems(
        products: List<OrderDetailsProduct>,
        refundItems: List<RefundItem>
    ): String {
        return products.joinToString(
            prefix = "",
            postfix = "",
            separator = "",
            transform = ::formatMappedProducts
        ) + refundItems.joinToString(
            prefix = "",
            postfix = "",
            separator = "",
            transform = ::formatMappedRefundItems
        )
    }

    // One product as "<productId>:<addition ids, comma separated>;", so products joined without a
    // separator stay apart.
    private fun formatMappedProducts(product: OrderDetailsProduct): String {
        return product.productId + ":" + product.additions.joinToString(",") { it.additionId } + ";"
    }

    // One refunded item as "<itemId>x<quantity>;".
    private fun formatMappedRefundItems(refundItem: RefundItem): String {
        return refundItem.itemId + "x" + refundItem.itemQuantity + ";"
    }

    // Quits without package info. The launched check is given viewModelScope in its parameters,
    // and errors thrown by the version lookup are logged instead of rethrown.
    fun checkAskForReview() {
        val safePackage = packageInfo ?: return
        try {
            // The long version code is narrowed to Int for the review check parameters.
            val versionCode = PackageInfoCompat.getLongVersionCode(safePackage).toInt()
            val currentDate = Calendar.getInstance().time

            val params = CheckShouldExecuteAppReview.Parameters(currentDate, versionCode, viewModelScope)
            launch {
                // Posts each non-null completion to askForReview; errors of the check are logged.
                checkAskForReviewFlow(params)
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            TakeawayLog.log(ex)
        }
    }

    // Also tracks when the UI state or its items are still null, because null compared with true
    // is false and the early return is skipped.
    internal fun trackHasSeenLoyaltyBanner() {
        // nothing to track when the shown items contain no loyalty banner
        if (uiState.value?.items?.none { it is ListItemUiModel.LoyaltyBannerUiModel } == true) {
            return
        }

        // CHECKOUT visits count as the confirmation screen; every other referral screen counts as
        // order details.
        val screen = if (referralScreen == CHECKOUT) {
            AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
        } else {
            AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }

        trackingManager.trackHasSeenBanner(
            analyticsEventTitle = analyticsTitleManager.hasSeenBanner,
            referralScreen = screen,
            type = AnalyticsCampaignBanner.BannerType.BOTTOM,
            message = AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER.value
        )
    }

    // Uses the same screen choice as the seen event and adds the page that the click opens.
    private fun trackHasClickedLoyaltyBanner(hasModal: Boolean) {
        val screen = if (referralScreen == CHECKOUT) {
            AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION
        } else {
            AnalyticsCampaignBanner.BannerReferralScreen.ORDER_DETAILS
        }
        val page = if (hasModal) {
            AnalyticsCampaignBanner.FollowingPage.BOTTOM_SHEET
        } else {
            AnalyticsCampaignBanner.FollowingPage.LOYALTY_SHOP
        }
        trackingManager.trackHasClickedBanner(
            analyticsEventTitle = analyticsTitleManager.hasClickedBanner,
            referralScreen = screen,
            type = AnalyticsCampaignBanner.BannerType.BOTTOM,
            message = AnalyticsCampaignBanner.BannerMessage.LOYALTY_BANNER.value,
            followingPage = page
        )
    }

    // Selects the restaurant from the stored reorder data before posting the navigation event;
    // without reorder data nothing happens.
    fun openRestaurantPage() {
        launch {
            getReorderData.execute().successValue()?.let { reorderData ->
                setSelectedRestaurant.execute(SetSelectedRestaurant.Parameters(reorderData.restaurantId))
                openRestaurant.mutable().postValue(reorderData)
            }
        }
    }

    // Runs after every successful order and restaurant load, overwriting the form's variables with
    // this order's values. A missing country gives an empty country code.
    private fun setupGetFeedbackCustomVariables(order: OrderDetails, isReturningCustomer: Boolean) {
        val mapLiquidVariables =
            mapOf(
                ORDER_ID.toString() to order.orderNumber,
                RESTAURANT_ID.toString() to order.restaurantId,
                IS_ACTIVE_ORDER.toString() to order.isActiveOrder().toWsString(),
                IS_WEB_ORDER.toString() to order.isWebOrder.toWsString(),
                IS_SHIPPING_TYPE_DELIVERY.toString() to (order.orderMode == DELIVERY).toWsString(),
                IS_CUSTOMER_TYPE_RETURNING.toString() to isReturningCustomer.toWsString(),
                LANGUAGE.toString() to languageRepository.getCurrentLanguage().iso,
                COUNTRY_CODE.toString() to (country?.isoCode ?: "")
            )
        getFeedbackManager.setCustomVariables(mapLiquidVariables)
    }

    // Returns the Job so the caller can cancel or wait for the feedback form launch.
    fun initializeGetFeedback(
        context: Context,
        fragmentManager: FragmentManager
    ): Job {
        // The manager is initialised at app start (splash) and this order's custom variables are
        // set once the order has loaded (setupGetFeedbackCustomVariables); what is left is the
        // order confirmation campaign of the feedback form, if it has one.
        return launch {
            triggerOrderConfirmationFeedback(context, fragmentManager)
        }
    }

    // Sent surveys and dismissed ones are tracked as different events with the same arguments;
    // restaurantId and deliveryType are still null if the restaurant never loaded.
    fun trackGetFeedbackEvents(feedbackResult: FeedbackResult) {
        if (feedbackResult.isSent) {
            trackingManager.trackHasSubmittedFeedbackSurvey(
                AnalyticsScreenName.CONFIRMATION.screenName,
                orderNumber,
                restaurantId,
                deliveryType
            )
        } else {
            trackingManager.trackHasDismissFeedbackSurvey(
                AnalyticsScreenName.CONFIRMATION.screenName,
                orderNumber,
                restaurantId,
                deliveryType
            )
        }
    }

    // Sets the values reused by the receipt, map and reorder click tracking and by
    // trackTransaction's delivery type.
    private fun initAnalyticsVariables(orderDetails: OrderDetails) {
        analyticsOrderType =
            if (orderDetails.isActiveOrder()) AnalyticsOrderType.ACTIVE else AnalyticsOrderType.PAST
        analyticsDeliveryType = analyticsOrderModeMapper.map(orderDetails.orderMode)
        analyticsTransactionId = orderDetails.orderNumber
    }

    // Pickup orders use the order mode's name; every other mode uses the restaurant's delivery
    // type name, both capitalised.
    private fun updateDeliveryType(
        restaurant: Restaurant,
        orderMode: OrderMode
    ) {
        deliveryType =
            when (orderMode) {
                PICKUP -> capitalize(orderMode.typeName)
                else -> capitalize(restaurant.deliveryType.typeName)
            }
    }

    // Ends the food tracker subscription before the base class clears its own state.
    override fun onCleared() {
        unsubscribeFromFoodTrackerEventsFlow.execute()
        super.onCleared()
    }

    // Lowercases everything, then uppercases the first character: "hOME dELIVERY" becomes "Home
    // delivery".
    private fun capitalize(str: String): String {
        return str.lowercase().replaceFirstChar { it.uppercase() }
    }

    // Exposed as read-only LiveData; this class writes through mutable() and postValue, so updates
    // may come from background coroutines.
    val uiState: LiveData<OrderDetailsUiModel> = MutableLiveData<OrderDetailsUiModel>()
    // The SingleLiveEvent fields below carry one-shot navigation and dialog events, while uiState,
    // isPromotionBannerDisplayed, testSseLiveData and isLoading are plain MutableLiveData holding
    // state.
    val shareFoodTracker: LiveData<ShareFoodTrackerUiModel> = SingleLiveEvent<ShareFoodTrackerUiModel>()
    val openMap: LiveData<String> = SingleLiveEvent<String>()
    // Carries every reorder outcome: Success, the closed-restaurant model, ConsentRequired,
    // GeneralError and ProductsUnavailable.
    val reorder: LiveData<RevampedReorderUiModel> = SingleLiveEvent<RevampedReorderUiModel>()
    val openRestaurant: LiveData<ReorderData> = SingleLiveEvent<ReorderData>()
    val openReceipt: LiveData<Unit> = SingleLiveEvent<Unit>()
    val openLoyaltyShop: LiveData<Unit> = SingleLiveEvent<Unit>()
    val openLoyaltyBottomSheet: LiveData<Unit> = SingleLiveEvent<Unit>()
    val close: LiveData<Unit> = SingleLiveEvent<Unit>()
    val navigateUp: LiveData<Unit> = SingleLiveEvent<Unit>()
    val askForReview: LiveData<OnAppReviewCompletion> = SingleLiveEvent<OnAppReviewCompletion>()
    val showCreateAccountDialog: LiveData<PersonalDetails> = SingleLiveEvent<PersonalDetails>()
    val isPromotionBannerDisplayed: LiveData<Boolean> = MutableLiveData(false)

    // Receives the text of each food tracker event collected in subscribeToFoodTrackerEvents.
    val testSseLiveData: LiveData<String> = MutableLiveData<String>()
    // Starts as true and is set to false once a final model, full or empty, has been posted.
    val isLoading: LiveData<Boolean> = MutableLiveData(true)
}
