package com.telvinor.android.core.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.country.SetCountry
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.usecase.GetVagueAddressesFeature
import com.telvinor.android.domain.location.usecase.SavedOnTopAbTest
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.useraddress.GetUserAddresses
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.GeocodeNominatim
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.debounce
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Most of the outputs below are exposed as read-only LiveData or StateFlow, and mutable() or
 * mediator() is used inside the class to write to them.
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
     * This is injected by field injection after construction, so it must not be used from the
     * constructor or the init block.
     */
    @Inject lateinit var clientIdsRepository: ClientIdsRepository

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
        Transformations.switchMap(query) { q: String? ->
            val iso2code = countryRepository.country?.isoCode
            // With no country chosen yet the history source is a MutableLiveData that never emits,
            // so the combined list gets no history entries until a country is set.
            return@switchMap (
                if (iso2code != null) {
                    // Queries shorter than 3 characters, or no query at all, show the country's
                    // full location history instead of search results.
                    if (q == null || q.length < 3) {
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
                    // An empty MutableLiveData keeps switchMap returning a source rather than
                    // null, and it never emits.
                    MutableLiveData()
                }
                )
        }

    /** The last selected user location from the list: */
    val selectedLocation: LiveData<Nominatim> = MediatorLiveData()

    /** The last selected user location from the list: */
    val selectedRestaurantListLocation: LiveData<RestaurantListLocation> = MediatorLiveData()

    val houseNumberRequired: MutableLiveData<String> = MutableLiveData()

    /** Address options to choose from when the geocode result is ambiguous */
    val ambiguousAddressOptions: LiveData<List<GeocodeNominatim>> =
        SingleLiveEvent()

    // Combined results of all sources shown in the search list
    val autocompleteResult: MediatorLiveData<List<Nominatim>> =
        MediatorLiveData()
    /**
     * SingleLiveEvent is used for errors and one-off prompts, and the rest use plain LiveData.
     */
    val requestError: SingleLiveEvent<RequestError> =
        SingleLiveEvent()
    val notifyCountryChanged: LiveData<Unit> = SingleLiveEvent()
    val unsupportedCountry: SingleLiveEvent<Unit> = SingleLiveEvent()
    val locationPermissionRequired: SingleLiveEvent<Unit> =
        SingleLiveEvent()
    val notificationPermissionRequired: SingleLiveEvent<Unit> =
        SingleLiveEvent()
    private var hasStartedQuery = false
    /**
     * A nullable session token, kept alongside the autocomplete and details lookups.
     */
    private var sessionToken: String? = null
    internal var isCountrySet = false
    private var lastSelectedRestaurantListLocation: RestaurantListLocation? = null
    val noLocationSelected: LiveData<Boolean> = SingleLiveEvent()
    private var savedAddressOnTop: ExperimentResult? = null

    private val vagueAddressSelected: LiveData<RestaurantListLocation> =
        MutableLiveData()
    val shouldShowCitiesRestrictionError: StateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Each change of user rebuilds allUserAddresses, which then filters userAddressNominatims
     * again.
     */
    private var user: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * The order of these wirings matters: the country observables are set up first, and
     * fragmentVisible and selectedRestaurantListLocation are wired last, after the sources whose
     * updates they follow.
     */
    init {
        setupCountryObservables()
        // Picking a location clears the query. postValue delivers the empty string on a later
        // main-thread pass, not inside this callback.
        query.addSource(selectedRestaurantListLocation) { query.postValue("") }

        postcodeNominatim.addSource(
            query,
        ) { updatePostcodeNominatim() }

        allUserAddresses.addSource(
            user,
        ) {
            updateUserAddressList()
        }

        // The filtered saved-address list depends on both the query and the full address list, so
        // a change to either one filters again.
        userAddressNominatims.addSource(
            query,
        ) { filterUserAddresses() }
        userAddressNominatims.addSource(
            allUserAddresses,
        ) { filterUserAddresses() }

        // The debounce is 350 ms, so typing "abc" quickly starts one autocomplete search for "abc"
        // instead of three. Each search runs in its own coroutine, so several can overlap when
        // typing pauses longer than the debounce.
        autocompleteNominatims.addSource(
            query.debounce(
                350L,
            ),
        ) { s -> launch { autocompleteSearch(s) } }

        // Every source that feeds the search list triggers the same rebuild, so whichever source
        // changes, the combined list is recomputed from the latest values of all five.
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
            // The value is posted rather than set, so observers see it on a later main-thread
            // pass.
            mutable(fragmentVisible).postValue(
                false,
            )
            hasStartedQuery = false
        }

        // Each selected Nominatim is handled in a new coroutine, so a fast second selection can
        // run alongside the first.
        mediator(selectedRestaurantListLocation).addSource(selectedLocation) { nominatim ->
            launch { selectedLocationUpdate(nominatim) }
        }
    }

    companion object {
        private const val AMBIGUOUS_STREET_POSTCODE = "street postcode dialogue"
        private const val NO_HOUSE_NUMBER = "no house number dialogue"
    }
}
