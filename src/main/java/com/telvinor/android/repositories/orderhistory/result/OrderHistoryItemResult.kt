/*
 * Receives one order element of an order history response through Simple XML and keeps every value
 * as a raw nullable string. Nothing is checked here. OrderHistoryPageResult.resolve later converts
 * the strings to a date, numbers and an order mode, and discards orders missing required values
 * after logging them through toString.
 */
package com.telvinor.android.repositories.orderhistory.result

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip child elements with no matching field. Each field's required
 * = false leaves it null when its element is absent.
 */
@Root(name = "or", strict = false)
internal class OrderHistoryItemResult {

    @field:Element(name = "ot", required = false)
    internal var date: String? = null

    @field:Element(name = "id", required = false)
    internal var id: String? = null

    @field:Element(name = "ai", required = false)
    internal var addressId: String? = null

    @field:Element(name = "ad", required = false)
    internal var streetName: String? = null

    /**
     * The hn element lands in streetNumber and is later copied to houseNumber.
     */
    @field:Element(name = "hn", required = false)
    internal var streetNumber: String? = null

    @field:Element(name = "da", required = false)
    internal var postCode: String? = null

    @field:Element(name = "bg", required = false)
    internal var deliveryAreaId: String? = null

    @field:Element(name = "bn", required = false)
    internal var deliveryAreaName: String? = null

    @field:Element(name = "tn", required = false)
    internal var city: String? = null

    @field:Element(name = "on", required = false)
    internal var orderNumber: String? = null

    @field:Element(name = "rd", required = false)
    internal var restaurantId: String? = null

    @field:Element(name = "nm", required = false)
    internal var restaurantName: String? = null

    /**
     * Price stays text here; resolve turns it into a BigDecimal and drops the order when that
     * conversion fails.
     */
    @field:Element(name = "pc", required = false)
    internal var price: String? = null

    @field:Element(name = "ftr", required = false)
    internal var foodTrackerUrl: String? = null

    @field:Element(name = "lu", required = false)
    internal var restaurantLogo: String? = null

    @field:Element(name = "lat", required = false)
    internal var restaurantLatitude: String? = null

    @field:Element(name = "lng", required = false)
    internal var restaurantLongitude: String? = null

    @field:Element(name = "lat", required = false)
    @field:Path("cl")
    internal var clLat: String? = null

    @field:Element(name = "lng", required = false)
    @field:Path("cl")
    internal var clLng: String? = null

    /**
     * resolve maps "0" to delivery and any other value, including a missing element, to pickup.
     */
    @field:Element(name = "dm", required = false)
    internal var orderMode: String? = null

    /**
     * Lists every field so the log message from unableToMap shows the whole raw order; orderMode
     * appears under the label orderType.
     */
    override fun toString(): String {
        return "OrderHistoryItemResult(" +
            "date=$date, " +
            "id=$id, " +
            "addressId=$addressId, " +
            "streetName=$streetName, " +
            "streetNumber=$streetNumber, " +
            "postCode=$postCode, " +
            "deliveryAreaId=$deliveryAreaId, " +
            "deliveryAreaName=$deliveryAreaName, " +
            "city=$city, " +
            "orderNumber=$orderNumber, " +
            "restaurantId=$restaurantId, " +
            "restaurantName=$restaurantName, " +
            "price=$price, " +
            "foodTrackerUrl=$foodTrackerUrl, " +
            "restaurantLogo=$restaurantLogo, " +
            "orderType=$orderMode, " +
            "restaurantLatitude=$restaurantLatitude, " +
            "restaurantLongitude=$restaurantLongitude, " +
            "clLat=$clLat, " +
            "clLng=$clLng" +
            ")"
    }
}
