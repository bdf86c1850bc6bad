/*
 * Maps an XML element named ok onto an object holding a link, a points count and integer flags,
 * and turns those flags into booleans. The element is not strict, so unknown child elements are
 * ignored and missing ones stay null.
 */
package com.telvinor.android.repositories.loyaltypoints.model

import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ok", strict = false)
class LoyaltyPointsResult : RequestResult() {
    @field:Element(name = "url", required = false)
    var url: String? = null

    @field:Element(name = "pts", required = false)
    var points: Int? = null

    @field:Element(name = "ext", required = false)
    var external: Int? = null

    /**
     * True only when the unavailable element was present and held 0; a missing element counts as
     * not available.
     */
    val available: Boolean
        get() = unavailable != null && unavailable == 0

    @field:Element(name = "unavailable", required = false)
    var unavailable: Int? = null

    /**
     * A link is considered to be open externally, if external is = 1
     */
    val openExternally: Boolean
        get() = external == 1

    var isFreshCall: Boolean = false
}
