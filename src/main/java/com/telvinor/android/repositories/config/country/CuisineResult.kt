/*
 * Maps a "ct" cuisine element, with an id, localized names and a list of sub-cuisines that are
 * parsed recursively as CuisineResult. Every element is optional, so an empty element still yields
 * an object with defaults.
 */
package com.telvinor.android.repositories.config.country

import com.telvinor.android.domain.language.LocalizedTranslations

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "ct", strict = false)
internal class CuisineResult {
    /**
     * The getter prefers sid whenever "si" set it away from -1. For example, ci=5 and si=12 give
     * 12, while ci=5 alone gives 5.
     */
    @field:Element(name = Constants.ID, required = false)
    var id: Int = 0
        get() = if (sid != -1) sid else field

    @field:Element(name = Constants.ID_SECOND, required = false)
    private var sid: Int = -1

    @field:Element(name = Constants.NAME, required = false)
    var nameByIsoCode: LocalizedTranslations = LocalizedTranslations()

    /**
     * Each "st" entry inside "sc" is itself a CuisineResult, so nesting can go to any depth. The
     * list is null when "sc" is absent.
     */
    @field:ElementList(name = Constants.SUB_CUISINE, entry = Constants.CUISINE, required = false)
    var subCuisines: List<CuisineResult?>? = null

    object Constants {
        const val ID = "ci"
        const val ID_SECOND = "si"
        const val NAME = "tr"
        const val SUB_CUISINE = "sc"
        const val CUISINE = "st"
    }
}
