/*
 * Stands in for Geocoder under Robolectric: tests register places into one shared list with
 * place(), name lookups match against that list, and coordinate lookups return the nearest places
 * within 50 km. The list is static, so Robolectric's resetter empties it after each test and every
 * test registers its own places.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.location.Address
import android.location.Geocoder
import android.location.Location
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.util.Locale

/**
 * The device's geocoding backend, as the host answers it: places registered by a test or a run are found by name, and a
 * position gives the address of the nearest one within 50 km.
 */
@Implements(Geocoder::class)
class HostGeocoder {
    /**
     * Matches case-insensitively on featureName only, in registration order. A blank or empty name
     * trims to empty, which every name contains, so that query returns the first maxResults
     * places.
     */
    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.featureName.contains(locationName.trim(), ignoreCase = true) }.take(maxResults)

    /**
     * Location.distanceBetween gives metres, and ties keep registration order because sortedBy is
     * stable. From 30° N 40° W no registered place is within 50 km, so the result is empty.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.map { it to distance(it, latitude, longitude) }.filter { it.second < 50_000 }
            .sortedBy { it.second }.map { it.first }.take(maxResults)

    companion object {
        val places = mutableListOf<Address>()

        fun place(name: String, latitude: Double, longitude: Double, addressLine: String = name) {
            places += Address(Locale.US).apply {
                featureName = name
                this.latitude = latitude
                this.longitude = longitude
                setAddressLine(0, addressLine)
            }
        }

        private fun distance(address: Address, latitude: Double, longitude: Double): Float {
            val result = FloatArray(1)
            Location.distanceBetween(address.latitude, address.longitude, latitude, longitude, result)
            return result[0]
        }

        @Resetter
        @JvmStatic
        fun reset() = places.clear()
    }
}
