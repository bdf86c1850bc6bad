/*
 * Translates a search type into the API's type string. The combined type is sent as the
 * comma-joined "restaurants,dishes".
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.data.search.datasource.parameters.SearchType
import javax.inject.Inject

class SearchTypeApiMapper @Inject constructor() {
    fun mapToApi(param: SearchType): String {
        return when (param) {
            SearchType.RESTAURANTS -> "restaurants"
            SearchType.DISHES -> "dishes"
            SearchType.DISHES_AND_RESTAURANTS -> "restaurants,dishes"
        }
    }
}
