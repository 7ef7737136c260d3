/*
 * Gives the UI access to saved world clock time zones: on creation it opens the database, wraps
 * its DAO in a repository, and sends all reads and writes through that repository. Reads return a
 * Flow, while inserts and deletes run on the IO dispatcher in viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class WorldTimeZoneViewModel(application: Application) : AndroidViewModel(application) {
    private val worldClockRepository: WorldTimeZoneRepository
    private val allTimeZones: Flow<List<WorldTimeZone>>

    init {
        val worldClock = WorldClockDatabase.getDatabase(application)
        val dao = worldClock.getWorldTimeZoneDao()
        worldClockRepository = WorldTimeZoneRepository(dao)
        allTimeZones = worldClockRepository.allWorldTimeZones

    }
    fun allWorldClock(): Flow<List<WorldTimeZone>> {
        return worldClockRepository.allWorldTimeZones
    }
    /**
     * The returned Job lets a caller wait for or cancel the insert.
     */
    fun insertWorldClockEntity(worldClockEntity: WorldTimeZone): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            worldClockRepository.insert(worldClockEntity)
        }
    }

    fun deleteWorldClockEntity(worldTimeZone: WorldTimeZone): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            worldClockRepository.delete(worldTimeZone)
        }
    }
}
