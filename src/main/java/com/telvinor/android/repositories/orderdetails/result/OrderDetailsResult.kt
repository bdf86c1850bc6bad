/*
 * Turns a parsed "od" order-details response into the OrderDetails model. Simple XML fills the
 * nullable fields, including nested products, customer info, tipping status and refunds. resolve
 * then checks and combines these values, using the nested results' own resolve methods and the
 * given RefundMapper. If any required value is missing, resolve returns null and no partial model
 * is built.
 */
package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.commonkotlin.util.parseDate
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.RefundReasonType
import com.telvinor.android.domain.restaurant.model.TipDistributionPolicy
import com.telvinor.android.repositories.orderdetails.mapper.RefundMapper
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "od", strict = false)
class OrderDetailsResult : RequestResult() {
    @field:Element(name = "on", required = false)
    var orderNumber: String? = null

    @field:Element(name = "tt", required = false)
    var totalPrice: BigDecimal? = null

    @field:Element(name = "dm", required = false)
    var deliveryMode: Int? = null

    @field:Element(name = "pm", required = false)
    var paymentMethod: String? = null

    @field:Element(name = "sf", required = false)
    var serviceFee: BigDecimal? = null

    @field:Element(name = "mf", required = false)
    var transactionCosts: BigDecimal? = null

    @field:Element(name = "dc", required = false)
    var deliveryCost: BigDecimal? = null

    @field:Element(name = "ds", required = false)
    var discount: BigDecimal? = null

    @field:Element(name = "tp", required = false)
    var takeawayPay: BigDecimal? = null

    @field:Element(name = "vc", required = false)
    var voucher: BigDecimal? = null

    @field:Element(name = "rd", required = false)
    var restaurantId: String? = null

    /**
     * The list is inline, so each "pr" child of "od" is one product with no wrapping element.
     */
    @field:ElementList(inline = true, name = "pr", required = false)
    var products: ArrayList<OrderDetailsProductResult>? = null

    @field:Element(name = "nm", required = false)
    var restaurantName: String? = null

    @field:Element(name = "lu", required = false)
    var restaurantLogoUrl: String? = null

    @field:Element(name = "ud", required = false)
    var customerInfo: OrderDetailsCustomerInfoResult? = null

    @field:Element(name = "ftr", required = false)
    var foodTrackerUrl: String? = null

    @field:Element(name = "str", required = false)
    var foodTrackerSharableUrl: String? = null

    /**
     * Only 1 sends tips directly to the courier. Any other value, or no value, means the
     * restaurant distributes them.
     */
    @field:Element(name = "sco", required = false)
    var isScooberRestaurant: Int? = null

    @field:Element(name = "identifier", required = false)
    var identifier: String? = null

    /**
     * Raw order time text, which is parsed only in resolve.
     */
    @field:Element(name = "ot", required = false)
    var date: String? = null

    @field:Element(name = "rmk", required = false)
    var deliveryNote: String? = null

    @field:Element(name = "tip", required = false)
    var tippingStatus: OrderDetailsTippingStatusResult? = null

    @field:Element(name = "ply", required = false)
    var polygonValue: Int? = null

    /**
     * Only 1 counts as a web order. A missing or other value gives false.
     */
    @field:Element(name = "web", required = false)
    var isWebOrder: Int? = null

    /**
     * The list is not inline, so refunds sit inside a wrapping "rfs" element. Only the first
     * refund with the out-of-stock reason is mapped.
     */
    @field:ElementList(name = "rfs", required = false)
    var refunds: List<RefundApiModel>? = null

    /**
     * runCatching catches every !! failure and returns null for the whole order. This includes a
     * missing product list, missing customer name or email, and a tipping status that fails to
     * resolve.
     */
    fun resolve(orderId: String, refundMapper: RefundMapper): OrderDetails? = runCatching {
        // Missing fee elements default to zero, so they can be passed on and also added into the
        // total.
        val deliveryCost = deliveryCost ?: BigDecimal.ZERO
        val transactionCosts = transactionCosts ?: BigDecimal.ZERO
        val serviceFee = serviceFee ?: BigDecimal.ZERO

        // The total passed on is tt plus delivery cost, transaction costs and service fee. For
        // example, tt 20.00, delivery 2.50, costs 0.30 and fee 0.99 give 23.79. A missing tt gives
        // zero rather than null.
        OrderDetails(
            orderId,
            orderNumber = orderNumber!!,
            identifier = identifier ?: "",
            orderInformation = null,
            restaurantId = restaurantId!!,
            restaurantName = restaurantName!!,
            restaurantLogoUrl = restaurantLogoUrl!!,
            products = products!!.mapNotNull { it.resolve() },
            deliveryNote = deliveryNote ?: "",
            deliveryAddress = when (deliveryMode) {
                // Only mode 0 gets an address, built from the customer info. Postcode and city
                // fall back to empty strings.
                0 -> DeliveryAddress(
                    streetAndHouseNumber = StreetAndHouseNumber("${customerInfo?.streetName} ${customerInfo?.houseNumber}"),
                    postcode = Postcode(customerInfo?.postcode ?: ""),
                    city = City(customerInfo?.city ?: "")
                )
                else -> null
            },
            discount = discount ?: BigDecimal.ZERO,
            takeawayPay = takeawayPay ?: BigDecimal.ZERO,
            voucher = voucher ?: BigDecimal.ZERO,
            deliveryCost = deliveryCost,
            transactionCost = transactionCosts,
            serviceFee = serviceFee,
            totalPrice = (totalPrice?.add(deliveryCost)?.add(transactionCosts)?.add(serviceFee)) ?: BigDecimal.ZERO,
            paymentMethodReference = paymentMethod!!,
            foodTrackerUrl = foodTrackerUrl!!,
            foodTrackerSharableUrl = foodTrackerSharableUrl!!,
            orderMode = when (deliveryMode) {
                // A missing delivery mode maps to null, and the !! after this when makes the whole
                // resolve fail.
                null -> null
                // 0 is delivery. Any other value, for example 1, is pickup.
                0 -> OrderMode.DELIVERY
                else -> OrderMode.PICKUP
            }!!,
            tippingStatus = tippingStatus!!.resolve()!!,
            tipDistributionPolicy = if (isScooberRestaurant == 1) TipDistributionPolicy.DIRECTLY_TO_COURIER else TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT,
            date = when (date) {
                // With no "ot" element the current time is used. Otherwise parseDate tries the
                // month-first patterns with dashes or dots, and text it cannot parse makes the
                // whole resolve fail.
                null -> Calendar.getInstance().time
                else -> listOf(
                    SimpleDateFormat("MM-dd-yyyy HH:mm"),
                    SimpleDateFormat("MM.dd.yyyy HH:mm")
                ).parseDate(date!!)!!
            },
            isWebOrder = isWebOrder == 1,
            userFullName = customerInfo?.name!!,
            userEmail = customerInfo?.email!!,
            outOfStockRefund = refunds?.find { it.reason == RefundReasonType.OUT_OF_STOCK.value }?.let { refundMapper.map(it) },
        )
    }.getOrNull()
}
