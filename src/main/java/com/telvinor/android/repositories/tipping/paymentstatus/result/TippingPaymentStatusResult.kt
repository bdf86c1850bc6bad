/*
 * XML response body for a payment-status request, read from a root element named tps.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "tps", strict = false)
class TippingPaymentStatusResult : RequestResult() {

    /**
     * This element is required, so a response without status fails deserialization, unlike the
     * optional fields in TippingPlacePaymentData.
     */
    @field:Element(name = "status")
    var paymentStatus: String? = null
}
