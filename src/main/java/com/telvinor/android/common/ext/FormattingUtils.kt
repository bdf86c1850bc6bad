package com.telvinor.android.common.ext

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Return a string formatted with the appropriate country specific currency formatting based on
 * current country and language, including currency symbol, decimal separator and thousands separator.
 *
 * Negative values are prefixed with "- " and formatted by their absolute value.
 */
fun BigDecimal.asCurrencyString(
    countryIsoCode: String,
    languageIsoCode: String,
    countryDefaultLanguageIso: String
): String {
    val countryLocale = Locale(countryDefaultLanguageIso, countryIsoCode)
    val languageLocale = Locale(languageIsoCode, countryIsoCode)

    // The country's default language picks the currency layout and symbol, while the display
    // language only supplies the separators below.
    val numberFormat = NumberFormat.getCurrencyInstance(countryLocale) as DecimalFormat

    val symbols = DecimalFormatSymbols()
    // Only the monetary decimal separator is replaced. For a currency format this is the one used,
    // so 1234.5 shown in English reads with "," grouping and "." decimals.
    symbols.monetaryDecimalSeparator = languageLocale.decimalSeparator
    symbols.groupingSeparator = languageLocale.thousandsSeparator
    symbols.currencySymbol =
        when (countryIsoCode.lowercase()) {
            "ch" -> "CHF"
            "ro" -> "lei"
            else -> numberFormat.decimalFormatSymbols.currencySymbol
        }

    numberFormat.decimalFormatSymbols = symbols
    val result = StringBuilder()
    // The sign is added by hand and only the absolute value is formatted, so -3.50 becomes "- "
    // followed by the formatted 3.50 rather than any minus style from the locale.
    if (this < BigDecimal.ZERO) result.append("- ")
    return result.append(numberFormat.format(this.abs())).toString()
}

fun BigDecimal.asCurrencyString(country: Country, displayLanguage: Language) =
    asCurrencyString(country.isoCode, displayLanguage.iso, country.defaultLanguage.iso)

/**
 * Resolves decimal separator based on language:
 * If English, "." is returned. Further development needed for other locales.
 */
val Locale.decimalSeparator: Char
    get() {
        // Any language other than English gets a comma, for example "de" or "nl".
        return if (this.language.lowercase() == "en") {
            '.'
        } else {
            ','
        }
    }

/**
 * Resolves thousands separator based on language:
 * If English, "," is returned.
 * If German and country is Switzerland, "'" is returned.
 * Further development needed for other locales.
 */
val Locale.thousandsSeparator: Char
    get() {
        return when {
            this.language.lowercase() == "en" -> ','
            // Swiss German groups as 1'234. Other Swiss languages fall through to '.'.
            this.language.lowercase() == "de" && this.country.lowercase() == "ch" -> '\''
            else -> '.'
        }
    }

/**
 * Return a string representing the double with the appropriate locale formatting.
 *
 * Examples:
 * * If application language is English, 28.796 -> "28.8 km" is returned.
 * * If application language is German, 0.003 -> "3 m" is returned.
 */
fun Double.formatKilometresToString(languageIsoCode: String): String {
    // Values from 1 km upward keep one decimal, so 28.796 gives "28.8 km". Smaller values become
    // whole metres, so 0.003 gives "3 m".
    val (format, double, unit) = if (this >= 1) {
        Triple(DecimalFormat("#0.0"), this, " km")
    } else {
        Triple(DecimalFormat("###"), this * 1000, " m")
    }
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = Locale(languageIsoCode).decimalSeparator
    format.decimalFormatSymbols = symbols

    return format.format(double) + unit
}

/**
 * Return a string representing the integer with the appropriate locale formatting.
 *
 * Examples:
 * * If application language is English, 28796 -> "28.8 km" is returned.
 * * If application language is German, 3 -> "3 m" is returned.
 */
fun Int.formatMetresToString(languageIsoCode: String): String {
    // The 1000 boundary keeps this in step with the kilometre version: 999 gives "999 m" and 28796
    // gives "28.8 km".
    val (format, value, unit) = if (this >= 1000) {
        Triple(DecimalFormat("#0.0"), this / 1000.0, " km")
    } else {
        Triple(DecimalFormat("###"), this, " m")
    }
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = Locale(languageIsoCode).decimalSeparator
    format.decimalFormatSymbols = symbols

    return format.format(value) + unit
}

fun Number.asRating(languageIsoCode: String): String {
    // This compares against a Float zero, so only a Float 0 returns empty. An Int 0 or Double 0.0
    // is not equal and formats as "0".
    if (this == 0f) return ""
    val format = DecimalFormat("#.#")
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = Locale(languageIsoCode).decimalSeparator
    format.decimalFormatSymbols = symbols
    return format.format(this)
}

/**
 * Localize decimal separator and limit the rating number to 200+
 */
fun Int.asRatingString(languageIsoCode: String, limitNumberOfRatings: Boolean): String {
    val format = DecimalFormat("#.#")
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = Locale(languageIsoCode).decimalSeparator
    format.decimalFormatSymbols = symbols

    return if (limitNumberOfRatings) {
        // Exactly 200 stays "200". Only counts above it show "200+".
        if (this > 200) "200+"
        else this.toString()
    } else {
        // Integer division picks the unit, so 1500 gives "1.5k" and 2500000 gives "2.5m". The
        // decimal separator follows the language.
        when {
            (this / 1_000_000) >= 1 -> format.format(this / 1_000_000f).plus("m")
            (this / 1_000) >= 1 -> format.format(this / 1000f).plus("k")
            else -> this.toString()
        }
    }
}
