/*
 * Converts a data-layer RouteDataModel into a domain Route by copying origin, destination,
 * distance text and points and rebuilding the nested bounds. Only distanceText is carried over;
 * distanceValue is not copied.
 */
package com.telvinor.android.data.routing.mapper

import com.telvinor.android.data.routing.model.RouteDataModel
import com.telvinor.android.domain.routing.model.Route
import javax.inject.Inject

class RouteMapper @Inject constructor() {

    fun mapToDomain(routeDataModel: RouteDataModel): Route {
        return Route(
            origin = routeDataModel.origin,
            destination = routeDataModel.destination,
            distanceText = routeDataModel.distanceText,
            bounds = mapBounds(routeDataModel),
            points = routeDataModel.points,
        )
    }

    /**
     * The corners are passed by position, so their order must match the parameter order of
     * Route.Bounds.
     */
    private fun mapBounds(routeDataModel: RouteDataModel): Route.Bounds {
        return Route.Bounds(
            routeDataModel.bounds.southwest,
            routeDataModel.bounds.northeast,
        )
    }
}
