package com.telvinor.android.repositories.deliveryarea.fallback

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A restaurant's address as the web service sends it ("ad"); city or town may be missing.
 */
@Root(name = "ad", strict = false)
class LocationInfo : Serializable {
    /**
     * strict = false on the root lets unknown child elements through. required = false leaves any
     * missing field null instead of failing the parse.
     */
    @field:Element(name = "st", required = false)
    var street: String? = null

    @field:Element(name = "pc", required = false)
    var postcode: String? = null

    @field:Element(name = "ci", required = false)
    var city: String? = null

    @field:Element(name = "tn", required = false)
    var town: String? = null

    /**
     * Missing coordinates stay null rather than 0.0, so callers must check for null before using
     * them.
     */
    @field:Element(name = "lt", required = false)
    var latitude: Double? = null

    @field:Element(name = "ln", required = false)
    var longitude: Double? = null
}
