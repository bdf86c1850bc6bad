/*
 * Room DAO for the location_history table: observable LiveData queries by country code, ordered by
 * address or by dateModified with a row limit, alongside suspending writes and a bulk clear.
 */
package com.telvinor.android.repositories.database.searchhistory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

@Dao
interface LocationHistoryDao {

    @Query("SELECT * FROM location_history ORDER BY address ASC")
    fun getAll(): LiveData<List<LocationHistoryNominatim>>

    /**
     * AND binds tighter than OR, so the country check is repeated in each branch. The '%' || query
     * || '%' branch already matches any address containing query, so this returns every row of
     * that country whose address contains query anywhere.
     */
    @Query(
        "SELECT * FROM location_history WHERE country = :isoCode AND address LIKE :query || '%' " +
            "OR country = :isoCode AND address LIKE '%' || :query OR " +
            "country = :isoCode AND address LIKE '%' || :query || '%' "
    )
    fun search(isoCode: String, query: String): LiveData<List<LocationHistoryNominatim>>

    /**
     * Rows are matched by primary key; returns how many were removed.
     */
    @Delete
    suspend fun delete(vararg locationHistoryNominatim: LocationHistoryNominatim): Int

    @Update
    suspend fun update(locationHistoryNominatim: LocationHistoryNominatim): Int

    /**
     * Returns the total number of rows changed across the list.
     */
    @Update
    suspend fun updateAll(locationHistoryNominatims: List<LocationHistoryNominatim>): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(locationHistoryNominatim: LocationHistoryNominatim): Long

    /**
     * LIMIT 0, :max means offset 0 and at most max rows, so max = 5 returns the five most recently
     * modified entries for the country.
     */
    @Query("SELECT * FROM location_history WHERE country = :isoCode ORDER BY dateModified DESC LIMIT 0, :max")
    fun get(isoCode: String, max: Int): LiveData<List<LocationHistoryNominatim>>

    @Query("SELECT * FROM location_history WHERE country = :isoCode ORDER BY dateModified DESC LIMIT 0, :max")
    suspend fun getSuspending(isoCode: String, max: Int): List<LocationHistoryNominatim>

    /**
     * Parentheses keep the country filter applied to all three LIKE patterns before sorting and
     * limiting.
     */
    @Query("SELECT * FROM location_history WHERE country = :isoCode AND (address LIKE :query || '%' OR address LIKE '%' || :query OR address LIKE '%' || :query || '%') ORDER BY dateModified DESC LIMIT 0, :max")
    fun search(
        isoCode: String,
        query: String,
        max: Int
    ): LiveData<List<LocationHistoryNominatim>>

    /**
     * Yields a list with only the latest entry for the country, or an empty list when it has none.
     */
    @Query("SELECT * FROM location_history WHERE country = :isoCode ORDER BY dateModified DESC LIMIT 0, 1")
    fun get(isoCode: String): LiveData<List<LocationHistoryNominatim>>

    /**
     * Deletes every row; it is not a suspend function, so it has to be called off the main thread.
     */
    @Query("DELETE FROM location_history")
    fun drop()
}
