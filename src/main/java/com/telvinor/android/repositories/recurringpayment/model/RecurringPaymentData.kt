/*
 * Maps the XML reply of the status request onto two lists of payment method ids: one from pm
 * entries directly under rc, the other from pms entries inside a sec element.
 */
package com.telvinor.android.repositories.recurringpayment.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip elements and attributes that this class does not map.
 */
@Root(name = "rc", strict = false)
class RecurringPaymentData : RequestResult() {
    @field:ElementList(entry = "pm", inline = true, required = false)
    var availablePaymentMethodIds: List<String> = ArrayList()

    /**
     * Path sec means these pms entries are read from inside a sec child element, not directly from
     * rc.
     */
    @field:ElementList(entry = "pms", inline = true, required = false)
    @field:Path(value = "sec")
    var authenticationRequiredPaymentMethodIds: List<String> = ArrayList()
}
