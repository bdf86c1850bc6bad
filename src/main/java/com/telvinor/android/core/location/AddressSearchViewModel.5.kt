package com.telvinor.android.core.location

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.optimizely.feature.DisableCitiesSelection
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.useCoordinatesOnly
import com.telvinor.android.repositories.config.country.useReverseGeocode
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.GeocodeLocationParameters
import com.telvinor.android.repositories.googleplaces.model.GeocodeParameters
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubAreaNominatim
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.util.SingleLiveEvent
import java.util.Locale
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AddressSearchViewModel(
    application: Application,
    private val geocodeRepository: GeocodeRepository,
    private val featureManager: FeatureManager,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(application, dispatchers) {

    private val query = MediatorLiveData<String>()

    private val selectedLocation: LiveData<Nominatim> = MutableLiveData()

    private val selectedRestaurantListLocation: LiveData<RestaurantListLocation> = MutableLiveData()

    private val autocompleteResult = MediatorLiveData<List<Nominatim>>()

    val requestError = SingleLiveEvent<RequestError>()

    private val shouldShowCitiesRestrictionError: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Coordinates are used directly only for polygon-only or coordinates-only countries, and only
     * when both values exist.
     */
    private suspend fun isLatitudeLongitudeLocation(latitude: Double?, longitude: Double?): Boolean =
        (getCountry().isPolygonOnly() || getCountry().useCoordinatesOnly()) &&
            latitude != null &&
            longitude != null

    /**
     * Reverse geocoding is never used for polygon-only countries, even if the country enables it.
     */
    private suspend fun canUseReverseGeocode(latitude: Double?, longitude: Double?): Boolean =
        !getCountry().isPolygonOnly() &&
            getCountry().useReverseGeocode() &&
            latitude != null &&
            longitude != null

    internal fun isPostcode(query: String, country: Country): Boolean =
        country.lenientPostcodeRegex.matches(query.trim().uppercase(Locale.ENGLISH))

    internal suspend fun geocodeFormattedAddress(formattedAddress: String?, countryIso: String?): Pair<Double, Double>? {
        val country = countryRepository.country ?: return null
        // Without a configured autocomplete key an empty key is still sent rather than skipping
        // the request.
        val key = country.autocompleteInfo.googleAutocomplete?.key ?: ""
        val parameters = GeocodeParameters(
            key,
            GeocodeLocationParameters.ByAddressString(formattedAddress),
            languageRepository.currentLanguage.iso,
            countryIso
        )
        val response = geocodeRepository.get(parameters)
        // Errors are published on the main dispatcher because the LiveData value setter must run
        // on the main thread; a response may carry an error and still be checked for a body.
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
        // Both coordinates must be present; a result with only one yields null rather than a
        // partial pair.
        return if (lat != null && lng != null) Pair(lat, lng) else null
    }

    fun selectSubArea(subArea: RestaurantListSubArea) {
        val country = countryRepository.country ?: return
        val nominatim = SubAreaNominatim(country.isoCode, subArea.id, subArea.name, subArea.parentAreaId)
        val location = SubareaRestaurantListLocation(subArea.id, subArea.name, subArea.parentAreaId, nominatim)
        // postValue lets this be called off the main thread; the value lands later on the main
        // thread.
        mutable(selectedRestaurantListLocation).postValue(location)
    }

    fun predict(query: String) {
        mutable(this.query).postValue(query)
        // Typing a new query clears any earlier restriction error so it does not linger over fresh
        // suggestions.
        mutable(shouldShowCitiesRestrictionError).value = false
    }

    @JvmOverloads
    fun submit(submission: Nominatim? = null) {
        // Without an explicit submission, fall back to the first real autocomplete entry
        val selected = submission
            ?: autocompleteResult.value?.firstOrNull { it !is NominatimListDecoration }
            ?: return

        val isCitiesSelectionDisabled: Boolean = featureManager.get(DisableCitiesSelection()).value
        // A missing "types" entry yields an empty list, so with the feature on only suggestions
        // lacking types are blocked.
        val restrictedTypes = featureManager.getVariable(DisableCitiesSelection(), JsonObject()).value.run {
            if (has("types")) {
                getAsJsonArray("types")
            } else {
                JsonArray()
            }
        }.map { it.asString }

        // The restriction applies only to autocomplete suggestions; sub-areas and other Nominatim
        // kinds pass through even when cities selection is disabled.
        if (isCitiesSelectionDisabled && selected is AutocompleteNominatim) {
            // Only suggestions with known types, none of them restricted, may be selected
            val isAllowed = selected.suggestion.types?.none { it in restrictedTypes } ?: false
            if (!isAllowed) {
                mutable(shouldShowCitiesRestrictionError).value = true
                return
            }
        }
        mutable(selectedLocation).value = selected
    }
}
