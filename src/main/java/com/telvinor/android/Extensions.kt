package com.telvinor.android

import android.location.Location
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.useraddress.UserAddress
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale

@Deprecated(
    message = "Use function from common module",
    replaceWith = ReplaceWith(
        "BigDecimal.asCurrencyString",
        "com.telvinor.android.common.ext.FormattingUtils"
    )
)
fun BigDecimal.asCurrencyString(
    country: Country,
    displayLanguage: Language
): String {
    return asCurrencyString(country.isoCode, displayLanguage.iso, country.defaultLanguage.iso)
}

fun BigDecimal.asPercentageString(): String {
    // Truncates rather than rounds, so 12.349 becomes 12.34 and not 12.35.
    val scaled = setScale(2, RoundingMode.DOWN)
    // A formatter built with no locale uses the default locale, so the decimal separator follows
    // the device setting.
    val formatter = DecimalFormat()
    formatter.maximumFractionDigits = 2
    // Trailing zeros are dropped, so 5.00 prints as "5%" and 5.50 as "5.5%".
    formatter.minimumFractionDigits = 0
    formatter.isGroupingUsed = false
    return "${formatter.format(scaled)}%"
}

fun List<Country>.byIso(iso: String): Country? = this.firstOrNull {
    // Both sides are lowercased with the root locale, so "NL" and "nl" match whatever the device
    // locale is.
    it.isoCode.lowercase(Locale.ROOT) == iso.lowercase(Locale.ROOT)
}

fun List<Country>.byInternalCode(code: String): Country? {
    return this.firstOrNull { it.countryInternalCode == code }
}

fun Location.isExpired(): Boolean {
    val expiredOffsetMs = 1 * 60 * 1000 // 1min
    // Returns true once the fix is older than one minute, measured against the device clock.
    return Date().time - time > expiredOffsetMs
}

fun String.isPostcode(country: Country): Boolean =
    country.lenientPostcodeRegex
        .matches(this)

/**
 * Returns a new list of [UserAddress] with distinct elements in terms of address content, by comparing
 * the following class properties:
 * - [UserAddress.companyName]
 * - [UserAddress.deliveryAreaId]
 * - [UserAddress.deliveryAreaName]
 * - [UserAddress.phoneNumber]
 * - [UserAddress.streetName]
 * - [UserAddress.city]
 * - [UserAddress.houseNumber]
 * - [UserAddress.postcode]
 * - [UserAddress.extraInfo]
 */
fun List<UserAddress>.distinct(): List<UserAddress> {
    // Each address is reduced to a key list, and List equality compares the elements in order, so
    // the set detects duplicate content.
    val set = HashSet<List<Any?>>()
    val list = mutableListOf<UserAddress>()
    forEach {
        val isDistinct = set.add(listOf(
            it.companyName,
            it.deliveryAreaId,
            it.deliveryAreaName,
            it.phoneNumber,
            it.streetName.lowercase(),
            it.city.lowercase(),
            it.houseNumber,
            it.postcode,
            it.extraInfo))
        // The first occurrence wins and the input order is kept.
        if (isDistinct) {
            list.add(it)
        }
    }
    return list
}

/**
 * Method to get the translation of the country name for the given Language
 * @param languageIso the iso code of the Language to be used for the translation
 * @param countryIso the iso code of the Country to be used for the translation
 */
fun getTranslatedCountryName(languageIso: String, countryIso: String): String {
    // For "de" and "NL" the tag is "de-NL", so the country is named in the display language given
    // by languageIso.
    val languageTag = languageIso + "-" + countryIso
    val currentLocale = Locale.forLanguageTag(languageTag)
    return currentLocale.getDisplayCountry(Locale(languageIso))
}

/**
 * Method to append food warning info
 * @param condition the value to evaluate if the warning applies
 * @param appendage the warning text
 */
fun StringBuilder.appendFoodWarningInfo(
    condition: Boolean,
    appendage: String
): StringBuilder {
    when {
        condition -> {
            // The separator goes only between entries, so a builder that starts empty gets no
            // leading " - ".
            if (isNotEmpty()) append(" - ")
            append(appendage)
        }
    }
    return this
}

/**
 * Returns String 1 or 0 for true or false
 */
fun Boolean.toWsString(): String = if (this) "1" else "0"
