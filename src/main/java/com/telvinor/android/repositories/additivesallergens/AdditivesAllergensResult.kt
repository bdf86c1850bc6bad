/*
 * Holds the XML result for a root "pi" element: lists of additives and allergens plus a
 * verification note, any of which may be absent.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict off, unknown elements are ignored rather than failing the parse.
 */
@Root(name = "pi", strict = false)
class AdditivesAllergensResult : RequestResult() {

    /**
     * Inline lists collect repeated elements directly under the root, and stay null when none
     * appear.
     */
    @field:ElementList(name = "additives", inline = true, required = false)
    var additives: MutableList<Additives>? = null

    @field:ElementList(name = "allergens", inline = true, required = false)
    var allergens: MutableList<Allergens>? = null

    @field:Element(name = "allergens_verified_by", required = false)
    var allergensVerified: String? = null
}
