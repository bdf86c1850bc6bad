/*
 * Builds the JSON request objects for the Google Pay API version 2.0: a readiness check that
 * offers card payment without tokenization, and a full payment-data request that adds a gateway
 * tokenization block, the transaction totals and the merchant name. Every builder creates a fresh
 * object on each call. The base request and the card method are shared: getIsReadyToPayRequest and
 * getCardPaymentMethod both extend them. The merchant account id placed in the tokenization block
 * is chosen from the internal country code.
 */
package com.telvinor.android.payment.googlepay

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePay {
    /**
     * Only the id string of each entry is ever read; getMerchantAccountId returns it, and it ends
     * up as gatewayMerchantId.
     */
    enum class GoogleMerchantAccount(val id: String) {
        PYSZNE_PL("Pysznepl"),
        PIZZA_BE("PizzaBE"),
        LIEFERSERVICE_AT("LieferserviceAT"),
        PIZZA_PT("PizzaPT"),
        LIEFERSERVICE_CH("LieferserviceCH"),
        LIEFERANDO_DE("LieferserviceDE"),
        THUISBEZORGD("Thuisbezorgd"),
        JUST_EAT_FR("TakeAwayFR"),
        BG_MENU("TakeAwayBG"),
        JUST_EAT_NO("RenvaLioNO"),
        JUST_EAT_DK("RenvaLioDK")
    }

    /**
     * Sent as assuranceDetailsRequired in the card method, which asks the API to return assurance
     * details with the selected card.
     */
    private const val REQUIRE_CARD_ASSURANCE = true

    @JvmStatic
    fun getBaseRequest(): JSONObject = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)

    @JvmStatic
    fun getTokenizationSpecification(merchantId: String): JSONObject {
        return JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject()
                        .put("gateway", "adyen")
                        .put("gatewayMerchantId", merchantId))
    }

    @JvmStatic
    fun getIsReadyToPayRequest(): JSONObject {
        // The readiness check lists the card method without tokenizationSpecification, because
        // that block is only added for the payment-data request.
        return getBaseRequest().put("allowedPaymentMethods", JSONArray().put(getBaseCardPaymentMethod()))
    }

    // Maps the internal country code to the Google Pay merchant account, falling back to Poland
    @JvmStatic
    fun getMerchantAccountId(countryInternalCode: String) = when (countryInternalCode) {
        "1" -> GoogleMerchantAccount.THUISBEZORGD.id
        "2" -> GoogleMerchantAccount.LIEFERANDO_DE.id
        "3" -> GoogleMerchantAccount.PIZZA_BE.id
        "5" -> GoogleMerchantAccount.LIEFERSERVICE_AT.id
        "6" -> GoogleMerchantAccount.LIEFERSERVICE_CH.id
        "7" -> GoogleMerchantAccount.JUST_EAT_DK.id
        "8" -> GoogleMerchantAccount.JUST_EAT_FR.id
        "10" -> GoogleMerchantAccount.PIZZA_BE.id
        "45" -> GoogleMerchantAccount.BG_MENU.id
        "169" -> GoogleMerchantAccount.JUST_EAT_NO.id
        "180" -> GoogleMerchantAccount.PYSZNE_PL.id
        "181" -> GoogleMerchantAccount.PIZZA_PT.id
        else -> GoogleMerchantAccount.PYSZNE_PL.id
    }

    /**
     * The networks appear in the allowedCardNetworks array in this order.
     */
    @JvmStatic
    private fun getAllowedCardNetworks(): JSONArray = JSONArray()
            .put("DISCOVER")
            .put("JCB")
            .put("MASTERCARD")
            .put("VISA")

    @JvmStatic
    fun getAllowedCardAuthMethods(): JSONArray = JSONArray()
            .put("CRYPTOGRAM_3DS")

    /**
     * A new object is built on each call, so getCardPaymentMethod can add
     * tokenizationSpecification to it without changing what getIsReadyToPayRequest produces.
     */
    @JvmStatic
    fun getBaseCardPaymentMethod(): JSONObject {
        return JSONObject()
                .put("type", "CARD")
                .put("parameters", JSONObject()
                        .put("allowedAuthMethods", getAllowedCardAuthMethods())
                        .put("allowedCardNetworks", getAllowedCardNetworks())
                        .put("assuranceDetailsRequired", REQUIRE_CARD_ASSURANCE))
    }

    @Throws(JSONException::class)
    private fun getCardPaymentMethod(countryInternalCode: String): JSONObject {
        return getBaseCardPaymentMethod()
                .put("tokenizationSpecification", getTokenizationSpecification(getMerchantAccountId(countryInternalCode)))
    }

    /**
     * totalPrice is passed on unchanged as a string, and totalPriceStatus is fixed to ESTIMATED.
     */
    @JvmStatic
    fun getTransactionInfo(totalPrice: String, currencyCode: String, countryCode: String): JSONObject {
        return JSONObject()
                .put("totalPrice", totalPrice)
                .put("totalPriceStatus", "ESTIMATED")
                .put("currencyCode", currencyCode)
                .put("countryCode", countryCode)
    }

    @JvmStatic
    fun getMerchantInfo(merchantName: String): JSONObject {
        return JSONObject().put("merchantName", merchantName)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun getPaymentDataRequest(countryInternalCode: String, countryCode: String, totalPrice: String, currencyCode: String, merchantName: String): JSONObject {
        // Any JSONException raised while assembling the request is caught here and an empty
        // JSONObject is returned, so callers see an empty object rather than an exception.
        return try {
            getBaseRequest()
                    .apply {
                        // The account is chosen by getMerchantAccountId; for example, "3" and "10"
                        // give the same account, and an unlisted code such as "4" gives the same
                        // one as "180".
                        put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod(countryInternalCode)))
                        put("transactionInfo", getTransactionInfo(totalPrice, currencyCode, countryCode))
                        put("merchantInfo", getMerchantInfo(merchantName))
                    }
        } catch (e: JSONException) {
            JSONObject()
        }
    }
}
