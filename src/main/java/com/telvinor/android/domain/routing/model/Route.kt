/*
 * Route model with end points, a display distance, a bounding box and an ordered point path that
 * defaults to empty.
 */
package com.telvinor.android.domain.routing.model

data class Route(
    val origin: Pair<Double, Double>,
    val destination: Pair<Double, Double>,
    val distanceText: String,
    val bounds: Bounds,
    val points: List<Pair<Double, Double>> = emptyList(),
) {
    data class Bounds(val southwest: Pair<Double, Double>, val northeast: Pair<Double, Double>)
}
