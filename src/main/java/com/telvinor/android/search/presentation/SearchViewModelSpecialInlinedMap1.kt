/*
 * Presents a flow of favorites lists as a flow of favorite id sets; nothing runs until collect is
 * called, and each collect call collects the source again.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.domain.favorite.model.FavoriteDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchViewModelSpecialInlinedMap1(private val source: Flow<List<FavoriteDomainModel>>) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        source.collect(SearchViewModelSpecialInlinedMap1Collector(collector))
    }

}
