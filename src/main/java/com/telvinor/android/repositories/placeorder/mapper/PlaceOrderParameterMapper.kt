/*
 * Converts the checkout data in PlaceOrderParameters into the flat, string-valued
 * PlaceOrderRequestParameters sent with the "reserveorder" action. mapParameters reads the domain
 * values, cuts free text down to CHAR_LIMIT, turns flags and enums into wire strings, and hands
 * nested data to private helpers. Those helpers build comma- and semicolon-joined id strings and
 * JSON strings. getProductAndChoicesIds feeds both the cart string and the product notes JSON, so
 * a product is encoded the same way in both. The mapper keeps no fields, so one instance can be
 * reused for any number of orders.
 */
package com.telvinor.android.repositories.placeorder.mapper

import com.google.gson.Gson
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRequestParameters
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import com.telvinor.android.toWsString
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * This class is responsible for mapping the checkout form data
 * and core data from the domain (e.g [LanguageDomainModel]) to values needed during the order process.
 */
class PlaceOrderParameterMapper @Inject constructor() {

    /**
     * Runs inside with(params), so bare names read PlaceOrderParameters properties; locals such as
     * restaurantId or firebaseToken shadow the property of the same name and simply copy it
     * through.
     */
    fun mapParameters(params: PlaceOrderParameters): PlaceOrderRequestParameters =
        with(params) {
            // take(CHAR_LIMIT) keeps at most the first 255 characters, and shorter text passes
            // unchanged.
            val customerName = personalDetails.fullName.text.take(CHAR_LIMIT)
            // A null deliveryAddress turns every address field here into an empty string rather
            // than null.
            val companyName = deliveryAddress?.companyName.orEmpty().take(CHAR_LIMIT)
            val streetAndHouseNumber = deliveryAddress?.streetAndHouseNumber?.text.orEmpty().take(CHAR_LIMIT)
            val zipCode = deliveryAddress?.postcode?.text.orEmpty().take(CHAR_LIMIT)
            val city = deliveryAddress?.city?.text.orEmpty().take(CHAR_LIMIT)
            val phone = personalDetails.phoneNumber.text.take(CHAR_LIMIT)
            val email = personalDetails.emailAddress.text.take(CHAR_LIMIT)
            val date = orderTime.orEmpty()
            // Only a CashPaymentOption.Composition produces an amount, rounded half-up to two
            // decimals (12.345 becomes "12.35", 10 becomes "10.00"); any other cash option or no
            // selection yields "".
            val payment =
                paymentComposition.selectedPaymentMethod?.selectedCashPaymentOption
                    ?.let {
                        val paymentInCash = it as? CashPaymentOption.Composition
                        paymentInCash?.compositionTotal?.setScale(2, BigDecimal.ROUND_HALF_UP)?.toString()
                    }
                    ?: ""
            val deliveryNote = deliveryNote?.note.orEmpty()
            val userMarketingOptin = subscribeToNewsletter.toWsString()
            val restaurantId = restaurantId
            val cartItemsIdsAndAdditionsIdsQueue = getOrderContentsString(orderedProducts)
            val sitecode = country.sitecode.toString()
            val language = language.iso
            val countryCode = country.countryInternalCode
            val clientId = clientId.orEmpty()
            val paymentMethodId = paymentComposition.paymentMethod?.id.orEmpty()
            val subPaymentMethodId = paymentComposition.selectedPaymentMethod?.selectedSubPaymentMethod?.id.orEmpty()
            val firebaseToken = firebaseToken
            val deliveryInformationId = deliveryAreaId
            val clientID = applicationId
            val extraInfoJson = getExtraInfoJson(deliveryAddress, ageRestrictions)
            val usernameEmail = user.usernameOrEmail.orEmpty()
            // An explicit recurringPaymentPassword wins over the stored user token, and the value
            // is empty when both are null.
            val recurringPaymentToken = recurringPaymentPassword ?: user.token.orEmpty()
            val userAddressId = deliveryAddress?.userAddressId.orEmpty()
            // Only DELIVERY maps to "0"; every other OrderMode value is sent as "1".
            val orderMode =
                when (orderMode) {
                    OrderMode.DELIVERY -> "0"
                    else -> "1"
                }
            val useRecurringPayment = useRecurringPayment.toWsString()
            val vouchersCodes = paymentComposition.selectedVoucher?.voucher?.voucherCode.orEmpty()
            val latitude = latitude?.toString().orEmpty()
            val longitude = longitude?.toString().orEmpty()
            val productNotesJson = getProductNotesJson(orderedProducts)
            // The flag is true only when both coordinates are present; a lone latitude or
            // longitude counts as false.
            val googlePlaces = (params.latitude != null && params.longitude != null).toWsString()
            // A place id holding the literal text "null" in any letter case is treated like a
            // missing id, so both end up as "".
            val originalGooglePlaceId = googlePlaceId.takeUnless { it?.lowercase(Locale.ROOT) == "null" }.orEmpty()
            val takeawayPayPaymentInfo = getTakeawayPayString(paymentComposition.selectedAllowance?.allowance?.id, takeawayPayAmount)
            val takeawayPayRef =
                takeawayPayReference.takeIf { paymentComposition.selectedAllowance?.allowance?.id != null }.orEmpty()
            // The wire flag is the inverse of forceDuplicateOrder, so forcing a duplicate sends
            // false here.
            val forceCreateOrderRequest = (!forceDuplicateOrder).toWsString()
            val dynamicDeliveryCostToken = dynamicDeliveryCostToken.orEmpty()
            // With org.json, putting a null value removes the key, so missing delivery,
            // transaction or service costs are left out of the JSON while "total" is always
            // present.
            val costsJson =
                JSONObject()
                    .put("total", totalPrice.toString())
                    .put("delivery", deliveryCost?.toString())
                    .put("transaction", transactionCost?.toString())
                    .put("service", serviceFee?.toString())
                    .toString()

            PlaceOrderRequestParameters(
                action = "reserveorder",
                customerName = customerName,
                companyName = companyName,
                streetAndHouseNumber = streetAndHouseNumber,
                zipCode = zipCode,
                city = city,
                phone = phone,
                email = email,
                date = date,
                payment = payment,
                deliveryNote = deliveryNote,
                userMarketingOptin = userMarketingOptin,
                restaurantId = restaurantId,
                cartItemsIdsAndAdditionsIdsQueue = cartItemsIdsAndAdditionsIdsQueue,
                sitecode = sitecode,
                language = language,
                countryInternalCode = countryCode,
                clientId = clientId,
                paymentMethodId = paymentMethodId,
                subPaymentMethodId = subPaymentMethodId,
                firebaseToken = firebaseToken,
                deliveryInformationId = deliveryInformationId,
                clientID = clientID,
                extraInfoJson = extraInfoJson,
                usernameEmail = usernameEmail,
                recurringPaymentToken = recurringPaymentToken,
                userAddressId = userAddressId,
                orderMode = orderMode,
                useRecurringPayment = useRecurringPayment,
                vouchersCodes = vouchersCodes,
                latitude = latitude,
                longitude = longitude,
                productNotesJson = productNotesJson,
                googlePlaces = googlePlaces,
                originalGooglePlaceId = originalGooglePlaceId,
                takeAwayPayPaymentInfo = takeawayPayPaymentInfo,
                takeawayPayRef = takeawayPayRef,
                forceCreateOrderRequest = forceCreateOrderRequest,
                costsJson = costsJson,
                dynamicDeliveryCostToken = dynamicDeliveryCostToken
            )
        }

