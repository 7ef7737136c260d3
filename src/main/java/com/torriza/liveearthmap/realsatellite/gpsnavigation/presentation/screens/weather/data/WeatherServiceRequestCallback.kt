/*
 * Declares a Retrofit GET request for forecast data at a latitude and longitude. It returns an
 * unexecuted Call typed to WeatherModel, and units default to metric.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather.data

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.WeatherModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherServiceRequestCallback {

    @GET("forecast?")
    fun getForecastData(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("units") units: String = "metric",
        @Query("APPID") app_id: String
    ): Call<WeatherModel>

}
