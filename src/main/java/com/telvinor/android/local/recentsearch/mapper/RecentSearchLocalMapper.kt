/*
 * Wraps a raw search query string in a RecentSearchDataModel, with no trimming or validation.
 */
package com.telvinor.android.local.recentsearch.mapper

import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import javax.inject.Inject

class RecentSearchLocalMapper @Inject constructor() {

    fun mapToData(parameter: String): RecentSearchDataModel = RecentSearchDataModel(query = parameter)
}
