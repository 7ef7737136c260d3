/*
 * Each setQuery sends one asynchronous request and publishes its outcome to one of two LiveData
 * streams. Values are set with postValue, which works on whatever thread the callback runs on.
 * Earlier calls are not cancelled, so outcomes arrive in the order the responses do.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.viewmodels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Json4KotlinBase
import com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories.FourSquProvider
import com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories.FoursquareResults
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Foursquare places near a location: the results, or the HTTP status of a failed request (500 when
 * no response came).
 */
class FoursquareNearbyViewModel : ViewModel() {
    /**
     * Each success posts a new ArrayList copy of the body's results, so observers don't hold the
     * response's own list.
     */
    private val _locationResults = MutableLiveData<ArrayList<FoursquareResults>>()
    val locationResults: LiveData<ArrayList<FoursquareResults>> get() = _locationResults
    private val _locationResultsError = MutableLiveData<Int>()
    val locationResultsError: LiveData<Int> get() = _locationResultsError

    fun setQuery(query: String, location: Location) {
        // The location is sent as "lat,lng"; for example, 48.85 and 2.35 become "48.85,2.35".
        FourSquProvider.fourSquareService.getLocationResults(query, "${location.latitude},${location.longitude}")
            .enqueue(object : Callback<Json4KotlinBase> {
                override fun onResponse(call: Call<Json4KotlinBase>, response: Response<Json4KotlinBase>) {
                    val body = response.body()
                    // A successful status with a null body still counts as an error and posts that
                    // status code, for example 200.
                    if (response.isSuccessful && body != null) _locationResults.postValue(ArrayList(body.results))
                    else _locationResultsError.postValue(response.code())
                }

                // Observers can't tell this case from a real HTTP 500.
                override fun onFailure(call: Call<Json4KotlinBase>, t: Throwable) = _locationResultsError.postValue(500)
            })
    }
}
