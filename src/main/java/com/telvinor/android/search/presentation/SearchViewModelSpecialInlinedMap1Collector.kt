/*
 * Maps each incoming favorites list to the set of its ids and emits that set downstream.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import kotlinx.coroutines.flow.FlowCollector

internal class SearchViewModelSpecialInlinedMap1Collector(private val collector: FlowCollector<Set<String>>) : FlowCollector<List<FavoriteDomainModel>> {

    override suspend fun emit(value: List<FavoriteDomainModel>) {
        // Duplicate ids collapse, so ids a, a, b emit {a, b}.
        collector.emit(value.map { it.id }.toSet())
    }

}
