/*
 * Loads the payment methods that can pay a tip in the current country. It reads the country's
 * internal code, requests the methods for that code and maps a successful body to domain models
 * with the mapper.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.tipping.TippingPaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetTippingPaymentMethods @Inject constructor(
	private val countryRepository: CountryRepository,
	private val tippingPaymentRepository: TippingPaymentRepository,
	private val mapper: TippingPaymentMethodMapper,
) : NoParamsResultUseCase<List<TippingPaymentMethod>>() {

	override suspend fun execute(): Result<List<TippingPaymentMethod>> {
		val countryInternalCode = countryRepository.getCountry().countryInternalCode
		val paymentMethodsResponse = tippingPaymentRepository.getPaymentMethods(countryInternalCode)
		return if (paymentMethodsResponse.isSuccessful()) {
			// A successful response without a body yields an empty list rather than an error.
			val methods = paymentMethodsResponse.successBody?.let(mapper::map) ?: emptyList()
			Result.Success(methods)
		} else {
			// The request error is passed twice, once as the message text and once as the second
			// argument, so callers can both show it and inspect it.
			Result.Error(
				paymentMethodsResponse.requestError.toString(),
				paymentMethodsResponse.requestError
			)
		}
	}
}
