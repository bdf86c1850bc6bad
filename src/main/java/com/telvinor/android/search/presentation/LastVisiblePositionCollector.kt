/*
 * Adapts a collector of Ints to receive position updates, forwarding only each update's last fully
 * visible position downstream.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.search.presentation.models.PositionsUpdate
import kotlinx.coroutines.flow.FlowCollector

internal class LastVisiblePositionCollector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as PositionsUpdate).lastFullyVisiblePosition)
    }
}
