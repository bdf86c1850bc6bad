/*
 * Declares the storage contract for location history entries keyed by ISO code. Reads and searches
 * return LiveData that callers observe for changes, while writes and getSuspending are suspending
 * calls that return one result.
 */
package com.telvinor.android.repositories.locationhistory

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

interface LocationHistoryRepository {
    fun get(isoCode: String, max: Int): LiveData<List<LocationHistoryNominatim>>
    /**
     * Same query as the get that takes a max, but it returns one list to a coroutine instead of an
     * observable.
     */
    suspend fun getSuspending(isoCode: String, max: Int): List<LocationHistoryNominatim>

    fun get(isoCode: String): LiveData<List<LocationHistoryNominatim>>

    fun getAll(): LiveData<List<LocationHistoryNominatim>>

    suspend fun update(locationHistoryNominatim: LocationHistoryNominatim): Int

    suspend fun updateAll(locationHistoryNominatims: List<LocationHistoryNominatim>): Int

    suspend fun add(locationHistoryNominatim: LocationHistoryNominatim): Long

    suspend fun delete(vararg locationHistoryNominatim: LocationHistoryNominatim): Int

    fun drop()

    fun search(isoCode: String, query: String, max: Int): LiveData<List<LocationHistoryNominatim>>

    fun search(isoCode: String, query: String): LiveData<List<LocationHistoryNominatim>>
}
