/*
 * Maps the customer element of an order details XML reply through Simple XML. Every element is
 * optional, so any element that is missing stays null.
 */
package com.telvinor.android.repositories.orderdetails.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The customer of an order ("ud"): name, e-mail, phone and delivery address.
 */
@Root(name = "ud", strict = false)
class OrderDetailsCustomerInfoResult {

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "em", required = false)
    var email: String? = null

    @field:Element(name = "ph", required = false)
    var phoneNumber: String? = null

    @field:Element(name = "st", required = false)
    var streetName: String? = null

    @field:Element(name = "hn", required = false)
    var houseNumber: String? = null

    @field:Element(name = "pc", required = false)
    var postcode: String? = null

    @field:Element(name = "ci", required = false)
    var cityName: String? = null

    @field:Element(name = "tn", required = false)
    var town: String? = null

    /**
     * Prefers ci over tn. If ci is absent and tn is present, tn is returned; if both are absent,
     * city is null.
     */
    val city: String?
        get() = cityName ?: town
}
