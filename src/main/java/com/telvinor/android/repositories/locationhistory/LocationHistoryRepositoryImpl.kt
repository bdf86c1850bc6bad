/*
 * Implements the location history contract by forwarding every call, with the same arguments, to
 * the DAO from the injected database. The repository keeps no state of its own, so limits,
 * ordering, match rules for search and return codes all come from the DAO.
 */
package com.telvinor.android.repositories.locationhistory

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import javax.inject.Inject

class LocationHistoryRepositoryImpl @Inject
constructor(val database: LocationHistoryDatabase) : LocationHistoryRepository {

    // locationHistoryDao() is called again in every method rather than being kept in a field.
    override fun get(isoCode: String, max: Int): LiveData<List<LocationHistoryNominatim>> =
            database.locationHistoryDao().get(isoCode, max)

    override suspend fun getSuspending(isoCode: String, max: Int): List<LocationHistoryNominatim> =
            database.locationHistoryDao().getSuspending(isoCode, max)

    override fun get(isoCode: String): LiveData<List<LocationHistoryNominatim>> =
            database.locationHistoryDao().get(isoCode)

    override fun getAll(): LiveData<List<LocationHistoryNominatim>> =
            database.locationHistoryDao().getAll()

    // The return type is inferred from the DAO call and must stay Int to match the interface.
    override suspend fun update(locationHistoryNominatim: LocationHistoryNominatim) =
            database.locationHistoryDao().update(locationHistoryNominatim)

    override suspend fun updateAll(locationHistoryNominatims: List<LocationHistoryNominatim>) =
            database.locationHistoryDao().updateAll(locationHistoryNominatims)

    override suspend fun add(locationHistoryNominatim: LocationHistoryNominatim): Long =
            database.locationHistoryDao().add(locationHistoryNominatim)

    // The spread operator passes the received entries on to the DAO's vararg in the same order.
    override suspend fun delete(vararg locationHistoryNominatim: LocationHistoryNominatim): Int =
            database.locationHistoryDao().delete(*locationHistoryNominatim)

    // This is not a suspend function, so the DAO call runs synchronously on whichever thread calls
    // drop.
    override fun drop() =
            database.locationHistoryDao().drop()

    override fun search(
        isoCode: String,
        query: String,
        max: Int
    ): LiveData<List<LocationHistoryNominatim>> =
            database.locationHistoryDao().search(isoCode, query, max)

    override fun search(isoCode: String, query: String): LiveData<List<LocationHistoryNominatim>> =
            database.locationHistoryDao().search(isoCode, query)
}
