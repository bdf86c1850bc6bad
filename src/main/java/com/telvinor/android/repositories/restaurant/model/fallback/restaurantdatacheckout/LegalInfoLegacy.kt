/*
 * Reads the col text of an lgl element; legalInfo stays null when col is missing, and other
 * children are ignored.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(
    name = "lgl",
    strict = false
)
internal class LegalInfoLegacy {
    @field:Element(
        name = "col",
        required = false
    )
    var legalInfo: String? = null
}
