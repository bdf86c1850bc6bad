/*
 * Maps one ppg entry to an id and a polygon string, both defaulting to empty strings when pi or pg
 * is missing.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ppg", strict = false)
internal class PolygonAreasLegacy {
    @field:Element(name = "pi", required = false)
    var id: String = ""

    @field:Element(name = "pg", required = false)
    var polygonString: String = ""
}
