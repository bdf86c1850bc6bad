/*
 * Applies a reverse-geocode response to the view model: a success body becomes the user location,
 * and any request error is posted to observers.
 */
package com.telvinor.android.core.location

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userlocation.UserLocationResult

internal class ReverseGeocodeResultHandler(
    private val result: RequestResponse<ReverseGeocodeResult>,
    private val viewModel: AddressSearchViewModel,
    private val country: Country,
    private val update: UserLocationResult,
) {

    /**
     * Returns null when there is no request error and Unit after posting one; the success body and
     * the error are checked independently of each other.
     */
    operator fun invoke(): Unit? {
        result.successBody?.let {
            viewModel.mutable(viewModel.userLocationNominatim).value =
                UserLocationNominatim(
                    countryIso = it.country ?: country.isoCode,
                    locationResult = update,
                    address = it,
                )
        }
        return result.requestError?.let { requestError: RequestError ->
            viewModel.requestError.postValue(requestError)
        }
    }
}
