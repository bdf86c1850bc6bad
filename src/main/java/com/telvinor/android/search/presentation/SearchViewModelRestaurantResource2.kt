/*
 * Writes each restaurants search state it receives to the shared log under a fixed label, relying
 * on the state's string form; it returns nothing.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState

internal class SearchViewModelRestaurantResource2 {

    suspend operator fun invoke(state: SearchResourceState<RestaurantPageUiModel, out CommonError>) {
        TakeawayLog.log("Dish Search Restaurants: $state")
    }

}
