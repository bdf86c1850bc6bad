/*
 * Turns the paged dish search state into Epoxy models for a list. Setting dishesResource,
 * omnibusEnabled or groceriesAvailable requests a rebuild. buildModels then lays out the first
 * page as skeletons, an empty state, an error view or dishes. Only if that page succeeded does it
 * append each later page as dishes, a loading row or a retry row. User actions leave through the
 * constructor callbacks, with page numbers for retries and with the search text and in-page index
 * for dish clicks.
 */
package com.telvinor.android.search.epoxy.controller

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.epoxy.models.DishEpoxyModel
import com.telvinor.android.search.epoxy.models.DishSkeletonEpoxyModel
import com.telvinor.android.search.epoxy.models.NoDishesEpoxyModel
import com.telvinor.android.search.epoxy.models.NoSearchResultsEpoxyModel
import com.telvinor.android.search.epoxy.models.OmnibusInfoEpoxyModel
import com.telvinor.android.search.epoxy.models.PageLoadingEpoxyModel
import com.telvinor.android.search.epoxy.models.PaginationErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.UnknownErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.UserOfflineEpoxyModel
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates.observable

class DishesEpoxyController(
    private val onDishClick: (dish: DishUiModel, searchText: String, position: Int) -> Unit,
    private val onRefreshPage: (pageNumber: Int) -> Unit,
    private val onGoToRestaurants: () -> Unit,
    private val onGoBackToRestaurantList: () -> Unit,
    private val onOmnibusInfoClick: () -> Unit
) : EpoxyController() {

    companion object {
        /**
         * Number of placeholder rows shown while the first page loads.
         */
        private const val skeletonCount = 20
    }

    var dishesResource: SearchResourceState<DishesPageUiModel, CommonError>? by observable(null) { _, oldValue, newValue ->
        if (newValue != oldValue && newValue != null && newValue !is SearchResourceState.NotLoading) {
            requestModelBuild()
        }
    }

    /**
     * Shows the omnibus info row above a non-empty first page; rebuilds only when the flag
     * changes.
     */
    var omnibusEnabled: Boolean by observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            requestModelBuild()
        }
    }

    /**
     * Switches the empty-state and pagination error wording to the partner variant; rebuilds only
     * on change.
     */
    var groceriesAvailable: Boolean by observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            requestModelBuild()
        }
    }

    /**
     * One shared instance is added for every skeleton row, so all rows carry the id skeleton.
     */
    private val dishSkeletonEpoxyModel: EpoxyModel<View> = DishSkeletonEpoxyModel().id("skeleton")

    private val pageLoadingEpoxyModel: EpoxyModel<View> = PageLoadingEpoxyModel().id("page_is_loading")

    override fun buildModels() {
        // Any state other than PagesUpdate, or an empty page list, returns before adding models.
        val pagesUpdate = dishesResource as? SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError> ?: return
        val pages = pagesUpdate.pages.list

        val firstPage = pages.firstOrNull() ?: return

        buildFirstPage(firstPage, pagesUpdate)

        // Later pages depend on the first one: while it loads or after it fails, only its
        // skeletons or error view are shown.
        if (firstPage !is PageState.Success) return

        buildOtherPages(pagesUpdate)
    }

    private fun buildFirstPage(
        firstPage: PageState<DishesPageUiModel, CommonError>,
        pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>,
    ) {
        when (firstPage) {
            is PageState.Loading -> {
                buildLoadingState()
            }
            is PageState.Success -> {
                when {
                    (firstPage.page.restaurantCount ?: 0) + firstPage.page.dishesCount == 0 -> {
                        buildNoSearchResults(pagesUpdate)
                    }
                    firstPage.page.dishesCount == 0 -> {
                        buildNoDishesState(pagesUpdate)
                    }
                    else -> {
                        // The omnibus row is built only here, so empty or failed first pages never
                        // show it.
                        if (omnibusEnabled) OmnibusInfoEpoxyModel(onClickListener = onOmnibusInfoClick).id("omnibus_info").addTo(this)
                        buildSuccessPage(firstPage, pagesUpdate)
                    }
                }
            }
            is PageState.Error -> {
                buildFailedRefreshing(firstPage)
            }
        }
    }

    private fun buildOtherPages(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        // The first page was already built, so it is dropped and the rest are appended in list
        // order.
        pagesUpdate.pages.list.drop(1).forEach { page ->
            when (page) {
                is PageState.Success -> {
                    buildSuccessPage(page, pagesUpdate)
                }
                is PageState.Loading -> {
                    buildNextPageLoadingIndicator()
                }
                is PageState.Error -> {
                    buildErrorLoadingNextPage(page)
                }
            }
        }
    }

    private fun buildLoadingState() {
        repeat(skeletonCount) {
            dishSkeletonEpoxyModel.addTo(this)
        }
    }

    private fun buildNextPageLoadingIndicator() {
        pageLoadingEpoxyModel.addTo(this)
    }

    private fun buildSuccessPage(
        pageState: PageState.Success<DishesPageUiModel>,
        pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>
    ) {
        // index restarts at 0 on each page, so the second dish of page 2 reports position 1.
        pageState.page.dishes.forEachIndexed { index, dish ->
            DishEpoxyModel(
                dish = dish,
                onClick = NoHashCallback {
                    onDishClick(
                        dish,
                        pagesUpdate.search.text,
                        index
                    )
                }
            )
                .id(dish.id + dish.restaurantId)
                .addTo(this)
        }
    }

    private fun buildErrorLoadingNextPage(pageState: PageState<DishesPageUiModel, CommonError>) {
        PaginationErrorEpoxyModel(
            errorText = if (groceriesAvailable) {
                TextProviderImpl.get(T.search.pagination.partner_error_message).replace(
                    "\$searchtype",
                    TextProviderImpl.get(T.search.pagination.items)
                )
            } else {
                TextProviderImpl.get(T.search.pagination.error_message).replace(
                    "\$searchtype",
                    TextProviderImpl.get(T.search.pagination.dishes)
                )
            },
            onRetry = NoHashCallback {
                // Retry asks for the failed page's own number rather than page 1.
                onRefreshPage(pageState.pageNumber)
            }
        )
            .id("error_loading_next_page")
            .addTo(this)
    }

    private fun buildNoSearchResults(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        NoSearchResultsEpoxyModel(
            searchKeyword = pagesUpdate.search.text,
            onGoBackToRestaurants = NoHashCallback(onGoBackToRestaurantList),
            groceriesAvailable = groceriesAvailable
        )
            .id("no_search_results")
            .addTo(this)
    }

    private fun buildNoDishesState(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel, CommonError>) {
        NoDishesEpoxyModel(
            searchKeyword = pagesUpdate.search.text,
            onGoToRestaurants = NoHashCallback(onGoToRestaurants),
            groceriesAvailable = groceriesAvailable
        )
            .id("no_dishes")
            .addTo(this)
    }

    private fun buildFailedRefreshing(pageState: PageState.Error<CommonError>) {
        // Connection errors show the offline view and every other error shows a generic one; both
        // retry from page 1 and share the id failed_refreshing, since only one is ever added.
        when (pageState.error) {
            is CommonError.ConnectionError -> {
                UserOfflineEpoxyModel(
                    tryAgainListener = NoHashCallback {
                        onRefreshPage(1)
                    }
                )
                    .id("failed_refreshing")
                    .addTo(this)
            }
            else -> {
                UnknownErrorEpoxyModel(
                    tryAgainListener = NoHashCallback {
                        onRefreshPage(1)
                    }
                )
                    .id("failed_refreshing")
                    .addTo(this)
            }
        }
    }
}
