/*
 * Room queries on the request cache table, each keyed by URL.
 */
package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface RequestCacheDao {

    /**
     * Replacing on conflict overwrites the whole row for that URL, including lastAccessTime.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insert(requestCache: FastlyRequestCache)

    @Query("SELECT lastModifiedDate FROM FastlyRequestCache WHERE url = :url")
    suspend fun getLastModifiedDate(url: String): String

    @Query("SELECT * FROM FastlyRequestCache WHERE url = :url")
    suspend fun query(url: String): FastlyRequestCache?

    @Delete
    suspend fun delete(requestCache: FastlyRequestCache)

    @Query("UPDATE FastlyRequestCache SET lastAccessTime = :accessTime WHERE url = :url")
    suspend fun setLastAccessTime(url: String, accessTime: Long = System.currentTimeMillis())

    /**
     * Deletes rows whose last access plus the delta falls before now in milliseconds, where now
     * has whole-second precision from strftime. With a delta of 60000 and lastAccessTime 1000, the
     * row is deleted once now passes 61000.
     */
    @Query("DELETE FROM FastlyRequestCache WHERE (SELECT (:accessTimeDelta + lastAccessTime)) < (SELECT strftime('%s', 'now') * 1000)")
    suspend fun deleteAccessOlderThan(accessTimeDelta : Long)
}
