/*
 * Builds the product details screen model from one product's group, chosen size, discounts and
 * restaurant context. mapFromDomain reads the Parameters and decides image visibility, stock state
 * and the age label itself. It gets the price from getPrice combined with the deposit-return
 * feature value, and passes the food warning to FoodWarningUiMapper. Labels come from
 * TextProvider, and no state is kept between calls.
 */
package com.telvinor.android.productdetails.uimapper

import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.menu.model.FoodInformation
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menu.model.ProductSize
import com.telvinor.android.domain.menu.util.getPrice
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.feature.DepositReturnScheme
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.productdetails.uimodel.ProductDetailsUiModel
import javax.inject.Inject

/**
 * Holds only injected collaborators, and the image toggle and deposit-return feature are read
 * again on every mapping call.
 */
class ProductDetailsUiMapper @Inject constructor(
    private val textProvider: TextProvider,
    private val foodWarningUiMapper: FoodWarningUiMapper,
    private val featureToggleRepository: FeatureToggleRepository,
    private val featureManager: FeatureManager,
) : UiMapper<ProductDetailsUiMapper.Parameters, ProductDetailsUiModel> {

    /**
     * Every discount gets the same offer badge title beside its own description, so two discounts
     * yield two identically titled badges; outOfStockTitle is filled even when inStock is true.
     */
    override fun mapFromDomain(domainModel: Parameters) = ProductDetailsUiModel(
        productImageUrl = getImagePath(
            domainModel.restaurantPartnerType,
            featureToggleRepository.isImageOnProductDetailsPageEnabled(),
            domainModel.productSize.imagePath,
        ),
        productName = domainModel.productGroup.name,
        productDescription = domainModel.productSize.description,
        productPrice = domainModel.productSize.getPrice(
            domainModel.orderMode,
            featureManager[DepositReturnScheme()].value,
        ).asCurrencyString(
            domainModel.country,
            domainModel.language,
        ),
        productDiscounts = domainModel.discounts.map { discount ->
            ProductDetailsUiModel.Discount(
                textProvider.get(T.menu.menu_2.offer_badge),
                discount.description,
            )
        },
        productFoodWarning = mapFoodWarning(
            domainModel.productGroup.foodInformation,
            domainModel.orderMode,
            domainModel.country,
            domainModel.language,
            domainModel.productSize.additivesAllergens?.additives,
        ),
        inStock = checkInStock(
            domainModel.restaurantPartnerType,
            domainModel.productGroup,
        ),
        outOfStockTitle = textProvider.get(T.groceries.Item_detail_sheet.out_of_stock_button),
        ageRestriction = checkAgeRestriction(productSize = domainModel.productSize, menuRules = domainModel.menuRules),
    )

    private fun getImagePath(
        restaurantPartnerType: PartnerType,
        featureFlag: Boolean,
        imagePath: String?,
    ) = when {
        // A missing image path wins over every other rule, whatever the partner type or flag.
        imagePath == null -> null
        // Grocery partners always show an existing image; other partners only while the toggle is
        // on, so a non-grocery partner with the flag off gets null even for a present path.
        restaurantPartnerType == PartnerType.GROCERY || featureFlag -> imagePath
        else -> null
    }

    private fun checkInStock(
        restaurantPartnerType: PartnerType,
        productGroup: ProductGroup,
    ) = when {
        // Only grocery products can be out of stock here, and both the group's availability and
        // its default size's stock flag must be true; the selected size's stock is not consulted.
        restaurantPartnerType == PartnerType.GROCERY -> productGroup.isAvailable && productGroup.defaultSize.inStock
        else -> true
    }

    /**
     * Returns null when the group has no food information or the delegate's result has no warning;
     * additives pass through unchanged, possibly null.
     */
    private fun mapFoodWarning(
        foodInformation: FoodInformation?,
        orderMode: OrderMode,
        country: Country,
        language: Language,
        additives: List<String>?,
    ) = foodInformation?.let {
        foodWarningUiMapper.mapFromDomain(
            FoodWarningUiMapper.Parameters(
                it,
                orderMode,
                country,
                language,
                additives,
            ),
        )
    }?.warning

    /**
     * productSize supplies image, description, price, additives and the id looked up in menuRules;
     * a null menuRules yields no age label.
     */
    data class Parameters(
        val productGroup: ProductGroup,
        val productSize: ProductSize,
        val discounts: List<DiscountAbstract>,
        val orderMode: OrderMode,
        val country: Country,
        val language: Language,
        val restaurantPartnerType: PartnerType,
        val menuRules: MenuRulesDomainModel?,
    )

    // Highest age restriction among the product's rules, e.g. "18+"
    private fun checkAgeRestriction(productSize: ProductSize, menuRules: MenuRulesDomainModel?) =
        menuRules?.productRules?.get(productSize.id)
            .orEmpty()
            .filterIsInstance<ProductAgeRestrictionDomainModel>()
            .maxByOrNull { it.age }?.age?.let { it.toString() + '+' }
}
