/*
 * Describes one country's configuration: identity codes, languages, cuisines, payment, loyalty,
 * postcode rules and feature switches. The companion maps ISO codes to internal codes and to brand
 * names for the pay and business-pay products, so a lookup by ISO code returns null for any
 * country left out of a map. postcodeToDeliveryAreaId uses parentPostcodeRegex to reduce a
 * postcode to an area id. isTakeawayPayAvailable works out availability from whether the
 * commercial URL is set.
 */
package com.telvinor.android.domain.country.model

import com.telvinor.android.domain.autocomplete.AutocompleteConfiguration
import com.telvinor.android.domain.config.model.FilterConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.domain.cuisine.Cuisine

/**
 * Data class equality and hashCode cover every constructor property, including the four nullable
 * var URLs. Reassigning one of them after the object is stored as a map key or set element changes
 * its hash.
 */
data class Country(
    val isoCode: String,
    val countryInternalCode: String,
    val platformName: String,
    val isApplicationCountry: Boolean,
    val applicationId: String,
    val sitecode: Int,
    val languages: List<Language>,
    val cuisines: List<Cuisine>,
    val logoUrl: String,
    @Deprecated(
        message = "This property should be only used for the initial load of the payment methods",
        replaceWith = ReplaceWith("PaymentMethod.supportsRecurringPayment", "com.telvinor.android.domain.payment.model.PaymentMethod")
    )
    val recurringPaymentsEnabled: Set<String>,
    val pickupEnabled: Boolean,
    val loyaltyShopVersion: LoyaltyShopVersion,
    val loyaltyShopName: String,
    val customerSupportEmail:String,
    val lenientPostcodeRegex: Regex,
    val strictPostcodeRegex: Regex,
    val parentPostcodeRegex: Regex?,
    val autocompleteInfo: AutocompleteConfiguration,
    val isDriverTippingEnabled: Boolean,
    val filterConfiguration: FilterConfiguration,
    var takeawayPayCommercialUrl: String? = "",
    val isPostCodeSearchEnabled: Boolean,
    val isGiftShopEnabled: Boolean,
    var giftShopUrl: String? = "",
    val isCourierEnabled: Boolean,
    var courierUrl: String? = "",
    val testPostcodes: List<String>,
    var omnibusUrl: String? = "",
    val testRestaurantAreasAllowedList : List<String>
) {
    /**
     * The first language is the default; first() throws NoSuchElementException when languages is
     * empty.
     */
    val defaultLanguage get() = languages.first()
    companion object Codes {
        // ISO country codes
        const val ISOCODE_NL = "NL"
        const val ISOCODE_BE = "BE"
        const val ISOCODE_LU = "LU"
        const val ISOCODE_AT = "AT"
        const val ISOCODE_DE = "DE"
        const val ISOCODE_CH = "CH"
        const val ISOCODE_LI = "LI"
        const val ISOCODE_FR = "FR"
        const val ISOCODE_MC = "MC"
        const val ISOCODE_UK = "UK"
        const val ISOCODE_GB = "GB"
        const val ISOCODE_IE = "IE"
        const val ISOCODE_CA = "CA"
        const val ISOCODE_US = "US"
        const val ISOCODE_AU = "AU"
        const val ISOCODE_NZ = "NZ"
        const val ISOCODE_ES = "ES"
        const val ISOCODE_IT = "IT"
        const val ISOCODE_PT = "PT"
        const val ISOCODE_PL = "PL"
        const val ISOCODE_DK = "DK"
        const val ISOCODE_NO = "NO"
        const val ISOCODE_IL = "IL"
        const val ISOCODE_RO = "RO"
        const val ISOCODE_BG = "BG"
        const val ISOCODE_SK = "SK"

        // Internal country codes
        const val COUNTRYCODE_NL = "1"
        // Internal codes are strings and do not follow the ISO list in any numeric order (PL is
        // "180", BG is "45"), so they cannot be derived from a position.
        const val COUNTRYCODE_DE = "2"
        const val COUNTRYCODE_BE = "3"
        const val COUNTRYCODE_UK = "4"
        const val COUNTRYCODE_AT = "5"
        const val COUNTRYCODE_CH = "6"
        const val COUNTRYCODE_DK = "7"
        const val COUNTRYCODE_FR = "8"
        const val COUNTRYCODE_PL = "180"
        const val COUNTRYCODE_BG = "45"
        const val COUNTRYCODE_RO = "184"
        const val COUNTRYCODE_PT = "181"
        const val COUNTRYCODE_LU = "10"
        const val COUNTRYCODE_NO = "169"

        // ISO 4217 currency codes
        const val CURRENCYCODE_EU = "EUR"
        const val CURRENCYCODE_UK = "GBP"
        const val CURRENCYCODE_DK = "DKK"
        const val CURRENCYCODE_PL = "PLN"
        const val CURRENCYCODE_CH = "CHF"
        const val CURRENCYCODE_BG = "BGN"

        // Maps ISO code to internal code for fourteen countries. The British entry is keyed by GB,
        // not UK, so COUNTRIES_MAP[ISOCODE_UK] returns null, as do IE and ES.
        @JvmField
        val COUNTRIES_MAP = mapOf(
            ISOCODE_NL to COUNTRYCODE_NL,
            ISOCODE_DE to COUNTRYCODE_DE,
            ISOCODE_BE to COUNTRYCODE_BE,
            ISOCODE_AT to COUNTRYCODE_AT,
            ISOCODE_CH to COUNTRYCODE_CH,
            ISOCODE_FR to COUNTRYCODE_FR,
            ISOCODE_PL to COUNTRYCODE_PL,
            ISOCODE_GB to COUNTRYCODE_UK,
            ISOCODE_BG to COUNTRYCODE_BG,
            ISOCODE_RO to COUNTRYCODE_RO,
            ISOCODE_PT to COUNTRYCODE_PT,
            ISOCODE_LU to COUNTRYCODE_LU,
            ISOCODE_DK to COUNTRYCODE_DK,
            ISOCODE_NO to COUNTRYCODE_NO
        )

        // Business-product brand names keyed by ISO code for ten countries, several of which share
        // one string. GB, RO, PT and NO are absent, so lookups for them return null.
        @JvmField
        val BRAND_BUSINESS_PAY_MAP = mapOf(
            ISOCODE_NL to "Thuisbezorgd.nl for business",
            ISOCODE_DE to "Lieferando for business",
            ISOCODE_AT to "Lieferando for business",
            ISOCODE_PL to "Pyszne.pl for business",
            ISOCODE_BE to "Takeaway.com for business",
            ISOCODE_BG to "Takeaway.com for business",
            ISOCODE_LU to "Takeaway.com for business",
            ISOCODE_CH to "Just Eat for business",
            ISOCODE_FR to "Just Eat for business",
            ISOCODE_DK to "Just Eat for business"
        )
        // Uses the same ten keys as BRAND_BUSINESS_PAY_MAP, so for any ISO code both lookups
        // either succeed or both return null.
        @JvmField
        val BRAND_PAY_MAP = mapOf(
            ISOCODE_NL to "Thuisbezorgd Pay",
            ISOCODE_BE to "Takeaway Pay",
            ISOCODE_BG to "Takeaway Pay",
            ISOCODE_LU to "Takeaway Pay",
            ISOCODE_DE to "Lieferando Pay",
            ISOCODE_AT to "Lieferando Pay",
            ISOCODE_PL to "Pyszne Pay",
            ISOCODE_CH to "Just Eat Pay",
            ISOCODE_FR to "Just Eat Pay",
            ISOCODE_DK to "Just Eat Pay",
        )
    }

    /**
     * Converts a given [postcode] into an area id.
     * Uses the first match of [parentPostcodeRegex] when there is one,
     * otherwise returns the [postcode] unchanged.
     */
    fun postcodeToDeliveryAreaId(postcode: String): String {
        // groupValues[0] is the whole matched text, so capture groups in the pattern do not narrow
        // the result. For example, a pattern \d{4} applied to "1234AB" gives "1234". A successful
        // match always has at least one group value, so the fallback to postcode happens only when
        // there is no regex or find returns null.
        return parentPostcodeRegex?.find(postcode)?.groupValues?.firstOrNull() ?: postcode
    }
}

/**
 * Returns false when the URL is null or empty, so a country built without passing this URL, which
 * defaults to empty, reports no availability.
 */
fun Country.isTakeawayPayAvailable(): Boolean = !takeawayPayCommercialUrl.isNullOrEmpty()
