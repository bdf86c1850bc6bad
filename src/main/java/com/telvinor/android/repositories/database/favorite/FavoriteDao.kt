/*
 * Room DAO for the favorite table: reads every row newest first by dateAdded, once or as a Flow,
 * and looks up, deletes, updates or upserts single rows by id.
 */
package com.telvinor.android.repositories.database.favorite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telvinor.android.repositories.favorite.model.NewFavorite
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorite ORDER BY dateAdded DESC")
    suspend fun getAll(countryInternalCode: String): List<NewFavorite>

    /**
     * Room re-runs the query and emits a fresh list each time the favorite table changes.
     */
    @Query("SELECT * FROM favorite ORDER BY dateAdded DESC")
    fun getFlow(countryInternalCode: String): Flow<List<NewFavorite>>

    @Query("SELECT * FROM favorite WHERE id = :id")
    suspend fun getById(id: String): NewFavorite

    /**
     * Returns how many rows were removed, so 0 when no row has this id.
     */
    @Query("DELETE FROM favorite WHERE id = :id")
    fun deleteById(id: String): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(newFavorite: NewFavorite)

    /**
     * REPLACE removes any existing row with the same primary key before inserting; the returned
     * Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(newFavorite: NewFavorite): Long
}
