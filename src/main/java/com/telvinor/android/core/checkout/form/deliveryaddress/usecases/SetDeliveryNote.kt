/*
 * Stores a free-text delivery note for the selected location's delivery area in the current
 * country, together with a persistent flag. `execute` reads the country first and then requires a
 * selected location with an area id, returning NoLocationSelected otherwise. Any thrown exception
 * is caught and mapped to a CommonError.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository

import javax.inject.Inject

class SetDeliveryNote @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository
) : CompletableUseCase<SetDeliveryNote.Parameters> {

    /**
     * Both values go to DeliveryNoteRepository unchanged, so the meaning of persistent is defined
     * there; an empty note is passed on as given.
     */
    data class Parameters(val deliveryNote: String, val persistent: Boolean)

    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        return try {
            // The country is read before the location, so a failing country lookup is reported as
            // a mapped error even when no location is selected.
            val countryIsoCode = countryRepository.getCountry().isoCode
            val selectedDeliveryAreaId =
                selectedLocationRepository.getSelectedLocation()?.deliveryAreaId
                    ?: return error(CommonError.NoLocationSelected)
            // No success flag is checked here; the call counts as successful unless this write
            // throws.
            deliveryNoteRepository.setDeliveryNote(
                selectedDeliveryAreaId,
                countryIsoCode,
                params.deliveryNote,
                params.persistent
            )
            success(Unit)
        } catch (throwable: Throwable) {
            // Any throwable, including one from the repositories, becomes an error that the
            // chained mapping turns into a CommonError.
            error(throwable)
        }.mapThrowableToCommonError()
    }
}
