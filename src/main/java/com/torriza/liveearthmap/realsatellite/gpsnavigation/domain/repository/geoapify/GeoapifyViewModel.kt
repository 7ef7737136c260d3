/*
 * Fetches nearby places for a category around a point and exposes them, with a loading flag and an
 * error message, as LiveData. loadNearbyPlaces runs in viewModelScope, asks the repository, pairs
 * each feature with its distance from the query point via calculateDistance, and posts the list
 * sorted nearest first. When the repository returns null, the previous list stays and only the
 * error text changes.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.launch

class GeoapifyViewModel(private val repository: GeoapifyRepository) : ViewModel() {
    private val _places = MutableLiveData<List<GeoapifyNearbyPlace>>()
    val places: LiveData<List<GeoapifyNearbyPlace>> = _places

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error


    @SuppressLint("DefaultLocale")
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371.0 // Earth radius in km

        val lat1Rad = Math.toRadians(lat1)
        val lat2Rad = Math.toRadians(lat2)

        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        // Haversine formula: a is the squared half-chord between the two points and c the central
        // angle in radians, so the distance is R times c.
        val a = sin(dLat / 2).pow(2.0) +
                cos(lat1Rad) * cos(lat2Rad) * sin(dLon / 2).pow(2.0)

        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val distanceKm = R * c
        val roundedDistance = String.format(Locale.ENGLISH, "%.2f", distanceKm)
        return roundedDistance.toDouble()
    }

    fun loadNearbyPlaces(category: String, lat: Double, lon: Double, radius: Int = 1000) {
        viewModelScope.launch {
            _loading.value = true
            try {
                val response = repository.fetchNearbyPlaces(category, lat, lon, radius)
                if (response != null) {
                    val placesWithDistance = response.map { feature ->
                        val coordinates = feature.geometry.coordinates
                        // Coordinates come longitude first, so index 1 is latitude and index 0 is
                        // longitude.
                        val placeLat = coordinates[1]
                        val placeLon = coordinates[0]
                        val distance = calculateDistance(lat, lon, placeLat, placeLon)
                        GeoapifyNearbyPlace(feature = feature, distanceKm = distance)
                    }
                    val sorted = placesWithDistance.sortedBy { it.distanceKm }
                    _places.value = sorted

                    _error.value = null
                } else {
                    _error.value = "No places found"
                }
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                // Runs after success, a null result and an exception alike, so the flag is cleared
                // on every path out of the try.
                _loading.value = false
            }
        }
    }
}
