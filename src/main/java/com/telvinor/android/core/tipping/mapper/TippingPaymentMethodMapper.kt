/*
 * Converts the repository's tipping payment method data into core models, copying text and value
 * and turning each method's banks into sub payment methods, with the list order kept.
 */
package com.telvinor.android.core.tipping.mapper

import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethod
import com.telvinor.android.repositories.tipping.model.TippingBankDataModel
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModel
import javax.inject.Inject

class TippingPaymentMethodMapper @Inject constructor() {

    fun map(paymentMethodsData: List<TippingPaymentMethodDataModel>): List<TippingPaymentMethod> =
        paymentMethodsData.map { mapPaymentMethod(it) }

    /**
     * Banks whose text or value is blank (empty or whitespace only) are dropped before mapping, so
     * a method whose banks are all blank ends up with an empty sub-method list.
     */
    private fun mapPaymentMethod(paymentMethodData: TippingPaymentMethodDataModel) =
        TippingPaymentMethod(
            text = paymentMethodData.text,
            value = paymentMethodData.value,
            subPaymentMethods = paymentMethodData.banks
                .filterNot { it.text.isBlank() || it.value.isBlank() }
                .map { mapBank(it) }
        )

    private fun mapBank(paymentBankData: TippingBankDataModel) =
        TippingSubPaymentMethod(text = paymentBankData.text, value = paymentBankData.value)
}
