/*
 * Maps the XML "aca" element, which holds two autocomplete settings and a number that selects
 * between them. Simple XML fills the fields, and getPreferredSetting then reads that number, so it
 * gives a meaningful result only after parsing.
 */
package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "aca", strict = false)
internal class AutocompleteInfo {
    /**
     * This element has no required = false, so parsing fails when "gp" is missing.
     */
    @field:Element(name = Constants.GOOGLE_AUTOCOMPLETE)
    var googleAutocomplete: AutocompleteSetting? = null

    @field:Element(name = Constants.NOMINATIM_AUTOCOMPLETE, required = false)
    var nominatimAutocomplete: AutocompleteSetting? = null

    /**
     * Falls back to 1 when "as" is absent, which selects googleAutocomplete.
     */
    @field:Element(name = Constants.PREFERRED_SERVICE, required = false)
    var preferredService: Int = 1

    object Constants {
        const val GOOGLE_AUTOCOMPLETE = "gp"
        const val NOMINATIM_AUTOCOMPLETE = "nm"
        const val PREFERRED_SERVICE = "as"
    }

    /**
     * 1 selects googleAutocomplete and 2 selects nominatimAutocomplete; any other value returns
     * null, for example 0 or 3. Choosing 2 also yields null when the optional "nm" element was
     * missing.
     */
    fun getPreferredSetting(): AutocompleteSetting? {
        return when (preferredService) {
            1 -> googleAutocomplete
            2 -> nominatimAutocomplete
            else -> null
        }
    }
}
