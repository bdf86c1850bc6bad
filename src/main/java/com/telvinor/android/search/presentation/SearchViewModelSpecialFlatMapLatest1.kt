/*
 * Forwards every favorites list from the view model's getFavorites flow into the collector,
 * suspending until that flow completes; the Unit argument is ignored.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SearchViewModelSpecialFlatMapLatest1(private val model: SearchViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<FavoriteDomainModel>>, unit: Unit) {
        collector.emitAll(model.getFavorites.execute())
    }

}
