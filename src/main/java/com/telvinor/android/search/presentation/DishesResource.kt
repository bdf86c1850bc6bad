/*
 * Turns the user's search input into a stream of dish search states: empty, not loading, or paged
 * results. Raw and debounced inputs are combined, and each combination either ends early with a
 * simple state or starts a paged load for the current text. Because transformLatest is used, a new
 * input cancels the previous block together with its paging. Each page result is mapped to UI
 * models using country, language, order mode and the ratings-limit flag, then emitted with the
 * input that produced it.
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
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.search.mapper.DishesPageUiMapper
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.paging.DishesPageSource
import com.telvinor.android.search.presentation.models.SearchInput
import com.telvinor.android.search.presentation.models.SearchInputsCombined
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Retry and last-visible-position flows are handed to every paging session started below, so they
 * always act on the newest search.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class DishesResource(
    private val inputSearch: Flow<SearchInput>,
    private val inputSearchDebounced: Flow<SearchInput>,
    private val inputRetryDishesPage: Flow<Int>,
    private val inputLastVisibleDishPosition: Flow<Int>,
    private val getDishesPage: GetDishesPage,
    private val dishPageUiMapper: DishesPageUiMapper,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val getOrderMode: GetOrderMode,
    private val domainConstants: DomainConstants,
    private val limitNumberOfRatings: GetIsLimitNumberOfRatingsEnabled,
) {

    /**
     * combine emits nothing until both flows have emitted once, then on every change of either.
     * Debounced values from recent-search selections are dropped, so the debounced side keeps its
     * last typed value.
     */
    val dishesResourceFlow: Flow<SearchResourceState<DishesPageUiModel, CommonError>> = combine(
        inputSearch,
        inputSearchDebounced.filterNot { it.fromRecentSearchSelection }
    ) { input, inputDebounced ->
        SearchInputsCombined(input, inputDebounced)
    }.transformLatest { inputs ->
            coroutineScope {

                // Empty text yields Empty, whatever the input's source.
                if (inputs.searchInput.text.isEmpty()) {
                    emit(SearchResourceState.Empty)
                    return@coroutineScope
                }
                // Typed input is only searched once it is debounced and long enough
                if (!inputs.searchInput.fromRecentSearchSelection && (inputs.searchInput != inputs.searchInputDebounced || inputs.searchInput.text.length < domainConstants.minimumSearchChar)) {
                    // With a minimumSearchChar of 3, typed "pi" stops here. So does typed "pizza"
                    // while the debounced value is still "piz". A recent-search selection skips
                    // both checks.
                    emit(SearchResourceState.NotLoading)
                    return@coroutineScope
                }
                // A fresh page source is built for each accepted search text, so pages from an
                // earlier text are not reused.
                val dishesPageSource = DishesPageSource(
                    getDishesPage = getDishesPage,
                    inputText = inputs.searchInput.text
                )
                // Passing this scope ties the paging work to the current transformLatest block, so
                // it is cancelled when a newer input arrives.
                createPagesFlow(
                    coroutineScope = this,
                    inputRetryPage = inputRetryDishesPage,
                    inputLastVisiblePosition = inputLastVisibleDishPosition,
                    pageSource = dishesPageSource
                ).map { result ->
                    val country = (getCountry.execute() as TResult.Success).value
                    val language = (getLanguage.execute() as TResult.Success).value
                    // When no order mode is set, DELIVERY is used.
                    val orderMode = getOrderMode.execute().value ?: OrderMode.DELIVERY
                    // These values are read again for every paging result, so each update uses
                    // their current state.
                    val isLimitNumberOfRatingsEnabled = limitNumberOfRatings.execute()

                    // The mapper receives the country's ISO code, the country's default language
                    // and the app language as separate arguments.
                    result.mapSuccessPages { pages ->
                        dishPageUiMapper.mapToUi(
                            pages,
                            country.isoCode,
                            country.defaultLanguage.iso,
                            language.iso,
                            orderMode,
                            isLimitNumberOfRatingsEnabled
                        )
                    }
                }
                    .collect { result ->
                        emit(
                            SearchResourceState.PagesUpdate(
                                pages = result,
                                search = inputs.searchInput
                            )
                        )
                    }
            }
        }
}
