/*
 * Holds the map screen's state as observable LiveData and asks the routing use case for a route to
 * a destination. `init` copies the screen arguments into the title, map settings, bounds padding
 * and location card values right away. `calculateRoute` runs the use case in a coroutine. On
 * success it posts the route; on error it posts only the destination position, so observers see
 * either `route` or `destinationOnlyPosition` for each call. Each field is exposed read-only and
 * written through `mutable()`.
 */
package com.telvinor.android.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.routing.model.Route
import com.telvinor.android.domain.routing.usecase.GetRoute
import com.telvinor.android.repositories.config.language.LanguageRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class MapViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getRoute: GetRoute
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    internal val activityTitle: LiveData<String> = MutableLiveData()
    internal val mapUiSettings: LiveData<MapSettings> = MutableLiveData()

    internal val destinationOnlyPosition: LiveData<LatLng> = MutableLiveData()
    internal val route: LiveData<Route> = MutableLiveData()

    internal val mapBoundsPadding: LiveData<Int> = MutableLiveData()

    internal val locationCard: LiveData<LocationDetails> = MutableLiveData()

    fun init(args: MapArguments) {
        activityTitle.mutable().value = args.title

        // Only the gestures flag comes from the arguments; the other three settings are always
        // false here.
        mapUiSettings.mutable().value =
            MapSettings(args.allGesturesEnabled, false, false, false)

        mapBoundsPadding.mutable().value = args.boundsPadding

        locationCard.mutable().value =
            LocationDetails(args.addressName, args.addressStreet, args.addressPostcode)
    }

    fun calculateRoute(destination: LatLng) {
        launch {
            // The destination is passed as a latitude-to-longitude pair, with latitude first.
            when (val result = getRoute.execute(GetRoute.Parameters(destination.latitude to destination.longitude))) {
                is TResult.Success -> {
                    // `postValue` is used because the result is set from inside the coroutine, and
                    // unlike assigning `value` it may be called off the main thread.
                    route.mutable().postValue(result.value)
                }
                is TResult.Error -> {
                    // Without a route only the destination is shown
                    destinationOnlyPosition.mutable().postValue(destination)
                }
            }
        }
    }
}
