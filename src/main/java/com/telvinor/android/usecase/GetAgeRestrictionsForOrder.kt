/*
 * Fetches the current country, then the order's details, then the menu rules of the order's
 * restaurant. It keeps the rules that match the order's products and additions and reduces them to
 * one age restriction per id. The steps must run in this order: the country feeds the client id
 * and both requests, and the order details supply the restaurant id. A missing input at any step
 * ends the run with a Result.Error rather than a partial list.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The age restrictions of a placed order: the menu rules of the order's restaurant applied to the
 * products and additions of the order, the highest age kept per restriction id (as
 * GetAgeRestrictionsForBasket does for the basket).
 */
class GetAgeRestrictionsForOrder @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
) : ResultUseCase<GetAgeRestrictionsForOrder.Parameters, List<ProductAgeRestrictionDomainModel>>() {
    override suspend fun execute(params: Parameters): Result<List<ProductAgeRestrictionDomainModel>> {
        val country = countryRepository.getCountry() ?: return Result.Error("no country")
        val orderDetails = orderDetailsRepository.get(
            OrderDetailsRequestParameters(
                userRepository.user,
                params.orderId,
                clientIdsRepository.getClientId(country),
                country
            ),
            CachePolicy(CachePolicy.Type.ALWAYS)
        ).successBody ?: return Result.Error("no order details")

        // Only RequestError is caught here, so any other exception from getMenuRules propagates
        // out of execute.
        val menuRules = try {
            menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(
                    countryIsoCode = country.isoCode,
                    restaurantId = orderDetails.restaurantId,
                ),
                CachePolicy(CachePolicy.Type.ALWAYS),
            )
        } catch (e: RequestError) {
            return Result.Error("no menu rules")
        }

        // A product id with no entry in productRules adds nothing, so an order with no ruled items
        // gives an empty successful list.
        val productRestrictions = orderDetails.products.flatMap { menuRules.productRules[it.productId] ?: emptySet() }
        // Additions are looked up in additionRules, a separate map from productRules, so an
        // addition id equal to a product id does not pick up that product's rules.
        val additionRestrictions = orderDetails.products
            .flatMap { it.additions }
            .flatMap { menuRules.additionRules[it.additionId] ?: emptySet() }
        // The rule sets may hold other kinds of rules, and only age restrictions are kept.
        val allRestrictions = (productRestrictions + additionRestrictions).filterIsInstance<ProductAgeRestrictionDomainModel>()

        // Example: restrictions A at ages 16 and 18, and B at 21, give [A 18, B 21]. groupBy keeps
        // ids in first-seen order, and every group has at least one element, so mapNotNull drops
        // nothing.
        return Result.Success(
            allRestrictions
                .groupBy { it.id }
                .values.mapNotNull { restrictions -> restrictions.maxByOrNull { it.age } }
        )
    }

    data class Parameters(val orderId: String)
}
