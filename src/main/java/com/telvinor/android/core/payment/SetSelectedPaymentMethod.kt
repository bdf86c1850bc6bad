/*
 * Records which payment method the user picked. When that method is known and is not an online
 * one, it first clears the selected allowances and vouchers. The method is looked up in the list
 * fetched for the current country and language, and then its id is saved. Any throwable from the
 * repositories becomes an error result mapped to a CommonError, and the id is not saved if an
 * earlier step throws.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.voucher.repository.VoucherRepository
import javax.inject.Inject

class SetSelectedPaymentMethod @Inject constructor(
    private val allowanceRepository: AllowanceRepository,
    private val voucherRepository: VoucherRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) : CompletableUseCase<SetSelectedPaymentMethod.Parameters> {
    data class Parameters(val paymentMethodId: String)

    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        return try {
            val country = countryRepository.getCountry()
            val language = languageRepository.getCurrentLanguage()
            val selectedPaymentMethod = getPaymentMethod(
                country = country,
                language = language,
                paymentMethodId = params.paymentMethodId
            )
            // Clearing happens only for a found, non-online method. An id missing from the list,
            // or a null list, yields null here, so allowances and vouchers are kept.
            if (selectedPaymentMethod != null && !selectedPaymentMethod.isOnlinePaymentMethod()) {
                allowanceRepository.clearSelectedAllowances()
                voucherRepository.clearVouchers()
            }
            // The id is stored even when no matching method was found, so an id absent from the
            // fetched list still becomes the selection.
            paymentMethodRepository.setSelectedPaymentMethodId(params.paymentMethodId)
            success(Unit)
        } catch (throwable: Throwable) {
            error(throwable)
        }.mapThrowableToCommonError()
    }

    /**
     * Returns the first method whose id equals paymentMethodId, or null when none matches or the
     * repository returns null.
     */
    private suspend fun getPaymentMethod(country: Country, language: Language, paymentMethodId: String) =
        paymentMethodRepository.getPaymentMethods(
            PaymentMethodsParameters(
                countryIso = country.isoCode,
                languageCode = language.iso,
                recurringPaymentMethodIds = country.recurringPaymentsEnabled
            )
        )?.firstOrNull { it.id == paymentMethodId }
}
