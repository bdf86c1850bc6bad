/*
 * Simple XML root of the fallback restaurant-list response, built on RequestResult. Every child
 * element is optional and its field stays null when absent. strict = false lets unrecognised
 * elements be skipped instead of failing the parse.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddressResponse
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubAreaResponse
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "rs", strict = false)
class RestaurantListResult : RequestResult() {

    @field:Element(name = "cp", required = false)
    internal var location: RestaurantListAddressResponse? = null

    @field:Element(name = "bms", required = false)
    internal var bannerMessage: RestaurantListBannerMessageResponse? = null

    /**
     * With inline = true, the repeated elements are read directly with no wrapping element. If
     * none appear, the list stays null rather than empty.
     */
    @field:ElementList(name = "bi", inline = true, required = false)
    internal var restaurantListSubAreas: MutableList<RestaurantListSubAreaResponse>? = null

    @field:ElementList(name = "rt", inline = true, required = false)
    var restaurantListItems: MutableList<RestaurantListItemLegacy>? = null
}
