/*
 * Holds a delivery polygon as WKT text, with its cost ranges and minimum order. It parses the text
 * into a JTS geometry on first use and tests points against that geometry.
 */
package com.telvinor.android.domain.restaurant.model

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRange
import java.io.Serializable
import java.math.BigDecimal
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.Point
import org.locationtech.jts.io.WKTReader

class Polygon(
    private val polygonString: String,
    val ranges: List<DeliveryCostRange>,
    val minimumOrderCost: BigDecimal
) : Serializable {

    /**
     * Marked transient, so after deserialization this field is null and is rebuilt from
     * polygonString on the next access.
     */
    @Transient
    private var _polygon: Geometry? = null
    val polygon: Geometry?
        get() {
            if (_polygon == null) {
                try {
                    _polygon = WKTReader().read(polygonString)
                } catch (e: Exception) {
                    TakeawayLog.log(Throwable("Invalid polygon area"))
                }
            }
            return _polygon
        }

    fun contains(point: Point): Boolean {
        val polygon = polygon

        // A missing or invalid geometry gives false. A point lying on the boundary is not within
        // the polygon.
        return if (polygon == null || polygon.isValid.not()) false else point.within(polygon)
    }
}
