/*
 * Backs the basket screen: it loads the menu, restaurant and menu rules, then rebuilds a
 * BasketUiModel in basketUiState from the stored basket after each change. A product's quantity is
 * the number of basket entries that share its productAndChoicesIds. Each edit reads the basket,
 * changes a copy, writes it back through SetBasket and then rebuilds the UI state. Deletes and
 * order-mode switches post a snackbar that carries the previous basket, which undo can restore.
 * Analytics events go out alongside the edits, and setRestaurantId must be called before any
 * method that reads restaurantId.
 */
package com.telvinor.android.activity.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.basket.model.getBasketProducts
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails
import com.telvinor.android.domain.basket.usecase.SetBasket
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.usecase.ValidateCashComposition
import com.telvinor.android.domain.restaurant.model.DeliveryType
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.tracking.TrackAddToBasket
import com.telvinor.android.domain.tracking.TrackOneAppEventAddToBasket
import com.telvinor.android.domain.tracking.TrackOneAppEventBasketView
import com.telvinor.android.domain.tracking.TrackReachedMov
import com.telvinor.android.optimizely.feature.DeliveryPickupToggle
import com.telvinor.android.optimizely.feature.Feature
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import com.telvinor.android.util.launchWithLock
import com.telvinor.android.util.successValue

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@Suppress("TooManyFunctions")
class BasketViewModel @Inject constructor(
    dispatchers: CoroutineContextProvider,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val getBasket: GetBasket,
    private val setBasket: SetBasket,
    private val getBasketDetails: GetBasketDetails,
    private val getDeliveryDetails: GetDeliveryDetails,
    private val getMinimumOrderValueDetails: GetMinimumOrderValueDetails,
    private val validateCashComposition: ValidateCashComposition,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,
    private val getMenuRules: GetMenuRules,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val trackOneAppEventBasketView: TrackOneAppEventBasketView,
    private val trackOneAppEventAddToBasket: TrackOneAppEventAddToBasket,
    private val trackAddToBasket: TrackAddToBasket,
    private val trackReachedMov: TrackReachedMov,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val basketUiMapper: BasketUiMapper,
    private val trackingManager: TrackingManager,
    private val analyticsTitleManager: AnalyticsTitleManager,
    private val featureManager: FeatureManager
) : BaseViewModel(dispatchers) {

    /**
     * Stays null until init gets a successful menu-and-restaurant result, and while it is null
     * updateBasketInformation posts nothing.
     */
    private var menu: Menu? = null
    /**
     * May remain null after init; updateBasketInformation then passes a default
     * MenuRulesDomainModel to the mapper instead.
     */
    private var menuRules: MenuRulesDomainModel? = null
    /**
     * Public and mutable, and set only by a successful init; tracking calls read its partner type,
     * which is null while this is unset.
     */
    var restaurant: Restaurant? = null
    /**
     * lateinit, so reading it before setRestaurantId throws UninitializedPropertyAccessException;
     * init, the remove-from-cart tracking and trackBasketPage all read it.
     */
    private lateinit var restaurantId: String

    /**
     * Exposed read-only; writes go through mutable() and postValue, so they can come from any
     * coroutine context.
     */
    val basketUiState: LiveData<BasketUiModel> = MutableLiveData<BasketUiModel>()
    val error: LiveData<RequestError> = SingleLiveEvent<RequestError>()
    val snackbar: LiveData<BasketSnackbarUiModel> = SingleLiveEvent<BasketSnackbarUiModel>()

    /**
     * Passed to launchWithLock by init and by every basket edit except updateBasketProducts, which
     * uses plain launch.
     */
    private val mutex = Mutex()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /**
     * On a failed load, menu and restaurant keep their earlier values (null on first use), so the
     * closing updateBasketInformation posts no UI state.
     */
    fun init() {
        launchWithLock(mutex) {
            val menuAndRestaurantResult = getMenuAndRestaurant.execute(true)
            when (menuAndRestaurantResult) {
                is Result.Success -> {
                    menu = menuAndRestaurantResult.value.menu
                    restaurant = menuAndRestaurantResult.value.restaurant
                }
                is Result.Error -> {
                    // If the cause is not a RequestError, the safe cast makes the posted value
                    // null.
                    error.mutable().postValue(menuAndRestaurantResult.cause as? RequestError)
                }
            }

            menuRules =
                getMenuRules.execute(GetMenuRules.Parameters(restaurantId = restaurantId)).successValue()

            updateBasketInformation()
        }
    }

    /**
     * Returns without posting when basket details are missing or menu or restaurant is null.
     * Delivery details are fetched before those null checks, so they are requested even when the
     * method bails out. Every other input is read fresh on each call.
     */
    private suspend fun updateBasketInformation() {
        val basketDetails = getBasketDetails.execute().getSuccessValueOrNull() ?: return
        val deliverDetails = getDeliveryDetails.execute(GetDeliveryDetails.Parameters(restaurantId)).successValue()
        val menu = this.menu ?: return
        val restaurant = this.restaurant ?: return
        basketUiState.mutable().postValue(
            basketUiMapper.mapProducts(
                getBasket(),
                basketDetails,
                getUnavailableProductTimes(),
                getOrderMode(),
                getOrderFlow(),
                restaurant,
                deliverDetails,
                menuRules ?: MenuRulesDomainModel(),
                menu,
                getCountry(),
                getLanguage()
            )
        )
    }

    fun incrementProductQuantity(productId: String) {
        launchWithLock(mutex) {
            // getBasket falls back to an empty Basket, in which case firstOrNull finds nothing and
            // only the basket write and refresh take effect.
            val basket = getBasket()

            // Minimum order value state before and after the change decides whether reaching it is tracked
            val minimumOrderValueDetailsBefore = getMinimumOrderValueDetails.execute().getSuccessValueOrNull()
            // A null details result counts as reached (null != false is true), so a failed lookup
            // before the change can never trigger the reached-MOV event. Example: before false and
            // after true fires the event; before null and after true does not.
            val hadReachedMov = minimumOrderValueDetailsBefore?.isMovReached != false

            // Adding a copy of the first matching entry raises the quantity by one; for example,
            // two entries with id "p1" become three.
            val updatedList = basket.copy().apply {
                firstOrNull { it.productAndChoicesIds == productId }?.let { product ->
                    val clonedProduct = product.copy()
                    addProduct(clonedProduct)
                    // The event is sent for the original entry, which carries the same size and
                    // choices as the clone.
                    trackAddToBasketEvent(product)
                }
            }
            setBasket(updatedList)
            val minimumOrderValueDetailsAfter = getMinimumOrderValueDetails.execute().getSuccessValueOrNull()
            val isReachedMovNow = minimumOrderValueDetailsAfter?.isMovReached != false
            if (!hadReachedMov && isReachedMovNow) {
                trackReachedMovEvent()
            }
            // Runs after the basket write so the cash check sees the new basket.
            validateCashComposition.execute()
            updateBasketInformation()
        }
    }

    fun decrementProductQuantity(productId: String) {
        launchWithLock(mutex) {
            val basket = getBasket()
            // Decrement never drops a product to zero: with three entries it leaves two, but with
            // one it returns without writing. Removing the last unit goes through deleteProduct.
            if (basket.count { it.productAndChoicesIds == productId } <= 1) {
                return@launchWithLock
            }

            val updatedList = basket.copy().apply {
                firstOrNull { it.productAndChoicesIds == productId }?.let {
                    removeProduct(it)
                    // Passes the basket as it was before removal, so productsCount reports the
                    // pre-change size; deleteProduct instead passes the updated copy.
                    trackRemoveFromCartEvent(it, productQuantity = 1, basket = basket)
                }
            }
            setBasket(updatedList)
            updateBasketInformation()
        }
    }

    fun setRemark(productId: String, newRemark: String?) {
        launchWithLock(mutex) {
            // Every matching entry gets the new remark, so a product with quantity three fires
            // three remark events.
            val updatedList = getBasket().copy().apply {
                filter { it.productAndChoicesIds == productId }.forEach {
                    // Called before the assignment so the event sees the old remark: an empty or
                    // null remark counts as an add, anything else as an edit.
                    trackProductRemarksEvent(it)
                    it.remark = newRemark
                }
            }
            setBasket(updatedList)
            updateBasketInformation()
        }
    }

    fun deleteProduct(productId: String) {
        launchWithLock(mutex) {
            val basket = getBasket()
            // The index and count come from the basket before deletion; an index of 0 means the
            // product was first, which sets scrollUpOnUndoClick. A missing product yields -1 and a
            // count of 0.
            val removedQuantity = basket.count { it.productAndChoicesIds == productId }
            val index = basket.indexOfFirst { it.productAndChoicesIds == productId }
            val updatedList = basket.copy().apply {
                firstOrNull { it.productAndChoicesIds == productId }?.let {
                    removeAllOfProduct(it.productAndChoicesIds)
                    trackRemoveFromCartEvent(it, productQuantity = removedQuantity, basket = this)
                }
            }

            setBasket(updatedList)
            updateBasketInformation()
            // The snackbar holds the untouched pre-delete basket, which undo writes back as a
            // whole.
            snackbar.mutable().postValue(
                BasketSnackbarUiModel(
                    type = BasketSnackbarUiModel.Type.DELETE_PRODUCT,
                    restorableBasket = basket,
                    isCurrentBasketEmpty = updatedList.isEmpty(),
                    scrollUpOnUndoClick = index == 0
                )
            )
            if (updatedList.isEmpty()) {
                trackClearCartEvent()
            }
        }
    }

    /**
     * Replaces the current basket entirely with restorableBasket. Only the products that minus
     * leaves after removing the current basket's contents produce add-to-basket events.
     */
    fun undo(restorableBasket: Basket) {
        launchWithLock(mutex) {
            val currentBasket = getBasket()
            restorableBasket.minus(currentBasket).forEach { product ->
                trackAddToBasketEvent(product)
            }
            setBasket(restorableBasket)
            updateBasketInformation()
        }
    }

    /**
     * getBasketProducts derives the entry list for the new order mode. Cash validation,
     * invalid-product tracking, the UI refresh and the undo snackbar then follow, in that order,
     * from the new basket.
     */
    fun updateBasketProducts(newOrderMode: OrderMode) {
        launch {
            val currentBasket = getBasket()
            val basketProducts = currentBasket.getBasketProducts(newOrderMode)
            val updatedBasket = Basket(basketProducts.toMutableList())
            setBasket(updatedBasket)
            validateCashComposition.execute()
            trackInvalidBasketProducts(currentBasket, updatedBasket, newOrderMode)
            updateBasketInformation()
            showOrderModeUndoSnackbar(newOrderMode, currentBasket)
        }
    }

    fun isFeatureFlagOn(featureFlag: Feature<*>): Boolean {
        return featureManager.get(featureFlag).value
    }

    private fun showOrderModeUndoSnackbar(newOrderMode: OrderMode, currentBasket: Basket) {
        // Only a switch to DELIVERY, with the DeliveryPickupToggle flag off, offers undo, and the
        // snackbar holds the basket from before the switch.
        if (newOrderMode == OrderMode.DELIVERY && !isFeatureFlagOn(DeliveryPickupToggle())) {
            val snackbarModel = BasketSnackbarUiModel(
                type = BasketSnackbarUiModel.Type.SWITCH_TO_DELIVERY,
                restorableBasket = currentBasket,
                scrollUpOnUndoClick = true
            )
            snackbar.mutable().postValue(snackbarModel)
        }
    }

    private fun trackInvalidBasketProducts(currentBasket: Basket, updatedBasket: Basket, newOrderMode: OrderMode) {
        if (!isFeatureFlagOn(DeliveryPickupToggle())) {
            // Each current entry whose size order mode the new mode does not support is tracked as
            // one removed unit against the updated basket. Nothing is tracked when the toggle is
            // on.
            currentBasket.filterNot { newOrderMode.supports(it.selectedSize.orderMode) }.forEach {
                trackRemoveFromCartEvent(product = it, productQuantity = 1, basket = updatedBasket)
            }
        }
    }

    private suspend fun getUnavailableProductTimes(): List<GetUnavailableProductsForBasket.UnavailableProductTime> {
        // Without a restaurant the lookup is skipped. Otherwise an error result makes check throw
        // IllegalStateException inside the calling coroutine.
        return if (restaurant == null) {
            emptyList()
        } else {
            val getUnavailableProductsResult = getUnavailableProductsForBasket.execute()
            check(getUnavailableProductsResult !is TResult.Error) { "getUnavailableProductsForBasket error occurred" }
            getUnavailableProductsResult.getSuccessValueOrNull()?.toList().orEmpty()
        }
    }

    /**
     * The cast throws ClassCastException for any result that is not TResult.Success; getCountry
     * and getLanguage below behave the same way.
     */
    private suspend fun getOrderMode(): OrderMode = (getOrderMode.execute() as TResult.Success).value

    /**
     * Uses the util Result type rather than TResult, and a null success value becomes
     * OrderFlow.REGULAR.
     */
    private suspend fun getOrderFlow(): OrderFlow = (getOrderFlow.execute() as Result.Success).value ?: OrderFlow.REGULAR

    private suspend fun getBasket() = getBasket.execute().getSuccessValueOrNull() ?: Basket()

    private suspend fun setBasket(basket: Basket) = setBasket.execute(SetBasket.Parameters(basket))

    private suspend fun getCountry(): Country = (getCountry.execute() as TResult.Success).value

    private suspend fun getLanguage(): Language = (getLanguage.execute() as TResult.Success).value

    /**
     * The SCOOBER flag is false when restaurant is null. The one-app basket view event is sent
     * after the tracking-manager call, inside the same coroutine.
     */
    fun trackBasketPage() {
        launch {
            trackingManager.trackBasketPage(
                analyticsTitleManager.showBasket,
                restaurantId,
                analyticsOrderModeMapper.map(getOrderMode()),
                AnalyticsCheckoutType.V2,
                restaurant?.partnerType?.type,
                restaurant?.deliveryType == DeliveryType.SCOOBER
            )

            trackOneAppEventBasketView.execute()
        }
    }

    fun trackHasClosedBasket() {
        launch {
            val orderMode = getOrderMode()
            trackingManager.trackHasClosedBasket(
                analyticsEventTitle = analyticsTitleManager.hasClosedBasket,
                screenName = AnalyticsScreenName.CHECKOUT,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                checkoutType = AnalyticsCheckoutType.V2,
                partnerType = restaurant?.partnerType?.type
            )
        }
    }

    /**
     * Each call reports exactly one unit under the BASKET trigger type. Choice ids are collected
     * into a set, so repeated choices appear once.
     */
    private fun trackAddToBasketEvent(product: Product) {
        launch {
            trackOneAppEventAddToBasket.execute(TrackOneAppEventAddToBasket.Parameters(product, 1))
            val parameters = TrackAddToBasket.Parameters(
                productSizeId = product.selectedSize.sizeid,
                additionIds = product.selectedChoices.map { it.choiceId }.toSet(),
                quantity = 1,
                triggerType = AnalyticsTriggerType.BASKET.type
            )
            trackAddToBasket.execute(parameters)
        }
    }

    /**
     * The price is always computed for PICKUP, whatever the current order mode is. The total is
     * fetched when the launched coroutine runs, and it becomes the string "null" if basket details
     * are unavailable.
     */
    private fun trackRemoveFromCartEvent(product: Product, productQuantity: Int, basket: Basket) {
        launch {
            trackingManager.trackRemoveFromCart(
                analyticsEventTitle = analyticsTitleManager.removeFromCart,
                restaurantId = restaurantId,
                productId = product.selectedSize.sizeid,
                productName = product.selectedSize.name,
                price = product.getPriceWithAdditions(OrderMode.PICKUP),
                quantity = productQuantity,
                categoryName = product.categoryName,
                totalBasketPrice = "${getBasketDetails.execute().getSuccessValueOrNull()?.productsTotal}",
                productsCount = basket.size,
                partnerType = restaurant?.partnerType?.type
            )
        }
    }

    /**
     * Runs synchronously, unlike most tracking helpers here, which launch coroutines.
     */
    private fun trackProductRemarksEvent(product: Product) {
        val productId = product.selectedSize.sizeid
        val productName = product.selectedSize.name
        val partnerType = restaurant?.partnerType?.type
        if (product.remark.isNullOrEmpty()) {
            trackingManager.trackAddProductRemarks(analyticsTitleManager.addProductRemarks, productId, productName, partnerType)
        } else {
            trackingManager.trackEditProductRemarks(analyticsTitleManager.editProductRemarks, productId, productName, partnerType)
        }
    }

    private fun trackReachedMovEvent() {
        launch {
            trackReachedMov.execute()
        }
    }

    /**
     * Called by deleteProduct only when the updated basket is empty.
     */
    private fun trackClearCartEvent() {
        trackingManager.trackClearCart(analyticsTitleManager.clearCart, restaurant?.partnerType?.type)
    }

    fun trackScreenName(screenName: Int) = trackingManager.trackScreenName(screenName = screenName)
}
