/*
 * Room database holding the world_time_zones table, reached through WorldTimeZoneDao and a lazily
 * built, process-wide instance from getDatabase.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [WorldTimeZone::class], version = 1)
abstract class WorldClockDatabase : RoomDatabase() {
    abstract fun getWorldTimeZoneDao(): WorldTimeZoneDao

    companion object {
        @Volatile
        private var INSTANCE: WorldClockDatabase? = null

        /**
         * Once INSTANCE is set, callers get it back without locking. The builder gets the
         * application context, so the instance does not keep an activity alive.
         */
        fun getDatabase(context: Context): WorldClockDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    WorldClockDatabase::class.java,
                    "world_clock_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
