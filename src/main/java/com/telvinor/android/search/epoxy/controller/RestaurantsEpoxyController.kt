/*
 * Turns a paged search result into the Epoxy models for a restaurant list. Setting the observable
 * properties requests a model build, and `buildModels` reads them again on each pass. The first
 * page decides what appears at the top: skeletons while loading, a full-screen error, an empty
 * state, or rows. Later pages are added only when the first page succeeded; each one adds rows, a
 * loading indicator or a retry banner. User actions are passed back through the constructor
 * lambdas, wrapped in `NoHashCallback`.
 */
package com.telvinor.android.search.epoxy.controller

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.epoxy.models.NoRestaurantsEpoxyModel
import com.telvinor.android.search.epoxy.models.NoSearchResultsEpoxyModel
import com.telvinor.android.search.epoxy.models.OmnibusInfoEpoxyModel
import com.telvinor.android.search.epoxy.models.PageLoadingEpoxyModel
import com.telvinor.android.search.epoxy.models.PaginationErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.RestaurantEpoxyModel
import com.telvinor.android.search.epoxy.models.RestaurantSkeletonEpoxyModel
import com.telvinor.android.search.epoxy.models.UnknownErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.UserOfflineEpoxyModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.RestaurantUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates.observable

/**
 * The lambdas passed in here are called only from click callbacks on the built models, never while
 * models are being built.
 */
