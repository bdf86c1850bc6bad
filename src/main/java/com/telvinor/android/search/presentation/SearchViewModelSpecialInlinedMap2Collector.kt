/*
 * For every trigger, passes on the Boolean that the view model's isOmnibusEnabled returns, so the
 * downstream collector gets one value per trigger.
 */
package com.telvinor.android.search.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SearchViewModelSpecialInlinedMap2Collector(
    private val collector: FlowCollector<Boolean>,
    private val model: SearchViewModel,
) : FlowCollector<Unit> {

    // Each trigger re-reads the omnibus flag.
    override suspend fun emit(value: Unit) {
        collector.emit(model.isOmnibusEnabled.execute())
    }

}
