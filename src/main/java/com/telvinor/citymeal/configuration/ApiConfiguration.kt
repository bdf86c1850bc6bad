/*
 * Builds the web-service base URL and picks the client credential from the injected
 * TakeawayConfiguration, using tablet or phone values by its isTablet flag. Debug builds keep the
 * configured base URL as it is; other builds put the country code in place of "www".
 */
package com.telvinor.citymeal.configuration

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import java.util.Locale
import javax.inject.Inject

class ApiConfiguration
@Inject
constructor(
    private val takeawayConfiguration: TakeawayConfiguration,
) {

    fun getBaseUrl(): String {
        val webServiceBaseUrl = takeawayConfiguration.webServiceBaseUrl
        val webServiceTabletEndpoint =
            if (takeawayConfiguration.isTablet) {
                takeawayConfiguration.webServiceTabletEndpoint
            } else {
                takeawayConfiguration.webServicePhoneEndpoint
            }

        return if (takeawayConfiguration.isDebug) {
            "$webServiceBaseUrl$webServiceTabletEndpoint/"
        } else {
            val countryCode = takeawayConfiguration.countryCode.lowercase(Locale.ENGLISH)
            webServiceBaseUrl.replace("www", countryCode) + webServiceTabletEndpoint + "/"
        }
    }

    fun getClientIdentifier(): String =
        if (takeawayConfiguration.isTablet) {
            takeawayConfiguration.webServiceCredentialTablet
        } else {
            takeawayConfiguration.webServiceCredentialPhone
        }
}
