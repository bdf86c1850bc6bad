/*
 * Looks up one payment method by id for the current country and language. It reads the current
 * language and country, builds repository parameters from their iso codes with an empty set of
 * recurring method ids, then scans the repository's list for the matching id. Failures are
 * returned as CommonError.Other values, not thrown.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import javax.inject.Inject

class GetPaymentMethod @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val paymentsRepository: PaymentMethodRepository
) : ResultUseCase<GetPaymentMethod.Parameters, PaymentMethod, CommonError> {

    data class Parameters(val paymentMethodId: String)

    override suspend fun execute(params: Parameters): TResult<PaymentMethod, CommonError> {
        val currentLanguage = languageRepository.getCurrentLanguage()
        /**
         * Without a country no request is made; the use case returns an error instead of falling
         * back to a default.
         */
        val currentCountry = countryRepository.getCountry()
            ?: return error(CommonError.Other(IllegalStateException("Country object should be provided")))
        val repoParams = PaymentMethodsParameters(
            countryIso = currentCountry.isoCode,
            languageCode = currentLanguage.iso,
            recurringPaymentMethodIds = emptySet()
        )
        /**
         * Takes the first match, so if two entries shared an id the earlier one would win; a null
         * list and a list with no match both fall through to the unknown-id error below.
         */
        paymentsRepository.getPaymentMethods(repoParams)?.firstOrNull { it.id == params.paymentMethodId }?.let { paymentMethod ->
            return success(paymentMethod)
        }
        return error(CommonError.Other(IllegalStateException("Unknown payment method id")))
    }
}
