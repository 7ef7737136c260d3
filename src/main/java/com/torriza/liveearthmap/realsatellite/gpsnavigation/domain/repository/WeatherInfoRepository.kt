/*
 * Fetches a forecast through the injected weather service and publishes it, plus two lists derived
 * from it, as LiveData. fetchForecast enqueues the call; on a response with a body, the callback
 * posts the raw model first, then parseTodayWeather and parseSevenDayWeather each build a fresh
 * list from the same model and post it. The private MutableLiveData fields are the only shared
 * state, and callers see them only through the read-only getters at the end. postValue lets the
 * callback publish from any thread. Because this is a singleton, every observer sees the result of
 * the latest fetch.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torriza.liveearthmap.realsatellite.gpsnavigation.di.WeatherRetrofit
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.HourlyForecast
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.WeatherModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.WeeklyForecast
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather.data.WeatherServiceRequestCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class WeatherInfoRepository @Inject constructor(
    @WeatherRetrofit
    private val weatherApi : WeatherServiceRequestCallback,

) {
    private val forecastResponseLiveData = MutableLiveData<WeatherModel>()
    private val todayWeatherList = MutableLiveData<ArrayList<HourlyForecast>>()
    private val sevenDayWeatherList = MutableLiveData<ArrayList<WeeklyForecast>>()


    /**
     * Takes a timestamp in seconds, drops any fraction and multiplies by 1000 for Date's
     * milliseconds, then formats it in the default time zone: 86400.0 becomes 86400000 ms, one day
     * after the epoch.
     */
    private fun getDate(milli: Double): String {
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return formatter.format(Date(milli.toLong() * 1000))
    }

    /**
     * Uses the same seconds-to-milliseconds conversion as getDate but returns the full weekday
     * name in the default locale.
     */
    private fun getDay(milli: Double): String {
        val formatter = SimpleDateFormat("EEEE", Locale.getDefault())
        return formatter.format(Date(milli.toLong() * 1000))
    }

    /**
     * Parsing and formatting use the same default time zone, so the clock time passes through
     * unchanged: a time part of 15:00:00 becomes "03:00 PM". A string not in this pattern makes
     * parse throw.
     */
    private fun getHoursFromDate(dateString: String): String {

        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateString)
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        return outputFormat.format(date!!)
    }

    private fun parseSevenDayWeather(weatherModel: WeatherModel) {
        val sevenDayList = ArrayList<WeeklyForecast>()

        // Keeps the first entry plus every entry whose dt_txt falls at midnight, giving one row
        // per day; the row count depends on how many midnights the list holds. Each entry must
        // have at least one weather element.
        weatherModel.list.forEachIndexed { index, weather ->
            if (weather.dt_txt.contains("00:00:00") || index == 0) {
                val dataModel = WeeklyForecast(
                    weather.weather[0].icon, weather.main.temp, weather.main.temp_min,
                    weather.main.temp_max, weather.main.feels_like,
                    getDay(weather.dt), getDate(weather.dt),
                    weather.pop, weather.wind.speed, weather.main.humidity,
                    weather.weather[0].description
                )
                sevenDayList.add(dataModel)
            }
        }
        // Posts a whole new list, replacing the previous one.
        sevenDayWeatherList.postValue(sevenDayList)
    }

    private fun parseTodayWeather(weatherModel: WeatherModel) {
        val todayList = ArrayList<HourlyForecast>()
        // Adds one row per forecast item, in list order. roundToInt rounds halves up, so 21.5
        // shows as "22°".
        for (weather in weatherModel.list) {
            todayList.add(
                HourlyForecast(
                    getHoursFromDate(weather.dt_txt),
                    weather.weather[0].icon,
                    weather.main.temp.roundToInt().toString() + "°",
                    weather.weather[0].description
                )
            )
        }

        todayWeatherList.postValue(todayList)
    }

    /**
     * Returns at once; results arrive only through the LiveData getters.
     */
    fun fetchForecast(lat: Double, lon: Double, apiKey: String) {
        weatherApi.getForecastData(
            lat = lat.toString(),
            lon = lon.toString(),
            app_id = apiKey
        ).enqueue(object : Callback<WeatherModel> {
            override fun onResponse(call: Call<WeatherModel>, response: Response<WeatherModel>) {
                // A null body, as on an error status, posts nothing and logs nothing, so observers
                // keep their previous values.
                response.body()?.let { val weatherModel = it
                    forecastResponseLiveData.postValue(weatherModel)

                    // Runs after the raw model is posted, so the list observers may fire after the
                    // forecast observer.
                    parseTodayWeather(weatherModel)
                    parseSevenDayWeather(weatherModel)
                }
            }

            // Only logs the failure; none of the LiveData values change.
            override fun onFailure(call: Call<WeatherModel>, t: Throwable) {
                Log.e("WeatherRepository", "Error fetching weather data: ${t.message}")
            }
        })
    }


    val forecastLiveData: LiveData<WeatherModel>
        get() = forecastResponseLiveData

    val sevenDayWeatherLiveData: LiveData<ArrayList<WeeklyForecast>>
        get() = sevenDayWeatherList

    val todayWeatherLiveData: LiveData<ArrayList<HourlyForecast>>
        get() = todayWeatherList
}
