/*
 * Fetches every payment method offered for the current country and language. It builds repository
 * parameters from the language iso code and the country's iso code. The country's
 * recurringPaymentsEnabled value goes in as the recurringPaymentMethodIds parameter. It then
 * returns the repository's set unchanged or an error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.paymentmethod.usecase.PaymentMethodsNotRetrievedException
import javax.inject.Inject

class GetPaymentMethods @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val paymentsRepository: PaymentMethodRepository
) : NoParamsResultUseCase<Set<PaymentMethod>, CommonError> {

    override suspend fun execute(): TResult<Set<PaymentMethod>, CommonError> {
        val currentLanguage = languageRepository.getCurrentLanguage()
        // A missing country stops the call before the payment repository is asked, returning
        // CommonError.Other.
        val currentCountry = countryRepository.getCountry()
            ?: return error(CommonError.Other(IllegalStateException("Country object should be provided")))
        val repoParams = PaymentMethodsParameters(
            countryIso = currentCountry.isoCode,
            languageCode = currentLanguage.iso,
            recurringPaymentMethodIds = currentCountry.recurringPaymentsEnabled
        )

        val repoPaymentMethods =
            paymentsRepository.getPaymentMethods(repoParams)
        // Only null counts as failure here: an empty set is still returned as a success.
        repoPaymentMethods?.let {
            return success(repoPaymentMethods)
        }

        // Reached only when the repository returned null.
        return error(CommonError.Other(PaymentMethodsNotRetrievedException()))
    }
}
