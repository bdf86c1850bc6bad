/*
 * Builds a menu item's short info line and its screen-reader version from its food information.
 * The line covers caffeine, alcohol, deposit, unit amount and per-unit price, and each piece comes
 * from a localized template whose placeholder is replaced with a value. mapFromDomain creates two
 * StringBuilders and passes both through each helper in a fixed order, so the segments always
 * appear in that order. Each helper appends to the visible text and to the accessibility text
 * under the same condition, which keeps the two in step. The deposit-return feature flag, read
 * from FeatureManager, selects the deposit template and is also passed to the price-per-unit
 * calculations.
 */
package com.telvinor.android.additivesallergens.uimapper

import com.telvinor.android.appendFoodWarningInfo
import com.telvinor.android.additivesallergens.uimodel.FoodWarningUiModel
import com.telvinor.android.common.T.accessibility
import com.telvinor.android.common.T.menu
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menu.model.FoodInformation
import com.telvinor.android.domain.menu.model.MeasureUnit
import com.telvinor.android.domain.menu.util.getFinalDeliveryPricePerUnit
import com.telvinor.android.domain.menu.util.getFinalPickupPricePerUnit
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.optimizely.feature.DepositReturnScheme
import com.telvinor.android.optimizely.feature.FeatureManager

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Stateless apart from its injected dependencies, so one instance can map many items; every call
 * starts with fresh builders.
 */
