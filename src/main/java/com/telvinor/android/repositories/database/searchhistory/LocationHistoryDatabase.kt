/*
 * Room database of LocationHistoryNominatim rows at schema version 3, shared through a lazily
 * built singleton over locationhistory.db. Registered migrations cover 1→2 and 2→3, so Room can
 * step from version 1 through 2 to 3; any other gap falls back to dropping and recreating the
 * tables.
 */
package com.telvinor.android.repositories.database.searchhistory

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

@Database(
    entities = [LocationHistoryNominatim::class],
    version = 3,
    exportSchema = true,
    autoMigrations = []
)
abstract class LocationHistoryDatabase : RoomDatabase() {
    abstract fun locationHistoryDao(): LocationHistoryDao

    companion object {
        private var INSTANCE: LocationHistoryDatabase? = null

        @JvmStatic
        val name = "locationhistory.db"

        @JvmStatic
        val MIGRATION_1_2: Migration =
            object : Migration(1, 2) {
                // Makes no schema change, only logs, so a version 1 file keeps its tables as they
                // are on its way to version 2.
                override fun migrate(database: SupportSQLiteDatabase) {
                    println("YO MIGRATION")
                }
            }

        @JvmStatic
        val MIGRATION_2_3: Migration =
            object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Adds two nullable TEXT columns and fills them on every existing row with the
                    // companion values below, inserted directly into the SQL text.
                    database.execSQL("ALTER TABLE location_history ADD `deliveryAreaId` TEXT")
                    database.execSQL("UPDATE location_history SET `deliveryAreaId` = '$deliveryAreaIdStringValue'")
                    database.execSQL("ALTER TABLE location_history ADD `deliveryAreaName` TEXT")
                    database.execSQL("UPDATE location_history SET `deliveryAreaName` = '$deliveryAreaNameStringValue'")
                }
            }

        /**
         * MIGRATION_2_3 is declared above these values but reads them only when migrate runs,
         * after the companion is fully initialized.
         */
        @JvmStatic
        val deliveryAreaIdStringValue = ""

        @JvmStatic
        val deliveryAreaNameStringValue = ""

        @JvmStatic
        fun getInstance(context: Context): LocationHistoryDatabase {
            if (INSTANCE == null) {
                synchronized(LocationHistoryDatabase::class) {
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        LocationHistoryDatabase::class.java,
                        name
                    ).addMigrations(MIGRATION_1_2, MIGRATION_2_3)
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
