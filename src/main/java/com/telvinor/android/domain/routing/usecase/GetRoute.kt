/*
 * Use case that requests a route from the user's selected location to a destination the caller
 * gives. It reads the country's Google autocomplete key and the selected location, and turns the
 * location into a latitude-first pair. It then passes both to the route repository. A missing
 * input stops the call with a typed error before any route request is made.
 */
package com.telvinor.android.domain.routing.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.routing.model.Route
import com.telvinor.android.domain.routing.repository.RouteRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import javax.inject.Inject

class GetRoute @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository,
    private val countryRepository: CountryRepository,
    private val routeRepository: RouteRepository,
) : ResultUseCase<GetRoute.Parameters, Route, CommonError> {
    override suspend fun execute(params: Parameters): TResult<Route, out CommonError> {
        val country = countryRepository.getCountry()
        // The key is checked first, so a country without a Google key returns NoGoogleApiKey even
        // when no location is selected.
        val apiKey = country.autocompleteInfo.googleAutocomplete?.key ?: return error(CommonError.NoGoogleApiKey)
        val location = selectedLocationRepository.getSelectedLocation() ?: return error(CommonError.NoLocationSelected)
        // A location missing either coordinate counts as no location: for example, latitude 52.1
        // with a null longitude returns NoLocationSelected.
        val origin =
            location.latitude?.let { latitude ->
                location.longitude?.let { longitude ->
                    latitude to longitude
                }
            } ?: return error(CommonError.NoLocationSelected)
        val destination = params.destination
        return routeRepository.getRoute(apiKey, origin, destination)
    }

    data class Parameters(val destination: Pair<Double, Double>)
}
