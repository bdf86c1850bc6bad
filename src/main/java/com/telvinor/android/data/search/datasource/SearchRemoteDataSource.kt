/*
 * Suspending contract that turns SearchDataParameters into a SearchPageDataModel directly, without
 * a result wrapper for errors.
 */
package com.telvinor.android.data.search.datasource

import com.telvinor.android.data.search.datasource.parameters.SearchDataParameters
import com.telvinor.android.data.search.model.SearchPageDataModel

interface SearchRemoteDataSource {
    suspend fun search(params: SearchDataParameters): SearchPageDataModel
}
