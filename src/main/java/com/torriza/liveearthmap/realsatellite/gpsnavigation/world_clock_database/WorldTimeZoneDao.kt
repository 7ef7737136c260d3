/*
 * Room queries and writes for world_time_zones, plus a transactional insert that skips names
 * already stored.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface WorldTimeZoneDao {
    @Query("SELECT * FROM world_time_zones")
    fun getAllTimeZone(): Flow<List<WorldTimeZone>>

    @Query("SELECT * FROM world_time_zones WHERE timeZoneName = :timeZoneName")
    suspend fun getTimeZoneByName(timeZoneName: String): WorldTimeZone?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTimeZone(worldTimeZone: WorldTimeZone)

    /**
     * Room matches the row to delete by its primary key, so the passed object needs its stored id.
     */
    @Delete
    suspend fun deleteTimeZone(worldTimeZone: WorldTimeZone)

    // Inserts the time zone only if none with the same name exists yet
    @Transaction
    suspend fun insertOrUpdateTimeZone(worldTimeZone: WorldTimeZone) {
        // The lookup and the insert share one transaction, so no other write lands between the
        // check and the insert.
        val existingTimeZone = getTimeZoneByName(worldTimeZone.timeZoneName)
        if (existingTimeZone == null) {
            insertTimeZone(worldTimeZone)
        }
    }
}
