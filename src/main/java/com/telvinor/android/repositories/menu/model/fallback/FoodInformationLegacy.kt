/*
 * Maps the food information of an item: a nutrition text, additive and allergen ID lists and an
 * optional nested block of extra figures. Every element is optional, so absent lists and blocks
 * stay null while absent numbers keep their zero defaults.
 */
package com.telvinor.android.repositories.menu.model.fallback

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "fai", strict = false)
class FoodInformationLegacy {

    /**
     * Read from the nested "xtr" element. Absent numeric children leave 0.0 or BigDecimal.ZERO, so
     * a zero cannot be told apart from a missing value.
     */
    @Root(name = "xtr", strict = false)
    class ExtraInformation {
        @field:Element(name = "abv", required = false)
        var alcoholPerVolume: Double = 0.0

        @field:Element(name = "caf", required = false)
        var caffeine: Double = 0.0

        @field:Element(name = "kgm", required = false)
        var volumePerGram: Double = 0.0

        @field:Element(name = "ltr", required = false)
        var volumePerLiter: Double = 0.0

        @field:Element(name = "dep", required = false)
        var deposit: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "cld", required = false)
        var costPerLiterDelivery: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "clp", required = false)
        var costPerLiterPickup: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "cgd", required = false)
        var costPerKiloGramDelivery: BigDecimal = BigDecimal.ZERO

        @field:Element(name = "cgp", required = false)
        var costPerKiloGramPickup: BigDecimal = BigDecimal.ZERO
    }

    @field:Element(name = "nut", required = false)
    var nutritionFacts: String? = null

    /**
     * Additives and allergens share the "id" entry name, and their separate wrapper names keep
     * them apart.
     */
    @field:ElementList(entry = "id", name = "add", required = false)
    var additives: List<String>? = null

    @field:ElementList(entry = "id", name = "all", required = false)
    var allergens: List<String>? = null

    @field:Element(name = "xtr", required = false)
    var extraInformation: ExtraInformation? = null
}
