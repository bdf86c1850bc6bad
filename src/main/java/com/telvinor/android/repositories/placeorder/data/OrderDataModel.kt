/*
 * Holds the XML answer to a place-order request. Simple XML fills these nullable fields from short
 * element names, on top of the shared RequestResult.
 */
package com.telvinor.android.repositories.placeorder.data

import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false the parser skips elements that are not declared here. With required = false
 * on every field, a field stays null when its element is absent.
 */
@Root(name = "ok", strict = false)
class OrderDataModel : RequestResult() {
    @field:Element(name = "on", required = false)
    var orderNumber: String? = null
    @field:Element(name = "identifier", required = false)
    var orderIdentifier: String? = null
    @field:Element(name = "co", required = false)
    var clientId: String? = null
    @field:Element(name = "oid", required = false)
    var orderInformation: String? = null
    @field:Element(name = "rp", required = false)
    var recurringPaymentSuccessful: String? = null
    @field:Element(name = "vuf", required = false)
    var voucherUnFreeze: String? = null
    @field:Element(name = "psi", required = false)
    var invoiceKey: String? = null
    @field:Element(name = "ext", required = false)
    var externalPayment: String? = null
    @field:Element(name = "pi", required = false)
    var paymentUrl: String? = null
    @field:Element(name = "ftr", required = false)
    var foodTrackerUrl: String? = null
    /**
     * This is the only numeric field, so a value here that is not an integer makes parsing fail
     * instead of being kept as text.
     */
    @field:Element(name = "crt", required = false)
    var customerIsReturning: Int? = null
    @field:Element(name = "cid", required = false)
    var adjustClientId: String? = null
    @field:Element(name = "str", required = false)
    var foodTrackerShareUrl: String? = null
}
