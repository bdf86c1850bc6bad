/*
 * Writes each dishes search state it is handed to the shared log under a fixed label; it returns
 * nothing and changes no state.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState

internal class SearchViewModelDishesResource2 {

    suspend operator fun invoke(state: SearchResourceState<DishesPageUiModel, out CommonError>) {
        TakeawayLog.log("Dish Search Dishes: $state")
    }

}
