/*
 * Parses an XML "dr" element into an operating date and a list of start and end time pairs. All
 * values are kept as raw strings without any parsing.
 */
package com.telvinor.android.repositories.menu.model.fallback

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false, name = "dr")
class TimeWindowLegacy {
    @get:Element(required = false, name = "od")
    @set:Element(required = false, name = "od")
    var operatingDate: String? = null

    /**
     * inline = true means the "ru" entries sit directly under "dr" with no wrapping element; if
     * none are present the list stays null.
     */
    @get:ElementList(required = false, inline = true, entry = "ru")
    @set:ElementList(required = false, inline = true, entry = "ru")
    var windows: ArrayList<TimeHolder>? = null

    class TimeHolder {
        @get:Element(required = false, name = "st")
        @set:Element(required = false, name = "st")
        var startTime: String? = null
        @get:Element(required = false, name = "en")
        @set:Element(required = false, name = "en")
        var endTime: String? = null
    }
}
