/*
 * Converts recent searches between data and domain models by copying only the query field.
 */
package com.telvinor.android.data.recentsearch.mapper

import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import com.telvinor.android.domain.recentsearch.model.RecentSearchDomainModel

import javax.inject.Inject

class RecentSearchDataMapper @Inject constructor() {
    /**
     * A round trip keeps the query unchanged.
     */
    fun mapToDomain(param: RecentSearchDataModel): RecentSearchDomainModel =
        RecentSearchDomainModel(query = param.query)

    fun mapToData(param: RecentSearchDomainModel): RecentSearchDataModel =
        RecentSearchDataModel(query = param.query)
}
