/*
 * Maps a restaurant search result into the card UI model. It combines the formatted rating, badge,
 * additional-info text, cuisines, status, partner type, and raw price and ETA values. Alongside
 * the visible fields, it builds a spoken content description by appending sentences to one
 * StringBuilder in a fixed order: new marker, name and first cuisines, rating, status, then
 * delivery or pickup details. Sentences come from TextProvider templates whose placeholders, such
 * as $costs, are replaced with formatted values. Nothing is kept between calls, and each helper
 * writes only to the builder it is given.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.common.ext.formatMetresToString
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.search.model.PartnerTypeUiModel
import com.telvinor.android.search.model.RestaurantUiModel
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject

class SearchRestaurantUiMapper @Inject constructor(
    private val additionalInfoUiMapper: AdditionalInfoUiMapper,
    private val badgeUiMapper: BadgeUiMapper,
    private val searchItemStatusUiMapper: SearchItemStatusUiMapper,
    private val domainConstants: DomainConstants,
    private val textProvider: TextProvider
) {
    fun mapToUi(
        restaurant: SearchRestaurantDomainModel,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        orderMode: OrderMode,
        limitNumberOfRatings: Boolean
    ): RestaurantUiModel = with(restaurant) {
        // Arguments are positional, so their order must match RestaurantUiModel's constructor. A
        // ratingCount of 0 or less gives null instead of a formatted count string.
        RestaurantUiModel(
            this.id,
            name,
            logoUrl,
            rating.asRating(languageCode),
            ratingCount.takeIf { it > 0 }?.asRatingString(languageCode, limitNumberOfRatings),
            badgeUiMapper.mapToUi(this),
            additionalInfoUiMapper.mapToUi(
                orderMode = orderMode,
                countryCode = countryCode,
                languageCode = languageCode,
                countryDefaultLanguageIso = countryDefaultLanguageIso,
                status = this.status,
                duration = this.duration,
                deliveryFeeDefault = this.deliveryFeeDefault,
                freeDeliveryMinOrderValue = this.freeDeliveryMinOrderValue,
                minOrderValue = this.minOrderValue,
                address = address,
                distanceMetres = distanceMetres,
                etaDomainModel = eta
            ),
            cuisineTypes.joinToString { it.name },
            searchItemStatusUiMapper.mapToUi(status),
            freeDeliveryMinOrderValue,
            deliveryFeeDefault,
            eta.min,
            eta.max,
            rating,
            ratingCount,
            when (cuisineTypes.any { it.id == domainConstants.groceryCuisineId }) {
                // The partner type is Grocery when any cuisine id equals the configured grocery
                // cuisine id. An empty cuisine list gives Restaurant.
                true -> PartnerTypeUiModel.Grocery
                else -> PartnerTypeUiModel.Restaurant
            },
            isNew,
            minOrderValue,
            createContentDescription(
                this,
                countryCode,
                languageCode,
                countryDefaultLanguageIso,
                orderMode
            )
        )
    }

    /**
     * Worked example: a new restaurant Roma with cuisines Pizza, Pasta, Salad and Soup, rating 0.0
     * with 0 reviews, open, in pickup mode with no distance and an empty address. It yields
     * "<new>. Roma. Pizza, Pasta, Salad. <no rating>." with the last space trimmed.
     */
    private fun createContentDescription(
        model: SearchRestaurantDomainModel,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        orderMode: OrderMode
    ): String {
        val contentDescription = StringBuilder()
        if (model.isNew) {
            contentDescription.append(textProvider.get(T.restaurants.restaurant.new))
            contentDescription.append(". ")
        }

        // Only the first CUISINE_COUNT names are spoken, so four cuisines A, B, C and D read as
        // "A, B, C".
        val restaurantCuisine = model.cuisineTypes.map { it.name }.take(CUISINE_COUNT).joinToString(", ")
        contentDescription.append(model.name).append(". ").append(restaurantCuisine).append(". ")

        // The order of these calls sets the spoken order: rating, then status, then order-mode
        // details.
        appendRating(model, contentDescription)
        appendStatus(model, contentDescription)
        appendOrderMode(
            model,
            languageCode = languageCode,
            countryCode = countryCode,
            countryDefaultLanguageIso = countryDefaultLanguageIso,
            contentDescription = contentDescription,
            orderMode = orderMode
        )

        // trim removes the trailing space left by the last ". " or " " separator.
        return contentDescription.toString().trim()
    }

    private fun appendOrderMode(
        model: SearchRestaurantDomainModel,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String,
        contentDescription: StringBuilder,
        orderMode: OrderMode
    ) {
        // Closed restaurants get no delivery or pickup details, and order modes other than
        // delivery and pickup add nothing.
        if (model.status != Status.Closed) {
            when (orderMode) {
                OrderMode.DELIVERY -> appendDelivery(
                    contentDescription,
                    model,
                    countryCode,
                    languageCode,
                    countryDefaultLanguageIso
                )
                OrderMode.PICKUP -> appendPickUp(contentDescription, model, countryDefaultLanguageIso)
                else -> { }
            }
        }
    }

    private fun appendPickUp(
        contentDescription: StringBuilder,
        model: SearchRestaurantDomainModel,
        languageCode: String
    ) {
        // A null distance counts as 0, and only a positive distance is spoken.
        val distance = model.distanceMetres ?: 0
        if (distance > 0) {
            contentDescription.append(distance.formatMetresToString(languageCode)).append(". ")
        }

        // A non-empty address is read after the localized address label, separated by a comma.
        if (model.address.isNotEmpty()) {
            contentDescription.append(textProvider.get(T.accessibility.checkout.address_button))
                .append(", ").append(model.address).append(". ")
        }
    }

    private fun appendRating(
        restaurant: SearchRestaurantDomainModel,
        contentDescription: StringBuilder
    ) {
        // The no-rating text is used only when the rating is 0.0 and the count is 0. A rating with
        // zero reviews still reads both the stars and "0".
        if (restaurant.rating == 0.0 && restaurant.ratingCount == 0) {
            contentDescription.append(textProvider.get(T.accessibility.review.no_rating)).append(". ")
        } else {
            val ratingAccessibility = textProvider.get(T.accessibility.restaurant_list.rating)
            // "#.#" keeps at most one decimal and drops a trailing zero: 4.25 becomes "4.2" under
            // DecimalFormat's default HALF_EVEN rounding, and 4.0 becomes "4". The separator
            // follows the default locale, not languageCode.
            val formattedRating = DecimalFormat("#.#").format(restaurant.rating)
            // The rating ends with ", " so the stars and the review count read as one sentence.
            contentDescription.append(ratingAccessibility.replace(CONTENT_PARAM_STARS, formattedRating))
                .append(", ")

            val ratingsCountAccessibility = textProvider.get(T.menu.review.total_reviews)
            // This template's placeholder is the literal $number, not one of the companion
            // constants.
            contentDescription.append(ratingsCountAccessibility.replace("\$number", restaurant.ratingCount.toString()))
                .append(". ")
        }
    }

    private fun appendStatus(
        model: SearchRestaurantDomainModel,
        contentDescription: StringBuilder
    ) {
        // Closed and PreOrder each add one sentence, and Opened adds nothing.
        when (val status = model.status) {
            Status.Closed -> {
                contentDescription.append(textProvider.get(T.restaurants.general.closed_for_delivery))
                    .append(". ")
            }
            is Status.PreOrder -> {
                // An empty nextAvailableHour selects the unknown-time wording instead of
                // substituting an empty $time.
                if (status.nextAvailableHour.isEmpty()) {
                    contentDescription
                        .append(textProvider.get(T.accessibility.restaurant_list.order_ahead_unknown))
                        .append(". ")
                } else {
                    contentDescription
                        .append(
                            textProvider.get(T.accessibility.restaurant_list.order_ahead)
                                .replace(CONTENT_PARAM_TIME, status.nextAvailableHour)
                        )
                        .append(". ")
                }
            }
            Status.Opened -> Unit
        }
    }

    /**
     * Sentence order is delivery cost, ETA, free-delivery threshold, then minimum order. Example:
     * fee 0, ETA 20 to 35, threshold 0, minimum 10. That gives the cost template with the free
     * word, ". ", the range template with 20 and 35, a space, then the minimum-order template with
     * the formatted 10 and ".".
     */
    private fun appendDelivery(
        contentDescription: StringBuilder,
        model: SearchRestaurantDomainModel,
        countryCode: String,
        languageCode: String,
        countryDefaultLanguageIso: String
    ) {
        // The fee is formatted up front even when it is zero, in which case the free word replaces
        // it.
        val deliveryCost = model.deliveryFeeDefault.asCurrencyString(countryCode, languageCode, countryDefaultLanguageIso)
        contentDescription.append(
            textProvider.get(T.accessibility.restaurant_list.delivery_costs).replace(
                oldValue = CONTENT_PARAM_COSTS,
                newValue = when (model.deliveryFeeDefault.compareTo(BigDecimal.ZERO)) {
                    // compareTo treats 0 and 0.00 alike as free.
                    0 -> textProvider.get(T.restaurants.restaurant_card.free_single_word)
                    else -> deliveryCost
                }
            )
        ).append(". ")

        // A range needs both ends non-zero. If either is 0, the average duration in minutes is
        // read instead.
        if (model.eta.min != 0 && model.eta.max != 0) {
            contentDescription.append(
                textProvider.get(T.accessibility.restaurant_list.eta_range)
                    .replace(CONTENT_PARAM_MIN, model.eta.min.toString())
                    .replace(CONTENT_PARAM_MAX, model.eta.max.toString())
            ).append(' ')
        } else {
            contentDescription.append(
                textProvider.get(T.accessibility.restaurant_list.average_delivery_time)
                    .replace(CONTENT_PARAM_MINUTES, model.duration.toString())
            ).append(' ')
        }

        // Only a strictly positive threshold adds a sentence.
        if (model.freeDeliveryMinOrderValue > BigDecimal.ZERO) {
            contentDescription.append(". ").append(
                textProvider.get(T.restaurants.restaurant_card.free_delivery_label).replace(
                    oldValue = CONTENT_PARAM_COSTS,
                    newValue = model.freeDeliveryMinOrderValue.asCurrencyString(
                        countryCode,
                        languageCode,
                        countryDefaultLanguageIso
                    )
                )
            )
        }

        // The same rule applies to the minimum order. This sentence ends with "." and no space.
        if (model.minOrderValue > BigDecimal.ZERO) {
            contentDescription.apply {
                val formattedMinOrderAmount =
                    model.minOrderValue.asCurrencyString(countryCode, languageCode, countryDefaultLanguageIso)
                append(
                    textProvider.get(T.accessibility.restaurant_list.minimum_order_amount)
                        .replace(CONTENT_PARAM_COSTS, formattedMinOrderAmount)
                ).append(".")
            }
        }
    }

    /**
     * These are placeholder tokens as they appear literally in the localized templates. The
     * backslash stops Kotlin string interpolation, so each value is a dollar sign followed by a
     * word.
     */
    companion object {
        /**
         * Public, unlike the placeholders; it caps how many cuisines the content description
         * reads.
         */
        const val CUISINE_COUNT = 3
        private const val CONTENT_PARAM_STARS = "\$stars"
        private const val CONTENT_PARAM_COSTS = "\$costs"
        private const val CONTENT_PARAM_MIN = "\$min"
        private const val CONTENT_PARAM_MAX = "\$max"
        private const val CONTENT_PARAM_MINUTES = "\$minutes"
        private const val CONTENT_PARAM_TIME = "\$time"
    }
}