class RestaurantsEpoxyController(
    private val onRestaurantClicked: (
        restaurant: RestaurantUiModel,
        queryInput: String,
        indexPositionInPage: Int
    ) -> Unit,
    private val onRefreshPage: (pageIndex: Int) -> Unit,
    private val onGoToDishes: () -> Unit,
    private val onGoBackToRestaurantList: () -> Unit,
    private val onOmnibusInfoClick: () -> Unit
) : EpoxyController() {

    /**
     * Only a changed, non-null value that is not `NotLoading` starts a build. Setting null or
     * `NotLoading` leaves the models from the last build on screen.
     */
    var restaurantsResource: SearchResourceState<RestaurantPageUiModel, CommonError>? by observable(null) { _, oldValue, newValue ->
        if (newValue != oldValue && newValue != null && newValue !is SearchResourceState.NotLoading) {
            requestModelBuild()
        }
    }

    var omnibusEnabled by observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            requestModelBuild()
        }
    }

    /**
     * A favorites change uses a delayed build of 100, so several quick toggles are combined into
     * one rebuild. A favorite changes only the `isFavorite` flag of existing rows.
     */
    var favorites by observable(setOf<String>()) { _, oldValue, newValue ->
        if (newValue != oldValue)
            requestDelayedModelBuild(favoritesBuildDelay)
    }

    var groceriesAvailable by observable(false) { _, oldValue, newValue ->
        if (newValue != oldValue)
            requestModelBuild()
    }

    /**
     * Both of these model instances are created once and added again on every build that needs
     * them, so their ids stay fixed.
     */
    private val restaurantSkeletonEpoxyModel: EpoxyModel<View> = RestaurantSkeletonEpoxyModel().id("skeleton")
    private val pageLoadingEpoxyModel: EpoxyModel<View> = PageLoadingEpoxyModel().id("page_is_loading")

    /**
     * The method adds nothing if the resource is not a `PagesUpdate` or has no pages. If the first
     * page has not succeeded, only its loading or error state is shown, and later pages are
     * ignored.
     */
    override fun buildModels() {
        val pagesUpdate =
            restaurantsResource as? SearchResourceState.PagesUpdate<RestaurantPageUiModel, CommonError> ?: return
        val firstPage = pagesUpdate.pages.list.firstOrNull() ?: return

        buildFirstPage(firstPage, pagesUpdate)

        if (firstPage !is PageState.Success) return

        buildOtherPages(pagesUpdate)
    }

    private fun buildFirstPage(
        firstPage: PageState<RestaurantPageUiModel, CommonError>,
        pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel, CommonError>
    ) {
        when (firstPage) {
            is PageState.Loading -> {
                buildLoadingState()
            }
            is PageState.Error -> {
                buildFailedRefreshing(firstPage)
            }
            is PageState.Success -> {
                when {
                    // `dishesCount` counts as 0 when it is null. For example, 0 restaurants and
                    // null dishes give 0, so the no-results state is shown. 0 restaurants and 5
                    // dishes give 5, which falls through to the no-restaurants state offering
                    // dishes.
                    firstPage.page.restaurantCount + (firstPage.page.dishesCount ?: 0) == 0 -> buildNoSearchResults(
                        pagesUpdate
                    )
                    firstPage.page.restaurantCount == 0 -> buildNoRestaurantsState(pagesUpdate)
                    else -> {
                        if (omnibusEnabled) {
                            OmnibusInfoEpoxyModel(onOmnibusInfoClick)
                                .id("omnibus_info")
                                .addTo(this)
                        }
                        buildSuccessPage(firstPage, pagesUpdate)
                    }
                }
            }
        }
    }

    private fun buildOtherPages(pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel, CommonError>) {
        // The first page is skipped because `buildFirstPage` already handled it. The other pages
        // are rendered in list order, one state each.
        pagesUpdate.pages.list.drop(1).forEach { pageState ->
            when (pageState) {
                is PageState.Success -> {
                    buildSuccessPage(pageState, pagesUpdate)
                }
                is PageState.Loading -> {
                    buildNextPageLoadingIndicator()
                }
                is PageState.Error -> {
                    buildErrorLoadingNextPage(pageState)
                }
            }
        }
    }

    private fun buildLoadingState() {
        repeat(skeletonCount) { restaurantSkeletonEpoxyModel.addTo(this) }
    }

    private fun buildSuccessPage(
        pageState: PageState.Success<RestaurantPageUiModel>,
        pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel, CommonError>
    ) {
        // `index` counts from 0 within this page only. For example, the second restaurant on page
        // 2 reports 1 to `onRestaurantClicked`, together with the current search text.
        pageState.page.restaurants.forEachIndexed { index, model ->
            RestaurantEpoxyModel(
                restaurant = model,
                isFavorite = favorites.contains(model.id),
                onClick = NoHashCallback { onRestaurantClicked(model, pagesUpdate.search.text, index) }
            )
                .id(model.id)
                .addTo(this)
        }
    }

    private fun buildNextPageLoadingIndicator() {
        pageLoadingEpoxyModel.addTo(this)
    }

    private fun buildErrorLoadingNextPage(pageState: PageState<RestaurantPageUiModel, CommonError>) {
        // Both templates contain a `$searchtype` placeholder. It is filled with the partners label
        // when groceries are available, and with the restaurants label otherwise.
        val partnerText = if (groceriesAvailable) {
            TextProviderImpl.get(T.search.pagination.partner_error_message)
                .replace("\$searchtype", TextProviderImpl.get(T.search.pagination.partners))
        } else {
            TextProviderImpl.get(T.search.pagination.error_message)
                .replace("\$searchtype", TextProviderImpl.get(T.search.pagination.restaurants))
        }
        // The retry callback reloads the failed page by its own `pageNumber`, not by its position
        // in the list.
        PaginationErrorEpoxyModel(
            partnerText,
            NoHashCallback { onRefreshPage(pageState.pageNumber) }
        ).id("error_loading_next_page").addTo(this)
    }

    private fun buildNoSearchResults(pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel, CommonError>) {
        NoSearchResultsEpoxyModel(
            pagesUpdate.search.text,
            NoHashCallback(onGoBackToRestaurantList),
            groceriesAvailable
        ).id("no_search_results").addTo(this)
    }

    private fun buildNoRestaurantsState(pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel, CommonError>) {
        NoRestaurantsEpoxyModel(
            pagesUpdate.search.text,
            NoHashCallback(onGoToDishes),
            groceriesAvailable
        ).id("no_restaurants").addTo(this)
    }

    /**
     * Errors on the first page always retry page 1. Only `ConnectionError` shows the offline view;
     * every other error shows the generic error view.
     */
    private fun buildFailedRefreshing(pageState: PageState.Error<CommonError>) {
        when (pageState.error) {
            is CommonError.ConnectionError -> {
                UserOfflineEpoxyModel(
                    NoHashCallback { onRefreshPage(1) }
                ).id("failed_refreshing").addTo(this)
            }
            else -> {
                UnknownErrorEpoxyModel(NoHashCallback { onRefreshPage(1) }).id("failed_refreshing").addTo(this)
            }
        }
    }

    companion object {
        /**
         * `skeletonCount` is how many skeleton rows stand in for the first page while it loads.
         * `favoritesBuildDelay` is the delay passed to `requestDelayedModelBuild`.
         */
        private const val skeletonCount = 20
        private const val favoritesBuildDelay = 100
    }
}
