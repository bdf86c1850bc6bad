package com.telvinor.android.core.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.OneAppAddressCaptureComponentType
import com.telvinor.android.analytics.OneAppAddressErrorMessages
import com.telvinor.android.byIso
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.country.SetCountry
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.experiments.usecase.GetVagueAddressesFeature
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.optimizely.feature.DynamicDeliveryFee
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.country.getCountryMacroState
import com.telvinor.android.repositories.config.country.hasAmbiguousAddresses
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.useCoordinatesOnly
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.GeocodeLocationParameters
import com.telvinor.android.repositories.googleplaces.model.GeocodeParameters
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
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
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.SingleLiveEvent
import java.util.Locale

class AddressSearchViewModel(
    private val detailsRepository: GoogleDetailsRepository,
    private val geocodeRepository: GeocodeRepository,
    private val reverseGeocodeRepository: ReverseGeocodeRepository,
    private val userRepository: UserRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val setCountry: SetCountry,
    private val formatAddress: AddressFormatter,
    private val getOrderMode: GetOrderMode,
    private val featureManager: FeatureManager,
    private val getVagueAddressesFeature: GetVagueAddressesFeature
) : BaseViewModel() {

    private val userLocationNominatim = MediatorLiveData<UserLocationNominatim>()
    private val houseNumberRequired = MutableLiveData<String>()
    private val ambiguousAddressOptions: LiveData<List<GeocodeNominatim>> = MutableLiveData()
    val requestError = SingleLiveEvent<RequestError>()

    val notifyCountryChanged: LiveData<Unit> = SingleLiveEvent()

    private val vagueAddressSelected: LiveData<RestaurantListLocation> = SingleLiveEvent()

    private var sessionToken: String? = null

    internal suspend fun getRestaurantListLocation(
        nominatim: Nominatim?
    ): RestaurantListLocation? {
        // Only a user-location submit with an already resolved location is tracked here, and it
        // logs start and submit together. Autocomplete logs only submit.
        if (nominatim is UserLocationNominatim && userLocationNominatim.value != null) {
            trackOneAppAddressCaptureStart(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
            trackOneAppAddressCaptureSubmit(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
        } else if (nominatim is AutocompleteNominatim) {
            trackOneAppAddressCaptureSubmit(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
        }

        val restaurantListLocation: RestaurantListLocation?
        var prefillSessionToken: String? = null
        var prefillStreet: String? = null
        var prefillPostCode: String? = null
        var prefillCity: String? = null

        // These early returns exit before the prefill address is written at the end. A missing
        // country list or an unknown country therefore leaves the previous prefill in place.
        val countryList = countryList ?: return null
        val countryIso = nominatim?.countryIso.orEmpty()
        // The ISO code is mapped through its macro state before the lookup. A null nominatim gives
        // an empty ISO, and the call returns null if no country matches.
        val country = countryList.byIso(countryIso.getCountryMacroState()) ?: return null

        when (nominatim) {
            null -> restaurantListLocation = null
            is PostcodeNominatim -> {
                // The postcode is trimmed and upper-cased in the English locale before the regex
                // check. For example, " ab1 2cd " becomes "AB1 2CD". The English locale avoids
                // locale-specific case rules, such as Turkish dotted I.
                val postcode = nominatim.postcode.trim().uppercase(Locale.ENGLISH)
                prefillPostCode = postcode
                // The prefill postcode is kept even when the regex rejects it and the location is
                // null.
                restaurantListLocation = if (country.lenientPostcodeRegex.matches(postcode)) {
                    PostcodeRestaurantListLocation(
                        address = postcode,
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
                // When either delivery-fee feature is on, subareas are not submitted and the
                // result is null.
                val isDynamicDeliveryEnabled =
                    featureManager.get(RecalculateDeliveryArea(), false).value ||
                        featureManager.get(DynamicDeliveryFee(), false).value
                restaurantListLocation = if (isDynamicDeliveryEnabled) {
                    null
                } else {
                    prefillPostCode = nominatim.parentAreaId
                    SubareaRestaurantListLocation(
                        areaId = nominatim.areaId,
                        name = nominatim.areaName,
                        parentId = nominatim.parentAreaId,
                        nominatim = nominatim
                    )
                }
            }
            is UserLocationNominatim -> {
                // Picking the device location in another country switches the app country first.
                // Logged-out users are then re-identified with that country's client id.
                if (country.isoCode != countryRepository.country?.isoCode) {
                    setCountry.execute(SetCountry.Parameters(country.isoCode))
                    notifyCountryChanged()
                    if (!userRepository.user.isLoggedIn) {
                        trackingManager.trackUserId(clientIdsRepository.getClientId(country))
                    }
                }
                val latitude = nominatim.latitude
                val longitude = nominatim.longitude
                // Without both coordinates nothing is built, and the prefill fields for this path
                // stay unset.
                restaurantListLocation = if (latitude != null && longitude != null) {
                    prefillStreet = nominatim.street
                    prefillPostCode = nominatim.postcode
                    prefillCity = nominatim.city
                    // Polygon-only countries always search by coordinates
                    val postcode = nominatim.postcode?.takeUnless { country.isPolygonOnly() }
                    if (postcode != null) {
                        PostcodeRestaurantListLocation(
                            address = nominatim.formattedAddress,
                            postcode = postcode.trim().uppercase(Locale.ENGLISH),
                            latitude = latitude,
                            longitude = longitude,
                            nominatim = nominatim
                        )
                    } else {
                        LatLonRestaurantListLocation(
                            address = nominatim.formattedAddress,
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
                var latitude = nominatim.latitude
                var longitude = nominatim.longitude
                if (latitude == null || longitude == null) {
                    // Address stored without coordinates: geocode them from the formatted address
                    geocodeFormattedAddress(nominatim.formattedAddress, nominatim.countryIso)?.let {
                        latitude = it.first
                        longitude = it.second
                    }
                }

                // The stored address id is carried as the prefill session token. No other path
                // sets it.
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
                // Polygon-only countries need coordinates, even after the geocode repair above.
                // Without them the location is null.
                restaurantListLocation = if (country.isPolygonOnly()) {
                    if (repairedLatitude != null && repairedLongitude != null) {
                        LatLonRestaurantListLocation(
                            address = nominatim.formattedAddress,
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
                        address = nominatim.formattedAddress,
                        postcode = nominatim.postcode ?: "",
                        latitude = repairedLatitude,
                        longitude = repairedLongitude,
                        nominatim = nominatim
                    )
                }
            }
            is GeocodeNominatim -> {
                val postcode = nominatim.postcode
                restaurantListLocation = if (postcode != null) {
                    // Normalised the same way as the PostcodeNominatim path. A postcode that fails
                    // the regex raises a request error, while a missing postcode gives null
                    // silently.
                    val formattedPostcode = postcode.trim().uppercase(Locale.ENGLISH)
                    if (country.lenientPostcodeRegex.matches(formattedPostcode)) {
                        prefillPostCode = formattedPostcode
                        prefillStreet = formatAddress(nominatim.street, nominatim.houseNumber, countryIso = country.isoCode)
                        prefillCity = nominatim.city
                        PostcodeRestaurantListLocation(
                            address = nominatim.formattedAddress,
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
                // Decoration rows are list headers and must never reach submission.
                throw IllegalArgumentException("NominatimListDecoration can not be submitted")
            }
            is LocationHistoryNominatim -> {
                prefillStreet = formatAddress(nominatim.street, nominatim.houseNumber, countryIso = country.isoCode)
                prefillPostCode = nominatim.postcode
                prefillCity = nominatim.city
                var historyLocation: RestaurantListLocation? = null
                // Coordinate-only and polygon-only countries both need stored coordinates. Without
                // them the geocoding fallback below runs.
                if (country.useCoordinatesOnly()) {
                    val latitude = nominatim.latitude
                    val longitude = nominatim.longitude
                    if (latitude != null && longitude != null) {
                        historyLocation = LatLonRestaurantListLocation(
                            address = nominatim.formattedAddress,
                            postcode = nominatim.postcode,
                            latitude = latitude,
                            longitude = longitude,
                            nominatim = nominatim
                        )
                    }
                } else if (country.isPolygonOnly()) {
                    val latitude = nominatim.latitude
                    val longitude = nominatim.longitude
                    if (latitude != null && longitude != null) {
                        historyLocation = LatLonRestaurantListLocation(
                            address = nominatim.formattedAddress,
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
                        // A delivery area id that itself matches the postcode pattern means the
                        // area is a plain postcode. Otherwise the entry is treated as a subarea.
                        if (deliveryAreaId != null && country.lenientPostcodeRegex.matches(deliveryAreaId)) {
                            historyLocation = PostcodeRestaurantListLocation(
                                address = nominatim.formattedAddress,
                                postcode = postcode,
                                latitude = nominatim.latitude,
                                longitude = nominatim.longitude,
                                nominatim = nominatim
                            )
                        } else {
                            val deliveryAreaName = nominatim.deliveryAreaName
                            if (deliveryAreaName != null && deliveryAreaId != null) {
                                // Subarea locations are dropped when either delivery-fee feature
                                // is on, the same rule as for SubAreaNominatim. A null here falls
                                // into the geocoding fallback below.
                                historyLocation =
                                    if (!featureManager.get(RecalculateDeliveryArea(), false).value &&
                                        !featureManager.get(DynamicDeliveryFee(), false).value
                                    ) {
                                        SubareaRestaurantListLocation(
                                            areaId = deliveryAreaId,
                                            name = deliveryAreaName,
                                            parentId = country.postcodeToDeliveryAreaId(postcode),
                                            nominatim = nominatim
                                        )
                                    } else {
                                        null
                                    }
                            }
                        }
                    }
                }

                // Fallback chain for a history entry that gave no location: reverse geocode the
                // stored coordinates first, then forward geocode the formatted address. The first
                // one that yields a postcode wins.
                if (historyLocation == null) {
                    val languageIso = languageRepository.currentLanguage.iso
                    // First try to find the postcode from the stored coordinates
                    if (nominatim.latitude != null && nominatim.longitude != null) {
                        val latitude = nominatim.latitude
                        val longitude = nominatim.longitude
                        val currentCountry = countryRepository.country
                        if (latitude != null && longitude != null && currentCountry != null) {
                            val params = ReverseGeocodeParams(
                                googleKey,
                                latitude,
                                longitude,
                                languageIso,
                                currentCountry.countryInternalCode
                            )
                            // The reverse lookup gets the full country list and the current app
                            // country's internal code, not the history entry's country.
                            val response = reverseGeocodeRepository.get(this.countryList, params)
                            // Only bodies with a postcode are used, which is why the non-null
                            // assertion below holds.
                            response.successBody?.takeIf { it.postcode != null }?.let { body ->
                                prefillPostCode = body.postcode
                                prefillCity = body.city
                                prefillStreet = body.street
                                historyLocation = PostcodeRestaurantListLocation(
                                    address = nominatim.formattedAddress,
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
                        // Takes the first result that has a postcode, so the empty-string fallback
                        // on the next line never applies. Coordinates may still be null.
                        result.successBody?.results?.firstOrNull { it.postcode != null }?.let { geocode ->
                            val postcode = geocode.postcode ?: ""
                            val latitude = geocode.geometry?.location?.lat
                            val longitude = geocode.geometry?.location?.lng
                            prefillPostCode = postcode
                            historyLocation = PostcodeRestaurantListLocation(
                                address = nominatim.formattedAddress,
                                postcode = postcode,
                                latitude = latitude,
                                longitude = longitude,
                                nominatim = nominatim
                            )
                        }
                    }
                }
                // Null here means every lookup failed. No request error is raised on this path.
                restaurantListLocation = historyLocation
            }
            is AutocompleteNominatim -> {
                // The feature is read before any network call, so one value applies to the whole
                // submit.
                val vagueAddressesFeature = getVagueAddressesFeature.execute()
                val languageIso = languageRepository.currentLanguage.iso
                prefillPostCode = nominatim.postcode
                prefillCity = nominatim.city
                prefillStreet = formatAddress(nominatim.street, nominatim.houseNumber, countryIso = country.isoCode)

                var autocompleteLocation: RestaurantListLocation? = null
                var isVagueAddress = false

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
                    // The error is posted but the flow goes on. A response may still carry a body
                    // that is handled below.
                    response.requestError?.let { requestError.postValue(it) }
                    response.successBody?.results?.let { results ->
                        sessionToken = null
                        // A single result without a postcode is enough to ask for a house number,
                        // even when other results have one. This check comes first, so the
                        // branches below only see results that all have postcodes.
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
                            // This always holds, because the branch above already ruled out any
                            // result without a postcode.
                            val postcode = checkNotNull(geocode.postcode) { "Geocode should have postcode" }
                            val latitude = geocode.geometry?.location?.lat
                            val longitude = geocode.geometry?.location?.lng
                            prefillPostCode = postcode
                            // Polygon-only countries need coordinates. If either is missing, this
                            // falls to the error branch below.
                            if (country.isPolygonOnly() && latitude != null && longitude != null) {
                                sessionToken = null
                                autocompleteLocation = LatLonRestaurantListLocation(
                                    address = geocode.formattedAddress ?: nominatim.formattedAddress,
                                    postcode = nominatim.postcode,
                                    latitude = latitude,
                                    longitude = longitude,
                                    nominatim = nominatim
                                )
                            } else if (!country.isPolygonOnly()) {
                                sessionToken = null
                                autocompleteLocation = PostcodeRestaurantListLocation(
                                    address = geocode.formattedAddress ?: nominatim.formattedAddress,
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
                                googleKey = googleKey,
                                language = languageIso,
                                sessionToken = sessionToken.orEmpty()
                            )
                        )
                    detailsResult.requestError?.let { requestError.postValue(it) }

                    detailsResult.successBody?.result?.let { details ->
                        sessionToken = null
                        // Coordinate-only countries never use the details postcode, so they always
                        // go the coordinate or reverse-geocode way.
                        val hasValidPostcode = if (country.useCoordinatesOnly()) {
                            false
                        } else {
                            // A missing postcode counts as valid here, but postCode below is still
                            // null in that case. That null then sends the flow to the
                            // reverse-geocode branch.
                            details.postcode?.let { country.lenientPostcodeRegex.matches(it) } ?: true
                        }
                        val postCode = if (hasValidPostcode) details.postcode else null
                        val latitude = details.geometry?.location?.lat
                        val longitude = details.geometry?.location?.lng

                        // The autocomplete nominatim is changed in place with the details fields,
                        // before it is stored inside the location built below. Its postcode is the
                        // raw details value, even when that value failed the regex.
                        nominatim.city = details.city
                        nominatim.houseNumber = details.houseNumber
                        nominatim.postcode = details.postcode
                        // The street is only replaced when details has one, unlike city, house
                        // number and postcode, which may be set to null.
                        details.street?.let { nominatim.street = it }

                        prefillStreet = formatAddress(details.street, details.houseNumber, countryIso = country.isoCode)
                        prefillPostCode = details.postcode
                        prefillCity = details.city

                        // A coordinate location can still end up null if either coordinate is
                        // missing, and no request error is raised then.
                        if (isLatitudeLongitudeLocation(latitude, longitude)) {
                            if (latitude != null && longitude != null) {
                                autocompleteLocation = LatLonRestaurantListLocation(
                                    address = nominatim.formattedAddress,
                                    postcode = nominatim.postcode,
                                    latitude = latitude,
                                    longitude = longitude,
                                    nominatim = nominatim
                                )
                            }
                        } else if (country.isPolygonOnly() || postCode == null) {
                            // Polygon-only countries, and countries with no usable postcode, need
                            // a postcode from the coordinates. When reverse geocoding is not
                            // possible, an error is raised and the location stays null.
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
                                    // Unlike the history path, this passes the resolved country
                                    // and not the whole country list.
                                    val reverseResult = reverseGeocodeRepository.get(country, params)
                                    val reversePostcode = reverseResult.successBody?.postcode
                                    if (reversePostcode != null) {
                                        prefillPostCode = reversePostcode
                                        autocompleteLocation = PostcodeRestaurantListLocation(
                                            address = nominatim.formattedAddress,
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
                                address = nominatim.formattedAddress,
                                postcode = postCode,
                                latitude = latitude,
                                longitude = longitude,
                                nominatim = nominatim
                            )
                        }

                        // A street without house number is a vague address
                        if (vagueAddressesFeature.shouldEnableVagueAddressesFlow) {
                            // "route" with no house number means the place is only a street. This
                            // only counts when the vague-addresses flow is enabled.
                            if (details.types?.contains("route") == true && details.houseNumber.isNullOrEmpty()) {
                                isVagueAddress = true
                            }
                        }
                    }

                    // A vague address in delivery mode is handed to vagueAddressSelected, and the
                    // caller gets null. In other order modes the same location is returned
                    // directly.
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

        // Kotlin binds && tighter than ||, so this reads as (UserLocationNominatim with a known
        // user location) or (any AutocompleteNominatim). It matches the start and submit tracking
        // at the top, so every tracked submit gets exactly one success or error event.
        if (nominatim is UserLocationNominatim && userLocationNominatim.value != null || nominatim is AutocompleteNominatim) {
            if (restaurantListLocation != null) {
                trackOneAppAddressCaptureSuccess(OneAppAddressCaptureComponentType.LOCATION_SEARCH)
            } else {
                trackOneAppAddressCaptureError(OneAppAddressCaptureComponentType.LOCATION_SEARCH, OneAppAddressErrorMessages.MULTI_ROAD_CITY)
            }
        }

        // Reached by every path that passes the country lookup, including paths with a null
        // location. The prefill is overwritten with whatever fields that path set, and fields it
        // did not set are null.
        prefillAddressRepository.prefillAddress =
            PrefillAddress(prefillSessionToken, prefillStreet, prefillPostCode, prefillCity)
        return restaurantListLocation
    }

}
