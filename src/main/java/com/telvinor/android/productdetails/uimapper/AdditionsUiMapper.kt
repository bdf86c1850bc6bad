/*
 * Builds the ordered rows of the product details list: an optional size section followed by one
 * section per addition group of the chosen size. mapFromDomain first gathers age limits from the
 * menu rules into a lookup by product id, then maps sizes and additions to Addition rows and
 * prefixes each section with a Header. Both row kinds get their extra text from getExtraInfo,
 * which reads the same fields through ExtraInfoDelegate whether the source is a size or an
 * addition. Prices come from getPrice, with the DepositReturnScheme feature value read from
 * featureManager on every row.
 */
package com.telvinor.android.productdetails.uimapper

import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menu.model.Addition
import com.telvinor.android.domain.menu.model.AdditionGroup
import com.telvinor.android.domain.menu.model.FoodInformation
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menu.model.ProductSize
import com.telvinor.android.domain.menu.util.getPrice
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.feature.DepositReturnScheme
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.productdetails.uimodel.ProductDetailsListItemUiModel

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Maps the given [Parameters] to the size and addition items of the product details list.
 */
class AdditionsUiMapper @Inject constructor(
    private val textProvider: TextProvider,
    private val foodWarningUiMapper: FoodWarningUiMapper,
    private val featureManager: FeatureManager
) : UiMapper<AdditionsUiMapper.Parameters, List<ProductDetailsListItemUiModel>> {
    /**
     * productSizeId chooses both the selected size row and whose addition groups are listed;
     * selectedAdditions is matched against addition ids.
     */
    data class Parameters(
        val productSizeId: String,
        val productGroup: ProductGroup,
        val selectedAdditions: Set<String>,
        val menu: Menu,
        val orderMode: OrderMode,
        val country: Country,
        val language: Language,
        val menuRules: MenuRulesDomainModel?
    )

    override fun mapFromDomain(domainModel: Parameters): List<ProductDetailsListItemUiModel> {
        /**
         * Collects, across all addition rules, the age of every ProductAgeRestrictionDomainModel
         * keyed by its productId; a later rule for the same id overwrites an earlier one. An id
         * mapped to 18 is later shown as "18+", and ids with no rule get an empty string.
         */
        val additionRestrictionMap: MutableMap<String, Int> = mutableMapOf()
        domainModel.menuRules?.additionRules?.values?.forEach {
            it.filterIsInstance<ProductAgeRestrictionDomainModel>()
                .forEach { ruleModel -> additionRestrictionMap[ruleModel.productId] = ruleModel.age }
        }
        /**
         * The size section appears only when more than one size supports the order mode and is in
         * stock; with zero or one such size this is null, so sizesList ends up empty and no header
         * is added.
         */
        val sizes = domainModel.productGroup.productSizes.filter { (_, size) ->
            size.isOrderModeSupported(domainModel.orderMode) && size.inStock
        }.takeIf { it.size > 1 }

        val sizesList = sizes?.map { (id, size) ->
            val extraInfo =
                getExtraInfo(ExtraInfoDelegate.FromProductSize(size), domainModel.orderMode, domainModel.country, domainModel.language)

            // Size prices are always formatted, even at zero, unlike addition prices below.
            val price = size.getPrice(domainModel.orderMode, featureManager[DepositReturnScheme()].value)
                .asCurrencyString(domainModel.country, domainModel.language)

            ProductDetailsListItemUiModel.Addition(
                id = id,
                title = size.name,
                extraInfo = extraInfo,
                mandatory = true,
                price = price,
                isSelected = id == domainModel.productSizeId,
                nutritionFacts = size.foodInformation?.nutritionFacts,
                true,
                ageRestriction = additionRestrictionMap[id]?.let { "$it+" }.orEmpty()
            )
        }?.let {
            // The "choose size" header is added only when the size rows exist, since this let runs
            // only on a non-null list.
            listOf(
                ProductDetailsListItemUiModel.Header(
                    textProvider[T.menu.menu_2.choose_size]
                )
            ) +
                it
        }.orEmpty()

        /**
         * Looked up in the full productSizes map, not the filtered one, so additions still show
         * when the selected size is out of stock or the size section is hidden; an unknown id
         * yields no additions.
         */
        val stockProductSize = domainModel.productGroup.productSizes[domainModel.productSizeId]

        val additions =
            stockProductSize?.additionGroupIds?.mapNotNull { (domainModel.menu.additionGroups[it]) }?.flatMap {
                listOf(ProductDetailsListItemUiModel.Header(title = it.name)) +
                    (
                        it.additionIds.mapNotNull { additionId -> domainModel.menu.additions[additionId] }.map { addition ->
                            val price = addition.getPrice(domainModel.orderMode, featureManager[DepositReturnScheme()].value)
                                .takeIf { price -> price > BigDecimal.ZERO }
                                ?.asCurrencyString(domainModel.country, domainModel.language)
                            ProductDetailsListItemUiModel.Addition(
                                id = addition.id,
                                title = addition.name,
                                extraInfo = getExtraInfo(ExtraInfoDelegate.FromAddition(addition), domainModel.orderMode, domainModel.country, domainModel.language),
                                mandatory = it.type == AdditionGroup.LayoutType.SPINNER,
                                price = price,
                                isSelected = addition.id in domainModel.selectedAdditions,
                                nutritionFacts = addition.foodInformation?.nutritionFacts,
                                false,
                                ageRestriction = additionRestrictionMap[addition.id]?.let { age -> "$age+" }.orEmpty()
                            )
                        }
                        )
            }.orEmpty()

        /**
         * Size rows always come before the addition rows.
         */
        return sizesList + additions
    }

    private fun getExtraInfo(
        extraInfo: ExtraInfoDelegate,
        orderMode: OrderMode,
        country: Country,
        language: Language
    ): String? {
        // Joins the food warning (only when food information exists) and the minimum-exclusion
        // text with ". ". With both present the result is "<warning>. <exclusion text>"; with
        // neither, the empty or blank result becomes null.
        return listOfNotNull(
            extraInfo.foodInformation?.let { foodInfo ->
                foodWarningUiMapper.mapFromDomain(
                    FoodWarningUiMapper.Parameters(
                        foodInformation = foodInfo,
                        orderMode = orderMode,
                        country = country,
                        language = language,
                        additives = extraInfo.additives
                    )
                ).warning
            },
            textProvider[T.menu.menu_2.minimum_exclusion].takeIf { extraInfo.isExcludedFromMov }
        ).joinToString(separator = ". ")
            .takeIf { it.isNotBlank() }
    }

    /**
     * Gives getExtraInfo one view of the exclusion flag, food information and additives for either
     * a size or an addition; values are read once when the delegate is built.
     */
    sealed class ExtraInfoDelegate {
        abstract val isExcludedFromMov: Boolean
        abstract val foodInformation: FoodInformation?
        abstract val additives: List<String>?

        data class FromProductSize(
            val size: ProductSize
        ) : ExtraInfoDelegate() {
            // The minimum-order exclusion is taken from the size's isExcludedFromMinCost flag.
            override val isExcludedFromMov: Boolean = size.isExcludedFromMinCost
            override val foodInformation: FoodInformation? = size.foodInformation
            override val additives: List<String>? = size.additivesAllergens?.additives
        }

        data class FromAddition(
            val addition: Addition
        ) : ExtraInfoDelegate() {
            /**
             * Same mapping for an addition: its isExcludedFromMinCost flag drives whether the
             * exclusion text is appended.
             */
            override val isExcludedFromMov: Boolean = addition.isExcludedFromMinCost
            override val foodInformation: FoodInformation? = addition.foodInformation
            override val additives: List<String>? = addition.additivesAllergens?.additives
        }
    }
}
