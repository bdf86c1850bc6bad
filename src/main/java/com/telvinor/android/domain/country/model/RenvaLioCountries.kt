/*
 * Gson-mapped list of country entries, each pairing a country code with a URL.
 */
package com.telvinor.android.domain.country.model

import com.google.gson.annotations.SerializedName

data class RenvaLioCountries(
    @SerializedName("countries") val countries: List<RenvaLioCountry>
) {
    data class RenvaLioCountry(val countryCode: String, val url: String)
}
