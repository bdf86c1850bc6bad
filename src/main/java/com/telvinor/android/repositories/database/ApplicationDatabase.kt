/*
 * Defines the Room database for the request cache, dine-in orders, delivery addresses, delivery
 * notes and orders, and hands out a shared instance through the companion's invoke. Callers write
 * ApplicationDatabase(context) and take a DAO from it, while Room generates the DAO
 * implementations behind the abstract getters. With inMemory set, the data lives only in memory
 * and main-thread queries are allowed.
 */
package com.telvinor.android.repositories.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryAddressDao
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryNoteDao
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao
import com.telvinor.android.repositories.database.fastly.cache.RequestConverter
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.dinein.model.DineInOrderData
import com.telvinor.android.repositories.order.dao.OrderDataDao
import com.telvinor.android.repositories.order.model.OrderData

@Database(
    entities = [
        FastlyRequestCache::class,
        DineInOrderData::class,
        DeliveryAddressData::class,
        DeliveryNoteEntity::class,
        OrderData::class
    ],
    version = 2
)
@TypeConverters(RequestConverter::class)
abstract class ApplicationDatabase : RoomDatabase() {

    companion object {
        @Volatile private var INSTANCE: ApplicationDatabase? = null

        private val LOCK = ApplicationDatabase::class

        private const val DATABASE_FILE_NAME = "application-database.db"

        operator fun invoke(context: Context, inMemory: Boolean = false): ApplicationDatabase {
            // Reuses the stored instance only while it is open. Otherwise a new one is built under
            // LOCK and stored, and the inMemory flag of that call decides which kind is built.
            return INSTANCE?.takeIf { it.isOpen } ?: synchronized(LOCK) {
                buildDatabase(context, inMemory).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context, inMemory: Boolean): ApplicationDatabase {
            return if (inMemory) {
                Room
                    .inMemoryDatabaseBuilder(context, ApplicationDatabase::class.java)
                    .allowMainThreadQueries()
                    .build()
            } else {
                // Because of fallbackToDestructiveMigration, raising version 2 without a
                // registered Migration drops and recreates every table, so stored rows are lost.
                Room
                    .databaseBuilder(
                        context,
                        ApplicationDatabase::class.java,
                        DATABASE_FILE_NAME
                    )
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }

        /**
         * Only drops the reference without closing the database, so the next invoke builds a fresh
         * instance.
         */
        fun destroy() {
            INSTANCE = null
        }
    }

    abstract fun requestCacheDao(): RequestCacheDao

    abstract fun dineInOrderDao(): DineInOrderDao

    abstract fun deliveryNoteDao(): DeliveryNoteDao

    abstract fun deliveryAddressDao(): DeliveryAddressDao

    abstract fun orderDataDao(): OrderDataDao
}
