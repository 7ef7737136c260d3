/*
 * Passes the repository's forecast, today and seven-day LiveData through unchanged and starts
 * fetches with a fixed API key; results reach the screen only through those LiveData.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models

import androidx.lifecycle.ViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.WeatherInfoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OpenWeatherViewModel @Inject constructor(private val repository: WeatherInfoRepository) : ViewModel() {
    val forecastResponseLiveData = repository.forecastLiveData
    val todayWeather = repository.todayWeatherLiveData
    val sevenDayWeather = repository.sevenDayWeatherLiveData

    fun fetchWeather(lat: Double, lng: Double) = repository.fetchForecast(lat, lng, "YOUR_OPENWEATHER_API_KEY")
}
