/*
 * Parses an order history page response and converts it into an OrderHistoryPage. Simple XML fills
 * totalOrderCount and the raw item list. resolve then turns each raw item into an
 * ApiOrderHistoryItemResult, parsing the date, price and coordinates. Any item missing a required
 * value goes to unableToMap, which logs it and yields null so it is left out.
 */
package com.telvinor.android.repositories.orderhistory.result

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.util.parseDate
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryPage
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import java.text.SimpleDateFormat
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "hi", strict = false)
internal class OrderHistoryPageResult : RequestResult() {

    @field:Element(name = "ct", required = false)
    internal var totalOrderCount: Int? = null

    /**
     * inline = true reads the or elements directly under hi, with no wrapping list element.
     */
    @field:ElementList(entry = "or", required = false, inline = true)
    internal var items: List<OrderHistoryItemResult>? = null

    fun resolve(): OrderHistoryPage {
        // Fresh formatters are built on each call, so no SimpleDateFormat is shared between calls.
        // The patterns cover day-month-year with dashes or dots, followed by 24-hour hours and
        // minutes.
        val oDate: List<SimpleDateFormat> = listOf(
            SimpleDateFormat("dd-MM-yyyy HH:mm"),
            SimpleDateFormat("dd.MM.yyyy HH:mm")
        )
        return OrderHistoryPage(
            totalOrderCount = totalOrderCount ?: 0,
            // Items that can't be mapped are logged and kept as null entries
            orders = items?.mapNotNull { resolveItem ->
                val id = resolveItem.id ?: return@mapNotNull unableToMap(resolveItem)
                // An absent date, or one that parseDate returns null for, drops the order.
                val date = resolveItem.date?.let { date ->
                    oDate.parseDate(date)
                } ?: return@mapNotNull unableToMap(resolveItem)

                ApiOrderHistoryItemResult(
                    date = date,
                    id = id,
                    addressId = resolveItem.addressId,
                    price = resolveItem.price?.toBigDecimalOrNull() ?: return@mapNotNull unableToMap(resolveItem),
                    streetName = resolveItem.streetName,
                    houseNumber = resolveItem.streetNumber,
                    postCode = resolveItem.postCode,
                    deliveryAreaId = resolveItem.deliveryAreaId,
                    deliveryAreaName = resolveItem.deliveryAreaName,
                    city = resolveItem.city ?: return@mapNotNull unableToMap(resolveItem),
                    orderNumber = resolveItem.orderNumber ?: return@mapNotNull unableToMap(resolveItem),
                    restaurantId = resolveItem.restaurantId ?: return@mapNotNull unableToMap(resolveItem),
                    restaurantName = resolveItem.restaurantName ?: return@mapNotNull unableToMap(resolveItem),
                    foodTrackerUrl = resolveItem.foodTrackerUrl,
                    restaurantLogo = resolveItem.restaurantLogo,
                    restaurantLatitude = resolveItem.restaurantLatitude?.toDoubleOrNull(),
                    restaurantLongitude = resolveItem.restaurantLongitude?.toDoubleOrNull(),
                    clLat = resolveItem.clLat?.toDoubleOrNull(),
                    clLng = resolveItem.clLng?.toDoubleOrNull(),
                    orderMode = when (resolveItem.orderMode) {
                        "0" -> OrderMode.DELIVERY
                        "1" -> OrderMode.PICKUP
                        else -> OrderMode.PICKUP
                    }
                )
            } ?: emptyList()
        )
    }

    /**
     * Wraps the item's toString in an IllegalStateException for the log and returns null, which
     * each return@mapNotNull hands back as the lambda's result.
     */
    private fun unableToMap(item: OrderHistoryItemResult): ApiOrderHistoryItemResult? {
        TakeawayLog.log(IllegalStateException("Couldn't parse history order: $item"))
        return null
    }
}
