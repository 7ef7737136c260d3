package com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database

import kotlinx.coroutines.flow.Flow

/**
 * Thin layer over WorldTimeZoneDao, where inserts go through the name-checking
 * insertOrUpdateTimeZone, deletes pass straight through, and allWorldTimeZones exposes the DAO's
 * Flow of rows.
 */
class WorldTimeZoneRepository(private val worldTimeZoneDao: WorldTimeZoneDao) {
    val allWorldTimeZones: Flow<List<WorldTimeZone>> = worldTimeZoneDao.getAllTimeZone()

    suspend fun insert(worldTimeZone: WorldTimeZone) {
        worldTimeZoneDao.insertOrUpdateTimeZone(worldTimeZone)
    }

    suspend fun delete(worldTimeZone: WorldTimeZone) {
        worldTimeZoneDao.deleteTimeZone(worldTimeZone)
    }
}
