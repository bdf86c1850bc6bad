/*
 * Runs an address search screen. Each change of the typed query feeds several LiveData mediators:
 * a promoted postcode entry, saved addresses filtered by the query, location history for the
 * current country, and debounced Google autocomplete. updateNominatimResults merges these with the
 * device location into one list with decoration headers. A submitted entry becomes
 * selectedLocation, and getRestaurantListLocation turns a chosen entry into a restaurant-list
 * location by postcode, coordinates or sub-area, calling geocode, place-details or reverse-geocode
 * services as the country config requires, and it records prefill fields and analytics as it goes.
 * Calls share the autocomplete session token, the query-started flag and the last chosen location,
 * and choosing a location hides the screen and clears the query.
 */
package com.telvinor.android.core.location

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.android.gms.common.api.ApiException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telvinor.android.analytics.AnalyticsAddressType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.OneAppAddressCaptureComponentType
import com.telvinor.android.analytics.OneAppAddressErrorMessages
import com.telvinor.android.byIso
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.country.SetCountry
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.usecase.GetVagueAddressesFeature
import com.telvinor.android.domain.location.usecase.SavedOnTopAbTest
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.useraddress.GetUserAddresses
import com.telvinor.android.optimizely.feature.DisableCitiesSelection
import com.telvinor.android.optimizely.feature.DynamicDeliveryFee
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.country.getCountryMacroState
import com.telvinor.android.repositories.config.country.hasAmbiguousAddresses
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.stateList
import com.telvinor.android.repositories.config.country.useCoordinatesOnly
import com.telvinor.android.repositories.config.country.useReverseGeocode
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.GeocodeLocationParameters
import com.telvinor.android.repositories.googleplaces.model.GeocodeParameters
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.DecorationType
import com.telvinor.android.repositories.location.model.GeocodeNominatim
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubAreaNominatim
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.LocationServicesDisabled
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.debounce
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * countryRepository and languageRepository are plain constructor parameters. They are only in
 * scope in property initializers, so the method bodies reach the country and language repositories
 * through the members inherited from BaseViewModel.
 */
class AddressSearchViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val locationHistoryRepository: LocationHistoryRepository,
    private val autocompleteRepository: GoogleAutocompleteRepository,
    internal val deepLinkRepository: DeepLinkRepository,
    private val detailsRepository: GoogleDetailsRepository,
    private val geocodeRepository: GeocodeRepository,
    private val oneAppAnalyticsRepository: OneAppAnalyticsRepository,
    private val getUserAddresses: GetUserAddresses,
    private val locationProvider: UserLocationProvider,
    private val reverseGeocodeRepository: ReverseGeocodeRepository,
    private val userRepository: UserRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val setCountry: SetCountry,
    private val formatAddress: AddressFormatter,
    private val savedOnTopAbTest: SavedOnTopAbTest,
    private val clearDynamicDeliveryDetails: ClearDynamicDeliveryDetails,
    private val getOrderMode: GetOrderMode,
    private val featureManager: FeatureManager,
    private val getVagueAddressesFeature: GetVagueAddressesFeature,
    internal val dispatchers: CoroutineContextProvider,
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * This is field-injected after construction, so reading it before injection throws. Within
     * this class it is read only when a logged-out user's device location resolves to another
     * country.
     */
    @Inject lateinit var clientIdsRepository: ClientIdsRepository

    /**
     * Exposed read-only but created as a MediatorLiveData. setFragmentVisible writes it through
     * the mutable helper, and the init block makes it drop to false whenever a restaurant-list
     * location is chosen.
     */
    val fragmentVisible: LiveData<Boolean> = MediatorLiveData()


    /** The text query of your search */
    val query: MediatorLiveData<String> = MediatorLiveData()


    /** Postcode result of nominatim */
    private val postcodeNominatim: MediatorLiveData<PostcodeNominatim> = MediatorLiveData()


    /** Nominatim autocomplete the result of a search */
    val autocompleteNominatims: MediatorLiveData<List<AutocompleteNominatim>> =
        MediatorLiveData()


    /** User location from device  */
    internal val userLocationNominatim: MediatorLiveData<UserLocationNominatim> =
        MediatorLiveData()


    /** List of all user addresses history */
    internal val allUserAddresses: MediatorLiveData<List<UserAddressNominatim>> =
        MediatorLiveData()


    /** List of user addresses history, filtered with a search string  */
    val userAddressNominatims: MediatorLiveData<List<UserAddressNominatim>> =
        MediatorLiveData()


    /** Location history of the current country, searched once the query has at least 3 characters */
    val locationHistoryNominatims: LiveData<List<LocationHistoryNominatim>> =
        query.switchMap { q: String? ->
            val iso2code = countryRepository.country?.isoCode
            // The country is read each time the query changes, not observed. A later country
            // change therefore takes effect only with the next query value.
            return@switchMap (
                if (iso2code != null) {
                    // A null query or one under MIN_QUERY_LENGTH loads the unfiltered history,
                    // while longer queries search it. For example, "am" calls get and "ams" calls
                    // search.
                    if (q == null || q.length < MIN_QUERY_LENGTH) {
                        locationHistoryRepository.get(
                            iso2code,
                        )
                    } else {
                        locationHistoryRepository.search(
                            iso2code,
                            q,
                        )
                    }
                } else {
                    // With no current country this LiveData never emits. locationHistoryNominatims
                    // then has no value, and currentLocationHistory contributes nothing.
                    MutableLiveData()
                }
                )
        }


    /** The last selected user location from the list: */
    val selectedLocation: LiveData<Nominatim> = MediatorLiveData()


    /** The last selected user location from the list: */
    val selectedRestaurantListLocation: LiveData<RestaurantListLocation> = MediatorLiveData()


    /**
     * Receives the formatted address of an autocomplete entry when geocoding returns a result
     * without a postcode, so the UI can ask for a house number.
     */
    val houseNumberRequired: MutableLiveData<String> = MutableLiveData()


    /** Address options to choose from when the geocode result is ambiguous */
    val ambiguousAddressOptions: LiveData<List<GeocodeNominatim>> =
        SingleLiveEvent()


    // Combined results of all sources shown in the search list
    val autocompleteResult: MediatorLiveData<List<Nominatim>> =
        MediatorLiveData()

    /**
     * One-shot events for failed geocode, place-details, reverse-geocode and autocomplete
     * responses, plus the cases where a postcode does not fit the country's pattern.
     */
    val requestError: SingleLiveEvent<RequestError> =
        SingleLiveEvent()

    /**
     * Fired when a selected device location belongs to a different supported country than the
     * current one, after SetCountry has run.
     */
    val notifyCountryChanged: LiveData<Unit> = SingleLiveEvent()

    val unsupportedCountry: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Fired from loadInitialLocation when the location provider reports that permission is
     * missing. That path ends without posting noLocationSelected.
     */
    val locationPermissionRequired: SingleLiveEvent<Unit> =
        SingleLiveEvent()

    /**
     * Invoked after a location attempt in loadInitialLocation ends with anything other than a
     * missing permission.
     */
    val notificationPermissionRequired: SingleLiveEvent<Unit> =
        SingleLiveEvent()

    /**
     * Makes the address-capture start event fire once per screen visit. Hiding the screen or
     * choosing a location resets it to false.
     */
    private var hasStartedQuery = false

    /**
     * Created lazily by the first autocomplete request and reused by later autocomplete and
     * place-details requests. It is set back to null once geocode or details returns a body, so
     * the next search opens a new session.
     */
    private var sessionToken: String? = null

    internal var isCountrySet = false

    /**
     * Remembers the location passed to clearDynamicDeliveryDetailsCache, so cached delivery
     * details are cleared only when the choice actually changes.
     */
    private var lastSelectedRestaurantListLocation: RestaurantListLocation? = null

    /**
     * Posts true when loadInitialLocation finishes without selecting anything, and false when it
     * selected a device location or a history entry.
     */
    val noLocationSelected: LiveData<Boolean> = SingleLiveEvent()

    /**
     * Refetched on every setFragmentVisible call. While it is null, or on any variation other than
     * VARIANT_1, history is listed before saved addresses.
     */
    private var savedAddressOnTop: ExperimentResult? = null


    /**
     * Holds a street-level location that still needs a house number. closeVagueAddressFragment
     * clears it, and verifyVagueAddressWithHouseNumber clears it once it has run.
     */
    val vagueAddressSelected: LiveData<RestaurantListLocation> =
        MutableLiveData()

    /**
     * submit sets this to true when it rejects a suggestion of a restricted type. Typing a new
     * query or hiding the screen resets it to false.
     */
    val shouldShowCitiesRestrictionError: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * A pair of strings set from the logged-in user or the demo account. Each change reloads saved
     * addresses, and null means nobody is logged in, which empties them.
     */
    private var user: MutableLiveData<Pair<String, String>> = MutableLiveData()


    init {
        // Country collection starts first, so the country is being tracked before any of the
        // query-driven sources below emit.
        setupCountryObservables()
        // Choosing any restaurant-list location clears the query. That in turn recomputes the
        // postcode entry, the saved-address filter, history and autocomplete.
        query.addSource(selectedRestaurantListLocation) { query.postValue("") }

        // The postcode entry is recomputed from the latest query on every change.
        postcodeNominatim.addSource(
            query,
        ) { updatePostcodeNominatim() }

        // A change of account reloads the full saved-address list.
        allUserAddresses.addSource(
            user,
        ) {
            updateUserAddressList()
        }

        // The filtered saved addresses are rebuilt when the query changes and, via the next
        // source, when the full list changes, so the filter always uses both latest values.
        userAddressNominatims.addSource(
            query,
        ) { filterUserAddresses() }
        userAddressNominatims.addSource(
            allUserAddresses,
        ) { filterUserAddresses() }

        // The debounce lets autocomplete run only after 350 ms without typing. Each settled value
        // launches fetchAutocompleteSuggestions in a coroutine.
        autocompleteNominatims.addSource(
            query.debounce(
                350L,
            ),
        ) { s -> launch { fetchAutocompleteSuggestions(s) } }

        // Each of the five sources triggers a rebuild of the whole list from their current values.
        // MediatorLiveData observes its sources only while it has active observers, so this chain
        // runs only while autocompleteResult is observed.
        autocompleteResult.addSource(
            postcodeNominatim,
        ) { updateNominatimResults() }
        autocompleteResult.addSource(
            userLocationNominatim,
        ) { updateNominatimResults() }
        autocompleteResult.addSource(
            userAddressNominatims,
        ) { updateNominatimResults() }
        autocompleteResult.addSource(
            autocompleteNominatims,
        ) { updateNominatimResults() }
        autocompleteResult.addSource(
            locationHistoryNominatims,
        ) { updateNominatimResults() }

        // Once a location is chosen the search screen closes and the next query starts fresh
        mediator(fragmentVisible).addSource(selectedRestaurantListLocation) {
            // Posted rather than set, so the hide reaches observers on a later main-thread pass.
            mutable(fragmentVisible).postValue(
                false,
            )
            // Resetting here lets the next search visit report a fresh capture start.
            hasStartedQuery = false
        }

        // Each submitted Nominatim launches resolveRestaurantListLocation in a coroutine. A second
        // submission before the first finishes starts a second, independent coroutine.
        mediator(selectedRestaurantListLocation).addSource(selectedLocation) { nominatim: Nominatim? ->
            launch { resolveRestaurantListLocation(nominatim) }
        }
    }


    companion object {
        private const val AMBIGUOUS_STREET_POSTCODE = "street postcode dialogue"
        private const val NO_HOUSE_NUMBER = "no house number dialogue"
        /**
         * Limit passed to locationHistoryRepository.getSuspending, so at most one history entry is
         * loaded for the initial location.
         */
        private const val LOAD_LAST_LOCATION_HISTORY = 1

        /**
         * Queries shorter than this skip autocomplete requests, history search and the
         * saved-address and device-location text filters.
         */
        const val MIN_QUERY_LENGTH = 3
        /**
         * Cap applied to history entries before filtering, so fewer than three can remain once the
         * filters below have run.
         */
        private const val LOCATION_HISTORY_ITEMS_COUNT = 3
        /**
         * Google autocomplete type names. Predictions carrying either type are dropped when the
         * country has postcode search disabled.
         */
        private const val POLITICAL_AUTOCOMPLETE_TYPE = "political"
        private const val POSTAL_CODE_AUTOCOMPLETE_TYPE = "postal_code"
    }




    /**
     * The countries the app knows, used to match geocoded locations to a supported country.
     */
    internal val countryList: List<Country>?
        get() = getCountryList()

    /**
     * Falls back to an empty string when no country, autocomplete info or Google key is present,
     * and also when the key equals "0".
     */
    private val googleKey: String
        get() = countryRepository.country?.autocompleteInfo?.googleAutocomplete?.key.takeIf { it != "0" } ?: ""


    /**
     * The collection runs in the view model's coroutine scope for its whole lifetime. Each emitted
     * country is handed to a CountryObservableCollector bound to this instance.
     */
    private fun setupCountryObservables() = launch {
        countryRepository.countryFlow.collect(CountryObservableCollector(this@AddressSearchViewModel))
    }


    /**
     * Clears only when the new location differs by equals from the last one. Choosing the same
     * location twice clears once, the first non-null choice always clears, and null after null
     * clears nothing. The new value is stored either way.
     */
    @VisibleForTesting
    internal suspend fun clearDynamicDeliveryDetailsCache(restaurantListLocation: RestaurantListLocation?) {
        if (lastSelectedRestaurantListLocation != restaurantListLocation) {
            clearDynamicDeliveryDetails.execute()
        }
        lastSelectedRestaurantListLocation = restaurantListLocation
    }


    /**
     * Runs when nothing is selected yet or when location services are requested. Without a current
     * country the coroutine returns and posts nothing.
     */
    fun loadInitialLocation(useLocationServices: Boolean = true) {
        if (selectedLocation.value == null || useLocationServices) {
            launch {
                val country = countryRepository.country ?: return@launch
                var locationFound = false
                var errorOccurred = false
                if (useLocationServices) {
                    // Suspends until the provider yields a success or a failure result such as a
                    // missing permission, disabled services or a timeout.
                    val locationResult = locationProvider.getCurrentLocation()
                    if (locationResult is UserLocationSuccess) {
                        val location = locationResult.location
                        val params = ReverseGeocodeParams(
                            key = googleKey,
                            latitude = location.latitude,
                            longitude = location.longitude,
                            languageCode = languageRepository.getCurrentLanguage().iso,
                            countryInternalCode = country.countryInternalCode
                        )
                        // The repository result is cast to a reverse-geocode response before being
                        // handed to the three-argument loadInitialLocation overload.
                        @Suppress("UNCHECKED_CAST")
                        val result = reverseGeocodeRepository.get(
                            countries = getCountryList(),
                            args = params
                        ) as RequestResponse<ReverseGeocodeResult>
                        // Runs on the main dispatcher because the overload updates LiveData. Only
                        // the first element of its returned pair is used, as the found flag.
                        withContext(dispatchers.main) {
                            locationFound = loadInitialLocation(result, country, locationResult).first
                            // A reverse-geocode error makes the method stop below and skip the
                            // history fallback.
                            errorOccurred = result.requestError != null
                        }
                        notificationPermissionRequired()
                    } else {
                        // A missing permission ends the attempt here. Other failures, such as
                        // disabled services or a timeout, fall through to the location-history
                        // lookup.
                        if (locationResult is LocationPermissionRequired) {
                            locationPermissionRequired()
                            return@launch
                        }
                        notificationPermissionRequired()
                    }
                }
                // After an error, noLocationSelected reports whether the overload still found a
                // location, and history is not consulted.
                if (errorOccurred) {
                    noLocationSelected.mutable().postValue(!locationFound)
                    return@launch
                }
                // Use the most recent location history entry, if there is exactly one
                val isoCode = country.isoCode
                // singleOrNull yields the entry only when exactly one came back, which the limit
                // of one makes the normal case. A null or empty result leaves locationFound as set
                // by the device-location step.
                locationHistoryRepository.getSuspending(isoCode, LOAD_LAST_LOCATION_HISTORY)?.singleOrNull()
                    ?.let { locationHistory ->
                        withContext(dispatchers.main) {
                            // When a history entry exists, its result replaces locationFound, even
                            // if a device location had already been found.
                            locationFound = selectInitialLocationHistory(locationHistory)
                        }
                    }
                // Posted for every path that reaches here, including when location services were
                // not used at all.
                noLocationSelected.mutable().postValue(!locationFound)
            }
        }
    }


    /**
     * Being logged in is taken from the user LiveData, not from UserRepository. Without a current
     * country a logged-in user gets no update at all.
     */
    @VisibleForTesting
    internal fun updateUserAddressList() {
        val loggedIn = user.value != null

        if (loggedIn) {
            val country = countryRepository.country ?: return
            launch {
                val result = getUserAddresses.execute()
                // On error the list is left unchanged and the error is handed to
                // UserAddressListErrorPoster on the main dispatcher.
                if (result is TResult.Error) {
                    withContext(dispatchers.main) {
                        UserAddressListErrorPoster(this@AddressSearchViewModel, result)()
                    }
                } else {
                    // A null success value becomes an empty list. Each address is tagged with the
                    // current country's ISO code.
                    val userAddressList = result.getSuccessValueOrNull().orEmpty()
                        .map { UserAddressNominatim(country.isoCode, it) }

                    // Analytics receives the count as a string, for example "0" when the list is
                    // empty.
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
            // Logging out empties the list, which then empties the filtered saved addresses
            // through their source.
            allUserAddresses.mutable().postValue(emptyList())
        }
    }


    /**
     * A query of MIN_QUERY_LENGTH or more keeps addresses whose formatted text contains it,
     * ignoring case. Shorter queries keep everything. For example, "mai" keeps "Main Street 5",
     * while "ma" keeps the whole list.
     */
    private fun filterUserAddresses() {
        val searchText = query.value
        // filter saved addresses by search term
        val filteredAddresses = allUserAddresses.value?.filter { savedAddressNominatim ->
            if (searchText != null && searchText.length >= MIN_QUERY_LENGTH) {
                savedAddressNominatim.formattedAddress.contains(
                    searchText,
                    ignoreCase = true
                )
            } else {
                true
            }
        }
        // When the full list has no value yet this posts null, which currentUserAddresses reads as
        // empty.
        userAddressNominatims.postValue(filteredAddresses)
    }


    /**
     * The list is built in this order: device-location item, then saved addresses and history in
     * the order the experiment picks, then a SUGGESTIONS header, the postcode item, the
     * autocomplete items and a BY_GOOGLE attribution. Example: with one history entry and two
     * predictions the list is history, SUGGESTIONS, two predictions, BY_GOOGLE.
     */
    private fun updateNominatimResults() {
        val savedAndHistoryResults = ArrayList<Nominatim>()
        val autocompleteResults = ArrayList<Nominatim>()
        val autocompleteResultList = ArrayList<Nominatim>()
        // User location comes first if it exists and matches search text
        userLocationNominatim.value?.let { locationNominatim ->

            val searchText = query.value
            // The device-location item is kept as long as it exists. Only the location result
            // decides whether it is shown for the current query.
            val currentLocationResult = locationNominatim.locationResult
            // Add user location if it matches search text
            val addUserLocation = when {
                // A successful location is shown when the query is short, or when its street, city
                // or postcode contains the query ignoring case. For example, the query "ams"
                // matches the city "Amsterdam".
                currentLocationResult is UserLocationSuccess -> {
                    if (searchText != null && searchText.length >= MIN_QUERY_LENGTH) {
                        val street = locationNominatim.address?.street
                        val city = locationNominatim.address?.city
                        val postCode = locationNominatim.address?.postcode
                        listOf(street, city, postCode).any { it?.contains(searchText, true) == true }
                    } else {
                        true // If the search term < MIN_QUERY_LENGTH characters,  show current loc
                    }
                }
                // Show component item if search term is empty (get location)
                currentLocationResult == null || currentLocationResult is LocationPermissionRequired || currentLocationResult is LocationServicesDisabled || currentLocationResult is TimeoutError -> searchText.isNullOrBlank()
                else -> {
                    // Any other location result type is never listed.
                    false
                }
            }

            if (addUserLocation) {
                autocompleteResultList.add(locationNominatim)
            }
        }

        val savedAddressesFiltered: List<Nominatim> = currentUserAddresses()
        val locationHistory: List<Nominatim> = currentLocationHistory()

        // Only VARIANT_1 puts saved addresses first. A null or different variation lists recent
        // history first.
        if (savedAddressOnTop?.variation == Variation.VARIANT_1) {
            savedAndHistoryResults.addAll(savedAddressesFiltered + locationHistory)
        } else {
            savedAndHistoryResults.addAll(locationHistory + savedAddressesFiltered)
        }

        if (savedAndHistoryResults.isNotEmpty()) {
            autocompleteResultList.addAll(savedAndHistoryResults)
        }

        // The postcode item, when present, precedes the predictions, so it sits directly under the
        // SUGGESTIONS header.
        postcodeNominatim.value?.let { autocompleteResults.add(it) }

        autocompleteNominatims.value?.let { autocompleteResults.addAll(it) }

        // If any autocompletes are populate Google attribution
        if (autocompleteNominatims.value?.isNotEmpty() == true) {
            // Attribution is added only when there are predictions. A postcode item alone gets the
            // header but no BY_GOOGLE line.
            autocompleteResults.add(
                NominatimListDecoration(type = DecorationType.BY_GOOGLE)
            )
        }
        // Add the suggestions header above the postcode and autocomplete items
        if (autocompleteResults.isNotEmpty()) {
            autocompleteResultList.add(
                NominatimListDecoration(type = DecorationType.SUGGESTIONS)
            )
            autocompleteResultList.addAll(autocompleteResults)
        }

        // postValue delivers on a later main-thread pass. Several rebuilds before that pass reach
        // observers as one value, the last.
        autocompleteResult.postValue(autocompleteResultList)
    }


    private fun currentUserAddresses(): List<UserAddressNominatim> =
        userAddressNominatims.value ?: emptyList()


    /**
     * Each history entry is dropped when it repeats the device-location address ignoring case, or
     * when it is postcode-only and not a test postcode. Each remaining entry is swapped for the
     * saved address with the same formatted text, if there is one. Without a current country
     * nothing is returned.
     */
    private fun currentLocationHistory(): List<Nominatim> {
        val currentCountry = countryRepository.country ?: return emptyList()
        return (locationHistoryNominatims.value?.take(LOCATION_HISTORY_ITEMS_COUNT)
            ?.filter { locationHistoryNominatim ->
                val currentLocation = userLocationNominatim.value
                val currentLocationFormattedAddress = currentLocation?.formattedAddress
                // True when the entry's address equals the device-location address ignoring case,
                // and false when there is no device location.
                val addressChanged =
                    currentLocationFormattedAddress?.equals(locationHistoryNominatim.formattedAddress, true) == true
                !addressChanged
            }
            ?.filter { locationHistoryNominatim ->
                val isLocationHistoryPostCodeOnly = isLocationHistoryPostCodeOnly(
                    locationHistoryNominatim.street,
                    locationHistoryNominatim.city,
                    locationHistoryNominatim.postcode,
                    currentCountry
                ) && !isLocationHistoryTestPostcode(locationHistoryNominatim.postcode, currentCountry)
                // Example: an entry with only a postcode is removed in a country without postcode
                // search, unless that postcode appears in testPostcodes.
                isLocationHistoryPostCodeOnly.not()
            }?.map { locationHistoryNominatim ->
                val matchingSavedAddress = userAddressNominatims.value?.find {
                    it.formattedAddress.equals(locationHistoryNominatim.formattedAddress, true)
                }
                // The saved address replaces the history entry, so selecting it takes the
                // saved-address path in getRestaurantListLocation.
                matchingSavedAddress ?: locationHistoryNominatim
            } ?: emptyList()).also {
            // the recents header is added to a copy; the returned list stays unchanged
            if (it.isNotEmpty()) {
                val currentList = it.toMutableList()
                currentList.add(NominatimListDecoration(type = DecorationType.RECENTS))
            }
        }
    }


    /**
     * True only when street and city are both blank, the postcode is not blank, and the country
     * has postcode search disabled.
     */
    private fun isLocationHistoryPostCodeOnly(
        street: String?,
        city: String?,
        postCode: String?,
        currentCountry: Country
    ): Boolean =
        street.isNullOrBlank() && city.isNullOrBlank() && !postCode.isNullOrBlank() && !currentCountry.isPostCodeSearchEnabled


    /**
     * Blank or null postcodes are never test postcodes. Otherwise the check is an exact,
     * case-sensitive match against the country's testPostcodes, and a missing list means false.
     */
    private fun isLocationHistoryTestPostcode(postCode: String?, currentCountry: Country): Boolean =
        if (postCode.isNullOrBlank()) {
            false
        } else {
            val postCodes = currentCountry.testPostcodes
            postCodes?.contains(postCode) == true
        }


    /**
     * Posts null without a country or query, or when the query is not promoted, which removes the
     * postcode item from the list.
     */
    internal fun updatePostcodeNominatim() {
        val currentCountry = countryRepository.country
        val currentQuery = query.value
        val postcodeNominatimValue = if (currentCountry == null || currentQuery == null) {
            null
        } else {
            if (shouldPostcodeBePromoted(currentQuery, currentCountry)) {
                // The raw query is stored. getRestaurantListLocation trims and uppercases it
                // later.
                PostcodeNominatim(currentCountry.isoCode, currentQuery)
            } else {
                null
            }
        }
        postcodeNominatim.postValue(postcodeNominatimValue)
    }


    /**
     * Promotes only in countries that are not polygon-only, and only when the trimmed, uppercased
     * query matches the lenient regex and the country either enables postcode search or lists this
     * exact raw query among its test postcodes.
     */
    internal fun shouldPostcodeBePromoted(
        query: String,
        country: Country
    ): Boolean {
        val testPostCodes = country.testPostcodes
        return !(country.isPolygonOnly) && isPostcode(query, country) && (country.isPostCodeSearchEnabled || testPostCodes?.contains(query) == true)
    }


    /**
     * Builds the suggestions for one query. The first non-empty query of a visit also records a
     * capture start.
     */
    internal suspend fun getAutocompleteSuggestions(query: String): List<AutocompleteNominatim> {
        if (!hasStartedQuery && query.isNotEmpty()) {
            trackOneAppAddressCaptureStart(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
            hasStartedQuery = true
        }

        val country = countryRepository.country
        // Short or postcode-like queries return empty without a request. A query promoted as a
        // postcode therefore never also produces predictions.
        if (country == null || query.length < MIN_QUERY_LENGTH || shouldPostcodeBePromoted(query, country)) {
            return emptyList()
        }
        if (sessionToken == null) {
            sessionToken = generateSessionToken()
        }
        // Latitude and longitude bias the results toward the last successful device location and
        // are null when there is none. countryIso carries the country's stateList.
        val params = AutocompleteParams(
            key = googleKey,
            query = query,
            lat = locationProvider.lastSuccessfulLocation?.latitude,
            lon = locationProvider.lastSuccessfulLocation?.longitude,
            languageCode = languageRepository.getCurrentLanguage().iso,
            countryIso = country.stateList,
            sessionToken = sessionToken.orEmpty()
        )
        // Any request error is posted on the main dispatcher before the predictions are filtered.
        val suggestions = autocompleteRepository.get(params).also {
            // Pass the response on the main dispatcher
            withContext(dispatchers.main) {
                postAutocompleteRequestError(it)
            }
        }
        // Predictions with fewer than two terms are dropped, and a missing terms list counts as
        // zero.
        return suggestions.successBody?.predictions?.filter {
            (it.terms?.size ?: 0) >= 2
        }?.filter {
            // Without postcode search, drop predictions typed as postal code or political
            if (country.isPostCodeSearchEnabled) true
            else {
                // A prediction with no types list yields null here, which fails the == true check,
                // so untyped predictions are dropped when postcode search is disabled.
                it.types?.none { type ->
                    type == POSTAL_CODE_AUTOCOMPLETE_TYPE || type == POLITICAL_AUTOCOMPLETE_TYPE
                } == true
            }
        }?.map { AutocompleteNominatim(country.isoCode, it) }?.takeIf {
            it.isNotEmpty() || query.isBlank()
        } ?: emptyList()
    }


    /**
     * Maps a chosen list entry to a restaurant-list location, or null when it cannot be placed.
     * Some branches fire side events such as requestError, houseNumberRequired,
     * ambiguousAddressOptions or vagueAddressSelected. Every path that reaches the end also
     * replaces the stored prefill address, using null for fields the branch did not set.
     */
    internal suspend fun getRestaurantListLocation(
        nominatim: Nominatim?
    ): RestaurantListLocation? {
        // A device-location pick records both start and submit, since no typing preceded it.
        // Autocomplete picks record only submit because the start was recorded while typing.
        if (nominatim is UserLocationNominatim && userLocationNominatim.value != null) {
            trackOneAppAddressCaptureStart(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
            trackOneAppAddressCaptureSubmit(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
        } else if (nominatim is AutocompleteNominatim) {
            trackOneAppAddressCaptureSubmit(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
        }

        // Declared without a value, so the compiler demands that each branch of the when assign it
        // exactly once.
        val restaurantListLocation: RestaurantListLocation?
        var prefillSessionToken: String? = null
        var prefillStreet: String? = null
        var prefillPostCode: String? = null
        var prefillCity: String? = null

        // These early returns leave the stored prefill address untouched and skip the success and
        // error analytics.
        val countryList = countryList ?: return null
        val countryIso = nominatim?.countryIso.orEmpty()
        // The entry's ISO code goes through getCountryMacroState before byIso looks it up. An
        // unknown country ends the lookup with null.
        val country = countryList.byIso(getCountryMacroState(countryIso)) ?: return null

        when (nominatim) {
            null -> restaurantListLocation = null
            is PostcodeNominatim -> {
                // Normalized before matching, so " ab1 2cd " becomes "AB1 2CD". The normalized
                // form is both the prefill postcode and the location postcode.
                val postcode = nominatim.postcode.trim().uppercase(Locale.ENGLISH)
                prefillPostCode = postcode
                // A postcode that fails the country's lenient regex gives null, with no error
                // event.
                restaurantListLocation = if (country.lenientPostcodeRegex.matches(postcode)) {
                    PostcodeRestaurantListLocation(
                        formattedAddress = postcode,
                        postcode = postcode,
                        latitude = nominatim.latitude,
                        longitude = nominatim.longitude,
                        nominatim = nominatim
                    )
                } else {
                    null
                }
            }
            is SubAreaNominatim -> {
                // When either dynamic-delivery feature is on, sub-areas are not used and the
                // result is null, which also leaves the prefill postcode unset.
                val isDynamicDeliveryEnabled =
                    featureManager.get(RecalculateDeliveryArea(), false).value ||
                        featureManager.get(DynamicDeliveryFee(), false).value
                restaurantListLocation = if (isDynamicDeliveryEnabled) {
                    null
                } else {
                    // The parent area id is stored as the prefill postcode.
                    prefillPostCode = nominatim.parentAreaId
                    SubareaRestaurantListLocation(
                        deliveryAreaId = nominatim.areaId,
                        deliveryAreaName = nominatim.areaName,
                        parentAreaId = nominatim.parentAreaId,
                        nominatim = nominatim
                    )
                }
            }
            is UserLocationNominatim -> {
                // A device location in another supported country switches the app's country first
                // and notifies observers. For logged-out users the client id for the new country
                // is also tracked.
                if (country.isoCode != countryRepository.country?.isoCode) {
                    setCountry.execute(SetCountry.Parameters(country.isoCode))
                    notifyCountryChanged()
                    if (!userRepository.user.isLoggedIn) {
                        trackingManager.trackUserId(clientIdsRepository.getClientId(country))
                    }
                }
                val latitude = nominatim.latitude
                val longitude = nominatim.longitude
                // Missing coordinates give null, and the prefill fields stay unset.
                restaurantListLocation = if (latitude != null && longitude != null) {
                    prefillStreet = nominatim.street
                    prefillPostCode = nominatim.postcode
                    prefillCity = nominatim.city
                    // Polygon-only countries always search by coordinates
                    val postcode = nominatim.postcode?.takeUnless { country.isPolygonOnly }
                    if (postcode != null) {
                        PostcodeRestaurantListLocation(
                            formattedAddress = nominatim.formattedAddress,
                            postcode = postcode.trim().uppercase(Locale.ENGLISH),
                            latitude = latitude,
                            longitude = longitude,
                            nominatim = nominatim
                        )
                    } else {
                        LatLonRestaurantListLocation(
                            formattedAddress = nominatim.formattedAddress,
                            postcode = null,
                            latitude = latitude,
                            longitude = longitude,
                            nominatim = nominatim
                        )
                    }
                } else {
                    null
                }
            }
            is UserAddressNominatim -> {
                // A saved address without coordinates is geocoded from its formatted text. If that
                // fails, the coordinates stay null.
                var latitude = nominatim.latitude
                var longitude = nominatim.longitude
                if (latitude == null || longitude == null) {
                    // Address stored without coordinates: geocode them from the formatted address
                    geocodeFormattedAddress(nominatim.formattedAddress, nominatim.countryIso)?.let {
                        latitude = it.first
                        longitude = it.second
                    }
                }

                // The saved address id is used as the prefill session token. No other branch sets
                // one.
                prefillSessionToken = nominatim.userAddress.addressId
                prefillStreet = formatAddress(
                    nominatim.userAddress.streetName,
                    nominatim.userAddress.houseNumber,
                    countryIso = nominatim.userAddress.countryIso
                )
                prefillPostCode = nominatim.userAddress.postcode
                prefillCity = nominatim.userAddress.city

                val repairedLatitude = latitude
                val repairedLongitude = longitude
                // Polygon-only countries need coordinates and otherwise give null. Other countries
                // always get a postcode location, with an empty postcode when none is stored and
                // coordinates that may be null.
                restaurantListLocation = if (country.isPolygonOnly) {
                    if (repairedLatitude != null && repairedLongitude != null) {
                        LatLonRestaurantListLocation(
                            formattedAddress = nominatim.formattedAddress,
                            postcode = nominatim.postcode,
                            latitude = repairedLatitude,
                            longitude = repairedLongitude,
                            nominatim = nominatim
                        )
                    } else {
                        null
                    }
                } else {
                    PostcodeRestaurantListLocation(
                        formattedAddress = nominatim.formattedAddress,
                        postcode = nominatim.postcode ?: "",
                        latitude = repairedLatitude,
                        longitude = repairedLongitude,
                        nominatim = nominatim
                    )
                }
            }
            is GeocodeNominatim -> {
                // These entries come back from the ambiguous-address choice. A postcode that fails
                // the regex fires requestError, and a missing postcode gives null without an
                // event.
                val postcode = nominatim.postcode
                restaurantListLocation = if (postcode != null) {
                    val formattedPostcode = postcode.trim().uppercase(Locale.ENGLISH)
                    if (country.lenientPostcodeRegex.matches(formattedPostcode)) {
                        prefillPostCode = formattedPostcode
                        prefillStreet = formatAddress(nominatim.street, nominatim.houseNumber, countryIso = country.isoCode)
                        prefillCity = nominatim.city
                        PostcodeRestaurantListLocation(
                            formattedAddress = nominatim.formattedAddress,
                            postcode = formattedPostcode,
                            latitude = nominatim.latitude,
                            longitude = nominatim.longitude,
                            nominatim = nominatim
                        )
                    } else {
                        requestError()
                        null
                    }
                } else {
                    null
                }
            }
            is NominatimListDecoration -> {
                // List decorations cannot be resolved. Callers must filter them out, as submit
                // does for its fallback entry.
                throw IllegalArgumentException("NominatimListDecoration can not be submitted")
            }
            is LocationHistoryNominatim -> {
                prefillStreet = formatAddress(nominatim.street, nominatim.houseNumber, countryIso = country.isoCode)
                prefillPostCode = nominatim.postcode
                prefillCity = nominatim.city
                var historyLocation: RestaurantListLocation? = null
                // Coordinate-only countries come first, then polygon-only ones. Both need stored
                // coordinates. Other countries try the delivery area id as a postcode, then a
                // sub-area, and anything left null falls back to the lookups below.
                if (country.useCoordinatesOnly()) {
                    val latitude = nominatim.latitude
                    val longitude = nominatim.longitude
                    if (latitude != null && longitude != null) {
                        historyLocation = LatLonRestaurantListLocation(
                            formattedAddress = nominatim.formattedAddress,
                            postcode = nominatim.postcode,
                            latitude = latitude,
                            longitude = longitude,
                            nominatim = nominatim
                        )
                    }
                } else if (country.isPolygonOnly) {
                    val latitude = nominatim.latitude
                    val longitude = nominatim.longitude
                    if (latitude != null && longitude != null) {
                        historyLocation = LatLonRestaurantListLocation(
                            formattedAddress = nominatim.formattedAddress,
                            postcode = nominatim.postcode,
                            latitude = latitude,
                            longitude = longitude,
                            nominatim = nominatim
                        )
                    }
                } else {
                    val postcode = nominatim.postcode
                    if (postcode != null) {
                        val deliveryAreaId = nominatim.deliveryAreaId
                        // A delivery area id that matches the postcode regex is taken as a
                        // postcode area, and the entry's own postcode is used as the location
                        // postcode.
                        if (deliveryAreaId != null && country.lenientPostcodeRegex.matches(deliveryAreaId)) {
                            historyLocation = PostcodeRestaurantListLocation(
                                formattedAddress = nominatim.formattedAddress,
                                postcode = postcode,
                                latitude = nominatim.latitude,
                                longitude = nominatim.longitude,
                                nominatim = nominatim
                            )
                        } else {
                            val deliveryAreaName = nominatim.deliveryAreaName
                            if (deliveryAreaName != null && deliveryAreaId != null) {
                                // Sub-areas are used only when both dynamic-delivery features are
                                // off. The parent area is derived from the postcode by the
                                // country's mapping.
                                historyLocation =
                                    if (!featureManager.get(RecalculateDeliveryArea(), false).value &&
                                        !featureManager.get(DynamicDeliveryFee(), false).value
                                    ) {
                                        SubareaRestaurantListLocation(
                                            deliveryAreaId = deliveryAreaId,
                                            deliveryAreaName = deliveryAreaName,
                                            parentAreaId = country.postcodeToDeliveryAreaId(postcode),
                                            nominatim = nominatim
                                        )
                                    } else {
                                        null
                                    }
                            }
                        }
                    }
                }

                // Fallback order: reverse-geocode the stored coordinates, then forward-geocode the
                // formatted address. Each step yields a postcode location only from a result that
                // carries a postcode.
                if (historyLocation == null) {
                    val languageIso = languageRepository.getCurrentLanguage().iso
                    // First try to find the postcode from the stored coordinates
                    if (nominatim.latitude != null && nominatim.longitude != null) {
                        val latitude = nominatim.latitude
                        val longitude = nominatim.longitude
                        val currentCountry = countryRepository.country
                        // Reverse geocoding also needs a current app country, whose internal code
                        // goes into the request.
                        if (latitude != null && longitude != null && currentCountry != null) {
                            val params = ReverseGeocodeParams(
                                googleKey,
                                latitude,
                                longitude,
                                languageIso,
                                currentCountry.countryInternalCode
                            )
                            val response = reverseGeocodeRepository.get(getCountryList(), params)
                            // Only a body with a postcode is used. The takeIf guarantees the
                            // postcode is non-null for the assertion below.
                            response.successBody?.takeIf { it.postcode != null }?.let { body ->
                                prefillPostCode = body.postcode
                                prefillCity = body.city
                                prefillStreet = body.street
                                historyLocation = PostcodeRestaurantListLocation(
                                    formattedAddress = nominatim.formattedAddress,
                                    postcode = body.postcode!!,
                                    latitude = latitude,
                                    longitude = longitude,
                                    nominatim = nominatim
                                )
                            }
                        }
                    }

                    // Otherwise geocode the formatted address
                    if (historyLocation == null) {
                        val result = geocodeRepository.get(
                            GeocodeParameters(
                                googleKey,
                                GeocodeLocationParameters.ByAddressString(nominatim.formattedAddress),
                                languageIso,
                                nominatim.countryIso
                            )
                        )
                        // The first result with a postcode wins. Its coordinates may still be
                        // null, in which case the location carries no coordinates.
                        result.successBody?.results?.firstOrNull { it.postcode != null }?.let { geocode ->
                            val postcode = geocode.postcode ?: ""
                            val latitude = geocode.geometry?.location?.lat
                            val longitude = geocode.geometry?.location?.lng
                            prefillPostCode = postcode
                            historyLocation = PostcodeRestaurantListLocation(
                                formattedAddress = nominatim.formattedAddress,
                                postcode = postcode,
                                latitude = latitude,
                                longitude = longitude,
                                nominatim = nominatim
                            )
                        }
                    }
                }
                restaurantListLocation = historyLocation
            }
            is AutocompleteNominatim -> {
                // Prefill starts from the prediction's own fields. On the details path these are
                // overwritten with the place-details values.
                val vagueAddressesFeature = getVagueAddressesFeature.execute()
                val languageIso = languageRepository.getCurrentLanguage().iso
                prefillPostCode = nominatim.postcode
                prefillCity = nominatim.city
                prefillStreet = formatAddress(nominatim.street, nominatim.houseNumber, countryIso = country.isoCode)

                var autocompleteLocation: RestaurantListLocation? = null
                var isVagueAddress = false

                // Countries with ambiguous addresses geocode the formatted text instead of
                // requesting place details.
                if (country.hasAmbiguousAddresses()) {
                    TakeawayLog.log("getRestaurantListLocation::Google Geocode")
                    val response = geocodeRepository.get(
                        GeocodeParameters(
                            googleKey,
                            GeocodeLocationParameters.ByAddressString(nominatim.formattedAddress),
                            languageIso,
                            nominatim.countryIso
                        )
                    )
                    // An error is posted and processing carries on, because the response may still
                    // contain a body.
                    response.requestError?.let { requestError.postValue(it) }
                    response.successBody?.results?.let { results ->
                        sessionToken = null
                        // Checks run in this order. Any result lacking a postcode asks for a house
                        // number first, several complete results offer a choice, and exactly one
                        // is used directly. For example, three results with one missing a postcode
                        // open the house-number dialog. An empty result list matches none of the
                        // branches and gives null.
                        if (results.any { it.postcode == null }) {
                            TakeawayLog.log("getRestaurantListLocation::House number required")
                            mutable(houseNumberRequired).postValue(nominatim.formattedAddress)
                            trackingManager.trackHasSeenErrorPopup(
                                analyticsTitleManager.hasSeenErrorPopup,
                                AnalyticsScreenName.SERVICE,
                                "no house number dialogue", "", "", null, null,
                                null, null, null
                            )
                        } else if (results.size > 1) {
                            TakeawayLog.log("getRestaurantListLocation::Ambiguous address")
                            // The user's pick from these options comes back through submit as a
                            // GeocodeNominatim.
                            mutable(ambiguousAddressOptions).postValue(
                                results.map { GeocodeNominatim(country.isoCode, it) }
                            )
                            trackingManager.trackHasSeenErrorPopup(
                                analyticsTitleManager.hasSeenErrorPopup,
                                AnalyticsScreenName.SERVICE,
                                "street postcode dialogue", "", "", null, null,
                                null, null, null
                            )
                        } else if (results.size == 1) {
                            val geocode = results.single()
                            TakeawayLog.log("getRestaurantListLocation::Geocode 1 result")
                            // The earlier check for missing postcodes ensures this single result
                            // has one.
                            val postcode = checkNotNull(geocode.postcode) { "Geocode should have postcode" }
                            val latitude = geocode.geometry?.location?.lat
                            val longitude = geocode.geometry?.location?.lng
                            prefillPostCode = postcode
                            // Polygon-only countries need coordinates. A polygon-only result
                            // without coordinates logs the place ids and fires requestError.
                            if (country.isPolygonOnly && latitude != null && longitude != null) {
                                sessionToken = null
                                autocompleteLocation = LatLonRestaurantListLocation(
                                    formattedAddress = geocode.formattedAddress ?: nominatim.formattedAddress,
                                    postcode = nominatim.postcode,
                                    latitude = latitude,
                                    longitude = longitude,
                                    nominatim = nominatim
                                )
                            } else if (!country.isPolygonOnly) {
                                sessionToken = null
                                autocompleteLocation = PostcodeRestaurantListLocation(
                                    formattedAddress = geocode.formattedAddress ?: nominatim.formattedAddress,
                                    postcode = postcode,
                                    latitude = latitude,
                                    longitude = longitude,
                                    nominatim = nominatim
                                )
                            } else {
                                TakeawayLog.log(
                                    "getRestaurantListLocation:: no results found (nominatim reference: " +
                                        nominatim.googlePlaceId + ", geocode placeid: " + geocode.placeId + ")"
                                )
                                requestError()
                            }
                        }
                    }
                    restaurantListLocation = autocompleteLocation
                } else {
                    TakeawayLog.log("getRestaurantListLocation::Google Details")
                    val detailsResult =
                        detailsRepository.get(
                            PlaceDetailsParams(
                                placeId = nominatim.googlePlaceId,
                                key = googleKey,
                                languageCode = languageIso,
                                sessionToken = sessionToken.orEmpty()
                            )
                        )
                    detailsResult.requestError?.let { requestError.postValue(it) }

                    // A body resets the session token, closing the autocomplete session.
                    detailsResult.successBody?.result?.let { details ->
                        sessionToken = null
                        // Coordinate-only countries never count the postcode as valid. Elsewhere a
                        // missing postcode counts as valid, yet postCode below is still null, so
                        // both a missing and a non-matching postcode reach the reverse-geocode
                        // branch.
                        val hasValidPostcode = if (country.useCoordinatesOnly()) {
                            false
                        } else {
                            details.postcode?.let { country.lenientPostcodeRegex.matches(it) } ?: true
                        }
                        val postCode = if (hasValidPostcode) details.postcode else null
                        val latitude = details.geometry?.location?.lat
                        val longitude = details.geometry?.location?.lng

                        // Writes the details into the selected entry itself, so the returned
                        // location's nominatim carries them too. The street is replaced only when
                        // details provide one.
                        nominatim.city = details.city
                        nominatim.houseNumber = details.houseNumber
                        nominatim.postcode = details.postcode
                        details.street?.let { nominatim.street = it }

                        prefillStreet = formatAddress(details.street, details.houseNumber, countryIso = country.isoCode)
                        prefillPostCode = details.postcode
                        prefillCity = details.city

                        // Polygon-only and coordinate-only countries with coordinates get a
                        // coordinate location.
                        if (isLatitudeLongitudeLocation(latitude, longitude)) {
                            if (latitude != null && longitude != null) {
                                autocompleteLocation = LatLonRestaurantListLocation(
                                    formattedAddress = nominatim.formattedAddress,
                                    postcode = nominatim.postcode,
                                    latitude = latitude,
                                    longitude = longitude,
                                    nominatim = nominatim
                                )
                            }
                        } else if (country.isPolygonOnly || postCode == null) {
                            // canUseReverseGeocode is false for polygon-only countries, so a
                            // polygon-only place without coordinates always ends in requestError
                            // here. Other countries reverse-geocode only when the config allows it
                            // and coordinates exist.
                            if (!canUseReverseGeocode(latitude, longitude)) {
                                requestError()
                            } else {
                                TakeawayLog.log("getRestaurantListLocation::Reverse geocode")
                                if (latitude != null && longitude != null) {
                                    val params = ReverseGeocodeParams(
                                        googleKey,
                                        latitude,
                                        longitude,
                                        languageIso,
                                        country.countryInternalCode
                                    )
                                    // This call passes only the resolved country, while the other
                                    // reverse-geocode calls pass the whole country list.
                                    val reverseResult = reverseGeocodeRepository.get(country, params)
                                    val reversePostcode = reverseResult.successBody?.postcode
                                    if (reversePostcode != null) {
                                        prefillPostCode = reversePostcode
                                        autocompleteLocation = PostcodeRestaurantListLocation(
                                            formattedAddress = nominatim.formattedAddress,
                                            postcode = reversePostcode,
                                            latitude = latitude,
                                            longitude = longitude,
                                            nominatim = nominatim
                                        )
                                    } else {
                                        requestError()
                                    }
                                }
                            }
                        } else {
                            autocompleteLocation = PostcodeRestaurantListLocation(
                                formattedAddress = nominatim.formattedAddress,
                                postcode = postCode,
                                latitude = latitude,
                                longitude = longitude,
                                nominatim = nominatim
                            )
                        }

                        // A street without house number is a vague address
                        if (vagueAddressesFeature.shouldEnableVagueAddressesFlow) {
                            // A vague address is a place typed as route with no house number, and
                            // it is flagged only when the vague-address feature is on.
                            if (details.types?.contains("route") == true && details.houseNumber.isNullOrEmpty()) {
                                isVagueAddress = true
                            }
                        }
                    }

                    // A vague address in delivery order mode is parked in vagueAddressSelected and
                    // null is returned, so nothing is selected until
                    // verifyVagueAddressWithHouseNumber resolves it.
                    restaurantListLocation =
                        if (isVagueAddress &&
                            (getOrderMode.execute() as TResult.Success<*>).value == OrderMode.DELIVERY
                        ) {
                            autocompleteLocation?.let { mutable(vagueAddressSelected).postValue(it) }
                            null
                        } else {
                            autocompleteLocation
                        }
                }
            }
        }

        // Because && binds tighter than ||, this means a device-location pick with a current
        // location, or any autocomplete pick. Only those record success, or an error when the
        // result is null.
        if (nominatim is UserLocationNominatim && userLocationNominatim.value != null || nominatim is AutocompleteNominatim) {
            if (restaurantListLocation != null) {
                trackOneAppAddressCaptureSuccess(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
            } else {
                trackOneAppAddressCaptureError(OneAppAddressCaptureComponentType.LOCATION_SEARCH, OneAppAddressErrorMessages.MULTI_ROAD_CITY)
            }
        }

        // Every path reaching here replaces the prefill address, including one with a null result.
        // Fields a branch did not set are stored as null.
        prefillAddressRepository.prefillAddress =
            PrefillAddress(prefillSessionToken, prefillStreet, prefillPostCode, prefillCity)
        return restaurantListLocation
    }


    /**
     * Checks the country returned by getCountry, not the country resolved from the entry.
     * Polygon-only or coordinate-only countries qualify only when both coordinates are present.
     */
    private suspend fun isLatitudeLongitudeLocation(latitude: Double?, longitude: Double?): Boolean =
        (getCountry().isPolygonOnly || getCountry().useCoordinatesOnly()) &&
            latitude != null &&
            longitude != null


    /**
     * Never allowed in polygon-only countries. Elsewhere it needs the reverse-geocode config flag
     * and both coordinates.
     */
    private suspend fun canUseReverseGeocode(latitude: Double?, longitude: Double?): Boolean =
        !getCountry().isPolygonOnly &&
            getCountry().useReverseGeocode() &&
            latitude != null &&
            longitude != null


    /**
     * Trims and uppercases the query before matching, so " ab1 2cd " is tested as "AB1 2CD".
     */
    internal fun isPostcode(query: String, country: Country): Boolean =
        country.lenientPostcodeRegex.matches(query.trim().uppercase(Locale.ENGLISH))


    /**
     * Returns the latitude and longitude of the first geocode result that has both. It returns
     * null for missing input, no current country, a failed request, or no result with coordinates.
     */
    internal suspend fun geocodeFormattedAddress(formattedAddress: String?, countryIso: String?): Pair<Double, Double>? {
        if (formattedAddress == null || countryIso == null) return null
        val country = countryRepository.country ?: return null
        val key = country.autocompleteInfo.googleAutocomplete?.key ?: ""
        val parameters = GeocodeParameters(
            key,
            GeocodeLocationParameters.ByAddressString(formattedAddress),
            languageRepository.getCurrentLanguage().iso,
            countryIso
        )
        val response = geocodeRepository.get(parameters)
        // The error is set on the main dispatcher, and the method then still checks for a success
        // body.
        response.requestError?.let { error ->
            withContext(dispatchers.main) {
                requestError.value = error
            }
        }
        val successBody = response.successBody ?: return null

        // Take the first result that carries both coordinates
        val geocode = successBody.results?.firstOrNull {
            it.geometry?.location?.lat != null && it.geometry?.location?.lng != null
        }
        val location = geocode?.geometry?.location
        val lat = location?.lat
        val lng = location?.lng
        return if (lat != null && lng != null) Pair(lat, lng) else null
    }


    /**
     * Posts straight to selectedRestaurantListLocation, bypassing selectedLocation and
     * getRestaurantListLocation. The prefill address and the dynamic-delivery checks there are
     * therefore not involved.
     */
    fun selectSubArea(subArea: RestaurantListSubArea) {
        val country = countryRepository.country ?: return
        val nominatim = SubAreaNominatim(country.isoCode, subArea.id, subArea.name, subArea.parentAreaId)
        val location = SubareaRestaurantListLocation(subArea.id, subArea.name, subArea.parentAreaId, nominatim)
        mutable(selectedRestaurantListLocation).postValue(location)
    }


    fun predict(query: String) {
        // The query is posted and arrives on a later main-thread pass, while the restriction error
        // is cleared at once.
        mutable(this.query).postValue(query)
        mutable(shouldShowCitiesRestrictionError).value = false
    }


    fun submit(submission: Nominatim? = null) {
        // Without an explicit submission, fall back to the first real autocomplete entry
        val selected = submission
            ?: autocompleteResult.value?.firstOrNull { it !is NominatimListDecoration }
            ?: return

        // With the flag on, the feature's JSON variable supplies a "types" array of restricted
        // autocomplete types. A missing array means an empty list, so then only suggestions
        // without types are rejected.
        val isCitiesSelectionDisabled: Boolean = featureManager.get(DisableCitiesSelection()).value
        val restrictedTypes = featureManager.getVariable(DisableCitiesSelection(), JsonObject()).value.run {
            if (has("types")) {
                getAsJsonArray("types")
            } else {
                JsonArray()
            }
        }.map { it.asString }

        if (isCitiesSelectionDisabled && selected is AutocompleteNominatim) {
            // Only suggestions with known types, none of them restricted, may be selected
            val isAllowed = selected.suggestion.types?.none { it in restrictedTypes } ?: false
            if (!isAllowed) {
                mutable(shouldShowCitiesRestrictionError).value = true
                return
            }
        }
        // Assigned directly instead of posted, which LiveData permits only on the main thread. The
        // mediator chain that launches resolution then starts right away.
        mutable(selectedLocation).value = selected
    }


    @Deprecated(message = "Only for temporary use in location demo")
    fun setAccountForUserAddresses(username: String?, password: String?) {
        // Both values must be present. Otherwise the user is cleared, which empties saved
        // addresses.
        if (null !== username && null !== password) {
            user.postValue(Pair(username, password))
        } else {
            user.postValue(null)
        }
    }


    /**
     * Three steps run in order: UserLocationUpdater on the main dispatcher, the location request,
     * then UserLocationResultUpdater on the main dispatcher. A success is additionally
     * reverse-geocoded and handed to ReverseGeocodeResultHandler. Without a current country
     * nothing runs.
     */
    fun updateUserLocation() {
        val country = countryRepository.country ?: return

        launch {
            withContext(dispatchers.main) {
                UserLocationUpdater(this@AddressSearchViewModel, country)()
            }

            val result = locationProvider.getCurrentLocation()

            withContext(dispatchers.main) {
                UserLocationResultUpdater(this@AddressSearchViewModel, country, result)()
            }

            // Failure results such as a missing permission stop after the result updater.
            when (result) {
                is UserLocationSuccess -> {
                    val location = result.location
                    val params = ReverseGeocodeParams(
                        googleKey,
                        location.latitude,
                        location.longitude,
                        languageRepository.getCurrentLanguage().iso,
                        country.countryInternalCode
                    )
                    @Suppress("UNCHECKED_CAST")
                    val restaurantListLocation = reverseGeocodeRepository.get(
                        getCountryList(),
                        params
                    ) as RequestResponse<ReverseGeocodeResult>
                    withContext(dispatchers.main) {
                        ReverseGeocodeResultHandler(restaurantListLocation, this@AddressSearchViewModel, country, result)()
                    }
                }
                else -> Unit
            }
        }
    }


    fun deleteLocationHistory(locationHistoryNominatim: LocationHistoryNominatim) {
        launch {
            locationHistoryRepository.delete(locationHistoryNominatim)
        }
    }


    /**
     * A random UUID string, generated once per autocomplete session.
     */
    internal fun generateSessionToken() = UUID.randomUUID().toString()


    /**
     * The visibility is posted, and the saved-on-top experiment is refetched whether the screen is
     * being shown or hidden.
     */
    fun setFragmentVisible(visible: Boolean) {
        mutable(fragmentVisible).postValue(visible)
        launch {
            savedAddressOnTop = savedOnTopAbTest.execute()
        }

        if (visible) {
            // Showing the screen records a view event and refreshes the device location.
            trackOneAppAddressCaptureView(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
            updateUserLocation()
        } else {
            // Hiding the screen resets the query-started flag and clears any restriction error.
            hasStartedQuery = false
            mutable(shouldShowCitiesRestrictionError).value = false
        }
    }


    /**
     * A logged-in user yields a pair of username or email and token. If either is missing, nothing
     * is posted and the previous value stays.
     */
    fun authenticationStatusChanged() {
        val user = userRepository.user
        if (user.isLoggedIn) {
            val username = user.usernameOrEmail
            val password = user.token

            if (username != null && password != null) {
                this.user.postValue(Pair(username, password))
            }
        } else {
            this.user.postValue(null)
        }
    }


    fun checkLocationSettings(success: (Unit) -> Unit, failure: (ApiException) -> Unit) {
        // Delegates to the location provider, which reports back through the given callbacks.
        locationProvider.checkLocationSettings(success, failure)
    }


    fun trackHasSearchedAddress(nominatim: Nominatim) {
        // GeocodeNominatim, SubAreaNominatim and list decorations fall through to the else branch
        // and are tracked as EMPTY.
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


    /**
     * These wrappers pass each enum's value string to the analytics repository.
     */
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
        // Clearing this closes the vague-address screen without selecting anything.
        mutable(vagueAddressSelected).postValue(null)
    }


    // Geocodes the vague address together with the entered house number and builds
    // a precise location from the first result that carries a house number.
    fun verifyVagueAddressWithHouseNumber(houseNumberInput: String): Job = launch {
        // Without a parked vague address, or without a country ISO on its entry, this returns
        // before any analytics or request.
        val location = vagueAddressSelected.value ?: return@launch

        val currentFormattedAddress = location.formattedAddress
        // The house number is appended to the street-level address. For example, "Main Street" and
        // "12" become "Main Street 12".
        val address = "$currentFormattedAddress $houseNumberInput"
        val language = languageRepository.getCurrentLanguage().iso
        val countryIso = location.nominatim?.countryIso ?: return@launch

        trackOneAppAddressCaptureSubmit(
            componentType = OneAppAddressCaptureComponentType.HOUSE_NAME_OR_NUMBER
        )
        val response = geocodeRepository.get(
            GeocodeParameters(
                googleKey,
                GeocodeLocationParameters.ByAddressString(address),
                language,
                countryIso
            )
        )
        // Only a result with a house number counts. Its outcome decides whether success or an
        // error is tracked.
        val result = response.successBody?.results?.firstOrNull { it.houseNumber != null }

        if (result != null) {
            trackOneAppAddressCaptureSuccess(
                componentType = OneAppAddressCaptureComponentType.HOUSE_NAME_OR_NUMBER
            )
        } else {
            trackOneAppAddressCaptureError(
                OneAppAddressCaptureComponentType.HOUSE_NAME_OR_NUMBER,
                OneAppAddressErrorMessages.MULTI_ROAD_CITY
            )
        }
        val houseNumber = result?.houseNumber
        val postCode = result?.postcode
        val listLocation =
            if (houseNumber != null && result != null) {
                val lat = result.geometry?.location?.lat
                val lng = result.geometry?.location?.lng
                // country here is not a local of this method. If it is null, neither branch
                // matches and the result is null.
                when {
                    country?.isPolygonOnly == true && lat != null && lng != null ->
                        LatLonRestaurantListLocation(
                            result.formattedAddress ?: currentFormattedAddress,
                            result.postcode,
                            lat,
                            lng,
                            location.nominatim
                        )

                    // Countries that are not polygon-only need a postcode, while coordinates may
                    // be null.
                    country?.isPolygonOnly == false && postCode != null ->
                        PostcodeRestaurantListLocation(
                            result.formattedAddress ?: currentFormattedAddress,
                            postCode,
                            lat,
                            lng,
                            location.nominatim
                        )

                    else -> null
                }
            } else {
                null
            }
        // Cleared before the handler runs, so the vague-address screen closes whatever the
        // outcome.
        mutable(vagueAddressSelected).postValue(null)
        withContext(dispatchers.main) {
            // The handler gets both the new location, possibly null, and the original vague
            // location.
            VagueAddressResultHandler(this@AddressSearchViewModel, listLocation, location)()
        }
    }


    fun loadInitialLocation() {
        // Loads the initial location without location services. That works only while nothing is
        // selected yet, and then relies on location history alone.
        loadInitialLocation(false)
    }


    fun submit() {
        // Submits with no explicit entry, so the first non-decoration item of the combined list is
        // used.
        submit(null)
    }
}
