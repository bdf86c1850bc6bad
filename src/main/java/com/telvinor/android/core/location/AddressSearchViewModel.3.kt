package com.telvinor.android.core.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.telvinor.android.analytics.OneAppAddressCaptureComponentType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.stateList
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.DecorationType
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.LocationServicesDisabled
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import kotlinx.coroutines.withContext

class AddressSearchViewModel(
    private val autocompleteRepository: GoogleAutocompleteRepository,
    private val locationProvider: UserLocationProvider,
    internal val dispatchers: CoroutineContextProvider,
    private val query: MediatorLiveData<String>,
    private val postcodeNominatim: MediatorLiveData<PostcodeNominatim>,
    private val autocompleteNominatims: MediatorLiveData<List<AutocompleteNominatim>>,
    internal val userLocationNominatim: MediatorLiveData<UserLocationNominatim?>,
    internal val allUserAddresses: MediatorLiveData<List<UserAddressNominatim>>,
    private val userAddressNominatims: MediatorLiveData<List<UserAddressNominatim>>,
    private val locationHistoryNominatims: LiveData<List<LocationHistoryNominatim>>,
    private val autocompleteResult: MediatorLiveData<List<Nominatim>>,
) : BaseViewModel() {

    private var hasStartedQuery: Boolean = false
    private var savedAddressOnTop: ExperimentResult? = null
    private var sessionToken: String? = null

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
        // postValue delivers on the main thread later, so the result builder may still read the
        // previous filtered list.
        userAddressNominatims.postValue(filteredAddresses)
    }

    private fun updateNominatimResults() {
        val savedAndHistoryResults = ArrayList<Nominatim>()
        val autocompleteResults = ArrayList<Nominatim>()
        val autocompleteResultList = ArrayList<Nominatim>()
        // User location comes first if it exists and matches search text
        userLocationNominatim.value?.let { locationNominatim ->

            val searchText = query.value
            val currentLocationResult = locationNominatim.locationResult
            // Add user location if it matches search text
            val addUserLocation = when {
                currentLocationResult is UserLocationSuccess -> {
                    // Below MIN_QUERY_LENGTH every fix matches; from 3 characters on, street, city
                    // or postcode must contain the text, ignoring case.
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
                    false
                }
            }

            if (addUserLocation) {
                autocompleteResultList.add(locationNominatim)
            }
        }

        val savedAddressesFiltered: List<Nominatim> = currentUserAddresses()
        val locationHistory: List<Nominatim> = currentLocationHistory()

        // The experiment variant decides whether saved addresses or recent locations come first;
        // with no result yet, history leads.
        if (savedAddressOnTop?.variation == Variation.VARIANT_1) {
            savedAndHistoryResults.addAll(savedAddressesFiltered + locationHistory)
        } else {
            savedAndHistoryResults.addAll(locationHistory + savedAddressesFiltered)
        }

        if (savedAndHistoryResults.isNotEmpty()) {
            autocompleteResultList.addAll(savedAndHistoryResults)
        }

        // The promoted postcode row comes before the Google suggestions inside the suggestions
        // section.
        postcodeNominatim.value?.let { autocompleteResults.add(it) }

        autocompleteNominatims.value?.let { autocompleteResults.addAll(it) }

        // If any autocompletes are populate Google attribution
        if (autocompleteNominatims.value?.isNotEmpty() == true) {
            // Google attribution goes after the autocomplete rows, and only when at least one
            // Google suggestion exists.
            autocompleteResults.add(
                NominatimListDecoration(decoration = DecorationType.BY_GOOGLE)
            )
        }
        // Add the suggestions header above the postcode and autocomplete items
        if (autocompleteResults.isNotEmpty()) {
            // The header is added only when there is a postcode row or suggestion, so an empty
            // section shows no header.
            autocompleteResultList.add(
                NominatimListDecoration(decoration = DecorationType.SUGGESTIONS)
            )
            autocompleteResultList.addAll(autocompleteResults)
        }

        autocompleteResult.postValue(autocompleteResultList)
    }

    private fun currentUserAddresses(): List<UserAddressNominatim> =
        userAddressNominatims.value ?: emptyList()

    private fun currentLocationHistory(): List<Nominatim> {
        val currentCountry = countryRepository.country ?: return emptyList()
        // The list is cut to LOCATION_HISTORY_ITEMS_COUNT before filtering, so fewer than 3
        // entries can remain: of 3 recent entries, one matching the current location leaves 2.
        return (locationHistoryNominatims.value?.take(LOCATION_HISTORY_ITEMS_COUNT)
            ?.filter { locationHistoryNominatim ->
                val currentLocation = userLocationNominatim.value
                val currentLocationFormattedAddress = currentLocation?.formattedAddress
                // An entry whose address equals the current location's, ignoring case, is dropped
                // so the same place does not show twice.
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
                // Postcode-only entries are hidden in countries without postcode search, except
                // when the postcode is one of the country's test postcodes.
                isLocationHistoryPostCodeOnly.not()
            }?.map { locationHistoryNominatim ->
                val matchingSavedAddress = userAddressNominatims.value?.find {
                    it.formattedAddress.equals(locationHistoryNominatim.formattedAddress, true)
                }
                matchingSavedAddress ?: locationHistoryNominatim
            } ?: emptyList()).also {
            // the recents header is added to a copy; the returned list stays unchanged
            if (it.isNotEmpty()) {
                val currentList = it.toMutableList()
                currentList.add(NominatimListDecoration(decoration = DecorationType.RECENTS))
            }
        }
    }

    /**
     * True only for an entry that has just a postcode, with no street or city, in a country
     * without postcode search.
     */
    private fun isLocationHistoryPostCodeOnly(
        street: String?,
        city: String?,
        postCode: String?,
        currentCountry: Country
    ): Boolean =
        street.isNullOrBlank() && city.isNullOrBlank() && !postCode.isNullOrBlank() && !currentCountry.isPostCodeSearchEnabled

    private fun isLocationHistoryTestPostcode(postCode: String?, currentCountry: Country): Boolean =
        if (postCode.isNullOrBlank()) {
            false
        } else {
            val postCodes = currentCountry.testPostcodes
            postCodes?.contains(postCode) == true
        }

    internal fun updatePostcodeNominatim() {
        val currentCountry = countryRepository.country
        val currentQuery = query.value
        // A missing country or query clears any earlier postcode row by posting null.
        val postcodeNominatimValue = if (currentCountry == null || currentQuery == null) {
            null
        } else {
            if (shouldPostcodeBePromoted(currentQuery, currentCountry)) {
                PostcodeNominatim(currentCountry.isoCode, currentQuery)
            } else {
                null
            }
        }
        postcodeNominatim.postValue(postcodeNominatimValue)
    }

    internal fun shouldPostcodeBePromoted(
        query: String,
        country: Country
    ): Boolean {
        val testPostCodes = country.testPostcodes
        // Polygon-only countries never promote a postcode. Otherwise the query must parse as a
        // postcode and either postcode search is enabled or it is a test postcode.
        return !(country.isPolygonOnly) && isPostcode(query, country) && (country.isPostCodeSearchEnabled || testPostCodes?.contains(query) == true)
    }

    internal suspend fun getAutocompleteSuggestions(query: String): List<AutocompleteNominatim> {
        // The capture start is tracked once per ViewModel, on the first non-empty query; later
        // queries and clearing the field do not track it again.
        if (!hasStartedQuery && query.isNotEmpty()) {
            trackOneAppAddressCaptureStart(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
            hasStartedQuery = true
        }

        val country = countryRepository.country
        // A promoted postcode skips Google entirely, so the postcode row and autocomplete rows
        // never appear for the same query.
        if (country == null || query.length < MIN_QUERY_LENGTH || shouldPostcodeBePromoted(query, country)) {
            return emptyList()
        }
        // One token is kept for the whole life of this ViewModel and reused by every autocomplete
        // request after the first.
        if (sessionToken == null) {
            sessionToken = generateSessionToken()
        }
        val params = AutocompleteParams(
            apiKey = getGoogleKey(),
            query = query,
            latitude = locationProvider.lastSuccessfulLocation?.latitude,
            longitude = locationProvider.lastSuccessfulLocation?.longitude,
            language = languageRepository.currentLanguage.iso,
            restrictions = country.stateList,
            sessionToken = sessionToken.orEmpty()
        )
        // The raw response goes to the update callback on the main dispatcher before filtering;
        // the filtered list is only returned.
        val suggestions = autocompleteRepository.get(params).also {
            // Pass the response on the main dispatcher
            withContext(dispatchers.main) {
                autocompleteSuggestionsUpdate(it, this@AddressSearchViewModel)
            }
        }
        // At least two terms are required per prediction, so one-term results such as a lone
        // country name never become rows.
        return suggestions.successBody?.predictions?.filter {
            (it.terms?.size ?: 0) >= 2
        }?.filter {
            // Without postcode search, drop predictions typed as postal code or political
            if (country.isPostCodeSearchEnabled) true
            else {
                // A null types list gives false here and drops the prediction too.
                it.types?.none { type ->
                    type == POSTAL_CODE_AUTOCOMPLETE_TYPE || type == POLITICAL_AUTOCOMPLETE_TYPE
                } == true
            }
        }?.map { AutocompleteNominatim(country.isoCode, it) }?.takeIf {
            it.isNotEmpty() || query.isBlank()
        } ?: emptyList()
    }

    companion object {
        /**
         * Shared threshold: saved address filtering, location matching and Google requests all
         * start at 3 characters.
         */
        const val MIN_QUERY_LENGTH = 3
        private const val LOCATION_HISTORY_ITEMS_COUNT = 3
        private const val POLITICAL_AUTOCOMPLETE_TYPE = "political"
        private const val POSTAL_CODE_AUTOCOMPLETE_TYPE = "postal_code"
    }
}
