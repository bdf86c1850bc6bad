/*
 * loadOrders fetches a paged list and an error stream from OrderHistoryRepository, then on the
 * main dispatcher swaps them in as sources of the orders and emptyState mediators. The shared
 * boundary callback moves emptyState from Loading to NoOrders, or to null once items exist. A
 * first-page error turns emptyState into Error, which carries the retry action. selectOrder stores
 * the tapped order and its reorder data, then emits the order number on openOrderDetails.
 */
package com.telvinor.orderhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.repositories.orderhistory.model.OrderHistory
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.usecase.ClearReorderData
import com.telvinor.android.usecase.SetCurrentOrder
import com.telvinor.android.usecase.SetReorderData
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the user's orders page by page (logged-in users by token, guests by client id) and turns
 * the load state into the screen's empty state. A tapped order becomes the current order and the
 * reorder data before the details screen is opened.
 */
class OrderHistoryViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val setCurrentOrder: SetCurrentOrder,
    private val setReorderData: SetReorderData,
    private val clearReorderData: ClearReorderData,
    private val historyOrderMapper: HistoryOrderMapper,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val getPartnerType: GetPartnerType,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Exposed to observers as LiveData, while loadOrders reaches the mediator behind it to add and
     * remove sources.
     */
    val orders: LiveData<PagedList<HistoryOrder>> = MediatorLiveData()

    /**
     * Starts at Loading, so progress shows before the first load finishes; null means an item has
     * loaded.
     */
    val emptyState: LiveData<OrderHistoryEmptyState?> = MediatorLiveData(OrderHistoryEmptyState.Loading)

    // The sources of the last load, removed again when the orders are loaded anew.
    private var currentHistory: OrderHistory? = null

    val openOrderDetails: LiveData<String> = SingleLiveEvent()

    // Stays empty until the first page is loaded, so the screen can tell no orders from loading.
    private val boundaryCallback = object : PagedList.BoundaryCallback<HistoryOrder>() {
        // Uses postValue because the paging library, not this class, decides which thread calls
        // these callbacks.
        override fun onZeroItemsLoaded() {
            emptyState.mutable().postValue(OrderHistoryEmptyState.NoOrders)
        }

        override fun onItemAtFrontLoaded(itemAtFront: HistoryOrder) {
            emptyState.mutable().postValue(null)
        }
    }

    fun loadOrders() {
        // Reset before launching, so a reload shows Loading while the old list is still attached.
        emptyState.mutable().postValue(OrderHistoryEmptyState.Loading)
        launch {
            // Without a country no request is made and emptyState stays at Loading.
            val country = getCountry() ?: return@launch
            val parameters = OrderHistoryRequestParameters(
                userRepository.user,
                country,
                clientIdsRepository.getClientId(country)
            )
            val history = orderHistoryRepository.getOrderHistory(parameters, boundaryCallback)
            // MediatorLiveData.addSource and removeSource must be called on the main thread, hence
            // the switch.
            withContext(dispatchers.main) {
                val ordersMediator = orders.mediator()
                // Detaching the previous list and error stream keeps an older load from
                // overwriting the new one. On the first load there is nothing to detach.
                currentHistory?.let {
                    ordersMediator.removeSource(it.pagedList)
                    emptyState.mediator().removeSource(it.errors)
                }
                currentHistory = history
                ordersMediator.addSource(history.pagedList) { ordersMediator.value = it }
                // Example: errors only on page 2 leave the loaded orders in place, while an error
                // with page null or 0 becomes Error with that error's code, message and retry
                // action.
                emptyState.mediator().addSource(history.errors) { errors ->
                    // Only a failed first page replaces the list with the error state.
                    errors?.firstOrNull { it.page == null || it.page == 0 }?.let { error ->
                        emptyState.mutable().value = OrderHistoryEmptyState.Error(
                            error.requestError?.errorCode,
                            error.requestError?.message,
                            error.retry
                        )
                    }
                }
            }
        }
    }

    fun selectOrder(order: HistoryOrder) {
        // A HistoryWrongOrder stores nothing and sends no navigation event.
        if (order is HistoryWrongOrder) return
        launch {
            historyOrderMapper.mapHistoryOrderToOrder(order)?.let { setCurrentOrder.execute(SetCurrentOrder.Parameters(it)) }
            val country = getCountry()
            val reorderData = country?.let { historyOrderMapper.mapHistoryOrderToReorderData(it, order) }
            // Without a country or a reorder mapping, the old reorder data is cleared, so data
            // from a previously selected order is not left behind.
            if (reorderData != null) {
                setReorderData.execute(reorderData)
            } else {
                clearReorderData.execute()
            }
            // Posted after both use cases above have been called.
            openOrderDetails.mutable().postValue(order.orderNumber)
        }
    }

    /**
     * Forwards the page number and page size the user reached to tracking, under the
     * hasScrolledOrders title.
     */
    fun trackHasScrolledOrders(page: Int, itemsPerPage: Int) {
        trackingManager.trackHasScrolledOrders(analyticsTitleManager.hasScrolledOrders, page, itemsPerPage)
    }
}
