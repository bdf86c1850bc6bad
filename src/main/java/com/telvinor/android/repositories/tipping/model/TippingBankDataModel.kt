/*
 * XML model for one bank entry, read leniently; absent text or value elements leave empty strings.
 */
package com.telvinor.android.repositories.tipping.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "banks", strict = false)
class TippingBankDataModel {
    @field:Element(name = "text", required = false)
    var text: String = ""

    @field:Element(name = "value", required = false)
    var value: String = ""
}
