/*
 * Simple XML binding for a sub-area element whose id and name elements are required by default;
 * resolve() builds a RestaurantListSubArea from it.
 */
package com.telvinor.android.repositories.deliveryarea.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "bi", strict = false)
class RestaurantListSubAreaResponse {
    @field:Element(name = "pc")
    internal var id: String? = null

    @field:Element(name = "da")
    internal var name: String? = null

    /**
     * Null when either id or name is null; baseId becomes the parent area id.
     */
    fun resolve(baseId: String) = id?.let { nnId ->
        name?.let { nnName ->
            RestaurantListSubArea(
                nnId,
                nnName,
                baseId
            )
        }
    }
}
