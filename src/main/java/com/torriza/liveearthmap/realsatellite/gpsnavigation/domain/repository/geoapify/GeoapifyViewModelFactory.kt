/*
 * Creates GeoapifyViewModel instances that share the given repository, for use with a
 * ViewModelProvider.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GeoapifyViewModelFactory(private val repository: GeoapifyRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GeoapifyViewModel::class.java)) {
            // The check above ensures T is GeoapifyViewModel or a supertype, so this cast holds.
            @Suppress("UNCHECKED_CAST")
            return GeoapifyViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
