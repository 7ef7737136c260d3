/*
 * Hilt-injected ViewModel that passes a remote-config fetch to the injected
 * RemoteConfigRepository. It hands the repository's RemoteConfigFetchResult to the caller's
 * callback unchanged.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.RemoteConfigFetchResult
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.RemoteConfigRepository
import javax.inject.Inject

@HiltViewModel
class RemoteConfigViewModel @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository) :
    ViewModel() {
    fun fetchRemoteConfigValue(callback: (RemoteConfigFetchResult) -> Unit) {
        // Nothing is stored here. The callback runs on whatever thread the repository uses to
        // report its result.
        remoteConfigRepository.fetchRemoteConfigValue { configValue ->
            callback(configValue)
        }
    }
}
