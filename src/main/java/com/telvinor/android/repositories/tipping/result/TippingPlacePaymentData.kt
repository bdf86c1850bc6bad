/*
 * XML response body, rooted at tpp, that carries the payment URL, type, invoice key and
 * direct-payment details. Every element is optional, so any that are absent stay null.
 */
package com.telvinor.android.repositories.tipping.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "tpp", strict = false)
class TippingPlacePaymentData : RequestResult() {

    @field:Element(name = "url", required = false)
    var paymentUrl: String? = null

    @field:Element(name = "type", required = false)
    var type: String? = null

    @field:Element(name = "invoiceKey", required = false)
    var invoiceKey: String? = null

    /**
     * The data path means code and reference are read from a child element named data inside tpp,
     * not from tpp directly.
     */
    @field:Element(name = "code", required = false)
    @field:Path("data")
    var directPaymentCode: String? = null

    @field:Element(name = "reference", required = false)
    @field:Path("data")
    var directPaymentReference: String? = null
}
