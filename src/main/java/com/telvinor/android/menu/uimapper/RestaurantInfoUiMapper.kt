/*
 * Builds the restaurant info screen model from a country, restaurant, order mode, server time and
 * optional route. mapFromDomain formats the two address lines through AddressFormatter, and uses a
 * "no address" text when either call returns null. It derives a status line from the closed and
 * preorder checks, then calls mapOpeningHours once for delivery and once for pickup.
 * mapOpeningHours returns a today row and a tomorrow row for one order mode, each a label paired
 * with either joined time ranges or a closed text. All displayed text comes from TextProvider.
 */
package com.telvinor.android.menu.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.routing.model.Route
import com.telvinor.android.menu.uimodel.RestaurantInfoUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import java.util.Calendar
import javax.inject.Inject

class RestaurantInfoUiMapper @Inject constructor(
    private val formatAddress: AddressFormatter,
    private val textProvider: TextProvider,
) : UiMapper<RestaurantInfoUiMapper.Parameters, RestaurantInfoUiModel> {
    /**
     * Holds all inputs for one mapping; when route is null, the model's route is null too.
     */
    data class Parameters(
        val country: Country,
        val restaurant: Restaurant,
        val orderMode: OrderMode,
        val serverTime: Calendar,
        val route: Route?,
    )

    override fun mapFromDomain(domainModel: Parameters): RestaurantInfoUiModel {
        return RestaurantInfoUiModel(
            name = domainModel.restaurant.name,
            streetAndHouseNumber = formatAddress(
                street = domainModel.restaurant.address.street,
                houseNumber = domainModel.restaurant.address.houseNumber,
                countryIso = domainModel.country.isoCode,
            ) ?: textProvider.get(T.menu.info.restaurant_no_address),
            postcodeAndCity = formatAddress(
                postcode = domainModel.restaurant.address.postcode,
                city = domainModel.restaurant.address.city,
                countryIso = domainModel.country.isoCode,
            ) ?: textProvider.get(T.menu.info.restaurant_no_address),
            latitude = domainModel.restaurant.address.latitude,
            longitude = domainModel.restaurant.address.longitude,
            openingTime = with(domainModel.restaurant) {
                // Closed is checked first, so a restaurant that reports both closed and preorder
                // shows the closed text; when neither holds, the status line is null.
                if (isClosed(domainModel.serverTime, domainModel.orderMode)) {
                    textProvider.get(T.accessibility.restaurant_list.closed)
                } else if (isPreorder(domainModel.serverTime, domainModel.orderMode)) {
                    // The backslash keeps "$time" a literal placeholder rather than a Kotlin
                    // template, so the order-ahead text gets the preorder opening time swapped in;
                    // a null time uses the unknown-time text instead.
                    val openingTime = getPreorderOpeningTime(domainModel.serverTime, domainModel.orderMode)
                    if (openingTime != null) {
                        textProvider.get(T.accessibility.restaurant_list.order_ahead)
                            .replace("\$time", openingTime)
                    } else {
                        textProvider.get(T.accessibility.restaurant_list.order_ahead_unknown)
                    }
                } else {
                    null
                }
            },
            deliveryOpeningHours = mapOpeningHours(
                restaurant = domainModel.restaurant,
                orderMode = OrderMode.DELIVERY,
                serverTime = domainModel.serverTime,
            ),
            pickupOpeningHours = mapOpeningHours(
                restaurant = domainModel.restaurant,
                orderMode = OrderMode.PICKUP,
                serverTime = domainModel.serverTime,
            ),
            route = domainModel.route?.points,
        )
    }

    private fun mapOpeningHours(
        restaurant: Restaurant,
        orderMode: OrderMode,
        serverTime: Calendar,
    ): List<Pair<String, String>> {
        // Tomorrow is a fresh Calendar set to the server time plus one calendar day, so serverTime
        // itself stays unchanged; add rolls the month and year over, e.g. 31 December becomes 1
        // January.
        val serverDateTomorrow = Calendar.getInstance().apply {
            time = serverTime.time
            add(Calendar.DATE, 1)
        }

        return listOf(
            textProvider.get(T.menu.info.delivery_today) to
                restaurant.getOpeningTimes(serverTime, orderMode),
            textProvider.get(T.menu.info.delivery_tomorrow) to
                restaurant.getOpeningTimes(serverDateTomorrow, orderMode),
        )
            .map { (tab, openingTimes) ->
                // no opening times, or a 00:00 - 00:00 entry, means closed that day
                if (
                    openingTimes.isNotEmpty() && openingTimes.none { it.first == "00:00" && it.second == "00:00" }
                ) {
                    // Each pair becomes "open - close" on its own line, e.g. 11:00–14:00 and
                    // 17:00–22:00 become two lines.
                    tab to openingTimes.joinToString(separator = "\n") { (open, close) ->
                        "$open - $close"
                    }
                } else {
                    tab to textProvider.get(T.menu.info.closed)
                }
            }
    }
}
