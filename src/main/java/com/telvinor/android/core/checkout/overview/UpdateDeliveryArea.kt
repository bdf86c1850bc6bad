package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.country.exception.NoCountrySelectedException
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation.Postcode
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation.Subarea
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.throwable.InvalidPostcodeException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.throwable.PostcodeException
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.CompletableResult.Completed
import com.telvinor.android.util.CompletableResult.Error
import javax.inject.Inject

/**
 * UseCase to update the delivery area, this means making sure that what the user selected, the postcode, is mapped
 * to the delivery area it should go to and not some other delivery area by accident.
 */

@Deprecated(message = "Old use case used to update the delivery area before implementing the DeliveryArea functionality", replaceWith = ReplaceWith("UpdateDeliveryArea", imports = arrayOf("com.telvinor.android.core.deliveryarea")))
class UpdateDeliveryArea @Inject constructor(
    val selectedLocationRepository: SelectedLocationRepository,
    val revampedSelectedLocationRepository: SelectedLocationRepository,
    val deliveryAddressRepository: DeliveryAddressRepository,
    val countryRepository: CountryRepository
) : NoParamsCompletableUseCase() {

    // Rewrites the selected location as a postcode location whose delivery area is derived from
    // the stored delivery address's postcode.
    override suspend fun execute(): CompletableResult {
        // Without a selected country there is no regex or area mapping, so it fails before reading
        // the location.
        val country = countryRepository.getCountry() ?: return Error(NoCountrySelectedException())
        val location = selectedLocationRepository.getSelectedLocation() ?: return Error(
            NoLocationSelectedException()
        )
        // Only postcode and subarea locations carry the delivery area id used below; any other
        // kind is rejected.
        if (location !is Postcode && location !is Subarea) return Error(PostcodeException("can only change postcode or subarea locations"))
        val deliveryAddress =
            deliveryAddressRepository.getAddress(location.deliveryAreaId, country.isoCode)
        // Fails when the address is missing, has no postcode, or its postcode does not fully match
        // the country's strict regex; the exception carries the rejected postcode, which may be
        // null.
        if (deliveryAddress == null || deliveryAddress.postcode?.let { country.strictPostcodeRegex.matches(it) } != true
        ) return Error(
            InvalidPostcodeException(deliveryAddress?.postcode)
        )

        // Completes without changes if no delivery area can be derived from the postcode
        val deliveryAreaId =
            deliveryAddress.postcode?.let { country.postcodeToDeliveryAreaId(it) } ?: return Completed

        // A subarea location is also stored as a postcode location here, keeping its coordinates,
        // description and place id.
        val selectedLocation = Postcode(
            deliveryAreaId,
            location.latitude,
            location.longitude,
            location.description,
            location.googlePlaceId
        )
        // Both parameters are injected with the one SelectedLocationRepository binding, so both
        // writes below go to the same store.
        selectedLocationRepository.setSelectedLocation(selectedLocation)
        // A second instance is built rather than reusing the one above.
        revampedSelectedLocationRepository.setSelectedLocation(
            Postcode(
                deliveryAreaId,
                location.latitude,
                location.longitude,
                location.description,
                location.googlePlaceId
            )
        )
        // Reaching here means the repository holds the new location.
        return Completed
    }
}
