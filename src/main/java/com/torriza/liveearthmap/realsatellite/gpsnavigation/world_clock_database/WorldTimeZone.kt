/*
 * Room row of world_time_zones, where leaving id at 0 lets Room assign the next autoincrement key
 * on insert.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "world_time_zones")
data class WorldTimeZone(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val timeZoneName: String
)
