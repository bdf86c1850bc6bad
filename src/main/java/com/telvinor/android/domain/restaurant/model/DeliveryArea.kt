/*
 * Works out whether a selected location is served by this delivery area and, if so, which area id,
 * cost ranges and minimum order cost apply. Building an instance only logs inconsistent area
 * setups and never rejects them. getDeliveryDetails makes a point from the coordinates when both
 * are present. It rejects subarea and postcode locations whose area id is not listed, then tries
 * the custom polygons and finally the areas, in list order.
 */
package com.telvinor.android.domain.restaurant.model

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRange
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import java.io.Serializable
import java.math.BigDecimal
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory

/**
 * Tells whether a delivery area is able to deliver to a given location.
 */
data class DeliveryArea(
    val areas: List<Area>,
    val ranges: List<DeliveryCostRange>,
    val minimumOrderCost: BigDecimal,
    val customPolygons: List<Polygon>,
) : Serializable {
    /**
     * These checks only log, so inconsistent data still produces a usable object.
     */
    init {
        if (areas.any { it is PostcodeArea } && areas.any { it is PolygonArea }) {
            val polygonCount = areas.count { it is PolygonArea }
            val postcodeCount = areas.count { it is PostcodeArea }
            TakeawayLog.log(IllegalStateException("Delivery area has multiple area types: $polygonCount polygon areas and $postcodeCount postcode areas"))
        }
        // This fires whenever a polygon area sits beside any other area, so a
        // polygon-plus-postcode list is logged by both checks.
        if (areas.any { it is PolygonArea } && areas.size > 1) {
            val polygonCount = areas.count { it is PolygonArea }
            TakeawayLog.log(IllegalStateException("Delivery area has multiple polygon areas: $polygonCount"))
        }
        if (customPolygons.isNotEmpty() && areas.size > 1) {
            TakeawayLog.log(IllegalStateException("Area has custom polygon and more than 1 area: ${areas.joinToString { it.id }}"))
        }
    }

    fun getDeliveryDetails(location: SelectedLocation): DeliveryDetails? {
        val point =
            if (location.latitude != null && location.longitude != null) {
                // Coordinate takes x then y, so longitude must come first.
                GeometryFactory().createPoint(Coordinate(location.longitude!!, location.latitude!!))
            } else {
                null
            }

        // This runs before the custom polygons, so a listed polygon cannot rescue an unknown area
        // id.
        if (location is SelectedLocation.Subarea || location is SelectedLocation.Postcode) {
            if (location.deliveryAreaId !in areas.map { it.id }) {
                return null
            }
        }

        // The first custom polygon containing the point wins and uses its own ranges and minimum.
        // It needs areas to be non-empty for first().
        customPolygons.forEach { polygon ->
            if (point != null && polygon.contains(point)) {
                return@getDeliveryDetails DeliveryDetails(
                    areas.first().id,
                    polygon.ranges,
                    polygon.minimumOrderCost,
                    null,
                )
            }
        }

        // Postcode areas match only by id and polygon areas only by containment. For example,
        // areas [PostcodeArea "a"] and a Postcode location with id "a" and no coordinates yields
        // details for "a" with this.ranges.
        areas.forEach { area ->
            when (area) {
                is PostcodeArea ->
                    if (area.id == location.deliveryAreaId) {
                        return@getDeliveryDetails DeliveryDetails(
                            area.id,
                            this.ranges,
                            this.minimumOrderCost,
                            null,
                        )
                    }
                is PolygonArea -> {
                    val polygon = area.polygon
                    // Missing or invalid polygons are skipped rather than tested.
                    if (point != null && polygon != null && polygon.isValid && polygon.contains(point)) {
                        return@getDeliveryDetails DeliveryDetails(
                            area.id,
                            this.ranges,
                            this.minimumOrderCost,
                            null,
                        )
                    }
                }
            }
        }

        // No match here means the location is not deliverable.
        return null
    }
}
