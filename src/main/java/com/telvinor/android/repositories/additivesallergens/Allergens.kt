package com.telvinor.android.repositories.additivesallergens

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One allergen of a product ("allergens" entry), by its code.
 */
@Root(name = "allergens", strict = false)
class Allergens {
    /**
     * This is optional and stays null when the entry has no "code".
     */
    @field:Element(name = "code", required = false)
    var code: String? = null
}
