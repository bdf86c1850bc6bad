/*
 * Fetches one page of dish search results for a fixed query through GetDishesPage and turns the
 * use case result into a PageState. A success carries the page, its item count and the next page
 * number while pages remain. An error is logged and returned with the requested page number, after
 * a pause when its cause is UnknownHostException.
 */
package com.telvinor.android.search.paging

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.paging.PageSource
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.usecase.GetDishesPage
import kotlinx.coroutines.delay
import java.net.UnknownHostException

class DishesPageSource(
    private val getDishesPage: GetDishesPage,
    private val inputText: String
) : PageSource<DishesPageDomainModel, CommonError> {

    /**
     * Success reports the page number from the returned model, whereas Error reports the requested
     * page argument.
     */
    override suspend fun getPage(page: Int): PageState<DishesPageDomainModel, CommonError> =
        when (val result = getDishesPage.execute(GetDishesPage.Params(inputText, page))) {
            is TResult.Success -> {
                // With totalPages 3, page 2 gives nextPage 3, while page 3 gives null to mark the
                // end.
                val hasNextPageValue = if (result.value.totalPages > result.value.page) {
                    result.value.page + 1
                } else {
                    null
                }
                PageState.Success(
                    pageNumber = result.value.page,
                    page = result.value,
                    totalPages = result.value.totalPages,
                    countOfItems = result.value.dishes.size,
                    nextPage = hasNextPageValue
                )
            }
            is TResult.Error -> {
                val shouldDelayForUnKnownHostException =
                    result.error.error is UnknownHostException

                // Suspends rather than blocks for 300 ms before the error is returned.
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
