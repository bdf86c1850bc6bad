/*
 * Drives a receipt screen. init shows Loading, then in a coroutine loads the order details, the
 * restaurant's partner type and its payment methods, and posts a built ReceiptUiModel. That model
 * carries a new-order action that calls clearOrderDataAndPlaceNewOrder. That method tracks the
 * click, clears the stored order data in sequence and then fires placeNewOrder. partnerType is the
 * state the two paths share: init writes it before posting the model, and the tracking call reads
 * it.
 */
package com.telvinor.android.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsOrderDetailsType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.receipt.presentation.ReceiptUiModel
import com.telvinor.android.receipt.presentation.ReceiptUiModelFactory
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.ClearCurrentOrder
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReceiptViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getOrderDetails: GetOrderDetails,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val clearCurrentOrder: ClearCurrentOrder,
    private val clearReorderData: ClearReorderData,
    private val clearCompletedOrderData: ClearCompletedOrderData,
    private val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val uiModelFactory: ReceiptUiModelFactory
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Set in init before the model is posted, so the new-order action sees it. It stays null when
     * the restaurant lookup gives no success value.
     */
    var partnerType: PartnerType? = null

    /**
     * Exposed read-only and written through mutable(). Loading is set synchronously, and the
     * finished model is posted from the coroutine.
     */
    val uiState: LiveData<ReceiptUiModel> = MutableLiveData<ReceiptUiModel>()

    /**
     * Posted only after every clearing step in clearOrderDataAndPlaceNewOrder has run.
     */
    val placeNewOrder: LiveData<Unit> = SingleLiveEvent<Unit>()

    fun init(
        orderNumber: String,
        referralScreen: OrderDetailsReferralScreen
    ) {
        uiState.mutable().value = ReceiptUiModel.Loading
        launch {
            val params = GetOrderDetails.Parameters(orderNumber, referralScreen, false)
            // A failed lookup ends the coroutine here with nothing posted, so uiState stays
            // Loading.
            val orderDetails = getOrderDetails.execute(params).getSuccessValueOrNull() ?: return@launch
            partnerType = getMenuAndRestaurant.execute(true).successValue()?.restaurant?.partnerType
            // A null result leads to a null icon below.
            val restaurantPaymentMethods = getRestaurantPaymentMethods()
            uiState.mutable().postValue(
                uiModelFactory.make(
                    orderDetails,
                    getPaymentMethodIcon(restaurantPaymentMethods, orderDetails.paymentMethodReference),
                    getCountry(),
                    language,
                    newOrderAction = {
                        clearOrderDataAndPlaceNewOrder(
                            orderNumber,
                            referralScreen,
                            restaurantId = orderDetails.restaurantId
                        )
                    }
                )
            )
        }
    }

    /**
     * Returns the icon of the first payment method whose id equals the reference. For example, a
     * reference matching the second of three methods yields that method's icon. A null list or no
     * match gives null.
     */
    private fun getPaymentMethodIcon(
        restaurantPaymentMethods: List<PaymentMethod>?,
        paymentMethodReference: String?
    ) = restaurantPaymentMethods?.firstOrNull {
        it.id == paymentMethodReference
    }?.icon

    private suspend fun getRestaurantPaymentMethods(): List<PaymentMethod>? =
        getRestaurantPaymentMethods.execute().getSuccessValueOrNull()

    /**
     * Called from the newOrderAction lambda, which captures the arguments init received.
     */
    internal fun clearOrderDataAndPlaceNewOrder(
        orderNumber: String,
        referralScreen: OrderDetailsReferralScreen,
        restaurantId: String?
    ) {
        launch {
            trackingManager.trackHasClickedNewOrder(
                analyticsTitleManager.hasClickedNewOrder,
                AnalyticsOrderDetailsType.V2,
                partnerType?.type
            )
            val clearCurrentOrderParams = ClearCurrentOrder.Parameters(orderNumber)
            // The use cases run one after another in this coroutine, so each clear finishes before
            // the next starts.
            clearCurrentOrder.execute(clearCurrentOrderParams)
            clearReorderData.execute()
            // Completed order data is only cleared when the receipt was opened from checkout
            val successPageId = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) restaurantId else null
            successPageId?.let { clearCompletedOrderData.execute(ClearCompletedOrderData.Parameters(it)) }
            // Posted last so observers react only after the stored order data is cleared.
            placeNewOrder.mutable().postValue(Unit)
        }
    }
}
