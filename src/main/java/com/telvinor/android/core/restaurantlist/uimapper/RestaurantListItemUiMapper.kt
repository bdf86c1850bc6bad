/*
 * Turns one restaurant entry from the data layer into a card model for the restaurant list, using
 * the country, language and order mode it is given. A single mapping pass reads the opening
 * status, then the distance and address or the delivery costs for the chosen order mode. As it
 * goes, it fills two outputs side by side: a list of icon-and-text detail rows for the card, and
 * an accessibility description built in one StringBuilder, whose append order is the order a
 * screen reader speaks. Texts come from translation keys whose placeholders are replaced with item
 * values. The combined delivery-and-pickup mode is rejected with an exception, so callers must
 * pass a single mode.
 */
package com.telvinor.android.core.restaurantlist.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.common.ext.formatKilometresToString
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.addresses.AddressFormatterImpl
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

/**
 * Maps a RestaurantListItem from the data layer to a Restaurant container that is derived from
 * RestaurantListCard and can be shown. ie: showing the distance for delivery or pickup in the restaurant card.
 */
class RestaurantListItemUiMapper @Inject constructor(
    private val textProvider: TextProvider
) : UiMapper<RestaurantListItemUiMapper.Parameters, RestaurantListCard.Restaurant> {

    /**
     * Builds the card in one pass. Details are shown in the order they are added, so moving a
     * block changes the card layout as well as the spoken text.
     */
    override fun mapFromDomain(domainModel: Parameters): RestaurantListCard.Restaurant {
        // Positional destructuring of Parameters, so the order of its properties decides which
        // value lands in each name.
        val (item, country, language, orderMode, limitRating) = domainModel
        val details = mutableListOf<RestaurantListCard.Restaurant.Detail>()
        val contentDescriptionBuilder = StringBuilder()

        // Only one highlight is spoken, in the order favorite, then new, then tip. This is the
        // same order the badge uses further down, so the spoken text and the badge agree.
        if (item.isFavorite) {
            contentDescriptionBuilder.append(
                TextProviderImpl.get(T.restaurants.restaurant.favorite)
            ).append(". ")
        } else if (item.isNew) {
            contentDescriptionBuilder.append(
                TextProviderImpl.get(T.restaurants.restaurant.new)
            ).append(". ")
        } else if (item.isTip) {
            contentDescriptionBuilder.append(
                TextProviderImpl.get(T.restaurants.restaurant.tip)
            ).append(". ")
        }

        // All cuisines are mapped to the given language, then only the first CUISINE_COUNT are
        // kept. For example, four cuisines A, B, C and D become "A, B, C". The same string is used
        // for the card and the description.
        val cuisines = item.cuisinesList
            .map { it.name.get(language) }
            .take(CUISINE_COUNT)
            .joinToString(", ")

        contentDescriptionBuilder.append(item.name).append(". ").append(cuisines).append(".")
        // A rating of exactly 0 is treated as "not rated" rather than as zero stars, so the review
        // count is not spoken in that case.
        if (item.rating == 0f) {
            contentDescriptionBuilder.append(TextProviderImpl.get(T.accessibility.review.no_rating)).append(". ")
        } else {
            // "#.#" keeps at most one decimal and drops a trailing zero. For example, 4.0 is
            // spoken as "4" and 4.5 as "4.5".
            contentDescriptionBuilder.append(
                TextProviderImpl.get(T.accessibility.restaurant_list.rating).replace(
                    "\$stars", DecimalFormat("#.#").format(item.rating)
                )
            ).append(", ").append(
                TextProviderImpl.get(T.menu.review.total_reviews).replace(
                    "\$number", item.ratingCount.toString()
                )
            ).append(". ")
        }

        // Kept for the closed check further down, which skips every cost, distance, promotion and
        // offer detail for closed restaurants.
        val openingStatus = item.getOpeningStatus(orderMode)
        when (openingStatus) {
            // An open restaurant gets a time row only in delivery mode. In pickup mode the OPEN
            // branch adds nothing.
            OpeningStatus.OPEN -> if (orderMode == OrderMode.DELIVERY) {
                // When a range exists the text reads like "20-30 " plus the unit. Without a range,
                // takeIf discards that string and the single estimatedDeliveryTime is used
                // instead.
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                        (
                            TextProviderImpl.get(T.restaurants.restaurant.minutes_abbreviation)
                                .replace(
                                    "\$",
                                    "${item.estimatedDeliveryTimeRange?.let { "${it.min}-${it.max}" }} "
                                )
                            )
                            .takeIf { item.estimatedDeliveryTimeRange != null }
                            ?: TextProviderImpl
                                .get(T.restaurants.restaurant.minutes_abbreviation)
                                .replace("\$", "${item.estimatedDeliveryTime} ")
                    )
                )
            }
            OpeningStatus.PREORDER -> {
                // Opening times arrive as "HH:mm:ss" and are shown without seconds. Locale.ENGLISH
                // keeps the parsing independent of the device locale.
                val dateFormatSource = SimpleDateFormat(
                    "HH:mm:ss",
                    Locale.ENGLISH
                )
                val dateFormatDestination = SimpleDateFormat(
                    "HH:mm",
                    Locale.ENGLISH
                )
                // For example, "09:30:00" becomes "09:30". A null or blank value gives null here.
                val openingTime = try {
                    item.getOpeningTime(orderMode).takeIf { !it.isNullOrBlank() }
                        ?.let { dateFormatDestination.format(dateFormatSource.parseObject(item.getOpeningTime(orderMode))) }
                } catch (e: ParseException) {
                    // A value that cannot be parsed is handled like a missing time, so the generic
                    // pre-order text is shown instead of crashing.
                    null
                }

                // If no opening time is known, the row and the spoken text only say that
                // pre-ordering is possible.
                if (openingTime == null) {
                    details.add(
                        RestaurantListCard.Restaurant.Detail(
                            RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                            TextProviderImpl.get(T.restaurants.restaurant.preorder),
                        )
                    )
                    contentDescriptionBuilder
                        .append(
                            TextProviderImpl.get(T.accessibility.restaurant_list.order_ahead_unknown)
                        ).append(". ")
                } else {
                    // If the time is known, it replaces the $time placeholder in both the visible
                    // row and the spoken text.
                    details.add(
                        RestaurantListCard.Restaurant.Detail(
                            RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                            TextProviderImpl.get(T.restaurants.restaurant.preorder_time)
                                .replace("\$time", openingTime),
                        )
                    )
                    contentDescriptionBuilder
                        .append(
                            TextProviderImpl.get(T.accessibility.restaurant_list.order_ahead)
                                .replace("\$time", openingTime)
                        ).append(". ")
                }
            }
            // Closed restaurants get a red clock row whose wording depends on the order mode. This
            // is the only detail they receive apart from the highlight, name, cuisine and rating
            // text.
            OpeningStatus.CLOSED -> {
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                        text = if (orderMode == OrderMode.PICKUP) {
                            textProvider.get(T.restaurants.general.closed_for_pickup)
                        } else {
                            textProvider.get(T.restaurants.general.closed_for_delivery)
                        },
                        textColor = RestaurantListCard.Restaurant.Detail.Color.RED,
                        iconColor = RestaurantListCard.Restaurant.Detail.Color.RED
                    )
                )
                contentDescriptionBuilder
                    .append(
                        if (orderMode == OrderMode.PICKUP) {
                            textProvider.get(T.restaurants.general.closed_for_pickup)
                        } else {
                            textProvider.get(T.restaurants.general.closed_for_delivery)
                        }
                    )
                    .append(". ")
            }
            else -> Unit
        }

        // In this mapper minimumDeliveryCosts is the delivery fee shown on the bike row. It is
        // formatted for the given country and language.
        val minimumCostString: String = item.minimumDeliveryCosts.asCurrencyString(country, language)
        val freeString = TextProviderImpl.get(T.restaurants.restaurant_card.free_single_word)
        // Built before the mode check because both the spoken delivery costs and the free-delivery
        // row reuse it. Its amount comes from minimumDeliveryCostFrom.
        val deliveryCostFromString = TextProviderImpl
            .get(T.restaurants.restaurant_card.free_delivery_label)
            .replace("\$costs", item.minimumDeliveryCostFrom.asCurrencyString(country, language))

        // Everything below is skipped for closed restaurants. This includes the offer badge text,
        // which matches the offer flag computed at the end.
        if (openingStatus != OpeningStatus.CLOSED) {
            when (orderMode) {
                OrderMode.PICKUP -> {
                    // Pickup mode shows the distance and the formatted address of the restaurant.
                    val distance = item.distance
                    val formattedDistance = distance.formatKilometresToString(language.iso)
                    details.add(
                        RestaurantListCard.Restaurant.Detail(
                            RestaurantListCard.Restaurant.Detail.Icon.ARROW,
                            formattedDistance
                        )
                    )
                    // A distance of 0.0 still gets a visible arrow row, but it is not spoken.
                    if (distance > 0.0) {
                        contentDescriptionBuilder.append(formattedDistance).append(". ")
                    }
                    // A new formatter is created on each call. Its result may be null or blank, in
                    // which case the marker row shows an empty text.
                    val address = AddressFormatterImpl().invoke(
                        street = item.address.street,
                        houseNumber = item.address.houseNumber,
                        city = item.address.city,
                        countryIso = country.isoCode
                    )
                    details.add(
                        RestaurantListCard.Restaurant.Detail(
                            RestaurantListCard.Restaurant.Detail.Icon.MARKER,
                            address.orEmpty()
                        )
                    )
                    // The address is spoken only when there is some text, prefixed by the address
                    // label.
                    if (!address.isNullOrBlank()) {
                        contentDescriptionBuilder
                            .append(textProvider.get(T.accessibility.checkout.address_button)).append(", ")
                            .append(address).append(". ")
                    }
                }
                // Delivery mode shows the fee, and the minimum order amount when there is one.
                OrderMode.DELIVERY -> {
                    // A fee equal to zero by compareTo, which ignores scale so 0.00 also counts,
                    // is shown as the free word with a green icon and text.
                    details.add(
                        RestaurantListCard.Restaurant.Detail(
                            icon = RestaurantListCard.Restaurant.Detail.Icon.BIKE,
                            text = if (item.minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0) freeString else minimumCostString,
                            textColor = if (item.minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0) RestaurantListCard.Restaurant.Detail.Color.GREEN else null,
                            iconColor = if (item.minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0) RestaurantListCard.Restaurant.Detail.Color.GREEN else null
                        )
                    )
                    // delivery time
                    if (item.estimatedDeliveryTimeRange != null) {
                        // The spoken delivery time uses the min and max of the range when there is
                        // one, otherwise the single estimate. This mirrors the choice made for the
                        // OPEN clock row.
                        contentDescriptionBuilder
                            .append(
                                TextProviderImpl
                                    .get(T.accessibility.restaurant_list.eta_range)
                                    .replace("\$min", item.estimatedDeliveryTimeRange?.min.toString())
                                    .replace("\$max", item.estimatedDeliveryTimeRange?.max.toString())
                            )
                            .append(". ")
                    } else {
                        contentDescriptionBuilder
                            .append(
                                TextProviderImpl
                                    .get(T.accessibility.restaurant_list.average_delivery_time)
                                    .replace("\$minutes", item.estimatedDeliveryTime.toString())
                            ).append(". ")
                    }

                    // delivery costs
                    contentDescriptionBuilder
                        .append(", ")
                        .append(
                            TextProviderImpl
                                .get(T.accessibility.restaurant_list.delivery_costs)
                                .replace(
                                    "\$costs",
                                    if (item.minimumDeliveryCosts.compareTo(BigDecimal.ZERO) == 0) freeString else minimumCostString
                                )
                        )
                    // The free-from amount is spoken only when it is above zero.
                    if (item.minimumDeliveryCostFrom.compareTo(BigDecimal.ZERO) > 0) {
                        contentDescriptionBuilder.append(", ").append(deliveryCostFromString)
                    }
                    contentDescriptionBuilder.append(". ")

                    // minimum costs
                    if (item.minimumOrderCosts.compareTo(BigDecimal.ZERO) > 0) {
                        // Only a minimum order amount above zero adds a bag row and its spoken
                        // text. For example, 10 is shown as the minimum-costs label followed by
                        // the formatted amount.
                        val minValue = item.minimumOrderCosts.asCurrencyString(country, language)
                        details.add(
                            RestaurantListCard.Restaurant.Detail(
                                RestaurantListCard.Restaurant.Detail.Icon.BAG,
                                textProvider.get(T.menu.header.minimum_costs) + " " + minValue
                            )
                        )
                        contentDescriptionBuilder.append(", ")
                            .append(
                                textProvider.get(T.accessibility.restaurant_list.minimum_order_amount)
                                    .replace("\$costs", minValue)
                            ).append(". ")
                    }
                }
                OrderMode.DELIVERY_AND_PICKUP -> {
                    // Throws IllegalStateException, so the mapping cannot finish when a caller
                    // passes the combined mode.
                    error("delivery type should not be DELIVERY_AND_PICKUP")
                }
                else -> Unit
            }

            // The offer badge text is appended when the restaurant is not closed and has
            // discounts, matching the offer flag.
            if (item.hasDiscounts) {
                // The offer badge text is appended with no separator after it.
                contentDescriptionBuilder.append(textProvider.get(T.menu.menu_2.offer_badge))
            }

            // The promoted row is visible only. Nothing is added to the spoken text for it.
            if (item.isPromoted()) {
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        icon = RestaurantListCard.Restaurant.Detail.Icon.BOXED_ARROW,
                        text = TextProviderImpl.get(T.restaurants.restaurant.promoted),
                    )
                )
            }
            when {
                // The green free-delivery row needs delivery mode, a nonzero free-from amount and
                // a nonzero fee. A restaurant that already delivers for free does not repeat it.
                orderMode == OrderMode.DELIVERY &&
                    item.minimumDeliveryCostFrom.compareTo(BigDecimal.ZERO) != 0 &&
                    item.minimumDeliveryCosts.compareTo(BigDecimal.ZERO) != 0 -> {
                    details.add(
                        RestaurantListCard.Restaurant.Detail(
                            icon = RestaurantListCard.Restaurant.Detail.Icon.FREE_DELIVERY,
                            text = deliveryCostFromString,
                            textColor = RestaurantListCard.Restaurant.Detail.Color.GREEN,
                            iconColor = RestaurantListCard.Restaurant.Detail.Color.GREEN,
                        )
                    )
                }
                else -> Unit
            }
        }

        // isClosed and offer call getOpeningStatus again with the same mode, so they agree with
        // the status used above.
        return RestaurantListCard.Restaurant(
            id = item.id,
            name = item.name,
            logoUrl = item.logoImageUrl,
            headerImageUrl = item.headerImageUrl,
            badge = when {
                // A single badge at most, with favorite winning over new, and new over tip.
                item.isFavorite -> RestaurantListCard.Restaurant.Badge.FAVORITE
                item.isNew -> RestaurantListCard.Restaurant.Badge.NEW
                item.isTip -> RestaurantListCard.Restaurant.Badge.TIP
                else -> null
            },
            cuisineString = cuisines,
            ratingStars = item.rating.asRating(language.iso),
            totalRatings = item.ratingCount.asRatingString(language.iso, limitRating),
            details = details,
            contentDescription = contentDescriptionBuilder.toString(),
            isClosed = item.getOpeningStatus(orderMode) == OpeningStatus.CLOSED,
            stampCards = item.hasStampCards,
            offer = item.hasDiscounts && item.getOpeningStatus(orderMode) != OpeningStatus.CLOSED
        )
    }

    /**
     * Inputs for one mapping call. limitNumberOfRatings is passed on to how the rating count is
     * formatted.
     */
    data class Parameters(
        val restaurantListItem: RestaurantListItem,
        val country: Country,
        val language: Language,
        val orderMode: OrderMode,
        val limitNumberOfRatings: Boolean
    )

    companion object {
        const val THOUSAND = 1000.0
        /**
         * Caps how many cuisine names appear on the card and in the spoken description.
         */
        const val CUISINE_COUNT = 3
    }
}
