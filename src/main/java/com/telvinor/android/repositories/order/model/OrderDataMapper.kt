/*
 * Converts between the domain Order and the flat OrderData record in both directions.
 * mapDomainToData flattens the optional address into text fields, turns the Date into epoch
 * milliseconds and stamps the current time. mapDataToDomain reverses this, putting empty strings
 * in place of missing text and rebuilding the address only from a stored street. The timestamp is
 * dropped on the way back, so a round trip is not exact.
 */
package com.telvinor.android.repositories.order.model

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.placeorder.Order
import java.util.Date
import javax.inject.Inject

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class OrderDataMapper @Inject constructor() {
    fun mapDataToDomain(orderData: OrderData): Order {
        // A null date stays null; 0L becomes the epoch start.
        val date = orderData.date?.let { Date(it) }
        // Copied to a local so it is smart-cast to non-null inside the if.
        val street = orderData.streetAndHouseNumber
        // An address is only restored when a street was stored
        val deliveryAddress = if (street != null) {
            // Missing postcode or city become empty values rather than null, e.g. street "Main 1"
            // with null city gives City("").
            DeliveryAddress(
                orderData.userAddressId,
                StreetAndHouseNumber(street),
                Postcode(orderData.postcode.orEmpty()),
                City(orderData.city.orEmpty()),
                orderData.accessCode,
                orderData.apartmentName,
                orderData.door,
                orderData.entrance,
                orderData.flatNumber,
                orderData.floor,
                orderData.intercom,
                orderData.stock,
                orderData.companyName
            )
        } else null

        // orderId stays nullable while the other optional text falls back to ""; timestamp is not
        // passed on.
        return Order(
            orderData.orderId,
            orderData.orderIdentifier.orEmpty(),
            orderData.orderNumber,
            orderData.orderInformation.orEmpty(),
            orderData.foodTrackerUrl.orEmpty(),
            orderData.foodTrackerShareUrl.orEmpty(),
            orderData.clientId.orEmpty(),
            orderData.adjustClientId.orEmpty(),
            orderData.restaurantId,
            orderData.paymentMethodId,
            orderData.isSavedPayment,
            deliveryAddress,
            date
        )
    }

    fun mapDomainToData(order: Order): OrderData {
        // A null address sends null into all thirteen address fields.
        val deliveryAddress = order.deliveryAddress
        // Value objects are stored by their text, and the date by its millisecond time.
        return OrderData(
            order.orderId,
            order.orderIdentifier,
            order.orderNumber,
            order.orderInformation,
            order.foodTrackerUrl,
            order.foodTrackerShareUrl,
            order.clientId,
            order.adjustClientId,
            order.restaurantId,
            order.paymentMethodId,
            order.isRecurringPayment,
            deliveryAddress?.userAddressId,
            deliveryAddress?.streetAndHouseNumber?.text,
            deliveryAddress?.postcode?.text,
            deliveryAddress?.city?.text,
            deliveryAddress?.accessCode,
            deliveryAddress?.apartmentName,
            deliveryAddress?.door,
            deliveryAddress?.entrance,
            deliveryAddress?.flatNumber,
            deliveryAddress?.floor,
            deliveryAddress?.intercom,
            deliveryAddress?.stock,
            deliveryAddress?.companyName,
            order.date?.time,
            // Time at which the order is mapped for storage
            System.currentTimeMillis()
        )
    }
}
