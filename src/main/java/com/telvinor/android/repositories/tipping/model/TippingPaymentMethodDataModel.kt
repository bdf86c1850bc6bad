/*
 * XML model of one payment method with its label text, value and banks; unknown elements are
 * ignored.
 */
package com.telvinor.android.repositories.tipping.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "paymentMethods", strict = false)
class TippingPaymentMethodDataModel {
    @field:Element(name = "text", required = false)
    var text: String = ""

    @field:Element(name = "value", required = false)
    var value: String = ""

    /**
     * Inline: repeated entries sit directly in this element with no wrapper, and when there are
     * none the list stays empty.
     */
    @field:ElementList(name = "banks", inline = true, required = false)
    var banks: MutableList<TippingBankDataModel> = ArrayList()
}
