/*
 * XML result listing payment methods as inline entries under the root; unknown elements are
 * ignored, and when no entries appear the list stays empty.
 */
package com.telvinor.android.repositories.tipping.model

import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "tpm", strict = false)
class TippingPaymentMethodDataModelList : RequestResult() {
    @field:ElementList(name = "paymentMethods", inline = true, required = false)
    var paymentMethods: MutableList<TippingPaymentMethodDataModel> = ArrayList()
}
