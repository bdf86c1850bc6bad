/*
 * Holds the optional category and product image ratios from the "rt" element, and each stays null
 * when its element is absent.
 */
package com.telvinor.android.repositories.menu.model.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "rt", strict = false)
class ImageRatios {
    @get:Element(name = "cr", required = false)
    @set:Element(name = "cr", required = false)
    var categoriesRatio: Float? = null

    @get:Element(name = "prr", required = false)
    @set:Element(name = "prr", required = false)
    var productRatio: Float? = null
}
