/*
 * Exposes a flow of recent-search domain lists as a flow of UI-model lists. Collecting it collects
 * upstream through RecentSearchUiCollector, so each emission is mapped only while a collector is
 * active.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.search.model.RecentSearchUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RecentSearchUiFlow(
    private val upstream: Flow<List<RecentSearchDomainModel>>,
    private val viewModel: SearchViewModel
) : Flow<List<RecentSearchUiModel>> {

    override suspend fun collect(collector: FlowCollector<List<RecentSearchUiModel>>) {
        upstream.collect(
            RecentSearchUiCollector(collector, viewModel)
        )
    }
}
