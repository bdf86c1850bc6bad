// Stand-in for Google Pay (com.google.android.gms.wallet.IsReadyToPayRequest): a readiness request built from its JSON.
package com.google.android.gms.wallet

import org.json.JSONObject

class IsReadyToPayRequest private constructor(private val json: String) {

    fun toJson(): String = json

    companion object {
        /** Throws IllegalArgumentException when [isReadyToPayRequestJson] is not a JSON object. */
        @JvmStatic
        fun fromJson(isReadyToPayRequestJson: String): IsReadyToPayRequest =
            IsReadyToPayRequest(checkedJson(isReadyToPayRequestJson))
    }
}

internal fun checkedJson(json: String): String =
    try {
        JSONObject(json).toString()
    } catch (e: org.json.JSONException) {
        throw IllegalArgumentException("Invalid request JSON", e)
    }
