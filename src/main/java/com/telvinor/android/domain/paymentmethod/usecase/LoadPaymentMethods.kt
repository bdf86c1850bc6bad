/*
 * Loads the available payment methods into the payment repository for the current country and
 * language, reporting only whether the load worked. The language and country are read first, then
 * the repository load runs inside a try. Any throwable from that load becomes an error result,
 * which mapError then replaces with a fixed CommonError.Other wrapping
 * PaymentMethodsNotRetrievedException, so the original cause is dropped.
 */
package com.telvinor.android.domain.paymentmethod.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters

import javax.inject.Inject

class LoadPaymentMethods @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val paymentsRepository: PaymentMethodRepository
) : NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        // These two reads sit outside the try, so a failure here reaches the caller directly
        // instead of becoming an error result.
        val currentLanguage = languageRepository.getCurrentLanguage()
        val country = countryRepository.getCountry()
        return try {
            paymentsRepository.loadPaymentMethods(
                PaymentMethodsParameters(country.isoCode, currentLanguage.iso, country.recurringPaymentsEnabled)
            )
            success(Unit)
        } catch (e: Throwable) {
            error(e)
        }
            .mapError { CommonError.Other(PaymentMethodsNotRetrievedException()) }
    }
}
