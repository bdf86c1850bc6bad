/*
 * Converts one dish search result into the UI model shown on a dish card, together with a spoken
 * description for screen readers. mapToUi passes the dish's status, money values, distance and ETA
 * to AdditionalInfoUiMapper for the visible rows and formats the price and rating itself.
 * createContentDescription then builds a sentence-like string in a fixed order (new badge, title,
 * rating, status, then delivery or pickup details), with each append helper writing into one
 * shared StringBuilder. The helpers rely on that order, since each adds its own trailing
 * separators.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.common.ext.formatMetresToString
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.search.models.DishDomainModel
import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.search.model.DishUiModel
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Localized text comes from the injected TextProvider here, whereas the row mapper it uses reads
 * TextProviderImpl directly.
 */
class DishUiMapper @Inject constructor(
    private val additionalInfoUiMapper: AdditionalInfoUiMapper,
    private val searchItemStatusUiMapper: SearchItemStatusUiMapper,
    private val textProvider: TextProvider
) {

    /**
     * The rows and the content description are built from the same dish and order mode but
     * separately, so a change to one does not change the other.
     */
    @Suppress("LongParameterList")
    fun mapToUi(
        dish: DishDomainModel,
        countryCode: String,
        countryDefaultLanguageIso: String,
        languageCode: String,
        orderMode: OrderMode,
        limitNumberOfRatings: Boolean
    ): DishUiModel {
        val additionalInfoList = additionalInfoUiMapper.mapToUi(
            orderMode = orderMode,
            countryCode = countryCode,
            languageCode = languageCode,
            countryDefaultLanguageIso = countryDefaultLanguageIso,
            status = dish.status,
            duration = dish.duration,
            deliveryFeeDefault = dish.deliveryFeeDefault,
            freeDeliveryMinOrderValue = dish.freeDeliveryMinOrderValue,
            minOrderValue = dish.minOrderValue,
            address = dish.restaurantAddress,
            distanceMetres = dish.distanceMetres,
            etaDomainModel = dish.eta
        )
        val contentDescription = createContentDescription(
            dish = dish,
            countryCode = countryCode,
            languageCode = languageCode,
            countryDefaultLanguageIso = countryDefaultLanguageIso,
            orderMode = orderMode
        )
        // The total-ratings text is null when the count is zero or less, so the card can hide it;
        // rating and ratingCount keep the raw values next to the formatted ones.
        return DishUiModel(
            id = dish.id,
            dishName = dish.name,
            restaurantId = dish.restaurantId,
            restaurantName = dish.restaurantName,
            price = dish.price.asCurrencyString(countryCode, languageCode, countryDefaultLanguageIso),
            logoUrl = dish.imageUrl,
            restaurantRating = dish.restaurantRating.asRating(languageCode),
            restaurantTotalRatings = dish.restaurantRatingCount.takeIf { it > 0 }
                ?.let { it.asRatingString(languageCode, limitNumberOfRatings) },
            isNew = dish.restaurantIsNew,
            additionalInfo = additionalInfoList,
            status = searchItemStatusUiMapper.mapToUi(dish.status),
            freeDeliveryMinOrderValue = dish.freeDeliveryMinOrderValue,
            deliveryFeeDefault = dish.deliveryFeeDefault,
            etaMin = dish.eta.min,
            etaMax = dish.eta.max,
            rating = dish.restaurantRating,
            ratingCount = dish.restaurantRatingCount,
            minOrderValue = dish.minOrderValue,
            contentDescription = contentDescription
        )
    }

    /**
     * The description is read as one string, so parts are joined with ". " or ", " separators;
     * trim drops the whitespace left by the last append.
     */
    private fun createContentDescription(
        dish: DishDomainModel,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        orderMode: OrderMode
    ): String {
        val contentDescription = StringBuilder()
        // The "new" text is put straight in front of the title, with nothing between them.
        if (dish.restaurantIsNew) {
            contentDescription.append(textProvider.get(T.restaurants.restaurant.new))
        }
        // The title template carries "$dish" and "$restaurant" placeholders, filled with the dish
        // and restaurant names.
        contentDescription.append(
            textProvider.get(
                T.search.dish_card_screen_reader.title
            )
                .replace(DOLLAR + "dish", dish.name)
                .replace(DOLLAR + "restaurant", dish.restaurantName)
        )
        contentDescription.append(". ")
        appendRating(dish, contentDescription)
        appendStatus(dish, contentDescription, orderMode)
        appendDelivery(dish, countryCode, languageCode, countryDefaultLanguageIso, contentDescription, orderMode)
        return contentDescription.toString().trim()
    }

    private fun appendRating(
        dish: DishDomainModel,
        contentDescription: StringBuilder
    ) {
        // Only both zero counts as unrated; a rating of 0.0 with 3 ratings still reads as a
        // rating.
        if (dish.restaurantRating == 0.0 && dish.restaurantRatingCount == 0) {
            contentDescription.append(
                textProvider.get(
                    T.accessibility.review.no_rating
                )
            )
            contentDescription.append(". ")
        } else {
            val ratingString = textProvider.get(
                T.accessibility.restaurant_list.rating
            )
            // "#.#" keeps at most one decimal and drops a trailing zero, so 4.0 reads "4" and 4.36
            // reads "4.4".
            contentDescription.append(
                ratingString.replace(
                    DOLLAR + "stars",
                    DecimalFormat("#.#").format(dish.restaurantRating)
                )
            )
            contentDescription.append(", ")
            val totalReviewString = textProvider.get(T.menu.review.total_reviews)
            contentDescription.append(
                totalReviewString.replace(
                    DOLLAR + "number",
                    dish.restaurantRatingCount.toString()
                )
            )
            contentDescription.append(". ")
        }
    }

    private fun appendStatus(
        dish: DishDomainModel,
        contentDescription: StringBuilder,
        orderMode: OrderMode
    ) {
        // The closed text depends on order mode; any mode other than PICKUP uses the delivery
        // wording.
        when (val status = dish.status) {
            Status.Closed -> {
                contentDescription.append(
                    if (orderMode == OrderMode.PICKUP) {
                        textProvider.get(
                            T.restaurants.general.closed_for_pickup
                        )
                    } else {
                        textProvider.get(
                            T.restaurants.general.closed_for_delivery
                        )
                    }
                )
                contentDescription.append(". ")
            }
            is Status.PreOrder -> {
                // An empty nextAvailableHour would leave a blank in the time template, so a
                // separate text without a time is used in that case.
                if (status.nextAvailableHour.isEmpty()) {
                    contentDescription.append(
                        textProvider.get(
                            T.accessibility.restaurant_list.order_ahead_unknown
                        )
                    )
                    contentDescription.append(". ")
                } else {
                    val orderAgainText = textProvider.get(
                        T.accessibility.restaurant_list.order_ahead
                    )
                    contentDescription.append(
                        orderAgainText.replace(DOLLAR + "time", status.nextAvailableHour)
                    )
                    contentDescription.append(". ")
                }
            }
            // An open restaurant adds no status text.
            Status.Opened -> Unit
        }
    }

    private fun appendDelivery(
        dish: DishDomainModel,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        contentDescription: StringBuilder,
        orderMode: OrderMode
    ) {
        // A Closed dish gets no delivery or pickup details, and order modes other than DELIVERY
        // and PICKUP add nothing.
        if (dish.status != Status.Closed) {
            when (orderMode) {
                OrderMode.DELIVERY -> {
                    appendDelivery(contentDescription, dish, countryCode, languageCode, countryDefaultLanguageIso)
                }
                OrderMode.PICKUP -> {
                    appendPickUp(contentDescription, dish, countryDefaultLanguageIso)
                }
                else -> Unit
            }
        }
    }

    /**
     * This five-argument overload does the DELIVERY text: fee, time, free-delivery threshold, then
     * minimum order.
     */
    private fun appendDelivery(
        contentDescription: StringBuilder,
        dish: DishDomainModel,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String
    ) {
        val mappedDeliveryCosts = dish.deliveryFeeDefault.asCurrencyString(countryCode,
            languageCode,
            countryDefaultLanguageIso
        )
        // As in DeliveryFeeUiMapper, a fee that compares equal to zero reads as the free word;
        // otherwise the currency text formatted above is used.
        val deliveryCosts = textProvider.get(T.accessibility.restaurant_list.delivery_costs)
            .replace(
                DOLLAR + "costs",
                if (dish.deliveryFeeDefault.compareTo(BigDecimal.ZERO) == 0) {
                    textProvider.get(
                        T.restaurants.restaurant_card.free_single_word
                    )
                } else {
                    mappedDeliveryCosts
                }
            )
        contentDescription.append(deliveryCosts)
        contentDescription.append(". ")
        // One missing ETA bound falls back to the average duration; for example, ETA 0–30 with
        // duration 25 reads the average-time text with 25.
        if (dish.eta.min == 0 || dish.eta.max == 0) {
            contentDescription.append(
                textProvider.get(T.accessibility.restaurant_list.average_delivery_time).replace(
                    DOLLAR + "minutes",
                    dish.duration.toString()
                )
            )
            contentDescription.append(' ')
        } else {
            val res = textProvider.get(T.accessibility.restaurant_list.eta_range).replace(
                DOLLAR + "min",
                dish.eta.min.toString()
            ).replace(DOLLAR + "max", dish.eta.max.toString())
            contentDescription.append(res)
            contentDescription.append(' ')
        }

        // The > operator uses compareTo, so a zero or negative threshold adds nothing.
        if (dish.freeDeliveryMinOrderValue > BigDecimal.ZERO) {
            contentDescription.append(". ")
            val m = textProvider.get(T.restaurants.restaurant_card.free_delivery_label).replace(
                DOLLAR + "costs",
                dish.freeDeliveryMinOrderValue.asCurrencyString(countryCode,
                    languageCode,
                    countryDefaultLanguageIso
                )
            )
            contentDescription.append(m)
        }
        // The minimum-order text is added only for a positive amount and ends with its own period.
        if (dish.minOrderValue > BigDecimal.ZERO) {
            val minimumOrderAmount = dish.minOrderValue.asCurrencyString(countryCode,
                languageCode,
                countryDefaultLanguageIso
            )
            contentDescription.append(
                textProvider.get(T.accessibility.restaurant_list.minimum_order_amount).replace(
                    DOLLAR + "costs",
                    minimumOrderAmount
                )
            )
            contentDescription.append(".")
        }
    }

    private fun appendPickUp(
        contentDescription: StringBuilder,
        dish: DishDomainModel,
        countryDefaultLanguageIso: String
    ) {
        // A null distance counts as 0, and non-positive distances are skipped; formatting uses
        // countryDefaultLanguageIso rather than the user's language code.
        val distance = dish.distanceMetres ?: 0
        if (distance > 0) {
            contentDescription.append(
                distance.formatMetresToString(countryDefaultLanguageIso)
            )
            contentDescription.append(". ")
        }
        // The address is added only when it is non-empty, after the address-button label.
        if (dish.restaurantAddress.isNotEmpty()) {
            contentDescription.append(textProvider.get(T.accessibility.checkout.address_button))
            contentDescription.append(", ")
            contentDescription.append(dish.restaurantAddress)
            contentDescription.append(". ")
        }
    }

    companion object {
        /**
         * This "$" is written unescaped, yet it gives the same one-character string as the escaped
         * constant in AdditionalInfoUiMapper.
         */
        private const val DOLLAR = "$"
    }
}
