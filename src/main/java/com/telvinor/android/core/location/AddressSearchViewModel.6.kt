package com.telvinor.android.core.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ApiException
import com.telvinor.android.analytics.AnalyticsAddressType
import com.telvinor.android.analytics.OneAppAddressCaptureComponentType
import com.telvinor.android.analytics.OneAppAddressErrorMessages
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.location.usecase.SavedOnTopAbTest
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Backs the address search screen: fetches the current location, reverse-geocodes it, keeps the
 * credentials used for user addresses, and tracks address-capture analytics.
 */
class AddressSearchViewModel(
    private val locationHistoryRepository: LocationHistoryRepository,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
    private val locationProvider: UserLocationProvider,
    private val reverseGeocodeRepository: ReverseGeocodeRepository,
    private val userRepository: UserRepository,
    private val savedOnTopAbTest: SavedOnTopAbTest,
    internal val dispatchers: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * Stays null until the launch in setFragmentVisible completes, so readers must handle a
     * missing experiment result.
     */
    private var savedAddressOnTop: ExperimentResult? = null

    private val fragmentVisible: LiveData<Boolean> = MutableLiveData()
    private var hasStartedQuery = false

    val vagueAddressSelected: LiveData<RestaurantListLocation> = MutableLiveData()
    val shouldShowCitiesRestrictionError: StateFlow<Boolean> = MutableStateFlow(false)

    private var user = MutableLiveData<Pair<String, String>?>()

    @Deprecated(message = "Only for temporary use in location demo")
    fun setAccountForUserAddresses(username: String?, password: String?) {
        if (null !== username && null !== password) {
            user.postValue(Pair(username, password))
        } else {
            user.postValue(null)
        }
    }

    /**
     * Does nothing when the country is not yet known, since the reverse-geocode request needs its
     * internal code.
     */
    fun updateUserLocation() {
        val country = countryRepository.country ?: return

        launch {
            // The setup, result and response updates run on the main dispatcher, while the
            // location lookup and reverse geocoding run on the launch's own context.
            withContext(dispatchers.main) {
                updateUserLocationSetup(country)
            }

            val result = locationProvider.getCurrentLocation()

            withContext(dispatchers.main) {
                updateUserLocationResult(country, result)
            }

            // Only a successful location result is reverse-geocoded; any other result stops after
            // updateUserLocationResult.
            when (result) {
                is UserLocationSuccess -> {
                    val location = result.location
                    val params = ReverseGeocodeParams(
                        getGoogleKey(),
                        location.latitude,
                        location.longitude,
                        languageRepository.currentLanguage.iso,
                        country.countryInternalCode
                    )
                    val restaurantListLocation = reverseGeocodeRepository.get(
                        getCountryList(),
                        params
                    )
                    withContext(dispatchers.main) {
                        updateUserLocationResponse(restaurantListLocation, country, result)
                    }
                }
            }
        }
    }

    fun deleteLocationHistory(locationHistoryNominatim: LocationHistoryNominatim) {
        launch {
            locationHistoryRepository.delete(locationHistoryNominatim)
        }
    }

    /**
     * Returns a fresh random UUID string on every call, so callers must keep the value to reuse it
     * within a session.
     */
    internal fun generateSessionToken() = UUID.randomUUID().toString()

    fun setFragmentVisible(visible: Boolean) {
        // postValue delivers asynchronously, so observers may see the new visibility after the
        // code below has run.
        mutable(fragmentVisible).postValue(visible)
        // Re-runs the experiment on every visibility change, hidden included, and overwrites the
        // previous result.
        launch {
            savedAddressOnTop = savedOnTopAbTest.execute()
        }

        // Becoming visible tracks the view and refreshes the location; hiding resets the query
        // flag and clears the cities restriction error, so the next showing starts clean.
        if (visible) {
            trackOneAppAddressCaptureView(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
            updateUserLocation()
        } else {
            hasStartedQuery = false
            // Set synchronously, unlike the posted visibility, so the error is cleared before this
            // method returns.
            mutable(shouldShowCitiesRestrictionError).value = false
        }
    }

    fun authenticationStatusChanged() {
        val user = userRepository.user
        if (user.isLoggedIn) {
            val username = user.usernameOrEmail
            val password = user.credentials

            // A logged-in user missing a username or credentials leaves the previous pair
            // untouched instead of clearing it.
            if (username != null && password != null) {
                this.user.postValue(Pair(username, password))
            }
        } else {
            this.user.postValue(null)
        }
    }

    fun checkLocationSettings(success: (Unit) -> Unit, failure: (ApiException) -> Unit) {
        locationProvider.checkLocationSettings(success, failure)
    }

    fun trackHasSearchedAddress(nominatim: Nominatim) {
        // Order matters only if these types overlap; any Nominatim not listed is tracked as EMPTY.
        when (nominatim) {
            is UserLocationNominatim -> {
                trackingManager.trackHasSearchedAddress(AnalyticsAddressType.GEOLOCATION)
            }
            is LocationHistoryNominatim -> {
                trackingManager.trackHasSearchedAddress(AnalyticsAddressType.RECENT)
            }
            is UserAddressNominatim -> {
                trackingManager.trackHasSearchedAddress(AnalyticsAddressType.SAVED)
            }
            is AutocompleteNominatim, is PostcodeNominatim -> {
                trackingManager.trackHasSearchedAddress(AnalyticsAddressType.NEW)
            }
            else -> {
                trackingManager.trackHasSearchedAddress(AnalyticsAddressType.EMPTY)
            }
        }
    }

    fun trackHasOpenedAddressBar() {
        trackingManager.trackHasOpenedAddressBar()
    }

    fun trackOneAppAddressCaptureView(componentType: OneAppAddressCaptureComponentType) {
        oneAppAnalyticsRepository.trackOneAppAddressCaptureView(componentType.value)
    }

    fun trackOneAppAddressCaptureStart(componentType: OneAppAddressCaptureComponentType) {
        oneAppAnalyticsRepository.trackOneAppAddressCaptureStart(componentType.value)
    }

    fun trackOneAppAddressCaptureSubmit(componentType: OneAppAddressCaptureComponentType) {
        oneAppAnalyticsRepository.trackOneAppAddressCaptureSubmit(componentType.value)
    }

    fun trackOneAppAddressCaptureSuccess(componentType: OneAppAddressCaptureComponentType) {
        oneAppAnalyticsRepository.trackOneAppAddressCaptureSuccess(componentType.value)
    }

    fun trackOneAppAddressCaptureError(
        componentType: OneAppAddressCaptureComponentType,
        errorMessage: OneAppAddressErrorMessages,
    ) {
        oneAppAnalyticsRepository.trackOneAppAddressCaptureError(
            componentType.value,
            errorMessage.value
        )
    }

    fun closeVagueAddressFragment() {
        // Posting null tells observers the vague address screen should close, so they must accept
        // a null location.
        mutable(vagueAddressSelected).postValue(null)
    }
}
