/*
 * Builds a report URL by appending query parameters from DsaReportUrlParams to a base URL with
 * Android's Uri builder. The topic tag, the partner id and stripMe=true are always added. The
 * constants hold the parameter names and are exposed for tests.
 */
package com.telvinor.android.common

import android.net.Uri
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

@VisibleForTesting
const val TOPIC: String = "topic"
@VisibleForTesting
const val PARTNER_ID: String = "partnerId"
@VisibleForTesting
const val PARTNER_NAME: String = "partnerName"
@VisibleForTesting
const val IDENTIFIER: String = "identifier"
@VisibleForTesting
const val INFO: String = "info"
@VisibleForTesting
const val STRIP_ME: String = "stripMe"

class DsaReportUrlMapper @Inject constructor() {
    fun map(baseUrl: String, params: DsaReportUrlParams): String {
        val uri = Uri.parse(baseUrl)
        // appendQueryParameter encodes each value and keeps any query already present in baseUrl.
        val finalUri = uri.buildUpon()
            .appendQueryParameter(TOPIC, params.topic.tag)
            .appendQueryParameter(PARTNER_ID, params.partnerId)
            .appendQueryParameter(STRIP_ME, "true")
            .apply {
                // Null optional fields are left out of the URL completely instead of being sent
                // with an empty value.
                if (params.partnerName != null) appendQueryParameter(PARTNER_NAME, params.partnerName)
                if (params.identifier != null) appendQueryParameter(IDENTIFIER, params.identifier)
                if (params.info != null) appendQueryParameter(INFO, params.info)
            }
            .build()
        return finalUri.toString()
    }
}
