/*
 * Builds the delivery note for the selected location, and once a location exists it always returns
 * success. The country is fetched first because both its ISO code and its placeholder setting feed
 * the result. The note repository is keyed by delivery area id and ISO code, and its nullable
 * record is flattened into a DeliveryNote with defaults.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.config.country.shouldShowDeliveryNotePlaceholder
import javax.inject.Inject

class GetDeliveryNote @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository
) : NoParamsResultUseCase<DeliveryNote, CommonError> {

    override suspend fun execute(): TResult<DeliveryNote, CommonError> {
        val country = countryRepository.getCountry()
        // Without a selected location the use case returns NoLocationSelected, even though the
        // country has already been read by this point.
        val deliveryArea = selectedLocationRepository.getSelectedLocation()
            ?: return error(CommonError.NoLocationSelected)

        val deliveryNote = deliveryNoteRepository.getDeliveryNote(
            deliveryArea.deliveryAreaId,
            country.isoCode
        )

        // A missing stored note is not an error. On a first visit with nothing saved the result is
        // DeliveryNote with empty text and persist false, while the placeholder flag still comes
        // from the country.
        return success(
            DeliveryNote(
                deliveryNote?.deliveryNote ?: "",
                deliveryNote?.persist ?: false,
                country.shouldShowDeliveryNotePlaceholder()
            )
        )
    }
}
