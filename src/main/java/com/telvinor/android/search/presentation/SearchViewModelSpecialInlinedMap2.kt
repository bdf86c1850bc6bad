/*
 * Turns each Unit trigger from the source into the view model's omnibus flag, so downstream
 * receives one Boolean per trigger, read at collection time.
 */
package com.telvinor.android.search.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchViewModelSpecialInlinedMap2(
    private val source: Flow<Unit>,
    private val model: SearchViewModel,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SearchViewModelSpecialInlinedMap2Collector(collector, model))
    }

}
