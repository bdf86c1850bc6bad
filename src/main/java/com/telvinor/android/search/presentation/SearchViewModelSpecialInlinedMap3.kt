/*
 * Presents a flow of position updates as a flow of Ints, taking the last fully visible position
 * from each update; every collect re-collects the source.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.search.presentation.models.PositionsUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchViewModelSpecialInlinedMap3(private val source: Flow<PositionsUpdate>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(SearchViewModelSpecialInlinedMap3Collector(collector))
    }

}
