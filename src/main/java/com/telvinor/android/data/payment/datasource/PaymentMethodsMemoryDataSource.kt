/*
 * Ties the generic KeyValueMemoryDataSource to PaymentMethodsDataParameters and
 * PaymentMethodsDataModel as a class that can be injected with no arguments.
 */
package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import javax.inject.Inject

class PaymentMethodsMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>()