    /**
     * SAVE_CREDENTIALS becomes "1", USE_SAVED_CREDENTIALS becomes "2", and any other status falls
     * back to "0".
     */
    private fun PlaceOrderParameters.RecurringPaymentStatus.toWsString() =
        when (this) {
            PlaceOrderParameters.RecurringPaymentStatus.SAVE_CREDENTIALS -> "1"
            PlaceOrderParameters.RecurringPaymentStatus.USE_SAVED_CREDENTIALS -> "2"
            else -> "0"
        }

    /**
     * Appends each addition id after a comma: id "P1" with additions ["A", "B"] gives "P1,A,B",
     * and no additions gives just "P1".
     */
    private fun getProductAndChoicesIds(product: PlaceOrderParameters.OrderedProduct) =
        product.id + product.additionIds.joinToString("") { "," + it }

    /**
     * Joins the per-product strings with ";", for example "P1,A;P2"; an empty product list gives
     * "".
     */
    private fun getOrderContentsString(products: List<PlaceOrderParameters.OrderedProduct>) =
        products.joinToString(";") { product ->
            getProductAndChoicesIds(product)
        }

    private fun getProductNotesJson(products: List<PlaceOrderParameters.OrderedProduct>) =
        JSONArray().apply {
            // Only products with a non-null note get an entry, each shaped like {"product":
            // "P1,A", "remark": note}; with no notes the result is "[]".
            products.filter { product ->
                product.note != null
            }.forEach { product ->
                val json =
                    try {
                        JSONObject()
                            .put("product", getProductAndChoicesIds(product))
                            .put("remark", product.note)
                    } catch (exception: JSONException) {
                        TakeawayLog.log(exception)
                    }
                put(json)
            }
        }.toString()

