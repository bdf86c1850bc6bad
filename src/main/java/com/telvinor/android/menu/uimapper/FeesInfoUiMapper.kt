/*
 * Builds the fees section of the menu info: the minimum order amount, the delivery cost bands and
 * a service fee line, or null when the section should not show. The entry point branches on
 * isDsaEnabled, then on order mode and country ISO code, and hands the work to private helpers.
 * getDeliveryInfoUiModel formats each cost range through getDeliveryCostLabel and
 * getDeliveryCostText, while service fees go through the injected FeeUiMapper. Three predicates
 * classify a range by which of its bounds are zero. No state is kept between calls.
 */
package com.telvinor.android.menu.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.menu.uimodel.DeliveryInfoUiModel
import com.telvinor.android.menu.uimodel.FeesInfoUiModel
import java.math.BigDecimal
import javax.inject.Inject

class FeesInfoUiMapper @Inject constructor(
    private val textProvider: TextProvider,
    private val feeUiMapper: FeeUiMapper
) : UiMapper<FeesInfoUiMapper.Parameters, FeesInfoUiModel?> {

    /**
     * menu, restaurant and deliveryDetails may each be null. Every helper reads them with safe
     * calls and falls back to null fields instead of failing.
     */
    data class Parameters(
        val menu: Menu?,
        val restaurant: Restaurant?,
        val deliveryDetails: DeliveryDetails?,
        val orderMode: OrderMode,
        val country: Country,
        val language: Language,
        val isDsaEnabled: Boolean
    )

    /**
     * When isDsaEnabled is true, every mode except DINE_IN yields a model. Otherwise only DELIVERY
     * (with delivery details, or in FR) and PICKUP in FR yield a model, and everything else
     * returns null.
     */
    override fun mapFromDomain(domainModel: Parameters): FeesInfoUiModel? {
        return if (domainModel.isDsaEnabled) {
            when (domainModel.orderMode) {
                OrderMode.DINE_IN -> null
                else -> {
                    // Delivery info is attached only for DELIVERY with non-null delivery details,
                    // so PICKUP gets a model whose delivery info is null.
                    val deliveryInfo = getDeliveryInfoUiModelIfNeeded(domainModel)
                    val serviceFee = getServiceFeeString(domainModel)
                    val hasPlasticBagFee = domainModel.menu?.plasticBag != null
                    // This matches the condition under which getServiceFeeString returns
                    // CH_SERVICE_FEE: a CH country and a non-empty transactionCosts collection.
                    val hasCHTransactionCosts = domainModel.country.isoCode == "CH" &&
                            domainModel.restaurant?.transactionCosts.isNullOrEmpty().not()

                    FeesInfoUiModel(
                        deliveryInfoUiModel = deliveryInfo,
                        serviceFeeInformation = serviceFee,
                        shouldShowPlasticFee = hasPlasticBagFee,
                        shouldShowTransactionCosts = hasCHTransactionCosts
                    )
                }
            }
        } else {
            when {
                // In FR a model is built even when deliveryDetails is null. In that case
                // getDeliveryInfoUiModel returns a model whose cost string, sub fee and ranges are
                // all null.
                domainModel.orderMode == OrderMode.DELIVERY && (domainModel.deliveryDetails != null || domainModel.country.isoCode == "FR") -> {
                    val deliveryInfoUiModel = getDeliveryInfoUiModel(domainModel)
                    // Unlike getServiceFeeString, this takes the first SERVICE_FEE whatever its
                    // own order mode is. The result is null when the restaurant, its fee list or a
                    // matching fee is missing.
                    val serviceFee = domainModel.restaurant?.fees?.firstOrNull { it.type == FeeType.SERVICE_FEE }?.let {
                        feeUiMapper.mapFromDomain(
                            FeeUiMapper.Parameters(
                                feeValue = it.value,
                                country = domainModel.country,
                                language = domainModel.language
                            )
                        )
                    }
                    FeesInfoUiModel(
                        deliveryInfoUiModel = deliveryInfoUiModel,
                        serviceFeeInformation = serviceFee
                    )
                }
                domainModel.orderMode == OrderMode.PICKUP && domainModel.country.isoCode == "FR" -> {
                    val serviceFee = domainModel.restaurant?.fees?.firstOrNull { it.type == FeeType.SERVICE_FEE }?.let {
                        feeUiMapper.mapFromDomain(
                            FeeUiMapper.Parameters(
                                feeValue = it.value,
                                country = domainModel.country,
                                language = domainModel.language
                            )
                        )
                    }

                    FeesInfoUiModel(
                        deliveryInfoUiModel = null,
                        serviceFeeInformation = serviceFee
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Returns null for any mode other than DELIVERY, and also for DELIVERY without delivery
     * details, so the isDsaEnabled path never shows an empty delivery block.
     */
    private fun getDeliveryInfoUiModelIfNeeded(domainModel: Parameters): DeliveryInfoUiModel? {
        return if (domainModel.orderMode == OrderMode.DELIVERY && domainModel.deliveryDetails != null) {
            getDeliveryInfoUiModel(domainModel)
        } else {
             null
        }
    }

    /**
     * For CH the result is a marker constant rather than display text, and it is null when
     * transactionCosts is null or empty. Elsewhere it is the first SERVICE_FEE whose orderMode
     * equals the requested mode, formatted by FeeUiMapper; for example, a DELIVERY request skips a
     * PICKUP fee.
     */
    private fun getServiceFeeString(domainModel: Parameters): String? {
        return if (domainModel.country.isoCode == "CH") {
            if (domainModel.restaurant?.transactionCosts.isNullOrEmpty().not()) CH_SERVICE_FEE else null
        } else {
            domainModel.restaurant?.fees?.firstOrNull { it.type == FeeType.SERVICE_FEE && (it.orderMode == domainModel.orderMode) }?.let {
                feeUiMapper.mapFromDomain(
                    FeeUiMapper.Parameters(
                        feeValue = it.value,
                        country = domainModel.country,
                        language = domainModel.language
                    )
                )
            }
        }
    }

    /**
     * Produces three values: the formatted minimum order value, a single sub fee text, and a list
     * of label-to-cost pairs covering every cost range.
     */
    private fun getDeliveryInfoUiModel(domainModel: Parameters): DeliveryInfoUiModel {
        val costString = domainModel.deliveryDetails?.minimumOrderValue?.let { it.asCurrencyString(domainModel.country, domainModel.language) }
        // singleOrNull gives a range only when the list has exactly one element. An empty list, or
        // two or more ranges, gives null.
        val singleDeliveryCostRange = domainModel.deliveryDetails?.deliveryCostRanges?.singleOrNull()

        val uniqueDeliveryLabel = if (singleDeliveryCostRange == null) {
            null
        } else {
            getDeliveryCostLabel(
                singleDeliveryCostRange.minimumOrderValue,
                singleDeliveryCostRange.maximumOrderValue,
                domainModel.country,
                domainModel.language,
                domainModel.isDsaEnabled
            )
        }

        // The lone cost text is kept only when the single range has no label. For example, one
        // range with both bounds zero and cost 0 shows the free text here. A labelled lone range,
        // or several ranges, gives null and leaves the costs to the range list.
        val deliverySubFeeString = if (uniqueDeliveryLabel == null) {
            singleDeliveryCostRange?.let { deliveryCostRange ->
                getDeliveryCostText(
                    deliveryCostRange.deliveryCost,
                    domainModel.country,
                    domainModel.language
                )
            }
        } else {
            null
        }

        // Every range, a lone one included, becomes a label and cost pair in list order. The list
        // is null when deliveryDetails or its ranges are null.
        val subFeeList = domainModel.deliveryDetails?.deliveryCostRanges?.map { deliveryCostRange ->

            getDeliveryCostLabel(
                deliveryCostRange.minimumOrderValue,
                deliveryCostRange.maximumOrderValue,
                domainModel.country,
                domainModel.language,
                domainModel.isDsaEnabled
            ) to getDeliveryCostText(
                deliveryCostRange.deliveryCost,
                domainModel.country,
                domainModel.language
            )
        }

        // Null labels become empty strings, so each pair passed to the UI model carries a non-null
        // label.
        return DeliveryInfoUiModel(
            costString,
            deliverySubFeeString,
            deliveryCostRanges = subFeeList?.map { (label, cost) -> label.orEmpty() to cost }
        )
    }

    /**
     * This method returns the formatted delivery cost range string.
     * If no range is present, then return null string.
     * If DSA enabled, then return formatted range string without restaurant minimum order value comparison. For ex. €5.30 - €9.00
     * If DSA disabled, then return formatted range string with restaurant minimum order value comparison. For ex. Between €5.30 and €9.00
     *
     */
    private fun getDeliveryCostLabel(
        minimumOrderValue: BigDecimal,
        maximumOrderValue: BigDecimal,
        country: Country,
        language: Language,
        isDsaEnabled: Boolean
    ): String? {
        // The three predicates are mutually exclusive, so their order does not matter. A band with
        // both bounds zero, or with either bound negative, falls through to null. Example: min 0
        // and max 9.00 matches isFrName, and $costs is filled with 9.00 formatted as currency.
        val feeRange = when {
            isFrName(minimumOrderValue, maximumOrderValue) ->
                "${
                    textProvider.get(
                        key = T.basket.basket_2.delivery_until
                    ).replace(
                        oldValue = "\$costs",
                        newValue = maximumOrderValue.asCurrencyString(country,
                            language
                        )
                    )
                }"
            // When isDsaEnabled is true the label is a bare "min - max" pair of currency strings.
            // Otherwise the delivery_between text has its $min and $max placeholders replaced in
            // turn.
            isDeNlName(minimumOrderValue, maximumOrderValue) ->
                if (isDsaEnabled) {
                    "${minimumOrderValue.asCurrencyString(country, language)} - ${
                        maximumOrderValue.asCurrencyString(country,
                            language
                        )
                    }"
                } else {
                    "${
                        textProvider.get(
                            key = T.basket.basket_2.delivery_between
                        ).replace(
                            oldValue = "\$min",
                            newValue = minimumOrderValue.asCurrencyString(country,
                                language
                            )
                        ).replace(
                            oldValue = "\$max",
                            newValue = maximumOrderValue.asCurrencyString(country, language)
                        )
                    }"
                }
            // The call passes the range minimum first, and isFromGBName names that parameter
            // maximumOrderValue. So this branch matches a positive minimum with a zero maximum,
            // and only the minimum is shown, through delivery_fee_over or above_amount.
            isFromGBName(minimumOrderValue, maximumOrderValue) ->
                if (isDsaEnabled) {
                    "${
                        textProvider.get(
                            key = T.menu.info.delivery_fee_over
                        ).replace(
                            oldValue = "\$amount",
                            newValue = minimumOrderValue.asCurrencyString(country, language)
                        )
                    }"
                } else {
                    "${
                        textProvider.get(
                            key = T.menu.info.above_amount
                        ).replace(
                            oldValue = "\$amount",
                            newValue = minimumOrderValue.asCurrencyString(country, language)
                        )
                    }"
                }
            else -> null
        }
        return feeRange
    }

    private fun getDeliveryCostText(
        deliveryCost: BigDecimal,
        country: Country,
        language: Language
    ): String {
        // compareTo ignores BigDecimal scale, so 0, 0.0 and 0.00 all count as free. equals would
        // treat 0.00 as different from ZERO.
        return if (deliveryCost.compareTo(BigDecimal.ZERO) == 0) {
            textProvider.get(key = T.basket.basket_2.free)
        } else {
            deliveryCost.asCurrencyString(country, language)
        }
    }

    /**
     * This function checks the band type based on count of zeros, as mentioned below:
     * costRange.minimumOrderValue -> containing 0 amount
     * costRange.maximumOrderValue -> containing positive amount
     *
     */
    private fun isFrName(
        minimumOrderValue: BigDecimal,
        maximumOrderValue: BigDecimal
    ) = minimumOrderValue.compareTo(BigDecimal.ZERO) == 0 &&
            maximumOrderValue.compareTo(BigDecimal.ZERO) > 0

    /**
     * This function checks the band type based on count of zeros, as mentioned below:
     * costRange.minimumOrderValue -> containing positive amount
     * costRange.maximumOrderValue -> containing positive amount
     *
     */
    private fun isDeNlName(
        minimumOrderValue: BigDecimal,
        maximumOrderValue: BigDecimal
    ) = minimumOrderValue.compareTo(BigDecimal.ZERO) > 0 &&
            maximumOrderValue.compareTo(BigDecimal.ZERO) > 0

    /**
     * This function checks the band type based on count of zeros, as mentioned below:
     * costRange.minimumOrderValue -> containing positive amount
     * costRange.maximumOrderValue -> containing 0 amount
     *
     */
    private fun isFromGBName(
        maximumOrderValue: BigDecimal,
        minimumOrderValue: BigDecimal
    ) = maximumOrderValue.compareTo(BigDecimal.ZERO) > 0 &&
            minimumOrderValue.compareTo(BigDecimal.ZERO) == 0
}
