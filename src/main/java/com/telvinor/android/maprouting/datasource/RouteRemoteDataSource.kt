/*
 * Fetches a biking route between two coordinate pairs through the directions routing library and
 * turns its callback result into a suspending `TResult`. `getRoute` builds and executes a routing
 * request, then suspends on a cancellable continuation. The listener resumes it with success on
 * the first route, or with an error on failure, no route or cancellation. A timeout caps the whole
 * wait, and anything thrown while waiting becomes a timeout error. Coordinates are (latitude,
 * longitude) pairs in both directions.
 */
package com.telvinor.android.maprouting.datasource

import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.routing.datasource.RouteDataSource
import com.telvinor.android.data.routing.model.RouteDataModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class RouteRemoteDataSource @Inject constructor() : RouteDataSource {

    override suspend fun getRoute(
        apiKey: String,
        origin: Pair<Double, Double>,
        destination: Pair<Double, Double>,
    ): TResult<RouteDataModel, CommonError> {
        return try {
            // Caps the wait at TIMEOUT milliseconds. If no callback arrives in time, `withTimeout`
            // throws and cancels the suspended block, and the catch below returns
            // `CommonError.Timeout`.
            withTimeout(TIMEOUT) {
                // Bridges the listener API to a coroutine. `execute()` starts the request, and the
                // coroutine stays suspended until a listener callback calls `resume`.
                suspendCancellableCoroutine { cancellableContinuation ->
                    Routing.Builder()
                        .waypoints(origin.toLatLng(), destination.toLatLng())
                        .key(apiKey)
                        .travelMode(AbstractRouting.TravelMode.BIKING)
                        .withListener(object : RoutingListener {
                            // A failure reported by the library becomes `CommonError.Other`
                            // wrapping its exception, not a timeout.
                            override fun onRoutingFailure(e: RouteException) {
                                cancellableContinuation.resume(error(CommonError.Other(e)))
                            }

                            // Start needs no action; the coroutine keeps waiting for a result
                            // callback.
                            override fun onRoutingStart() {}
                            // Only the first route is used. A null or empty list skips the `run`
                            // block and reaches the elvis branch, which resumes with a "No route
                            // found" error.
                            override fun onRoutingSuccess(routes: ArrayList<Route>?, integer: Int) {
                                routes
                                    ?.firstOrNull()
                                    ?.run {
                                        val response =
                                            success(
                                                RouteDataModel(
                                                    origin = origin,
                                                    destination = destination,
                                                    distanceText = distanceText,
                                                    distanceValue = distanceValue,
                                                    bounds = run {
                                                        // The library's bounds property is named
                                                        // `latLgnBounds`; its corners become southwest and
                                                        // northeast coordinate pairs.
                                                        val latLngBounds: LatLngBounds =
                                                            latLgnBounds

                                                        RouteDataModel.Bounds(
                                                            southwest = latLngBounds.southwest.toDoublePair(),
                                                            northeast = latLngBounds.northeast.toDoublePair()
                                                        )
                                                    },
                                                    points = points.map {
                                                        // Each polyline point becomes a (latitude,
                                                        // longitude) pair in route order.
                                                        it.toDoublePair()
                                                    }
                                                )
                                            )

                                        cancellableContinuation.resume(response)
                                    }
                                    ?: cancellableContinuation.resume(
                                        error(CommonError.Other(IllegalStateException("No route found")))
                                    )
                            }

                            // Cancellation from the library is returned as an error result instead
                            // of cancelling the coroutine.
                            override fun onRoutingCancelled() {
                                cancellableContinuation.resume(
                                    error(CommonError.Other(IllegalStateException("Routing cancelled")))
                                )
                            }
                        }).build().execute()
                }
            }
        } catch (throwable: Throwable) {
            // Any failure while waiting, including the timeout, is reported as a timeout
            error(CommonError.Timeout(throwable))
        }
    }

    private fun Pair<Double, Double>.toLatLng() = LatLng(
        first,
        second
    )

    private fun LatLng.toDoublePair() = latitude to longitude

    companion object {
        /**
         * Milliseconds, as `withTimeout` expects, so 10 000 gives ten seconds.
         */
        const val TIMEOUT = 10_000L
    }
}
