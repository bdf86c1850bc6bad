/*
 * Older Room database that holds only the request cache table in its own file and is kept as a
 * lazily built singleton; ApplicationDatabase carries the same table.
 */
package com.telvinor.android.repositories.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao
import com.telvinor.android.repositories.database.fastly.cache.RequestConverter

@Deprecated("Use ApplicationDatabase")
@Database(entities = [FastlyRequestCache::class], version = 1)
@TypeConverters(RequestConverter::class)
abstract class TakeawayDatabase : RoomDatabase() {

    companion object {
        private var INSTANCE: TakeawayDatabase? = null

        fun getInstance(context: Context): TakeawayDatabase {
            if (INSTANCE == null) {
                synchronized(TakeawayDatabase::class) {
                    // Building with the application context means the cached instance holds no
                    // Activity or other short-lived context. A version change without a migration
                    // wipes the tables.
                    INSTANCE = Room.databaseBuilder(context.applicationContext,
                        TakeawayDatabase::class.java, "thuisbezorgd.db")
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return INSTANCE!!
        }

        /**
         * Clears only the reference without closing the database, so the next getInstance builds a
         * new one.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }

    abstract fun requestCacheDao(): RequestCacheDao
}