class FoodWarningUiMapper @Inject constructor(
    private val textProvider: TextProvider,
    private val featureManager: FeatureManager
) : UiMapper<FoodWarningUiMapper.Parameters, FoodWarningUiModel> {

    companion object {
        /**
         * Multiplies a kilogram amount to get grams for display; a Double times this Int stays a
         * Double, so 0.25 kg becomes the text "250.0".
         */
        const val KG_TO_GRAMS = 1000
    }

    /**
     * Everything one mapping needs; a null additives list is treated like a list without either
     * caffeine code.
     */
    data class Parameters(
        val foodInformation: FoodInformation,
        val orderMode: OrderMode,
        val country: Country,
        val language: Language,
        val additives: List<String>?
    )

    /**
     * Segments are added as caffeine, alcohol, deposit, then amount and prices; reordering these
     * blocks reorders the visible text. When every field is null, both returned strings come from
     * empty builders.
     */
    override fun mapFromDomain(domainModel: Parameters): FoodWarningUiModel {
        val infoWarningMessage = StringBuilder()
        val infoWarningContentDescription = StringBuilder()

        with(domainModel.foodInformation) {
            caffeine?.let {
                addCaffeine(
                    infoWarningMessage = infoWarningMessage,
                    infoWarningContentDescription = infoWarningContentDescription,
                    caffeine = it,
                    additives = domainModel.additives
                )
            }

            alcoholPerVolume?.let {
                addAlcoholPerVolume(
                    infoWarningMessage = infoWarningMessage,
                    infoWarningContentDescription = infoWarningContentDescription,
                    alcoholPerVolume = it
                )
            }

            // The flag is read on each call, so a change in the feature value affects the next
            // mapping without rebuilding the mapper.
            depositAmount?.let {
                addDepositAmount(
                    infoWarningMessage = infoWarningMessage,
                    infoWarningContentDescription = infoWarningContentDescription,
                    depositAmount = it,
                    domainModel.country,
                    domainModel.language,
                    isPriceMinusDepositEnabled = featureManager.get(DepositReturnScheme()).value
                )
            }

            // Amount and price segments depend on a unit being set: with a null unit none of them
            // are added, even if unitAmount or prices are present.
            unit?.let {
                mapFoodInformation(
                    it,
                    domainModel.foodInformation,
                    domainModel.orderMode,
                    infoWarningMessage = infoWarningMessage,
                    infoWarningContentDescription = infoWarningContentDescription,
                    domainModel.country,
                    domainModel.language
                )
            }
        }

        return FoodWarningUiModel(
            warning = infoWarningMessage.toString(),
            talkbackWarning = infoWarningContentDescription.toString()
        )
    }

    /**
     * Both prices are computed whatever the order mode; only the append condition decides which
     * one shows. For example, in DELIVERY mode only the delivery price can appear, and in PICKUP
     * or DINE_IN only the pickup price. Each price lookup reads the deposit flag again.
     */
    private fun mapFoodInformation(
        measureUnit: MeasureUnit,
        foodInformation: FoodInformation,
        orderMode: OrderMode,
        infoWarningMessage: StringBuilder,
        infoWarningContentDescription: StringBuilder,
        country: Country,
        language: Language
    ) {
        foodInformation.unitAmount?.let {
            val unitAmountText = getUnitAmountText(measureUnit, it)
            val unitAmountContentDescription = getUnitAmountContentDescription(measureUnit, it)

            // The amount text is built before the check, so a zero amount still formats a
            // template, but the condition passed with it is false.
            infoWarningMessage.appendFoodWarningInfo(it > 0.0, unitAmountText)
            infoWarningContentDescription.appendFoodWarningInfo(it > 0.0, unitAmountContentDescription)
        }

        foodInformation.getFinalDeliveryPricePerUnit(
            isPriceMinusDepositEnabled = featureManager.get(DepositReturnScheme()).value
        )?.let {
            val deliveryPriceText = getDeliveryPriceText(measureUnit, it, country, language)
            val deliveryPriceContentDescription = getDeliveryPriceContentDescription(measureUnit, it, country, language)

            // True only for delivery mode and a strictly positive price; a zero price after any
            // deposit adjustment gives false.
            infoWarningMessage.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && it > BigDecimal.ZERO,
                deliveryPriceText
            )

            infoWarningContentDescription.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && it > BigDecimal.ZERO,
                deliveryPriceContentDescription
            )
        }

        foodInformation.getFinalPickupPricePerUnit(
            isPriceMinusDepositEnabled = featureManager.get(DepositReturnScheme()).value
        )?.let {
            val pickupPriceText = getPickupPriceText(measureUnit, it, country, language)
            val pickupPriceContentDescription = getPickupPriceContentDescription(measureUnit, it, country, language)

            // Pickup pricing serves both PICKUP and DINE_IN, so a dine-in order shows the pickup
            // price.
            infoWarningMessage.appendFoodWarningInfo(orderMode.isOneOf(
                    OrderMode.PICKUP,
                    OrderMode.DINE_IN
                ) && it > BigDecimal.ZERO,
                pickupPriceText
            )

            infoWarningContentDescription.appendFoodWarningInfo(orderMode.isOneOf(
                    OrderMode.PICKUP,
                    OrderMode.DINE_IN
                ) && it > BigDecimal.ZERO,
                pickupPriceContentDescription
            )
        }
    }

    /**
     * The placeholder differs by unit: "$PickupPrice" for kilograms and "$PricePerLitre" for
     * litres. The backslash only stops Kotlin string templating, so the template text must contain
     * these exact tokens or replace leaves it unchanged.
     */
    private fun getPickupPriceText(
        unit: MeasureUnit,
        pickupPrice: BigDecimal,
        country: Country,
        language: Language
    ): String {
        return when (unit) {
            MeasureUnit.KILOGRAM ->
                textProvider
                    .get(menu.info.price_per_kg_pickup)
                    .replace(
                        "\$PickupPrice",
                        pickupPrice.asCurrencyString(country, language)
                    )
            MeasureUnit.LITER ->
                textProvider
                    .get(menu.info.aa_price_per_litre_pickup)
                    .replace(
                        "\$PricePerLitre",
                        pickupPrice.asCurrencyString(country, language)
                    )
        }
    }

    /**
     * Same templates and placeholders as the visible pickup text, but the formatted currency goes
     * through toAccessibilityString before insertion.
     */
    private fun getPickupPriceContentDescription(
        unit: MeasureUnit,
        pickupPrice: BigDecimal,
        country: Country,
        language: Language
    ): String {
        return when (unit) {
            MeasureUnit.KILOGRAM ->
                textProvider
                    .get(accessibility.menu.info_aa_price_per_kg_pickup)
                    .replace(
                        "\$PickupPrice",
                        pickupPrice.asCurrencyString(country, language).toAccessibilityString()
                    )
            MeasureUnit.LITER ->
                textProvider
                    .get(accessibility.menu.info_aa_price_per_litre_pickup)
                    .replace(
                        "\$PricePerLitre",
                        pickupPrice.asCurrencyString(country, language).toAccessibilityString()
                    )
        }
    }

    /**
     * Kilograms use the "$PriceDelivery" token, while litres reuse the general per-litre template
     * and its "$PricePerLitre" token.
     */
    private fun getDeliveryPriceText(
        unit: MeasureUnit,
        deliveryPrice: BigDecimal,
        country: Country,
        language: Language
    ): String {
        return when (unit) {
            MeasureUnit.KILOGRAM ->
                textProvider
                    .get(menu.info.price_per_kg_delivery)
                    .replace(
                        "\$PriceDelivery",
                        deliveryPrice.asCurrencyString(country, language)
                    )
            MeasureUnit.LITER ->
                textProvider
                    .get(menu.info.aa_price_per_litre)
                    .replace(
                        "\$PricePerLitre",
                        deliveryPrice.asCurrencyString(country, language)
                    )
        }
    }

    /**
     * Mirrors getDeliveryPriceText with accessibility templates, passing the currency string
     * through toAccessibilityString.
     */
    private fun getDeliveryPriceContentDescription(
        unit: MeasureUnit,
        deliveryPrice: BigDecimal,
        country: Country,
        language: Language
    ): String {
        return when (unit) {
            MeasureUnit.KILOGRAM ->
                textProvider
                    .get(accessibility.menu.info_aa_price_per_kg_delivery)
                    .replace(
                        "\$PriceDelivery",
                        deliveryPrice.asCurrencyString(country, language).toAccessibilityString()
                    )
            MeasureUnit.LITER ->
                textProvider
                    .get(accessibility.menu.info_aa_price_per_litre)
                    .replace(
                        "\$PricePerLitre",
                        deliveryPrice.asCurrencyString(country, language).toAccessibilityString()
                    )
        }
    }

    /**
     * Kilogram amounts are shown in grams and litre amounts unchanged. Double.toString keeps a
     * decimal part, so 0.5 litres gives "0.5" and 1 kg gives "1000.0".
     */
    private fun getUnitAmountText(unit: MeasureUnit, unitAmount: Double): String {
        return when (unit) {
            MeasureUnit.KILOGRAM ->
                textProvider
                    .get(menu.info.weight_volume_in_gram)
                    .replace(
                        "\$Weight",
                        "${unitAmount * KG_TO_GRAMS}"
                    )
            MeasureUnit.LITER ->
                textProvider
                    .get(menu.info.vol_in_litre)
                    .replace(
                        "\$Vol",
                        unitAmount.toString()
                    )
        }
    }

    /**
     * Inserts the same raw numbers as the visible text; unlike the price helpers, nothing goes
     * through toAccessibilityString here.
     */
    private fun getUnitAmountContentDescription(unit: MeasureUnit, unitAmount: Double): String {
        return when (unit) {
            MeasureUnit.KILOGRAM ->
                textProvider
                    .get(accessibility.menu.info_aa_weight_volume_in_gram)
                    .replace(
                        "\$Weight",
                        "${unitAmount * KG_TO_GRAMS}"
                    )
            MeasureUnit.LITER ->
                textProvider
                    .get(accessibility.menu.info_aa_vol_in_litre)
                    .replace(
                        "\$Vol",
                        unitAmount.toString()
                    )
        }
    }

    /**
     * The flag only chooses the visible template; the accessibility text uses a single template
     * whichever way the flag is set. Both appends are conditioned on a deposit strictly above
     * zero.
     */
    private fun addDepositAmount(
        infoWarningMessage: StringBuilder,
        infoWarningContentDescription: StringBuilder,
        depositAmount: BigDecimal,
        country: Country,
        language: Language,
        isPriceMinusDepositEnabled: Boolean
    ) {
        // With the flag on, the alternative deposit template is used, matching the flag value
        // passed to the per-unit price calculations.
        val depositKey = if (isPriceMinusDepositEnabled) {
            menu.info.aa_deposit_ex
        } else {
            menu.info.aa_deposit
        }

        infoWarningMessage.appendFoodWarningInfo(depositAmount > BigDecimal.ZERO,
            textProvider
                .get(depositKey)
                .replace(
                    "\$DepositCost",
                    depositAmount.asCurrencyString(country, language)
                )
        )

        infoWarningContentDescription.appendFoodWarningInfo(depositAmount > BigDecimal.ZERO,
            textProvider
                .get(accessibility.menu.info_aa_deposit)
                .replace(
                    "\$DepositCost",
                    depositAmount.asCurrencyString(country, language)
                )
        )
    }

    /**
     * The percentage is inserted via Double.toString, so a value of 5 reads "5.0"; zero or
     * negative values give a false condition.
     */
    private fun addAlcoholPerVolume(
        infoWarningMessage: StringBuilder,
        infoWarningContentDescription: StringBuilder,
        alcoholPerVolume: Double
    ) {
        infoWarningMessage.appendFoodWarningInfo(alcoholPerVolume > 0.0,
            textProvider
                .get(menu.info.aa_alcohol)
                .replace(
                    "\$Percentage",
                    alcoholPerVolume.toString()
                )
        )

        infoWarningContentDescription.appendFoodWarningInfo(alcoholPerVolume > 0.0,
            textProvider
                .get(accessibility.menu.info_aa_alcohol)
                .replace(
                    "\$Percentage",
                    alcoholPerVolume.toString()
                )
        )
    }

    /**
     * The additives list only selects the visible template; the number inserted is always the
     * caffeine value as Double.toString. The accessibility text always uses one template.
     */
    private fun addCaffeine(
        infoWarningMessage: StringBuilder,
        infoWarningContentDescription: StringBuilder,
        caffeine: Double,
        additives: List<String>?
    ) {
        // The safe-call with == true turns a null list into false, so a null list, an empty list
        // or one without either code selects the basic template.
        val caffeineKey = if (additives?.contains(STANDARD_CAFFEINE_CODE) == true ||
            additives?.contains(HIGH_CAFFEINE_CODE) == true
        ) {
            menu.info.aa_caffeine
        } else {
            menu.info.aa_caffeine_basic
        }

        infoWarningMessage.appendFoodWarningInfo(caffeine > 0.0,
            textProvider
                .get(caffeineKey)
                .replace(
                    "\$Caffeine",
                    caffeine.toString()
                )
        )

        infoWarningContentDescription.appendFoodWarningInfo(caffeine > 0.0,
            textProvider
                .get(accessibility.menu.info_aa_caffeine)
                .replace(
                    "\$Caffeine",
                    caffeine.toString()
                )
        )
    }
}

/**
 * Matched by exact string equality against entries of the additives list; either code alone
 * selects the fuller caffeine template.
 */
private const val HIGH_CAFFEINE_CODE = "new_10_2"
private const val STANDARD_CAFFEINE_CODE = "new_10_1"
