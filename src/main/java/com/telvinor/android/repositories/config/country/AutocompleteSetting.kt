package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One autocomplete provider of a country ("gp" Google, "nm" Nominatim): its API key and URL,
 * and whether its "powered by" mark must be shown ("pb" 1).
 */
@Root(strict = false)
internal class AutocompleteSetting {
    /**
     * Absent elements leave key and url null; the non-strict root also skips any unknown child
     * element.
     */
    @field:Element(name = "key", required = false)
    var key: String? = null

    @field:Element(name = "url", required = false)
    var url: String? = null

    /**
     * A missing "pb" leaves 0. Only exactly 1 turns the mark on, so 2 or -1 count as off.
     */
    @field:Element(name = "pb", required = false)
    internal var poweredByData: Int = 0

    val isPoweredBy: Boolean
        get() = poweredByData == 1
}
