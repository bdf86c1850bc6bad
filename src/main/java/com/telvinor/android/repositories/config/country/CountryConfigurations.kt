/*
 * Extension helpers that turn a country's codes into behaviour switches: address input style,
 * geocoding mode, currency, time zone and grouping of neighbouring states. Some checks key on the
 * internal code and others on the ISO code, and isPolygonOnly needs both lists to agree. Every
 * check is a fixed string match, so any code not listed takes the else branch.
 */
package com.telvinor.android.repositories.config.country

import com.telvinor.android.commonkotlin.util.TimeUtils
import com.telvinor.android.domain.country.model.Country

import java.util.TimeZone

internal fun String.internalCountryCodeIsPolygonOnly(): Boolean =
    when (this) {
        "7",
        "8",
        "45",
        "169",
        "184"
        -> true
        else -> false
    }

internal fun String.countryIsoCodeIsPolygonOnly(): Boolean =
    when (this) {
        "BG",
        "DK",
        "FR",
        "NO",
        "RO"
        -> true
        else -> false
    }

// this function has to be updated for every new country if needed
internal fun String.countryIsoCodeHasPostcodeInput(): Boolean =
    !this.countryIsoCodeIsPolygonOnly() ||
        this == "DK" ||
        this == "NO"

/**
 * Both codes must match. A Country with isoCode "FR" whose internal code is not in the internal
 * list gives false.
 */
val Country.isPolygonOnly: Boolean
    get() = this.countryInternalCode.internalCountryCodeIsPolygonOnly() &&
        this.isoCode.countryIsoCodeIsPolygonOnly()

/**
 * This is true for every ISO code outside the polygon-only list, and also for "DK" and "NO".
 * Within that list, "BG", "FR" and "RO" return false.
 */
fun Country.hasPostcodeInput(): Boolean =
    this.isoCode.countryIsoCodeHasPostcodeInput()

fun Country.shouldShowDeliveryNotePlaceholder(): Boolean =
    this.isoCode == "FR"

fun Country.requiresHygieneRating(): Boolean =
    this.isoCode == "DK"

/**
 * This matches the internal country code, not the ISO code.
 */
fun String.useReverseGeocode(): Boolean =
    when (this) {
        "1",
        "2",
        "3",
        "5",
        "6",
        "10",
        "181"
        ->
            true

        else -> false
    }

fun Country.useReverseGeocode(): Boolean =
    this.countryInternalCode.useReverseGeocode()

fun String.useCoordinatesOnly(): Boolean =
    this == "180"

fun Country.useCoordinatesOnly(): Boolean =
    this.countryInternalCode.useCoordinatesOnly()

fun String.internalCountryCodeHasHouseNumberInFront(): Boolean =
    this == "8"

fun String.countryIsoCodeHasHouseNumberInFront(): Boolean =
    this == "FR"

/**
 * Only the internal code "8" is checked here; the ISO-code variant above is not consulted.
 */
fun Country.hasHouseNumberInFront(): Boolean =
    this.countryInternalCode.internalCountryCodeHasHouseNumberInFront()

fun String.countryCodeHasAmbiguousAddresses(): Boolean =
    this == "DE"

fun Country.hasAmbiguousAddresses(): Boolean =
    this.isoCode.countryCodeHasAmbiguousAddresses()

/**
 * Returns ISO 4217 currency codes. Any internal code not listed, including an unknown one, gets
 * "EUR".
 */
val Country.currencyCode: String
    get() = when (this.countryInternalCode) {
        "7" -> "DKK"
        "45" -> "BGN"
        "6" -> "CHF"
        "180" -> "PLN"
        else -> "EUR"
    }

/**
 * Looks up the zone by ISO code through TimeUtils.
 */
val Country.timeZone: TimeZone
    get() = TimeUtils.getTimeZone(this.isoCode)

val Country.showImpressumInMenuList: Boolean
    get() = this.countryInternalCode == "2"

/**
 * This is true only for the ISO codes "CH" and "FR".
 */
val Country.usesTransactionCostAsServiceFee: Boolean
    get() {
        return (this.isoCode == "CH" || this.isoCode == "FR")
    }

/**
 * Folds "LI" into "CH" and "MC" into "FR"; every other code comes back unchanged. This is the
 * inverse of stateList, so each entry in stateList maps back to the country's own isoCode.
 */
fun getCountryMacroState(isoCode: String): String =
    when (isoCode) {
        "LI" -> "CH"
        "MC" -> "FR"
        else -> isoCode
    }

/**
 * The first entry is always the country's own isoCode, followed by any states grouped under it.
 */
val Country.stateList: List<String>
    get() = when (this.isoCode) {
        "CH" -> {
            listOf("CH", "LI")
        }
        "FR" -> {
            listOf("FR", "MC")
        }
        else -> listOf(this.isoCode)
    }
