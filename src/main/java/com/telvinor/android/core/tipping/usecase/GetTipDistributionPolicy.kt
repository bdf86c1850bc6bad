/*
 * Returns a tip distribution policy, found either through a restaurant or through an order,
 * depending on which Parameters variant is passed. The restaurant path builds a request from the
 * id and the current language, then reads the restaurant. The order path needs the selected
 * country, the user and the client id to request order details. Both reads use CachePolicy type
 * ALWAYS. A failed read becomes Result.Error, carrying the upstream error so callers can see why
 * it failed.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.result.getErrorOrNull
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.restaurant.model.TipDistributionPolicy
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.util.Result

import dagger.Reusable

import javax.inject.Inject

@Reusable
class GetTipDistributionPolicy @Inject constructor(
    val languageRepository: LanguageRepository,
    val restaurantRepository: RestaurantRepository,
    val userRepository: UserRepository,
    val orderDetailsRepository: OrderDetailsRepository,
    val clientIdsRepository: ClientIdsRepository,
    val countryRepository: CountryRepository
) : ResultUseCase<GetTipDistributionPolicy.Parameters, TipDistributionPolicy>() {

    /**
     * Each variant selects one branch in execute. The when there is used as the return value and
     * must be exhaustive, so a new variant needs a new branch.
     */
    sealed class Parameters {
        data class RestaurantBased(val restaurantId: String) : Parameters()
        data class OrderBased(val orderId: String) : Parameters()
    }

    override suspend fun execute(params: Parameters): Result<TipDistributionPolicy> {
        return when (params) {
            is Parameters.RestaurantBased -> {
                with(params) {
                    // The request pairs the restaurant id with the language currently reported by
                    // LanguageRepository.
                    val restaurantParams = RestaurantParameters(
                        restaurantId = restaurantId,
                        language = languageRepository.getCurrentLanguage()
                    )
                    val restaurantResult = restaurantRepository.getRestaurant(
                        args = restaurantParams,
                        cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
                    )
                    // A success is mapped to the restaurant's policy. Otherwise the error's cause
                    // is taken from the same result, and the message keeps the id for tracing.
                    restaurantResult.getSuccessValueOrNull()?.let { restaurant ->
                        Result.Success(restaurant.tipDistributionPolicy)
                    } ?: Result.Error(
                        message = "could not get restaurant with id $restaurantId",
                        cause = restaurantResult.getErrorOrNull()
                    )
                }
            }
            is Parameters.OrderBased -> {
                with(params) {
                    // The labelled return leaves execute entirely, so no order request is made
                    // when no country is selected.
                    val country: Country = countryRepository.country
                        ?: return@execute Result.Error(message = "missing country")
                    val orderParams = OrderDetailsRequestParameters(
                        user = userRepository.user,
                        orderId = orderId,
                        clientId = clientIdsRepository.clientId,
                        country = country
                    )
                    // This uses the same CachePolicy type as the restaurant branch, so both paths
                    // read with identical caching rules.
                    val orderResponse = orderDetailsRepository.get(
                        args = orderParams,
                        policy = CachePolicy(CachePolicy.Type.ALWAYS)
                    )
                    // Only a non-null successBody counts as success. Otherwise the error carries
                    // the response's requestError, not a cause as in the restaurant branch.
                    orderResponse.successBody?.let { response ->
                        Result.Success(response.tipDistributionPolicy)
                    } ?: Result.Error(
                        message = "could not get order details for order id $orderId",
                        requestError = orderResponse.requestError
                    )
                }
            }
        }
    }
}
