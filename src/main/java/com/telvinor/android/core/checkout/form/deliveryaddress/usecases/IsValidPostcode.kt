/*
 * Checks a postcode against the current country. It uses the postcode passed in or, when that is
 * null, the one stored in the delivery address. The country is required in both cases. Failures
 * come back as a util Result.Error with a message string rather than a CommonError.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.country.hasPostcodeInput
import com.telvinor.android.util.Result

import javax.inject.Inject

class IsValidPostcode @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val postcodeValidator: PostcodeValidator
) : ResultUseCase<IsValidPostcode.Parameters, PostcodeValidator.Validation>() {

    data class Parameters(val postcode: Postcode?)

    override suspend fun execute(params: Parameters): Result<PostcodeValidator.Validation> {
        val country = countryRepository.getCountry()
            ?: return Result.Error("Country is missing")

        /**
         * The location may be null here. It matters only when the stored address has to be looked
         * up, so it is checked only on that path.
         */
        val selectedLocation = selectedLocationRepository.getSelectedLocation()

        // Without a given postcode, fall back to the stored delivery address if the country uses postcodes
        val postcode = params.postcode ?: if (country.hasPostcodeInput()) {
            // For example, with no postcode given, a country that has postcode input and no
            // selected location, the call ends with "No location".
            val deliveryAreaId = selectedLocation?.deliveryAreaId
                ?: return Result.Error("No location")

            val deliveryAddress = deliveryAddressRepository.getAddress(
                deliveryAreaId,
                country.isoCode
            ) ?: return Result.Error("No input")

            // An address without a postcode gives the same "No input" error as a missing address.
            Postcode(deliveryAddress.postcode ?: return Result.Error("No input"))
        } else {
            // A country without postcode input has nothing to fall back to, so a null parameter
            // always ends here.
            return Result.Error("No input")
        }

        /**
         * The validator receives the country along with the postcode.
         */
        return Result.Success(
            postcodeValidator.validate(postcode, country)
        )
    }
}
