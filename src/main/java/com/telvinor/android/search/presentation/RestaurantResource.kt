/*
 * Turns the live and debounced search inputs into a flow of restaurant search states: empty, not
 * loading, or updates of paged results mapped for display. Both inputs are combined, so a change
 * to either re-evaluates the state. transformLatest cancels the previous branch, including any
 * paging started for it, as soon as newer inputs arrive. Paging is driven by the retry and
 * last-visible-position inputs, and each page update is mapped together with country, language,
 * order mode and the ratings-limit flag.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.createPagesFlow
import com.telvinor.android.commonkotlin.paging.mapSuccessPages
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.experiments.usecase.GetIsLimitNumberOfRatingsEnabled
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.paging.RestaurantPageSource
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.SearchInputsCombined
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class RestaurantResource(
    private val inputSearch: Flow<SearchInput>,
    private val inputSearchDebounced: Flow<SearchInput>,
    private val inputRetryRestaurantPage: Flow<Int>,
    private val inputLastVisibleRestaurantPosition: Flow<Int>,
    private val getRestaurantsPage: GetRestaurantsPage,
    private val searchRestaurantsPageUiMapper: SearchRestaurantsPageUiMapper,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val getOrderMode: GetOrderMode,
    private val domainConstants: DomainConstants,
    private val limitNumberOfRatings: GetIsLimitNumberOfRatingsEnabled,
) {
    /**
     * Debounced values from recent-search selections are dropped, so the debounced side does not
     * react to a selection. combine emits nothing until both flows have produced at least one
     * value.
     */
    val restaurantsResourceFlow: Flow<SearchResourceState<RestaurantPageUiModel, CommonError>> =
        combine(
            inputSearch,
            inputSearchDebounced.filterNot { it.fromRecentSearchSelection }
        ) { value, debouncedValue -> SearchInputsCombined(value, debouncedValue) }
            .transformLatest { inputs: SearchInputsCombined ->
                coroutineScope {
                    when {
                        inputs.searchInput.text.isEmpty() -> emit(SearchResourceState.Empty)
                        // A search runs only when the live input equals the debounced one and its
                        // text reaches minimumSearchChar, unless the input came from a
                        // recent-search selection. For example, with a minimum of 3, "pi" gives
                        // NotLoading, and "pizza" also gives NotLoading while the debounced value
                        // is still "piz".
                        !inputs.searchInput.fromRecentSearchSelection && (inputs.searchInput != inputs.searchInputDebounced || inputs.searchInput.text.length < domainConstants.minimumSearchChar) -> emit(
                            SearchResourceState.NotLoading
                        )
                        else -> {
                            // The pages flow is tied to this coroutineScope, so its paging work
                            // stops when transformLatest cancels this block for newer inputs.
                            val pagesFlow = createPagesFlow(
                                this,
                                inputRetryRestaurantPage,
                                inputLastVisibleRestaurantPosition,
                                RestaurantPageSource(
                                    getRestaurantsPage,
                                    inputs.searchInput.text
                                )
                            )
                            // Country, language, order mode and the ratings flag are read again on
                            // every pages emission, so a change shows up at the next page update.
                            // A null order mode falls back to DELIVERY.
                            pagesFlow.map { pages ->
                                    val country = getCountry.execute().value
                                    val language = getLanguage.execute().value
                                    val orderMode = getOrderMode.execute().value ?: OrderMode.DELIVERY
                                    val isLimitNumberOfRatingsEnabled = limitNumberOfRatings.execute()
                                    pages.mapSuccessPages { page ->
                                        searchRestaurantsPageUiMapper.mapToUi(
                                            page,
                                            country.isoCode,
                                            country.defaultLanguage.iso,
                                            language.iso,
                                            orderMode,
                                            isLimitNumberOfRatingsEnabled
                                        )
                                    }
                                }
                                .collect {
                                    // Each update carries the input that produced it, so a
                                    // consumer can match the pages to their query.
                                    emit(
                                        SearchResourceState.PagesUpdate(
                                            it,
                                            inputs.searchInput
                                        )
                                    )
                                }
                        }
                    }
                }
            }
}
