/*
 * Drives a delivery/pickup order-mode switch. It builds the switch's UI state from server time,
 * menu, restaurant, active mode and first bookable times. Before a switch it checks basket
 * products against the proposed mode and posts a warning listing unavailable items and price
 * changes. It flips the stored mode and reports analytics events. Each public method starts its
 * own coroutine and publishes results through the LiveData fields below. The partner type set
 * through updateRestaurantPartnerTypeTrackingValue is read later by the pickup-only tracking
 * event.
 */
package com.telvinor.android.menu.viewmodel

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsCheckoutType.V2
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenName.BASKET
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.LiveEvent
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.checkout.ordertime.GetOrderAvailableTimes
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.OrderMode.DELIVERY
import com.telvinor.android.domain.ordermode.OrderMode.PICKUP
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode
import com.telvinor.android.menu.uimapper.OrderModeSwitchUiMapper
import com.telvinor.android.menu.uimodel.OrderModeChangeWarningUiModel
import com.telvinor.android.menu.uimodel.OrderModeSwitchUiModel
import com.telvinor.android.menu.uimodel.ProductAvailabilityChangeUiModel
import com.telvinor.android.menu.uimodel.ProductPriceChangeUiModel
import com.telvinor.android.optimizely.feature.DeliveryPickupToggle
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.successValue
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Suppress("LongParameterList")
class OrderModeViewModel @Inject constructor(
    dispatchers: CoroutineContextProvider,
    private val getBasket: GetBasket,
    private val setOrderMode: SetOrderMode,
    private val getOrderMode: GetOrderMode,
    private val getServerTime: GetServerTime,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val getOrderAvailableTimes: GetOrderAvailableTimes,
    private val orderModeSwitchUiMapper: OrderModeSwitchUiMapper,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val featureManager: FeatureManager,
    private val trackingManager: TrackingManager,
    private val analyticsTitleManager: AnalyticsTitleManager,
) : BaseViewModel(dispatchers) {

    /**
     * Stays null until updateRestaurantPartnerTypeTrackingValue is called, and is sent as
     * partnerType in the pickup-only tracking event.
     */
    var restaurantPartnerTypeTrackingValue: String? = null

    /**
     * Each field is exposed read-only, and the class posts to it through mutable(). A null posted
     * to orderModeChangeWarning means the checked switch needs no warning.
     */
    val orderMode: LiveData<OrderMode> = LiveEvent<OrderMode>()
    val orderModeChangeWarning: LiveData<OrderModeChangeWarningUiModel?> = SingleLiveEvent<OrderModeChangeWarningUiModel?>()
    val orderModeSwitchInformation: LiveData<OrderModeSwitchUiModel> = LiveEvent<OrderModeSwitchUiModel>()

    /**
     * If server time or the menu and restaurant lookup is unavailable, the coroutine ends without
     * posting, so observers keep the previous switch state.
     */
    fun updateOrderModeSwitch() {
        launch {
            // This resolves to the member wrapper below, which blocks until the server time
            // arrives and yields null on failure.
            val serverTime = getServerTime() ?: return@launch
            val (menu, restaurant) = getMenuAndRestaurant.execute(true).successValue() ?: return@launch
            val activeOrderMode = getOrderMode.execute().value

            val firstAvailableOrderTimeDelivery = getFirstAvailableOrderTime(DELIVERY)
            val firstAvailableOrderTimePickup = getFirstAvailableOrderTime(PICKUP)

            orderModeSwitchInformation.mutable().postValue(
                orderModeSwitchUiMapper.mapFromDomain(
                    OrderModeSwitchUiMapper.Parameters(
                        restaurant,
                        menu,
                        serverTime,
                        activeOrderMode,
                        firstAvailableOrderTimeDelivery,
                        firstAvailableOrderTimePickup,
                    ),
                ),
            )
        }
    }

    /**
     * Returns the first offered slot that is not "ASAP". For example, ["ASAP","12:30","12:45"]
     * gives "12:30", while ["ASAP"], an empty list or a failed lookup gives null.
     */
    private suspend fun getFirstAvailableOrderTime(orderMode: OrderMode): String? {
        return getOrderAvailableTimes.execute(
            GetOrderAvailableTimes.Params(orderMode),
        ).successValueOrNull.orEmpty().firstOrNull { it != "ASAP" }
    }

    /**
     * Only computes and posts a warning and leaves the stored order mode unchanged. The caller
     * decides whether to switch after observing orderModeChangeWarning.
     */
    fun validateBasketProducts(newOrderMode: OrderMode) {
        launch {
            // A failed basket lookup gives a default Basket(), so no basket error reaches this
            // code.
            val products = getBasket()
            val activeOrderMode = getOrderMode.execute().value

            // Entries with equal productAndChoicesIds are checked once, so the same item added
            // twice yields one line in the warning.
            val uniqueProducts = products
                .distinctBy { it.productAndChoicesIds }

            val productAvailabilityChanges = uniqueProducts.mapNotNull {
                // A product is listed as an availability change when its selected size's order
                // mode passes isOneOf against the active mode.
                if (it.selectedSize.orderMode.isOneOf(activeOrderMode)) {
                    ProductAvailabilityChangeUiModel(productName = it.name)
                } else {
                    null
                }
            }

            // A product's price for a mode is its base price plus every selected choice's price
            // for that mode. For example, a base of 5 plus choices of 1 and 0.5 gives 6.5 for
            // delivery, and a base of 4 with the same choices gives 5.5 for pickup.
            val productPriceChanges = uniqueProducts.mapNotNull {
                val adjustedPrice = it.selectedChoices
                    .fold(it.getPrice(newOrderMode)) { acc, choice ->
                        acc + choice.getPrice(newOrderMode)
                    }

                val originalPrice = it.selectedChoices
                    .fold(it.getPrice(activeOrderMode)) { acc, choice ->
                        acc + choice.getPrice(activeOrderMode)
                    }

                // The negated availability check keeps a product out of this list when it is
                // already in the availability list, so each product appears in at most one list.
                if (adjustedPrice != originalPrice && !it.selectedSize.orderMode.isOneOf(
                        activeOrderMode,
                    )
                ) {
                    ProductPriceChangeUiModel(
                        productName = it.name,
                        oldPrice = originalPrice,
                        newPrice = adjustedPrice,
                    )
                } else {
                    null
                }
            }

            // Reports the pickup-only event with the proposed mode, and only when the
            // DeliveryPickupToggle feature is off.
            if (productAvailabilityChanges.isNotEmpty() && featureManager.get(DeliveryPickupToggle()).value.not()) {
                trackHasPickupOnlyItemsInBasketScreen(newOrderMode)
            }

            if (productPriceChanges.isEmpty() && productAvailabilityChanges.isEmpty()) {
                orderModeChangeWarning.mutable().postValue(null)
            } else {
                // Country supplies the ISO code and default language that the warning needs to
                // format prices and text.
                val country = (getCountry.execute() as TResult.Success).value
                val language = (getLanguage.execute() as TResult.Success).value
                val orderModeChangeUiModel = OrderModeChangeWarningUiModel(
                    productPriceChanges = productPriceChanges,
                    productAvailabilityChanges = productAvailabilityChanges,
                    isoCode = country.isoCode,
                    defaultLanguage = country.defaultLanguage,
                    language = language,
                    newOrderMode = newOrderMode,
                )
                orderModeChangeWarning.mutable().postValue(orderModeChangeUiModel)
            }
        }
    }

    /**
     * Runs in a separate coroutine, so validation posts its warning without waiting for tracking.
     * The partner type is read when the event is built.
     */
    private fun trackHasPickupOnlyItemsInBasketScreen(orderMode: OrderMode) {
        launch {
            trackingManager.trackHasPickupOnlyItems(
                analyticsEventTitle = analyticsTitleManager.hasPickupOnlyItems,
                screenName = BASKET,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                checkoutType = V2,
                partnerType = restaurantPartnerTypeTrackingValue,
            )
        }
    }

    /**
     * Toggles between the two known modes. Any other active mode leaves storage, analytics and
     * observers untouched.
     */
    fun switchOrderMode() {
        launch {
            val activeOrderMode = getOrderMode.execute().value
            val newOrderMode = when (activeOrderMode) {
                DELIVERY -> PICKUP
                PICKUP -> DELIVERY
                else -> null
            }
            if (newOrderMode != null) {
                // The new mode is persisted first, then the analytics delivery type is set, and
                // only then are observers notified. By the time observers see it, the stored mode
                // already matches.
                setOrderMode.execute(newOrderMode)
                trackingManager.setDeliveryType(analyticsOrderModeMapper.map(newOrderMode))
                orderMode.mutable().postValue(newOrderMode)
            }
        }
    }

    /**
     * Maps the domain mode to its analytics form and records which screen triggered the switch.
     */
    fun trackOrderModeSwitchEvent(orderMode: OrderMode, analyticsScreenName: AnalyticsScreenName) {
        launch {
            trackingManager.trackOrderModeSwitch(
                analyticsTitleManager.switchOrderMode,
                analyticsOrderModeMapper.map(orderMode),
                analyticsScreenName,
            )
        }
    }

    fun updateRestaurantPartnerTypeTrackingValue(partnerType: String) {
        restaurantPartnerTypeTrackingValue = partnerType
    }

    /**
     * Position 0 maps to DELIVERY and any other value, such as 1 or -1, maps to PICKUP.
     * validateBasketProducts launches its own coroutine, so this one only chooses the mode.
     */
    fun handleOrderModeSwitch(orderModeSwitchPosition: Int) {
        launch {
            // the first switch position is delivery, any other is pickup
            val newOrderMode = if (orderModeSwitchPosition == 0) DELIVERY else PICKUP
            validateBasketProducts(newOrderMode)
        }
    }

    suspend fun getBasket(): Basket = getBasket.execute().successValueOrNull ?: Basket()

    /**
     * Blocks the calling thread until the server time is fetched and returns null when the lookup
     * fails.
     */
    fun getServerTime(): Calendar? = runBlocking {
        getServerTime.execute().successValueOrNull
    }
}
