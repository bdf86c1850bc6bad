package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class CheckoutOverviewViewModel(
    private val menuRepository: MenuRepository,
    private val restaurantRepository: RestaurantRepository,
    private val getServerTime: GetServerTime,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val getBasket: GetBasket
) : BaseViewModel() {

    val restaurant: LiveData<Restaurant> = MutableLiveData()
    val menu: LiveData<Menu> = MutableLiveData()

    private val showDineInSection: LiveData<Boolean> = MutableLiveData()
    private val orderMode: LiveData<OrderMode> = MutableLiveData()
    private val restaurantAddressCard: LiveData<RestaurantAddressUiModel> = MutableLiveData()

    internal suspend fun loadRestaurantData(): Boolean {
        val result = restaurantRepository.getRestaurant(
            RestaurantParameters(restaurantId, language),
            CachePolicy(CachePolicy.Type.REFRESH)
        )

        val loadedRestaurant = result.getSuccessValueOrNull()
        if (loadedRestaurant != null) {
            mutable(restaurant).postValue(loadedRestaurant)
            updateAddressCardUi(loadedRestaurant)
        }

        // Success is judged from the result type, not from the extracted value, so a success
        // without a value still counts as valid and hides the error, although nothing is posted.
        val validRestaurant = result is TResult.Success
        setInitializationErrorVisible(!validRestaurant)
        return validRestaurant
    }

    private suspend fun updateAddressCardUi(restaurant: Restaurant) {
        // These casts throw ClassCastException when either use case returns a non-success result;
        // there is no fallback for a failed lookup.
        val newOrderFlow = (getOrderFlow.execute() as Result.Success).value
        val newOrderMode = (getOrderMode.execute() as TResult.Success).value
        val restaurantAddress = restaurant.getFormattedContactAndAddress(
            true,
            TextProviderImpl
                .get(
                    T.checkout2.checkout_overview.restaurant_contact_number_unavailable
                )
        )

        val shouldDisplayAddress: Boolean = restaurantAddress.isNotBlank()
        // The address card is shown only for regular-flow pickup orders whose contact and address
        // text is not blank.
        val showRestaurantAddress = newOrderMode == OrderMode.PICKUP &&
                newOrderFlow == OrderFlow.REGULAR &&
                shouldDisplayAddress

        val uiModel = RestaurantAddressUiModel(
            showRestaurantAddress,
            restaurantAddress,
            restaurant.address.latitude ?: return,
            restaurant.address.longitude ?: return,
            restaurant.name,
            restaurant.getFormattedAddress(false),
            restaurant.address.postcode.orEmpty()
        )
        // The order mode is posted only together with the address card.
        mutable(orderMode).postValue(newOrderMode)
        mutable(restaurantAddressCard).postValue(uiModel)
    }

    internal suspend fun loadMenu() {
        menuRepository.get(MenuParameters(restaurantId, language), true)
            .getSuccessValueOrNull()
            ?.let { menu ->
                val serverTime = (getServerTime.execute() as TResult.Success).value
                // Categories are checked against server time rather than device time before the
                // menu is published.
                menu.menu.validateCategoriesOrderTime(serverTime)
                mutable(this.menu).postValue(menu.menu)
            }
    }

    private fun updateDineInSectionVisibility() {
        mutable(showDineInSection).postValue(orderFlow == OrderFlow.DINE_IN)
    }

    fun updateBasketItemCount() {
        launch {
            // A failed or empty basket is posted as a count of zero.
            mutable(basketItemCount).postValue((getBasket.execute().getSuccessValueOrNull()?.size()) ?: 0)
        }
    }
}
