/*
 * Lenient Simple XML binding for an address element in which every child element is optional;
 * resolve() turns it into a RestaurantListAddress.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "cp", strict = false)
class RestaurantListAddressResponse {
    @field:Element(name = "pt", required = false)
    internal var city: String? = null

    @field:Element(name = "ptd", required = false)
    internal var deliveryAreaId: String? = null

    @field:Element(name = "ps", required = false)
    internal var street: String? = null

    /**
     * Returns null when the delivery area id is missing, because the address cannot be built
     * without it.
     */
    internal fun resolve(): RestaurantListAddress? = deliveryAreaId?.let {
        RestaurantListAddress(
            street,
            city,
            it
        )
    }
}
