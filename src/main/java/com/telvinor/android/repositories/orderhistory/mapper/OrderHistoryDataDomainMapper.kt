/*
 * Turns one order-history API item into a HistoryOrder for a given country. It formats the street
 * address first, then picks a RestaurantListLocation by testing the country's configuration in a
 * fixed order. Finally it builds a delivery or pickup order around that location. Items it cannot
 * place become HistoryWrongOrder instead of causing an exception.
 */
package com.telvinor.android.repositories.orderhistory.mapper

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.country.hasPostcodeInput
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult
import javax.inject.Inject

class OrderHistoryDataDomainMapper @Inject constructor(
    private val formatAddress: AddressFormatter
) {

    /**
     * Returns HistoryWrongOrder in three cases: a null item, a polygon-only country without the
     * coordinates it needs, or an item that matches none of the location rules. Otherwise it
     * returns a delivery or pickup order that carries the chosen location.
     */
    fun mapToDomain(item: ApiOrderHistoryItemResult?, country: Country): HistoryOrder {
        if (item == null) {
            return HistoryWrongOrder()
        }

        // The formatted address may be null. The location branches fall back to an empty string or
        // to the delivery area name, and both order types store an empty string in its place.
        val formattedAddress = formatAddress(
            item.streetName,
            item.houseNumber,
            city = item.city,
            countryIso = country.isoCode
        )

        // The first matching branch wins. Polygon-only countries without postcode input are
        // handled first, so they never reach the postcode or subarea rules below.
        val customerLocation: RestaurantListLocation = when {
            country.isPolygonOnly && !country.hasPostcodeInput() -> {
                // A delivery order uses the customer's coordinates. For example, a delivery with a
                // null clLat but with restaurant coordinates still becomes HistoryWrongOrder,
                // because restaurant coordinates are used only for other modes.
                if (item.clLat != null && item.clLng != null && item.orderMode == OrderMode.DELIVERY) {
                    LatLonRestaurantListLocation(
                        formattedAddress ?: "",
                        item.postCode.orEmpty(),
                        item.clLat!!,
                        item.clLng!!
                    )
                } else if (item.restaurantLatitude != null && item.restaurantLongitude != null && item.orderMode != OrderMode.DELIVERY) {
                    LatLonRestaurantListLocation(
                        formattedAddress ?: "",
                        item.postCode.orEmpty(),
                        item.restaurantLatitude!!,
                        item.restaurantLongitude!!
                    )
                } else {
                    // This return leaves mapToDomain directly, so no order object is built.
                    return HistoryWrongOrder()
                }
            }

            // Countries with postcode input always take this branch. A null postcode is passed on
            // as an empty string, and the coordinates may stay null.
            country.hasPostcodeInput() -> {
                PostcodeRestaurantListLocation(
                    formattedAddress ?: item.deliveryAreaName.orEmpty(),
                    country.postcodeToDeliveryAreaId(item.postCode.orEmpty()),
                    item.clLat,
                    item.clLng
                )
            }

            // A subarea location is used only when the area id, the area name and the postcode are
            // all present.
            item.deliveryAreaId != null && item.deliveryAreaName != null && item.postCode != null -> {
                SubareaRestaurantListLocation(
                    item.deliveryAreaId!!,
                    item.deliveryAreaName.orEmpty(),
                    country.postcodeToDeliveryAreaId(item.postCode!!),
                    null
                )
            }

            // Used as the last resort, and only when the postcode matches the country's lenient
            // pattern.
            item.postCode != null && country.lenientPostcodeRegex.matches(item.postCode!!) -> {
                PostcodeRestaurantListLocation(
                    formattedAddress ?: item.deliveryAreaName.orEmpty(),
                    country.postcodeToDeliveryAreaId(item.postCode!!),
                    item.clLat,
                    item.clLng
                )
            }

            else -> {
                return HistoryWrongOrder()
            }
        }

        // Both order types get identical arguments. Any mode other than DELIVERY or PICKUP throws
        // IllegalStateException through error().
        return when (item.orderMode) {
            OrderMode.DELIVERY -> HistoryDeliveryOrder(
                item.id,
                item.orderNumber,
                item.date,
                item.price,
                item.foodTrackerUrl,
                item.addressId,
                customerLocation,
                item.deliveryAreaId,
                item.deliveryAreaName,
                item.postCode,
                item.restaurantId,
                item.restaurantName,
                item.restaurantLogo,
                item.restaurantLatitude,
                item.restaurantLongitude,
                formattedAddress ?: "",
                item.city
            )

            OrderMode.PICKUP -> HistoryPickupOrder(
                item.id,
                item.orderNumber,
                item.date,
                item.price,
                item.foodTrackerUrl,
                item.addressId,
                customerLocation,
                item.deliveryAreaId,
                item.deliveryAreaName,
                item.postCode,
                item.restaurantId,
                item.restaurantName,
                item.restaurantLogo,
                item.restaurantLatitude,
                item.restaurantLongitude,
                formattedAddress ?: "",
                item.city
            )

            else -> error("should not happen")
        }
    }
}
