/*
 * Holds a fetched route: endpoint coordinate pairs, distance as text and as a number, a
 * southwest–northeast box and path points, empty by default.
 */
package com.telvinor.android.data.routing.model

data class RouteDataModel(
    val origin: Pair<Double, Double>,
    val destination: Pair<Double, Double>,
    val distanceText: String,
    val distanceValue: Int,
    val bounds: Bounds,
    val points: List<Pair<Double, Double>> = emptyList(),
) {
    data class Bounds(
        val southwest: Pair<Double, Double>,
        val northeast: Pair<Double, Double>,
    )
}
