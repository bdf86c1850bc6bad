/*
 * Collects restaurant, country, age-restriction, basket, price and menu data through injected use
 * cases, then sends them as one add-to-cart analytics event. execute runs these lookups in
 * sequence. A missing restaurant, basket details, menu, product size or category returns an error
 * early, and nothing is tracked. A missing basket, price or age-check result falls back to a
 * default instead. Success returns completed.
 */
package com.telvinor.android.domain.tracking

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.completed
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.ageverification.IsProductAgeRestricted
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.menu.usecase.CalculateProductPrice
import com.telvinor.android.domain.menu.usecase.GetMenu
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class TrackAddToBasket @Inject internal constructor(
    private val menuAnalyticsRepository: MenuAnalyticsRepository,
    private val getCountry: GetCountry,
    private val getBasket: GetBasket,
    private val getBasketDetails: GetBasketDetails,
    private val getMenu: GetMenu,
    private val getSelectedRestaurant: GetSelectedRestaurant,
    private val calculateProductPrice: CalculateProductPrice,
    private val isProductAgeRestricted: IsProductAgeRestricted,
) : CompletableUseCase<TrackAddToBasket.Parameters> {

    /**
     * The same productSizeId, additionIds and quantity feed the age check, the price calculation
     * and the menu lookup, so all three describe one basket line.
     */
    data class Parameters(
        val productSizeId: String,
        val additionIds: Set<String>,
        val quantity: Int,
        val triggerType: String,
    )

    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        val selectedRestaurant = getSelectedRestaurant.execute().successValueOrNull ?: return error(CommonError.NoRestaurantSelected)
        /**
         * getCountry is expected to succeed here: a result that is not TResult.Success throws
         * ClassCastException rather than returning an error.
         */
        val country = (getCountry.execute() as TResult.Success).value
        /**
         * Comparing to true treats a failed or null check as not age-restricted.
         */
        val containAgeRestrictedProduct = isProductAgeRestricted.execute(
            IsProductAgeRestricted.Parameters(params.productSizeId, params.additionIds),
        ).successValueOrNull == true

        val basketDetails = getBasketDetails.execute().successValueOrNull ?: return error(CommonError.Other(IllegalStateException("unable to calculate basket details")))
        /**
         * With no basket available, an empty Basket() is used, so the reported basket size comes
         * from that empty basket.
         */
        val basket = getBasket.execute().successValueOrNull ?: Basket()
        /**
         * If the price cannot be calculated, zero is reported instead of failing.
         */
        val productSizePrice = calculateProductPrice.execute(
            CalculateProductPrice.Parameters(params.productSizeId, params.additionIds, params.quantity),
        ).successValueOrNull ?: BigDecimal.ZERO

        val menu = getMenu.execute().successValueOrNull ?: return error(CommonError.FailedToRetrieveMenu)
        val productSize = menu.getProductSize(params.productSizeId) ?: return error(CommonError.ProductSizeNotFound(params.productSizeId))
        /**
         * A size without a group or category is reported with the same ProductSizeNotFound error
         * as an unknown size.
         */
        val productGroup = menu.getProductGroupBySizeId(params.productSizeId)
        val categoryName = productGroup?.category?.name ?: return error(CommonError.ProductSizeNotFound(params.productSizeId))

        /**
         * The currency comes from a Locale built from the country's first language ISO code and
         * its country ISO code, for example "de" and "CH" giving CHF. This needs languages to be
         * non-empty.
         */
        menuAnalyticsRepository.trackAddToCart(
            selectedRestaurant.id,
            productSize.id,
            productSize.name,
            productSizePrice,
            params.quantity,
            categoryName,
            basketDetails.total.toString(),
            basket.size,
            containAgeRestrictedProduct,
            NumberFormat.getCurrencyInstance(Locale(country.languages[0].iso, country.isoCode)).currency,
            selectedRestaurant.partnerType.type,
            params.triggerType,
        )
        return completed()
    }
}
