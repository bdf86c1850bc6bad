/*
 * Maps one review element of an XML response through Simple XML; strict = false skips unknown
 * tags, and since every element is optional, a missing tag leaves its field null.
 */
package com.telvinor.android.repositories.restaurant.model.reviews

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "rv", strict = false)
class RestaurantReviewItem : RequestResult(), Serializable {

    /**
     * Has no XML annotation, so parsing never sets it and it stays false unless code sets it.
     */
    var isLoadingElement = false
    @field:Element(name = "ti", required = false)
    var time: String? = null
    @field:Element(name = "nm", required = false)
    var name: String? = null
    @field:Element(name = "be", required = false)
    var delivery: String? = null
    @field:Element(name = "kw", required = false)
    var quality: String? = null
    @field:Element(name = "rm", required = false)
    var description: String? = null
    @field:Element(name = "zo", required = false)
    private var _sunday: Int? = null
    @field:Element(name = "dm", required = false)
    var orderMethod: Int? = null

    /**
     * Only 1 reads as true, so null, 0 or any other number is false. The setter writes 1 or 0, so
     * after a set the stored value is never null.
     */
    var sunday: Boolean
        get() = _sunday == 1
        set(value) {
            _sunday = if (value) 1 else 0
        }

}
