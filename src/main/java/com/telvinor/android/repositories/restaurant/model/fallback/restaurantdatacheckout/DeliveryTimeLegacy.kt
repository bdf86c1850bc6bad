/*
 * Collects the inline dr time-window entries of a delivery time element; the list stays null when
 * no dr entry exists.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.repositories.menu.model.fallback.TimeWindowLegacy
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
internal class DeliveryTimeLegacy {
    @field:ElementList(entry = "dr", inline = true, required = false)
    var timeWindows: ArrayList<TimeWindowLegacy>? = null
}
