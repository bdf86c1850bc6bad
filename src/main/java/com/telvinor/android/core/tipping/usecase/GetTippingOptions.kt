/*
 * Turns the configured tip percentages into selectable options for one order amount, asking
 * Tipping to price each percentage, and always returns success.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.tipping.model.TippingOption
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.tipping.TippingRepository
import java.math.BigDecimal
import javax.inject.Inject

private const val TIPPING_10_PERCENT = 10

class GetTippingOptions @Inject constructor(
	private val tipping: Tipping,
	private val tippingRepository: TippingRepository,
) : ResultUseCase<GetTippingOptions.Params, List<TippingOption>, CommonError> {

	data class Params(val orderAmount: BigDecimal)

	override suspend fun execute(params: Params): TResult<List<TippingOption>, CommonError> {
		/**
		 * Builds one option per configured percentage, in the same order; an empty percentage list
		 * gives an empty success.
		 */
		val options = tippingRepository.items.percentages.map {
			val tippingPercentage = it.toBigDecimal()
			val amount = tipping.calculateTipAmount(tippingPercentage, params.orderAmount)

			TippingOption(
				percentage = it,
				amount = amount,
				isSelectedDefault = it == TIPPING_10_PERCENT
			)
		}
		return TResult.Success(options)
	}
}
