package com.telvinor.android.repositories.additivesallergens

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One additive of a product ("additives" entry), by its code.
 */
@Root(name = "additives", strict = false)
class Additives {
    /**
     * This is optional and stays null when the entry has no "code".
     */
    @field:Element(name = "code", required = false)
    var code: String? = null
}
