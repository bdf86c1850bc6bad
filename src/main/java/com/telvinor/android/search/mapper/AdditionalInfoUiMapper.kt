/*
 * Builds the short rows shown under a search result, such as time, delivery fee, free-delivery
 * threshold, minimum order, distance and address, from a restaurant's order mode, status and money
 * values. A single call to mapToUi decides which rows apply and adds them in display order to a
 * new list. It hands the text formatting to the injected delivery-time, delivery-fee,
 * minimum-order and distance mappers, and fills placeholders in localized templates itself. It
 * keeps no state between calls.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.search.models.EtaDomainModel
import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.search.model.AdditionalInfo
import com.telvinor.android.ui.R
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds no state of its own, so one instance can serve any number of mapToUi calls; all formatting
 * that depends on locale is passed in as country and language codes on each call.
 */
class AdditionalInfoUiMapper @Inject constructor(
    private val deliveryTimeUiMapper: DeliveryTimeUiMapper,
    private val deliveryFeeUiMapper: DeliveryFeeUiMapper,
    private val minimumOrderUiMapper: MinimumOrderUiMapper,
    private val distanceMetresUiMapper: DistanceMetresUiMapper
) {

    /**
     * Returns rows for DELIVERY or PICKUP only. A Closed status yields just the red closed row,
     * while Opened and PreOrder add the detail rows. The integer passed first to each
     * AdditionalInfo is set per row here: DELIVERY uses 0, 1, 3 and 2, and PICKUP uses 0, 0 and 1.
     */
    @Suppress("LongParameterList")
    fun mapToUi(
        orderMode: OrderMode,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        status: Status,
        duration: Int,
        deliveryFeeDefault: BigDecimal,
        freeDeliveryMinOrderValue: BigDecimal,
        minOrderValue: BigDecimal,
        address: String,
        distanceMetres: Int?,
        etaDomainModel: EtaDomainModel?
    ): MutableList<AdditionalInfo> {
        // A fresh list is made on every call and returned as mutable, so the caller owns it and
        // may change it.
        val list = mutableListOf<AdditionalInfo>()

        when (orderMode) {
            OrderMode.DELIVERY -> {
                // Opened and Closed are compared with ==, while PreOrder is matched by type
                // because it carries nextAvailableHour; a status that matches none of the three
                // adds no clock row.
                when {
                    status == Status.Opened -> {
                        val deliveryTime =
                            deliveryTimeUiMapper.mapToUi(duration, etaDomainModel)
                        list.add(
                            AdditionalInfo(
                                0,
                                deliveryTime,
                                R.drawable.ic_clock_white
                            )
                        )
                    }
                    // The "$time" placeholder in the template is replaced with the next hour the
                    // restaurant takes orders, as given by the status.
                    status is Status.PreOrder -> {
                        val time = TextProviderImpl.get(T.restaurants.restaurant.preorder_time)
                            .replace(DOLLAR + "time", status.nextAvailableHour)
                        list.add(
                            AdditionalInfo(
                                0,
                                time,
                                R.drawable.ic_clock_white
                            )
                        )
                    }
                    // redColor is set only on the closed rows, which sets them apart from the
                    // other clock rows.
                    status == Status.Closed -> {
                        val content = TextProviderImpl.get(T.restaurants.general.closed_for_delivery)
                        list.add(
                            AdditionalInfo(
                                0,
                                content,
                                R.drawable.ic_clock_white,
                                redColor = true
                            )
                        )
                    }
                }

                // The fee, free-delivery and minimum-order rows appear only when ordering is
                // possible now or ahead, so a Closed restaurant shows the single closed row.
                if (status is Status.Opened || status is Status.PreOrder) {
                    val deliverySubText =
                        deliveryFeeUiMapper.mapToUi(
                            deliveryFeeDefault,
                            countryCode,
                            languageCode,
                            countryDefaultLanguageIso
                        )
                    // The template's "$costs" is filled with the threshold as currency; the text
                    // is only added to the list when the check below passes.
                    val freeDeliverySubText = TextProviderImpl.get(
                        T.restaurants.restaurant_card.free_delivery_label
                    ).replace(
                        DOLLAR + "costs",
                        freeDeliveryMinOrderValue.asCurrencyString(countryCode,
                            languageCode,
                            countryDefaultLanguageIso
                        )
                    )
                    // The last flag is true exactly when the fee compares equal to zero; compareTo
                    // ignores scale, so a fee of 0.00 counts as free, while equals would not.
                    list.add(
                        AdditionalInfo(
                            1,
                            deliverySubText,
                            R.drawable.ic_bike_white,
                            false,
                            deliveryFeeDefault.compareTo(BigDecimal.ZERO) == 0
                        )
                    )
                    // Example: fee 2.50 with threshold 15.00 adds this row, giving rows in the
                    // order 0, 1, 3, 2. A fee of 0 or a threshold of 0 leaves it out, so the order
                    // is 0, 1, 2.
                    if (freeDeliveryMinOrderValue.compareTo(BigDecimal.ZERO) != 0 &&
                        deliveryFeeDefault.compareTo(BigDecimal.ZERO) != 0
                    ) {
                        list.add(
                            AdditionalInfo(
                                3,
                                freeDeliverySubText,
                                R.drawable.ic_free_delivery,
                                false,
                                true
                            )
                        )
                    }

                    // The minimum order is always added after the optional free-delivery row,
                    // whatever its value; the minimum-order mapper decides how zero is shown.
                    val minimumOrderSubText = minimumOrderUiMapper.mapToUi(
                        minOrderValue,
                        countryCode,
                        languageCode,
                        countryDefaultLanguageIso
                    )

                    list.add(
                        AdditionalInfo(
                            2,
                            minimumOrderSubText,
                            R.drawable.ic_bag_white
                        )
                    )
                }
            }
            OrderMode.PICKUP -> {

                // An Opened pickup restaurant gets no clock row, because there is no delivery time
                // to show.
                if (status != Status.Opened) {
                    when (status) {
                        is Status.PreOrder -> {
                            val content =
                                TextProviderImpl.get(T.restaurants.restaurant.preorder_time)
                                    .replace(DOLLAR + "time", status.nextAvailableHour)
                            list.add(
                                AdditionalInfo(
                                    0,
                                    content,
                                    R.drawable.ic_clock_white
                                )
                            )
                        }
                        Status.Closed -> {
                            val content = TextProviderImpl.get(T.restaurants.general.closed_for_pickup)
                            list.add(
                                AdditionalInfo(
                                    0,
                                    content,
                                    R.drawable.ic_clock_white,
                                    redColor = true
                                )
                            )
                        }
                    }
                }

                // The distance row is added only when distanceMetres is non-null, and the address
                // row follows it for every open or pre-order pickup, even when the address is
                // empty.
                if (status is Status.Opened || status is Status.PreOrder) {
                    distanceMetres?.let {
                        val subText = distanceMetresUiMapper.mapToUi(
                            distanceMetres,
                            languageCode
                        )
                        list.add(
                            AdditionalInfo(
                                0,
                                subText,
                                R.drawable.ic_arrow_white
                            )
                        )
                    }
                    list.add(
                        AdditionalInfo(
                            1,
                            address,
                            R.drawable.ic_marker_white
                        )
                    )
                }
            }
            else -> Unit
        }
        // Any other order mode falls through to else and returns an empty list.
        return list
    }

    companion object {
        /**
         * The dollar sign is escaped and kept as a constant so that keys like "$time" can be built
         * by concatenation and not read as string templates.
         */
        private const val DOLLAR = "\$"
    }
}
