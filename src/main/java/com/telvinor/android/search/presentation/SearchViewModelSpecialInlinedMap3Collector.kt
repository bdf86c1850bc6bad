/*
 * Emits the lastFullyVisiblePosition of each position update, one Int per update, in the order the
 * source delivers them.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.search.presentation.models.PositionsUpdate
import kotlinx.coroutines.flow.FlowCollector

internal class SearchViewModelSpecialInlinedMap3Collector(private val collector: FlowCollector<Int>) : FlowCollector<PositionsUpdate> {

    override suspend fun emit(value: PositionsUpdate) {
        collector.emit(value.lastFullyVisiblePosition)
    }

}
