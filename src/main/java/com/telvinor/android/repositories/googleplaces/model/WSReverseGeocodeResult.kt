/*
 * Binds an XML reply rooted at ld to the shared address fields. strict = false skips elements that
 * are not listed, and required = false leaves absent ones null. Street and both admin areas always
 * return null.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ld", strict = false)
class WSReverseGeocodeResult : RequestResult(), ReverseGeocodeResult {

    override val street: String? get() = null

    @field:Element(name = "pc", required = false)
    private var _postcode: String? = null

    override val postcode: String? get() = _postcode

    @field:Element(name = "tn", required = false)
    private var _city: String? = null

    override val city: String? get() = _city

    @field:Element(name = "cy", required = false)
    private var _country: String? = null

    override val country: String? get() = _country

    override val adminArea1: String? get() = null

    @field:Element(name = "pr", required = false)
    var province: String? = null

    override val adminArea2: String? get() = null
}
