/*
 * Builds the stamp cards web URL for a country, or returns null when the country code is not
 * supported.
 */
package com.telvinor.android.activity.sidebar

import java.util.Locale

object StampCardsUrlFormatter {
    fun formatStampCardsUrl(countryCode: String, language: String, deepLinkId: String): String? {
        // UK and BE, BG, LU, PT and RO keep this default domain, and every other listed code
        // replaces it.
        var domain = "telvinor.com"
        when (countryCode) {
            "NL" -> domain = "thuisbezorgd.nl"
            "DK" -> domain = "just-eat.dk"
            "NO" -> domain = "just-eat.no"
            "UK" -> {
            }
            "FR" -> domain = "just-eat.fr"
            "DE" -> domain = "lieferando.de"
            "AT" -> domain = "lieferando.at"
            "BE", "BG", "LU", "PT", "RO" -> {
            }
            "PL" -> domain = "pyszne.pl"
            "CH" -> domain = "just-eat.ch"
            else -> return null
        }
        // Those five codes prefix the language with the lowercase country code. For example, "BE"
        // with "fr" gives path segment "be-fr".
        val formattedLanguage =
            if (countryCode == "BE" || countryCode == "BG" || countryCode == "LU" || countryCode == "PT" || countryCode == "RO") {
                "${countryCode.lowercase(Locale.getDefault())}-$language"
            } else {
                language
            }
        // The deepLinkId is inserted as given, without URL encoding.
        return "https://$domain/$formattedLanguage/user/stampcards?deepLinkId=${deepLinkId}"
    }
}