    /**
     * Both the allowance id and the amount are needed, for example id "a1" with 5.5 gives
     * "a1,5.50"; if either is null the result is "".
     */
    private fun getTakeawayPayString(takeawayPayAllowanceId: String?, takeawayPayPaymentAmount: BigDecimal?) =
        if (takeawayPayAllowanceId != null && takeawayPayPaymentAmount != null) {
            "$takeawayPayAllowanceId,${takeawayPayPaymentAmount.setScale(2, BigDecimal.ROUND_HALF_UP)}"
        } else {
            ""
        }

    /**
     * Builds one JSON object from the optional address extras plus the age restrictions.
     */
    private fun getExtraInfoJson(
        deliveryAddress: DeliveryAddress?,
        restrictions: List<ProductAgeRestrictionDomainModel>
    ): String =
        JSONObject().apply {
            // Each extra is added only when it is non-null and is cut to CHAR_LIMIT, so absent
            // fields are missing keys rather than nulls; a null address leaves only
            // "restrictions".
            deliveryAddress?.companyName?.let {
                put("companyname", it.take(CHAR_LIMIT))
            }
            deliveryAddress?.entrance?.let {
                put("entrance", it.take(CHAR_LIMIT))
            }
            deliveryAddress?.stock?.let {
                put("stock", it.take(CHAR_LIMIT))
            }
            deliveryAddress?.door?.let {
                put("door", it.take(CHAR_LIMIT))
            }
            deliveryAddress?.flatNumber?.let {
                put("flatnumber", it.take(CHAR_LIMIT))
            }
            deliveryAddress?.taxId?.let {
                put("taxId", it.take(CHAR_LIMIT))
            }
            deliveryAddress?.accessCode?.let {
                put("accesscode", it.take(CHAR_LIMIT))
            }
            deliveryAddress?.floor?.let {
                put("floor", it.take(CHAR_LIMIT))
            }
            deliveryAddress?.apartmentName?.let {
                put("apartmentname", it.take(CHAR_LIMIT))
            }
            deliveryAddress?.intercom?.let {
                put("intercom", it.take(CHAR_LIMIT))
            }
            // Restrictions are serialized with Gson and parsed back into a JSONArray, so they nest
            // as a real array instead of a quoted string; an empty list gives [].
            put("restrictions", JSONArray(Gson().toJson(restrictions)))
        }.toString()

    companion object {
        // The maximum length, in characters, for the free-text fields truncated by mapParameters
        // and getExtraInfoJson.
        const val CHAR_LIMIT = 255
    }
}
