/*
 * Provides the app's persistent storage objects: the shared Prefs, several Room databases and the
 * DAOs taken from them. Each DAO provider takes its database as a parameter, so Dagger builds or
 * reuses that database first, and the @Singleton scope keeps one database and one DAO per
 * component. The module class itself is empty, and all providers sit in its companion object.
 */
package com.telvinor.android.di.modules.app

import android.content.Context
import androidx.room.Room
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.favorite.FavoriteDao
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDao
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.order.dao.OrderDataDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StorageModule {

    @Module
    companion object {

        @Provides
        @Singleton
        fun providePrefs(applicationContext: Context): Prefs {
            // Prefs.init is called with the context before the Prefs object is returned, the same
            // order PaymentModule uses for Prefs.Payment.
            Prefs.init(applicationContext)
            return Prefs
        }

        /**
         * This provider is unscoped, so Dagger calls TakeawayDatabase.getInstance on every
         * injection. Whether callers share one database therefore depends on getInstance itself.
         */
        @Provides
        fun providesCacheDatabase(context: Context): TakeawayDatabase {
            return TakeawayDatabase.getInstance(context)
        }

        @Provides
        @Singleton
        fun providesApplicationDatabase(context: Context): ApplicationDatabase {
            return ApplicationDatabase(context)
        }

        @Provides
        @Singleton
        fun providesDineInOrderDao(database: ApplicationDatabase): DineInOrderDao {
            return database.dineInOrderDao()
        }

        @Provides
        @Singleton
        fun provideOrderDataDao(database: ApplicationDatabase): OrderDataDao {
            return database.orderDataDao()
        }

        @Provides
        @Singleton
        fun providesLocationHistoryDatabase(context: Context): LocationHistoryDatabase {
            // The builder is given the application context, so the database never holds an
            // Activity. The listed migrations run in sequence, so a version-1 file moving to
            // version 3 would run MIGRATION_1_2 and then MIGRATION_2_3. If Room finds no migration
            // path between versions, fallbackToDestructiveMigration drops and recreates the
            // tables, and the stored location history is lost.
            return Room.databaseBuilder(
                context.applicationContext,
                LocationHistoryDatabase::class.java,
                LocationHistoryDatabase.name
            ).addMigrations(
                LocationHistoryDatabase.MIGRATION_1_2,
                LocationHistoryDatabase.MIGRATION_2_3
            ).fallbackToDestructiveMigration().build()
        }

        @Provides
        @Singleton
        fun providesLocationHistoryDao(locationHistoryDatabase: LocationHistoryDatabase): LocationHistoryDao {
            return locationHistoryDatabase.locationHistoryDao()
        }
        @Provides
        @Singleton
        fun providesFavoriteDatabase(context: Context): FavoriteDatabase {
            // No migrations are registered here, so any schema version change makes
            // fallbackToDestructiveMigration recreate the database, and all stored favorites are
            // discarded.
            return Room.databaseBuilder(
                context.applicationContext,
                FavoriteDatabase::class.java,
                FavoriteDatabase.name
            ).fallbackToDestructiveMigration().build()
        }

        @Provides
        @Singleton
        fun providesFavoriteDao(favoriteDatabase: FavoriteDatabase): FavoriteDao {
            return favoriteDatabase.favoriteDao()
        }
    }
}
