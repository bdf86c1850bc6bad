/*
 * Adapts a collector of UI-model lists to receive lists of recent-search domain models, mapping
 * each element through the view model's recentSearchUiMapper and emitting the result in the same
 * order.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.search.model.RecentSearchUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class RecentSearchUiCollector<T>(
    private val collector: FlowCollector<List<RecentSearchUiModel>>,
    private val viewModel: SearchViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(
            (value as List<RecentSearchDomainModel>).map {
                viewModel.recentSearchUiMapper.mapToUi(it)
            }
        )
    }
}
