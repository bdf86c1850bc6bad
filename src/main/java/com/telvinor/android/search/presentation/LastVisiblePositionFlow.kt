/*
 * Exposes a flow of position updates as a flow of Ints: each collect subscribes upstream through
 * LastVisiblePositionCollector, which unwraps the last fully visible position.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.search.presentation.models.PositionsUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LastVisiblePositionFlow(
    private val upstream: Flow<PositionsUpdate>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            LastVisiblePositionCollector(collector)
        )
    }
}
