/*
 * An area whose optional WKT text is parsed lazily into a JTS geometry.
 */
package com.telvinor.android.domain.restaurant.model

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.io.WKTReader

data class PolygonArea(override val id: String, val polygonString: String? = null) :
    Area() {

    @Transient
    private var _polygon: Geometry? = null
    val polygon: Geometry?
        get() {
            if (_polygon == null)
                try {
                    // A null polygonString leaves the geometry null and logs nothing. A parse
                    // failure logs the id, returns null and is retried on the next access.
                    _polygon = polygonString?.let { WKTReader().read(it) }
                } catch (e: Exception) {
                    TakeawayLog.log(Throwable("$id has invalid polygon area"))
                }

            return _polygon
        }
}
