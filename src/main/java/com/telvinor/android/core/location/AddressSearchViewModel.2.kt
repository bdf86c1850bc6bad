package com.telvinor.android.core.location

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.useraddress.GetUserAddresses
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

class AddressSearchViewModel : BaseViewModel() {

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository
    private var lastSelectedRestaurantListLocation: RestaurantListLocation? = null

    private val locationHistoryRepository: LocationHistoryRepository
    private val getUserAddresses: GetUserAddresses
    private val locationProvider: UserLocationProvider
    private val reverseGeocodeRepository: ReverseGeocodeRepository
    private val clearDynamicDeliveryDetails: ClearDynamicDeliveryDetails

    @VisibleForTesting
    internal val dispatchers: CoroutineContextProvider

    /**
     * A configured key of "0" is treated the same as a missing one, so both yield an empty key.
     */
    private val googleKey: String
        get() = getCountryRepository().country?.autocompleteInfo?.googleAutocomplete?.key.takeIf { it != "0" } ?: ""

    @VisibleForTesting
    internal val allUserAddresses = MediatorLiveData<List<UserAddressNominatim>>()
    private val selectedLocation: LiveData<Nominatim>

    val locationPermissionRequired = SingleLiveEvent<Unit>()
    val notificationPermissionRequired = SingleLiveEvent<Unit>()

    val noLocationSelected = latest(selectedLocation.isNull())
    val vagueAddressSelected = latest<RestaurantListLocation>()

    val shouldShowCitiesRestrictionError: StateFlow<Boolean>

    var user: MutableLiveData<Pair<String, String?>>

    /**
     * Each emitted non-null country updates the language repository first, so the address list
     * reload that follows uses that country; null emissions are ignored.
     */
    private fun setupCountryObservables() = launch {
        getCountryRepository().countryFlow.collect { country ->
            getLanguageRepository().country = country ?: return@collect
            updateUserAddressList()
        }
    }

    @VisibleForTesting
    internal suspend fun clearDynamicDeliveryDetailsCache(restaurantListLocation: RestaurantListLocation?) {
        // Clears the cached dynamic delivery details only when the location changes; selecting the
        // same location again, including null twice, keeps the cache.
        if (lastSelectedRestaurantListLocation != restaurantListLocation) {
            clearDynamicDeliveryDetails.execute()
        }
        // Stored after the comparison so the next call compares against this location.
        lastSelectedRestaurantListLocation = restaurantListLocation
    }

    fun loadInitialLocation(useLocationServices: Boolean = true) {
        // With location services off, the load runs only while nothing is selected yet, so an
        // existing selection is never overwritten by history.
        if (selectedLocation.value == null || useLocationServices) {
            launch {
                // Without a known country there is no country code or ISO code for the lookups, so
                // nothing is loaded and noLocationSelected is left unchanged.
                val country = getCountryRepository().country ?: return@launch
                var locationFound = false
                var errorOccurred = false
                if (useLocationServices) {
                    val locationResult = locationProvider.getCurrentLocation()
                    if (locationResult is UserLocationSuccess) {
                        val location = locationResult.location
                        val params = ReverseGeocodeParams(
                            key = googleKey,
                            lat = location.latitude,
                            lng = location.longitude,
                            lang = getLanguageRepository().currentLanguage.iso,
                            companyCode = country.getCountryInternalCode()
                        )
                        val result = reverseGeocodeRepository.get(
                            countryList = getCountryList(),
                            params = params
                        )
                        // The result is applied on the main dispatcher because it updates the
                        // selected location on the UI side.
                        withContext(dispatchers.main) {
                            when (result) {
                                is RequestResponse.Success -> {
                                    locationFound = useNominatimLocation(result.value, country, locationResult.location)
                                }
                                is RequestResponse.Failure -> {
                                    errorOccurred = true
                                    handleFailure(result)
                                }
                            }
                        }
                        // Reached after any successful location read, whether or not the reverse
                        // geocode succeeded.
                        notificationPermissionRequired()
                    } else {
                        // A missing permission stops the load entirely: the permission request is
                        // emitted and neither history nor noLocationSelected is touched.
                        if (locationResult is LocationPermissionRequired) {
                            locationPermissionRequired()
                            return@launch
                        }
                        notificationPermissionRequired()
                    }
                }
                // After a geocode failure the history fallback is skipped and noLocationSelected
                // becomes true, because locationFound is still false.
                if (errorOccurred) {
                    noLocationSelected.mutable().postValue(!locationFound)
                    return@launch
                }
                withContext(dispatchers.main) {
                    // Resets the area of sharing to all only when no location was selected by the
                    // steps above.
                    selectedLocation.value ?: areaOfSharing.setAreaOfSharingToAll()
                }
                // Use the most recent location history entry, if there is exactly one
                val isoCode = country.isoCode
                // Only one entry is requested, and singleOrNull yields null for an empty history,
                // so the fallback is skipped then. When history is used it replaces any location
                // found from the device.
                locationHistoryRepository.getSuspending(isoCode, LOAD_LAST_LOCATION_HISTORY)?.singleOrNull()
                    ?.let { locationHistory ->
                        withContext(dispatchers.main) {
                            locationFound = useNominatimLocation(
                                nominatimLocation = locationHistory,
                                locationRequested = false
                            )
                        }
                    }
                // postValue is used because this may run off the main dispatcher;
                // noLocationSelected is true when neither the device location nor history produced
                // one.
                noLocationSelected.mutable().postValue(!locationFound)
            }
        }
    }

    @VisibleForTesting
    internal fun updateUserAddressList() {
        // A null user value counts as logged out.
        val loggedIn = user.value != null

        if (loggedIn) {
            // Without a country the address list is left as it was, because each address needs the
            // country ISO code.
            val country = getCountryRepository().country ?: return
            launch {
                val result = getUserAddresses.execute()
                // On error, handleUserAddressError runs on the main dispatcher and the current
                // list is kept unchanged.
                if (result is TResult.Error) {
                    withContext(dispatchers.main) {
                        handleUserAddressError(result)
                    }
                } else {
                    // A success with no value is treated as an empty list, so the saved-address
                    // count is tracked as "0".
                    val userAddressList = result.successValueOrNull.orEmpty()
                        .map { UserAddressNominatim(country.isoCode, it) }

                    trackingManager.setNumberOfSavedAddresses(userAddressList.size.toString())

                    withContext(dispatchers.main) {
                        allUserAddresses.apply {
                            postValue(userAddressList)
                            setValue(userAddressList)
                        }
                    }
                }
            }
        } else {
            // Logged out users always get an empty address list.
            allUserAddresses.mutable().postValue(emptyList())
        }
    }

    companion object {
        private const val LOAD_LAST_LOCATION_HISTORY = 1
    }
}
