/*
 * Holds a start and end time read from the "st" and "et" elements by Simple XML. Unknown elements
 * are ignored, and a missing element leaves its property null.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Deprecated("Should be replaced with menu.model.fallback.TimeWindowLegacy")
@Root(strict = false)
class TimeWindowLegacy {
    @get:Element(name = "st", required = false)
    @set:Element(name = "st", required = false)
    var startTime: String? = null

    @get:Element(name = "et", required = false)
    @set:Element(name = "et", required = false)
    var endTime: String? = null
}
