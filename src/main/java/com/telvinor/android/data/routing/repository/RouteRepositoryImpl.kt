/*
 * Implements the domain route repository by requesting a route from the injected data source and,
 * on success, converting the data model to a domain Route through RouteMapper. Errors are not
 * changed, so callers receive the data source's CommonError.
 */
package com.telvinor.android.data.routing.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.routing.datasource.RouteDataSource
import com.telvinor.android.data.routing.mapper.RouteMapper
import com.telvinor.android.data.routing.model.RouteDataModel
import com.telvinor.android.domain.routing.model.Route
import com.telvinor.android.domain.routing.repository.RouteRepository
import javax.inject.Inject

class RouteRepositoryImpl @Inject constructor(
    private val routeDataSource: RouteDataSource,
    private val routeMapper: RouteMapper,
) : RouteRepository {
    override suspend fun getRoute(
        apiKey: String,
        origin: Pair<Double, Double>,
        destination: Pair<Double, Double>,
    ): TResult<Route, CommonError> {
        val result = routeDataSource.getRoute(apiKey, origin, destination)
        // For example, a Success holding a RouteDataModel becomes a new Success holding the mapped
        // Route, while an Error is returned as the same object.
        return when (result) {
            is TResult.Success -> success(
                mapToDomain(result.value)
            )

            is TResult.Error -> result
        }
    }

    /**
     * Delegates all field conversion to RouteMapper.
     */
    private fun mapToDomain(routeDataModel: RouteDataModel): Route {
        return routeMapper.mapToDomain(routeDataModel)
    }
}
