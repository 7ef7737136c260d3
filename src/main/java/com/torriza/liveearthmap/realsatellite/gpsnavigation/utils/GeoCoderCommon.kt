/*
 * Wraps Android's Geocoder in suspend calls that run on the IO dispatcher, turning coordinates
 * into a text address and a place name into an Address. Callers must call with() first, because
 * both lookups read the shared geocoder that with() sets.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GeoCoderCommon {
    private lateinit var pendingAddress: Deferred<String>

    companion object {
        private var instance: GeoCoderCommon? = null
        var geocoder: Geocoder? = null

        // Every call rebuilds the shared geocoder from the given context, but the instance is
        // created only once and then reused.
        fun with(context: Context): GeoCoderCommon {
            geocoder = Geocoder(context)
            if (instance == null) {
                instance = GeoCoderCommon()
            }
            return instance!!
        }
    }

    suspend fun getAddress(lat: Double, lng: Double): String? = withContext(Dispatchers.IO) {
        val deferred = async {
            try {
                // Any exception here, including one from an empty result list, yields an empty
                // string instead of an address.
                val addresses = geocoder!!.getFromLocation(lat, lng, 1)
                addresses!![0].getAddressLine(0).toString()
            } catch (e: Exception) {
                ""
            }

        }
        pendingAddress = deferred
        return@withContext deferred.await()
    }

    suspend fun getAddressList(places: String?): Address? = withContext(Dispatchers.IO) {
        try {
            // A null place name or an empty result list throws, so the catch below returns null.
            val addresses = geocoder!!.getFromLocationName(places!!, 1)
            if (addresses != null) {
                addresses[0]
            } else null

        } catch (e: Exception) {
            null
        }

    }
}
