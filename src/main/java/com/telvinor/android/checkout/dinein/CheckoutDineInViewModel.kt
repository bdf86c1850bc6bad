/*
 * Backs the dine-in checkout screen by holding the chosen order mode and the table description as
 * LiveData. On creation it reads the current mode and publishes it only if it is dine-in or
 * pickup. Setting restaurantId loads that restaurant's saved table info. updateOrderMode stores
 * the mode, reports it to tracking and then publishes it, while updateTableInfo shows the text and
 * saves it under the restaurant id.
 */
package com.telvinor.android.checkout.dinein

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.GetDineInOrderDetails
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetDineInOrderDetails
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CheckoutDineInViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val setDineInOrderDetails: SetDineInOrderDetails,
    private val getDineInOrderDetails: GetDineInOrderDetails,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val deliveryTypeMapper: AnalyticsOrderModeMapper,
    private val setOrderMode: SetOrderMode,
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Stays null until init finds dine-in or pickup, or until a mode is chosen.
     */
    val orderMode: LiveData<OrderMode?> = MutableLiveData()
    val tableDescription: LiveData<String> = MutableLiveData()
    var restaurantId: String? = null
        set(value) {
            field = value
            // Every assignment triggers a reload, including the same id. A null id leaves the
            // description as it is.
            loadDineInDetails()
        }

    val orderFlow: OrderFlow? by lazy {
        // Evaluated once, on first read, and blocks the calling thread until getOrderFlow
        // finishes.
        runBlocking {
            (getOrderFlow.execute() as Result.Success).value
        }
    }

    init {

        // Preselect the current mode only when it is dine-in or pickup
        launch {
            val mode = getOrderMode.execute().value
            if (mode.isOneOf(OrderMode.DINE_IN, OrderMode.PICKUP))
                orderMode.mutable().postValue(mode)
        }
    }
    private fun loadDineInDetails() {
        launch {
            val id = restaurantId ?: return@launch
            val dineInDetails = (getDineInOrderDetails.execute(id) as? Result.Success)?.value
            // A failed load or missing table info publishes an empty string, which clears any
            // earlier text.
            tableDescription.mutable().postValue(dineInDetails?.tableInfo ?: "")
        }
    }

    fun updateOrderMode(orderMode: OrderMode) {

        // Reselecting the mode already published does nothing, so no store or tracking call
        // happens.
        if (orderMode == this.orderMode.value)
            return

        launch {
            setOrderMode.execute(orderMode)
            trackingManager.setDeliveryType(deliveryTypeMapper.map(orderMode))
            // Posted only after storing and tracking, so observers see a mode that is already
            // saved.
            this@CheckoutDineInViewModel.orderMode.mutable().postValue(orderMode)
        }
    }

    fun updateTableInfo(value: String) {
        // Set directly rather than posted, so tableDescription.value already holds the new text
        // when the save below reads it.
        this.tableDescription.mutable().value = value
        updateDineInDetails()
    }

    private fun updateDineInDetails() {
        // Without a restaurant id the text is shown but never saved.
        val id = restaurantId ?: return
        launch {
            setDineInOrderDetails.execute(DineInDetails(id, tableDescription.value))
        }
    }

}
