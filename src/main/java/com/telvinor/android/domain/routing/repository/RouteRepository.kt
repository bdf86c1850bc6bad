/*
 * Contract for asking a routing source for a route between two coordinate pairs, using an API key;
 * it yields either a Route or a CommonError.
 */
package com.telvinor.android.domain.routing.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.routing.model.Route

interface RouteRepository {
    suspend fun getRoute(
        apiKey: String,
        origin: Pair<Double, Double>,
        destination: Pair<Double, Double>,
    ): TResult<Route, out CommonError>
}
