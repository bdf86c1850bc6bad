/*
 * Formats an address into one line. Street and house number are joined by a space and swapped when
 * the country writes the number first, then postcode and city follow, and the two parts are joined
 * by a comma. The address overload only forwards its fields.
 */
package com.telvinor.android.repositories.addresses

import com.telvinor.android.domain.useraddress.FormattableAddress
import com.telvinor.android.repositories.config.country.countryIsoCodeHasHouseNumberInFront
import javax.inject.Inject

class AddressFormatterImpl @Inject constructor() : AddressFormatter {

    override fun invoke(
        street: String?,
        houseNumber: String?,
        postcode: String?,
        city: String?,
        countryIso: String
    ): String? {
        // For street "Main St", number "12", postcode "1000" and city "Town", the result is "Main
        // St 12, 1000 Town", or "12 Main St, 1000 Town" where the number comes first.
        val streetParts = listOf(street, houseNumber).let { if (countryIso.countryIsoCodeHasHouseNumberInFront()) it.reversed() else it }
        val streetLine = streetParts.joinNotBlank(" ")
        val localityLine = listOf(postcode, city).joinNotBlank(" ")
        // If every part is null or blank, the joined text is empty and null is returned.
        return listOf(streetLine, localityLine).joinNotBlank(", ").takeIf { it.isNotBlank() }
    }

    override fun invoke(address: FormattableAddress): String? =
        invoke(
            street = address.streetName,
            houseNumber = address.houseNumber,
            postcode = address.postcode,
            city = address.city,
            countryIso = address.countryIso
        )

    /**
     * Trims each part and drops null or empty ones before joining, so no doubled separators
     * appear.
     */
    private fun List<String?>.joinNotBlank(separator: String): String =
        mapNotNull { it?.trim()?.takeIf { part -> part.isNotEmpty() } }.joinToString(separator)
}
