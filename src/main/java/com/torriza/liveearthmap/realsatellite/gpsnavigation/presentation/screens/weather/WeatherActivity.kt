/*
 * Shows the weather for one location: current conditions, an hourly strip and a weekly list. Two
 * seconds after creation the activity picks its coordinates, either from the intent extras when
 * opened as a new search or from the GPS tracker otherwise. It then asks the view model to fetch
 * weather and, in parallel, resolves a place name with the platform Geocoder. The view model
 * answers through three LiveData streams, each observed here and rendered into its own part of the
 * screen. Tapping the city name opens the city search screen and closes this one.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityWeatherBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.HourlyForecastAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.WeeklyForecastAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.HourlyForecast
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.WeatherModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.WeeklyForecast
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.OpenWeatherViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.roundToInt
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class WeatherActivity : Hilt_WeatherActivity() {

    /**
     * Assigned in onCreate before the delayed fetch is posted, so the fetch always finds it
     * initialised.
     */
    private lateinit var gpsTrackers: GpsTrackers
    /**
     * Bound to the main looper, so the posted fetch runs on the UI thread; onDestroy clears it.
     */
    private val fetchHandler = Handler(Looper.getMainLooper())
    /**
     * Inflated on first access, which is the setContentView call in onCreate, when layoutInflater
     * is already usable.
     */
    private val binding: ActivityWeatherBinding by lazy {
        inflateBinding()
    }

    private fun inflateBinding(): ActivityWeatherBinding {
        return ActivityWeatherBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so the same view model and its LiveData survive a configuration
     * change.
     */
    private val weatherViewModel: OpenWeatherViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On API 35 and above the bar colours are left untouched; below it both bars are set to
        // white.
        if (Build.VERSION.SDK_INT < 35) {

            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        setToolbar()

        gpsTrackers = GpsTrackers(this)


        // The hourly forecast scrolls sideways, while the weekly list uses the default vertical
        // orientation.
        binding.hourlyWeatherRecyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                this,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.weeklyWeatherRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        // When the extra is absent this is false, which selects the GPS path in
        // fetchWeatherForLocation.
        val isNewSearch = intent.getBooleanExtra("isNewSearch", false)
        // The fetch starts two seconds after onCreate; the pending call is removed in
        // onDestroy if the activity finishes sooner.
        fetchHandler.postDelayed({
            fetchWeatherForLocation(isNewSearch)
        }, 2000)

        // Observing with the activity as owner delivers values only while it is at least started,
        // and removes the observers when it is destroyed.
        weatherViewModel.forecastResponseLiveData.observe(this) { weatherResponse ->
            showCurrentWeather(weatherResponse)
        }

        weatherViewModel.todayWeather.observe(this) { list ->
            showHourlyForecast(list)
        }
        weatherViewModel.sevenDayWeather.observe(this) { list ->
            showWeeklyForecast(list)
        }

        // Tapping the city name replaces this screen with the search screen.
        binding.cityTextView.setOnClickListener {
            openSearchCity(it)
        }

    }

    /**
     * Picks the coordinates for the fetch, then starts the weather request and the place-name
     * lookup together. The two results arrive independently, through the LiveData observers and
     * the geocoder callback.
     */
    private fun fetchWeatherForLocation(newSearch: Boolean) {
        if (newSearch) {

            try {
                // The new-search path takes the location from the intent extras, so it does not
                // depend on canGetLocation().
                // A missing extra falls back to 0.0, so a new search without coordinates asks
                // for weather at 0,0.
                val originLat = intent.getDoubleExtra("originLat", 0.0)
                val originLng = intent.getDoubleExtra("originLng", 0.0)
                weatherViewModel.fetchWeather(originLat, originLng)

                getCurrentLocationName(this, originLat, originLng) {
                    showCurrentCity(it)
                }
            } catch (_: NullPointerException) {
                Toast.makeText(
                    this,
                    getString(R.string.str_something_went_wrong_please_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            try {
                // location is checked before the !! reads below; if latitude or longitude is
                // still null, the NullPointerException is caught and a toast is shown.
                if (gpsTrackers.canGetLocation() && gpsTrackers.location != null) {
                    val currentLat = gpsTrackers.latitude!!
                    val currentLng = gpsTrackers.longitude!!
                    weatherViewModel.fetchWeather(currentLat, currentLng)
                    getCurrentLocationName(this, currentLat, currentLng) {
                        showLocationName(it)
                    }
                }
            } catch (_: NullPointerException) {
                Toast.makeText(
                    this,
                    getString(R.string.str_something_went_wrong_please_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Used on the new-search path; it writes to the same view as showLocationName.
     */
    private fun showCurrentCity(locationName: String) {
        Log.d("Location", "Current location: $locationName")
        binding.cityTextView.text = locationName

    }

    private fun showLocationName(locationName: String) {
        Log.d("Location", "Current location: $locationName")
        binding.cityTextView.text = locationName
    }

    /**
     * Renders only the first forecast entry. A null response or an empty list leaves every
     * current-weather view unchanged.
     */
    private fun showCurrentWeather(weatherResponse: WeatherModel?) {
        if (weatherResponse != null) {
            if (weatherResponse.list.isNotEmpty()) {
                // The temperature is rounded to a whole degree, so 21.6 shows as "22°".
                binding.currentTempTextView.text =
                    "${weatherResponse.list[0].main.temp.roundToInt()}°"
                binding.weatherConditionTextView.text = weatherResponse.list[0].weather[0].description
                // Maps the icon code of the first condition to a card drawable. For example, "10n"
                // gives ic_card_10n, and any unrecognised code falls back to ic_card_01d.
                val resId = when (weatherResponse.list[0].weather[0].icon) {
                    "01d" -> R.drawable.ic_card_01d
                    "01n" -> R.drawable.ic_card_01n
                    "02d" -> R.drawable.ic_card_02d
                    "02n" -> R.drawable.ic_card_02n
                    "03d" -> R.drawable.ic_card_03d
                    "03n" -> R.drawable.ic_card_03n
                    "04d" -> R.drawable.ic_card_04d
                    "04n" -> R.drawable.ic_card_04n
                    "09d" -> R.drawable.ic_card_09d
                    "09n" -> R.drawable.ic_card_09n
                    "10d" -> R.drawable.ic_card_10d
                    "10n" -> R.drawable.ic_card_10n
                    "11d" -> R.drawable.ic_card_11d
                    "11n" -> R.drawable.ic_card_11n
                    "13d" -> R.drawable.ic_card_13d
                    "13n" -> R.drawable.ic_card_13n
                    "50d" -> R.drawable.ic_card_50d
                    "50n" -> R.drawable.ic_card_50n
                    else -> R.drawable.ic_card_01d
                }
                Glide.with(this).load(resId).into(binding.weatherIcon)
                // These views do not match their names: windTextView shows pop, a fraction from 0
                // to 1 shown as a percentage, and pressureTextView shows wind speed.
                binding.windTextView.text = "${(weatherResponse.list[0].pop * 100).roundToInt()}%"
                binding.pressureTextView.text = "${weatherResponse.list[0].wind.speed}m/s"
                // Humidity is shown as received, followed by a percent sign.
                binding.humidityTextView.text = "${weatherResponse.list[0].main.humidity}%"
                // Keeps the text before the first space of dt_txt. If there is no space, the whole
                // string is shown.
                binding.dateTextView.text =
                    weatherResponse.list[0].dt_txt.split(" ")[0]
                // Unlike the current temperature, min and max are shown unrounded, so 18.4 stays
                // "18.4".
                binding.minMaxTempTextView.text = "Min: ${weatherResponse.list[0].main.temp_min} " +
                        "\n Max: ${weatherResponse.list[0].main.temp_max}"
            }
        }
    }

    /**
     * Each non-empty emission builds a new adapter that replaces the previous one. An empty list
     * changes nothing, including the title's visibility.
     */
    private fun showHourlyForecast(list: ArrayList<HourlyForecast>) {
        if (list.isNotEmpty()) {
            binding.hourlyForecastTitle.visibility = View.VISIBLE
            binding.hourlyWeatherRecyclerView.adapter = HourlyForecastAdapter(list)
        }
    }

    private fun showWeeklyForecast(list: ArrayList<WeeklyForecast>) {
        if (list.isNotEmpty()) {
            binding.weeklyForecastTitle.visibility = View.VISIBLE
            binding.weeklyWeatherRecyclerView.adapter = WeeklyForecastAdapter(list)
        }
    }

    /**
     * Finishing here destroys this activity, so a fetch still pending within its first two seconds
     * is cancelled in onDestroy.
     */
    private fun openSearchCity(view: View) {
        startActivity(Intent(this, SearchCityActivity::class.java))
        finish()
    }

    /**
     * The toolbar title comes from the "title" extra; if it is absent the title text is set to
     * null.
     */
    private fun setToolbar() {

        binding.layoutToolbar.apply {
            tvToolbarText.text = intent.extras?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setColorFilter(ContextCompat.getColor(this@WeatherActivity, R.color.white))
            tvToolbarText.setTextColor(ContextCompat.getColor(this@WeatherActivity, R.color.white))
            // The back icon closes the activity instead of navigating up.
            ivMenu.setOnClickListener { onBackClick(it) }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message, including the delayed fetch.
        // This runs before the superclass teardown.
        fetchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * Runs the blocking geocoder call on the IO dispatcher and always reports one string back on
     * the main thread. That string is the first address's locality, else its admin area, else the
     * not-found message. For example, an address with no locality and admin area "X" yields "X".
     * Any exception shows a toast and still calls back with the not-found message, so the city
     * view is always written.
     */
    fun getCurrentLocationName(
        context: Context,
        latitude: Double, longitude: Double,
        callback: (String) -> Unit
    ) {

        // The activity's scope is cancelled when it is destroyed, so the callback does not run on
        // a finished activity.
        lifecycleScope.launch(Dispatchers.IO) {
            // Uses the device's default locale, so place names come back in that language.
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                // Asks for at most one address, so only addresses[0] is ever read.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                val locationName = if (!addresses.isNullOrEmpty()) {
                    addresses[0].locality ?: addresses[0].adminArea
                    ?: context.getString(R.string.str_location_cannot_found)
                } else context.getString(R.string.str_location_cannot_found)
                // The callback writes to views, so it must run on the main thread.
                withContext(Dispatchers.Main) {
                    callback(locationName)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.str_cannot_find_current_location),
                        Toast.LENGTH_SHORT
                    ).show()
                    callback(context.getString(R.string.str_location_cannot_found))
                }
            }
        }
    }
}
