/*
 * Emits exactly one Unit into the given collector on each call, as a bare signal.
 */
package com.telvinor.android.search.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SearchViewModelFavoriteIds1 {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }

}
