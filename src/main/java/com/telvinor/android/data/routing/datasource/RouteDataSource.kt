/*
 * Contract for suspending retrieval of a route between origin and destination coordinate pairs,
 * given an API key, returning either a RouteDataModel or a CommonError.
 */
package com.telvinor.android.data.routing.datasource

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.routing.model.RouteDataModel

interface RouteDataSource {
    suspend fun getRoute(
        apiKey: String,
        origin: Pair<Double, Double>,
        destination: Pair<Double, Double>,
    ): TResult<RouteDataModel, CommonError>
}
