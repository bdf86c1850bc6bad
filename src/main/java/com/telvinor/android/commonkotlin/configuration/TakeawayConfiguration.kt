package com.telvinor.android.commonkotlin.configuration

import java.util.concurrent.TimeUnit

data class TakeawayConfiguration @JvmOverloads constructor(
    val systemVersion: String,
    val appName: String,
    val isTablet: Boolean,
    val countryCode: String,
    val isDebug: Boolean,
    val appVersion: String,
    val buildModel: String,
    val applicationId: String,

    // Ws values
    var webServiceBaseUrl: String = WS_DEFAULT_BASE_URL,
    val webServiceVersion: String = "5.42",
    val webServicePhoneEndpoint: String = "/android/android.php",
    val webServiceTabletEndpoint: String = "/androidtablet/at.php",
    val webServiceCredentialPhone: String = "<WS_CREDENTIAL_PHONE>",
    val webServiceCredentialTablet: String = "<WS_CREDENTIAL_TABLET>",

    // BFF values
    var bffBaseUrl: String = BFF_DEFAULT_BASE_URL,
    var sseFoodTrackerBaseUrl: String = SSE_FOOD_TRACKER_BASE_URL,
    val bffDefaultCacheExpire: Long = TimeUnit.HOURS.toMillis(DAY_HOURS),

    // Braze
    val brazeKey: String = "",

    val disableKibanaLogging: Boolean = false,

    // Jet Smart Gateway value
    val jetSmartGatewayBaseUrl: String = BFF_DEFAULT_BASE_URL,
) {
    companion object {
        const val WS_DEFAULT_BASE_URL = "https://www.webservice.example"
        const val SSE_FOOD_TRACKER_BASE_URL = "https://tracker-api.example/v1/trackings/"
        const val BFF_DEFAULT_BASE_URL = "https://apps-api.example/api/v1/"

        /**
         * isCanary is true only when applicationId equals this exactly; any suffix makes it false.
         */
        const val CANARY_APPLICATION_ID = "com.telvinor.android.canary"

        /**
         * Not a default anywhere here; jetSmartGatewayBaseUrl defaults to BFF_DEFAULT_BASE_URL
         * instead.
         */
        const val JET_SMART_GATEWAY_BASE_URL = "https://uk.api.gateway.example/"

        /**
         * Feeds bffDefaultCacheExpire: TimeUnit.HOURS.toMillis(24) gives 86,400,000 ms, one day.
         */
        const val DAY_HOURS = 24L

        /**
         * The debug setting selected_base_url (null when unset), set by the Application; the hosts
         * that are constants in the code follow it through [hostOr].
         */
        @Volatile
        @JvmStatic
        var selectedBaseUrl: String? = null

        /** [default], or [path] on the selected base URL when that setting is set. */
        @JvmStatic
        fun hostOr(default: String, path: String): String = selectedBaseUrl?.let { it.trimEnd('/') + path } ?: default
    }

    // Tells whether the current type of build is canary or not
    val isCanary = (applicationId == CANARY_APPLICATION_ID)
}
