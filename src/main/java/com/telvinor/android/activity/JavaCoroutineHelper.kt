/*
 * Bridges a repository call to a callback. It launches in the given scope, fetches payment methods
 * for the country, language and recurring-payment flag, and passes on the one whose id matches, or
 * null.
 */
package com.telvinor.android.activity

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("unused")
fun getPaymentMethod(
    coroutineScope: CoroutineScope,
    paymentRepository: PaymentMethodRepository,
    country: Country,
    language: Language,
    paymentMethodId: String,
    callback: (PaymentMethod?) -> Unit
) {
        // Returns at once. The callback runs later inside the coroutine and may never run if the
        // scope is cancelled.
        coroutineScope.launch {
        val paymentMethodList =
            paymentRepository.getPaymentMethods(
                PaymentMethodsParameters(
                    country.isoCode,
                    language.iso,
                    country.recurringPaymentsEnabled
                )
            )
        // A null list or no matching id both give null; with duplicate ids the first one wins.
        val paymentMethod = paymentMethodList?.firstOrNull { it.id == paymentMethodId }
        callback(paymentMethod)
    }
}
