package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify

import kotlin.coroutines.cancellation.CancellationException

class GeoapifyRepository(private val api: GeoapifyApiService, private val apiKey: String) {
    suspend fun fetchNearbyPlaces(
        category: String,
        latitude: Double,
        longitude: Double,
        radius: Int = 1000
    ): List<GeoapifyFeature>? {
        return try {
            // The circle filter takes longitude before latitude, then the radius in metres as
            // given by the caller.
            val filter = "circle:$longitude,$latitude,$radius"
            val response = api.getNearbyPlaces(category, filter, apiKey = apiKey)
            // A failed HTTP status, a missing body and a thrown exception other than
            // cancellation all collapse to null.
            if (response.isSuccessful) response.body()?.features else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
