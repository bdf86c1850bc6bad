/*
 * Sends one Unit to the given collector per call; the value carries no data, only the signal.
 */
package com.telvinor.android.search.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SearchViewModelOmnibusEnabled1 {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }

}
