/*
 * Declares suspend reverse-geocode lookups that return a request response, one taking a list of
 * candidate countries and one taking a single country.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.service.RequestResponse

interface ReverseGeocodeRepository {
    suspend fun get(countries: List<Country>, args: ReverseGeocodeParams): RequestResponse<out ReverseGeocodeResult>
    suspend fun get(country: Country, args: ReverseGeocodeParams): RequestResponse<out ReverseGeocodeResult>
}
