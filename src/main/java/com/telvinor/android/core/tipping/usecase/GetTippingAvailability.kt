/*
 * Decides whether the tip prompt can be offered, either for a restaurant before ordering or for an
 * existing order. execute runs its checks in a fixed order: the country must resolve and allow
 * tipping, then the current order mode must be delivery, and only then does it branch on the
 * parameter type. A failed lookup becomes Result.Error with a message. A check that turns tipping
 * off returns success with enabled false and no tip data.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy.Type.ALWAYS
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode.DELIVERY
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

class GetTippingAvailability @Inject constructor(
	private val orderDetailsRepository: OrderDetailsRepository,
	private val countryRepository: CountryRepository,
	private val languageRepository: LanguageRepository,
	private val clientIdsRepository: ClientIdsRepository,
	private val userRepository: UserRepository,
	private val restaurantRepository: RestaurantRepository,
	private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
	private val tipping: Tipping
) : ResultUseCase<GetTippingAvailability.Parameters, GetTippingAvailability.TippingAvailability>() {

	/**
	 * Picks the data source: a restaurant id asks whether that restaurant accepts tips, while an
	 * order id reads the order's own tipping status.
	 */
	sealed class Parameters {
		data class RestaurantBased(val restaurantId: String) : Parameters()

		data class OrderBased(val orderId: String) : Parameters()
	}

	/**
	 * hasTipped and amount are only filled in by the order-based branch; every other path leaves
	 * them null.
	 */
	data class TippingAvailability(
		val enabled: Boolean,
		val hasTipped: Boolean? = null,
		val amount: BigDecimal? = null
	)

	override suspend fun execute(params: Parameters): Result<TippingAvailability> {
		/**
		 * Any exception from the country lookup, not only a missing value, ends as the "Missing
		 * country" error.
		 */
		val country = runCatching { countryRepository.getCountry() }.getOrNull()
			?: return Result.Error("Missing country")

		// Return early if tipping is not enabled for the country
		if (tipping.isEnabledForCountry(country).not()) {
			return Result.Success(TippingAvailability(false))
		}

		// Tipping is only available for delivery orders
		if ((orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY) != DELIVERY) {
			return Result.Success(TippingAvailability(false))
		}

		return when (params) {
			is Parameters.RestaurantBased -> {
				val restaurant = restaurantRepository
					.getRestaurant(
						RestaurantParameters(params.restaurantId, languageRepository.getCurrentLanguage()),
						CachePolicy(ALWAYS)
					)
					.getSuccessValueOrNull()
					?: return Result.Error("Couldn't get restaurant")
				// A restaurant lookup carries no tip history, so hasTipped and amount stay null.
				Result.Success(
					TippingAvailability(
						enabled = restaurant.allowsTipping,
						hasTipped = null,
						amount = null
					)
				)
			}
			// Fetch the order details to read its tipping status
			is Parameters.OrderBased -> {
				// The country resolved at the top is reused here instead of being fetched again.
				val request = OrderDetailsRequestParameters(
					user = userRepository.user,
					orderId = params.orderId,
					clientId = clientIdsRepository.clientId,
					country = country
				)
				val orderDetails = orderDetailsRepository.get(request, CachePolicy(ALWAYS))
					.successBody ?: return Result.Error("Couldn't get order details")

				val isTippingEnabled = tipping.isEnabledForOrder(
					orderDetails.orderMode,
					orderDetails.tippingStatus
				)
				val hasTippedForOrder = tipping.hasTippedForOrder(orderDetails.tippingStatus)
				Result.Success(
					TippingAvailability(
						enabled = isTippingEnabled || hasTippedForOrder,
						hasTipped = hasTippedForOrder,
						amount = orderDetails.tippingStatus.amount
					)
				)
			}
		}
	}
}
