/*
 * Extends the restaurant checkout data parsed from the "rd" root with a menu, a list of popular
 * dish strings and image ratios. Each of these stays null when its element is absent.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
model class created to encapsulate the restaurant data and menu
 */

@Root(name = "rd", strict = false)
class MenuResultLegacy : RestaurantDataCheckoutLegacy() {

    @field:Element(name = "mc", required = false)
    var menu: MenuLegacy? = null

    @field:ElementList(name = "pd", required = false)
    var popularDishes: List<String>? = null

    @field:Element(name = "rt", required = false)
    var imageRatios: ImageRatios? = null
}
