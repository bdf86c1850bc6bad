/*
 * Reads a payment result JSON object into a GooglePayRequestDomainModel that holds the token and
 * the two assurance flags.
 */
package com.telvinor.android.repositories.payment.mapper

import com.telvinor.android.JSONMapper
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class GooglePayJSONMapper @Inject constructor() : JSONMapper<GooglePayRequestDomainModel?> {
    override fun mapToJSON(data: GooglePayRequestDomainModel?): JSONObject {
        TODO("Not yet implemented")
    }

    /**
     * Follows paymentMethodData to tokenizationData.token and to info.assuranceDetails. A missing
     * key or a wrong value type anywhere on that path raises JSONException, which is logged, and
     * the whole result becomes null instead of a partial model.
     */
    override fun mapToObject(json: JSONObject) = try {
        val paymentMethodData = json.getJSONObject("paymentMethodData")
        val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        val info = paymentMethodData.getJSONObject("info")
        val assuranceDetails = info.getJSONObject("assuranceDetails")
        val accountVerified = assuranceDetails.getBoolean("accountVerified")
        val cardHolderAuthenticated =
            assuranceDetails.getBoolean("cardHolderAuthenticated")

        GooglePayRequestDomainModel(token, accountVerified, cardHolderAuthenticated)
    } catch (jsonException: JSONException) {
        TakeawayLog.log(jsonException)
        null
    }
}
