/*
 * Adds a chosen product size and its additions to the stored basket for the selected restaurant,
 * and returns the added product, the basket's item count and the new total. execute first requires
 * a selected restaurant that is open. It can then run the age-restriction menu rules. After that
 * it builds the product from the menu, adds it quantity times, saves the basket and calls
 * cash-composition validation. isMovReached is read before and after the save, so the reached-Mov
 * event is tracked only on the change. The rule check reads the basket before the new product goes
 * in, so rules already covered by existing items do not block.
 */
package com.telvinor.android.domain.basket.usecase

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.basket.mapper.BasketProductsConverter
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.model.BasketProduct
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.domain.paymentmethod.usecase.ValidateCashComposition
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen
import com.telvinor.android.domain.menu.usecase.GetMenu
import com.telvinor.android.domain.tracking.TrackAddToBasket
import com.telvinor.android.domain.tracking.TrackOneAppEventAddToBasket
import com.telvinor.android.domain.tracking.TrackReachedMov
import java.math.BigDecimal
import javax.inject.Inject

class AddProductToBasket @Inject constructor(
    private val getMenu: GetMenu,
    private val getRestaurant: GetSelectedRestaurant,
    private val isRestaurantOpen: IsRestaurantOpen,
    private val getMinimumOrderValueDetails: GetMinimumOrderValueDetails,
    private val validateCashComposition: ValidateCashComposition,
    private val getBasketDetails: GetBasketDetails,
    private val setBasket: SetBasket,
    private val getBasket: GetBasket,
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository,
    private val featureToggleRepository: FeatureToggleRepository,
    private val trackReachedMov: TrackReachedMov,
    private val trackAddToBasket: TrackAddToBasket,
    private val trackOneAppEventAddToBasket: TrackOneAppEventAddToBasket,
) : ResultUseCase<AddProductToBasket.Parameters, AddProductToBasket.Result, CommonError> {
    override suspend fun execute(params: Parameters): TResult<Result, CommonError> {
        // A failed or null restaurant lookup ends the use case with FailedToRetrieveRestaurant
        // before any other step runs.
        val restaurant = getRestaurant.execute().successValueOrNull
            ?: return error(CommonError.FailedToRetrieveRestaurant)
        val restaurantId = restaurant.id

        // Comparing to true treats a failed or null open-state lookup the same as a closed
        // restaurant.
        if (isRestaurantOpen.execute().successValueOrNull != true) {
            return error(CommonError.RestaurantClosed(restaurant.name))
        }

        // Rules run only when skipRules is false and age verification is enabled. An error from
        // checkMenuRules is returned as is, and null lets the add go ahead.
        if (!params.skipRules &&
            featureToggleRepository.isAgeVerificationEnabled()
        ) {
            checkMenuRules(
                restaurantId = restaurantId,
                countryIso = countryRepository.getCountry().isoCode,
                productSizeId = params.productSizeId,
                additionIds = params.additionIds,
            )?.let { return it }
        }

        // This value is read before the basket changes. A failed lookup counts as not reached, so
        // the reached event can still fire after this add.
        val oldMovValueDetails = getMinimumOrderValueDetails.execute().successValueOrNull
        val isOldOrderValueReached = oldMovValueDetails?.isMovReached ?: false
        // A failed or null basket read starts from a new Basket, so the add still goes ahead.
        val basket = getBasket.execute().successValueOrNull ?: Basket()
        val menu = getMenu.execute().successValueOrNull ?: return error(
            CommonError.FailedToRetrieveMenu,
        )
        val productGroup = menu.getProductGroupBySizeId(params.productSizeId)
            ?: return error(
                CommonError.ProductSizeNotFound(params.productSizeId),
            )
        val productSize = menu.getProductSize(params.productSizeId)
            ?: return error(
                CommonError.ProductSizeNotFound(params.productSizeId),
            )
        // Addition ids the menu doesn't return are dropped rather than failing the add, and toSet
        // removes duplicates.
        val additions =
            params.additionIds.mapNotNull {
                menu.getAddition(it)
            }.toSet()
        val addedProduct = BasketProduct(productGroup, productSize, additions)
        val cartProduct = BasketProductsConverter.convertCartProduct(addedProduct)
        // quantity copies of the same converted product are added. With a quantity of 0 or less,
        // repeat adds nothing, but the basket is still saved and tracked.
        repeat(params.quantity) { basket.addProduct(cartProduct) }
        setBasket.execute(SetBasket.Parameters(basket))
        // This is called after the basket is saved, and its result is not checked.
        validateCashComposition.execute()
        val newMovValueDetails = getBasketDetails.execute().successValueOrNull
        val newMovReached = newMovValueDetails?.minimumOrderValueDetails?.isMovReached ?: false
        // The event fires only on the change. If the Mov was not reached before and is reached
        // now, it tracks once. If it was already reached before, nothing is tracked.
        if (!isOldOrderValueReached && newMovReached) {
            trackReachedMov.execute()
        }

        trackOneAppEventAddToBasket.execute(
            TrackOneAppEventAddToBasket.Parameters(
                product = cartProduct,
                quantity = params.quantity,
            ),
        )
        trackAddToBasket.execute(
            TrackAddToBasket.Parameters(
                params.productSizeId,
                params.additionIds,
                params.quantity,
                params.triggeredFrom.type,
            ),
        )
        // basketItemCount is basket.size after the add. orderTotal falls back to zero when the
        // basket details couldn't be read.
        return success(
            Result(
                addedProduct = addedProduct,
                basketItemCount = basket.size,
                orderTotal = newMovValueDetails?.total ?: BigDecimal.ZERO,
            ),
        )
    }

    /**
     * Returns an error when an age rule needed by the product size or its additions isn't covered
     * by the current basket. Otherwise it returns null, which allows the add.
     */
    private suspend fun checkMenuRules(
        restaurantId: String,
        countryIso: String,
        productSizeId: String,
        additionIds: Set<String>,
    ): TResult.Error<CommonError>? {
        val rules = try {
            menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(
                    countryIso,
                    restaurantId,
                ),
                CachePolicy(CachePolicy.Type.ALWAYS),
            )
        } catch (exception: RequestError) {
            // A failed rules request returns null, so the product is added without any rule check.
            return null
        }

        // For example, if the size maps to rule A and two additions map to B and C, requiredRules
        // is A, B, C. Duplicates are kept.
        val requiredRules = rules.productRules[productSizeId].orEmpty() +
            additionIds.flatMap { additionId ->
                rules.additionRules[additionId].orEmpty()
            }

        // Only ProductAgeRestrictionDomainModel rules count, so no other rule type ever blocks the
        // add.
        val requiredMet = requiredRules.filterIsInstance<ProductAgeRestrictionDomainModel>()

        // This is read again here, before execute adds the new product, so only items already in
        // the basket can cover a rule.
        val checkedInBasket = getBasket.execute().successValueOrNull ?: Basket()

        // Ids of the rules already covered by the products and choices in the basket
        val checkedInBasketRuleIds = (
            checkedInBasket
                .map { it.selectedSize.sizeid }
                .flatMap { sizeId ->
                    rules.productRules[sizeId].orEmpty()
                } + checkedInBasket
                .flatMap { it.selectedChoices }
                .map { it.choiceId }
                .flatMap { choiceId ->
                    rules.additionRules[choiceId].orEmpty()
                }
            )
            .map { it.id }

        // A rule is dropped if its own id is covered, or if any id in its dependencies entry is
        // covered. For example, rule A with dependencies [B] passes when B comes from a basket
        // item.
        val requiredNotMet = requiredMet
            .filterNot { it.id in checkedInBasketRuleIds }
            .filterNot { rule ->
                rules.dependencies[rule.id]?.any { dependencyId ->
                    dependencyId in checkedInBasketRuleIds
                } == true
            }

        // Only the first unmet rule is reported, wrapped in CommonError.Other.
        return requiredNotMet.firstOrNull()?.let { unmetRule ->
            error(
                CommonError.Other(
                    ConsentRequiredError(
                        restaurantId = restaurantId,
                        rule = unmetRule,
                    ),
                ),
            )
        }
    }

    /**
     * quantity defaults to 1 and skipRules to false.
     */
    data class Parameters(
        val productSizeId: String,
        val additionIds: Set<String>,
        val quantity: Int = 1,
        val triggeredFrom: AnalyticsTriggerType,
        val skipRules: Boolean = false,
    )

    data class Result(
        val addedProduct: BasketProduct,
        val basketItemCount: Int,
        val orderTotal: BigDecimal,
    )

    /**
     * Carries the restaurant and the unmet rule inside CommonError.Other. It is a Throwable, but
     * here it is returned, not thrown.
     */
    data class ConsentRequiredError(
        val restaurantId: String,
        val rule: ProductAgeRestrictionDomainModel,
    ) : Throwable()
}
