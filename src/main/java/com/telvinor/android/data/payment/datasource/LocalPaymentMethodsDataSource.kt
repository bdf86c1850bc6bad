/*
 * Declares a synchronous, non-suspending source of payment methods. It has no result wrapper and
 * takes parameters plus optional ideal banks data.
 */
package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel

interface LocalPaymentMethodsDataSource {
    /**
     * Passing null for idealBanksDataModel is allowed by the signature.
     */
    fun getPaymentMethods(
        params: PaymentMethodsDataParameters,
        idealBanksDataModel: IdealBanksDataModel?,
    ): PaymentMethodsDataModel
}
