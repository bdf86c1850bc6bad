/*
 * Room database holding NewFavorite rows at schema version 3, using DeliveryAreaConverter to keep
 * the deliveryArea field as text. getInstance builds one shared instance over favorite.db on first
 * call and caches it; destroyInstance clears the cache so the next call builds a new one. Opening
 * a version 2 file runs the hand-written 2→3 migration, while any other version gap drops and
 * recreates the tables, losing stored favorites.
 */
package com.telvinor.android.repositories.database.favorite

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telvinor.android.repositories.favorite.model.NewFavorite

@Database(
    entities = [NewFavorite::class],
    version = 3,
    exportSchema = true,
    autoMigrations = []
)
@TypeConverters(DeliveryAreaConverter::class)
abstract class FavoriteDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao

    companion object {
        /**
         * Cached instance; null until the first getInstance call and again after destroyInstance.
         */
        private var INSTANCE: FavoriteDatabase? = null

        @JvmStatic
        val name = "favorite.db"

        @JvmStatic
        val MIGRATION_2_3: Migration =
            object : Migration(2, 3) {
                // Rebuilds the table instead of altering it: creates favorite_backup with the
                // exact version 3 columns, copies the listed columns across, drops the old table
                // and renames the copy. Any old column not in the SELECT list is discarded.
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE favorite_backup (id TEXT NOT NULL, name TEXT NOT NULL, logoURL TEXT, address TEXT, postcode TEXT, currentFormattedAddress TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, deliveryArea TEXT, country TEXT NOT NULL, cuisines TEXT NOT NULL, dateAdded INTEGER NOT NULL, PRIMARY KEY (id))")
                    database.execSQL("DROP INDEX IF EXISTS index_favorite_id")
                    // The index is created on favorite_backup and stays with it through the
                    // rename, so it ends up on the final favorite table.
                    database.execSQL("CREATE INDEX index_favorite_id ON favorite_backup(id);")

                    database.execSQL("INSERT INTO favorite_backup SELECT id, name, logoURL, address, postcode, currentFormattedAddress, latitude, longitude, deliveryArea, country, cuisines, dateAdded FROM favorite")
                    database.execSQL("DROP TABLE favorite")
                    database.execSQL("ALTER TABLE favorite_backup RENAME to favorite")
                }
            }

        @JvmStatic
        fun getInstance(context: Context): FavoriteDatabase {
            if (INSTANCE == null) {
                synchronized(FavoriteDatabase::class) {
                    // applicationContext keeps the database from holding on to an Activity or
                    // other short-lived context.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        FavoriteDatabase::class.java, name
                    )
                        .addMigrations(MIGRATION_2_3)
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return INSTANCE!!
        }

        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
