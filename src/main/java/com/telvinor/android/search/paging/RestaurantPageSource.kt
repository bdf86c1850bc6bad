/*
 * Loads one page of restaurant search results for a fixed query via GetRestaurantsPage and
 * converts the outcome into a PageState for paging. On success the page is wrapped with its
 * restaurant count and the following page number if any remain. On failure the cause is logged and
 * an Error state for the requested page is returned, delayed first when the cause is
 * UnknownHostException.
 */
package com.telvinor.android.search.paging

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.paging.PageSource
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import kotlinx.coroutines.delay
import java.net.UnknownHostException

class RestaurantPageSource(
    private val getRestaurantsPage: GetRestaurantsPage,
    private val inputText: String
) : PageSource<SearchRestaurantsPageDomainModel, CommonError> {

    override suspend fun getPage(page: Int): PageState<SearchRestaurantsPageDomainModel, CommonError> =
        when (val result = getRestaurantsPage.execute(GetRestaurantsPage.Params(inputText, page))) {
            is TResult.Success -> {
                // A page below totalPages yields page + 1, so page 1 of 4 yields 2; the last page,
                // or any page beyond totalPages, yields null.
                val hasNextPageValue = if (result.value.totalPages > result.value.page) {
                    result.value.page + 1
                } else {
                    null
                }
                PageState.Success(
                    pageNumber = result.value.page,
                    page = result.value,
                    totalPages = result.value.totalPages,
                    countOfItems = result.value.restaurants.size,
                    nextPage = hasNextPageValue
                )
            }
            is TResult.Error -> {
                val shouldDelayForUnKnownHostException =
                    result.error.error is UnknownHostException

                // Error causes other than UnknownHostException return at once without any delay.
                if (shouldDelayForUnKnownHostException) delay(delayForUnknownHostException)

                TakeawayLog.log(result.error.error)

                PageState.Error(error = result.error, pageNumber = page)
            }
        }

    companion object {
        /**
         * Delay in milliseconds before an error caused by UnknownHostException is returned.
         */
        const val delayForUnknownHostException = 300L
    }
}
