/*
 * Builds a TrackingAddress by combining the selected location with the locally stored prefill
 * address. The calling thread blocks until both are read on the IO dispatcher.
 */
package com.telvinor.android.repositories.tracking.address

import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

class TrackingAddressRepository @Inject constructor(
    private val prefillAddressLocalDataSource: PrefillAddressLocalDataSource,
    private val selectedLocationRepository: SelectedLocationRepository
) : CoroutineScope {

    /**
     * The getter creates a new Job on every access, so each runBlocking call runs under its own
     * fresh parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    // Waits for the coroutine to load the address on the IO dispatcher, then returns it.
    fun getTrackingAddress() : TrackingAddress{
        var trackingAddress= TrackingAddress(0.0,0.0,"","")
        runBlocking(coroutineContext){
            val prefillAddress =  (prefillAddressLocalDataSource.get())
            val selectedLocation = (selectedLocationRepository.getSelectedLocation())

            // Coordinates come only from the selected location, and the city only from the prefill
            // address; missing values become 0.0 or an empty string.
            val latitude=  selectedLocation?.latitude ?: 0.0
            val longitude= selectedLocation?.longitude?: 0.0
            val city = prefillAddress?.city ?: ""
            // Postcode prefers the selected location, then the prefill address; for example, a
            // null selected postcode and a prefill postcode of 1234 yield 1234.
            val postcode = selectedLocation?.postcode ?: prefillAddress?.postcode ?: ""

            trackingAddress=TrackingAddress(latitude, longitude, city, postcode);
        }

                return trackingAddress
    }
}
