/*
 * Converts a stored recent search into its UI model, carrying over only the query text.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel
import com.telvinor.android.search.model.RecentSearchUiModel
import javax.inject.Inject

class RecentSearchUiMapper @Inject constructor() {
    fun mapToUi(parameter: RecentSearchDomainModel): RecentSearchUiModel =
        RecentSearchUiModel(
            query = parameter.query
        )
}
