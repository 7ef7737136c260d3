package com.torriza.liveearthmap.realsatellite.gpsnavigation.viewmodels

import androidx.lifecycle.ViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.callback.RemoteConfigFetchResult
import com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories.RemoteConfigRepository
import javax.inject.Inject

/**
 * The repository arrives by constructor injection.
 */
class RemoteConfigViewModel @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository) :
    ViewModel() {
    fun fetchRemoteConfigValue(callback: (RemoteConfigFetchResult) -> Unit) {
        // The callback is passed through unchanged and runs wherever the repository invokes it.
        remoteConfigRepository.fetchRemoteConfigValue { configValue ->
            callback(configValue)
        }
    }
}
