/*
 * Lists daily forecast rows, each showing the day, the date, a rounded temperature and a weather
 * icon. The adapter reads a fixed list passed in at construction. It has no update method, so
 * changing the data means building a new adapter. Each bind copies the text fields straight
 * across, formats the temperature from a rounded integer, and maps the item's icon code string to
 * a small drawable.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ItemWeeklyForecastBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.WeeklyForecast
import kotlin.math.roundToInt
import utils.calc.appendIntAndSuffix

class WeeklyForecastAdapter(private val forecastList: List<WeeklyForecast>) :
    RecyclerView.Adapter<WeeklyForecastAdapter.WeeklyForecastViewHolder>() {

    inner class WeeklyForecastViewHolder(val binding: ItemWeeklyForecastBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyForecastViewHolder {
        val binding = ItemWeeklyForecastBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WeeklyForecastViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WeeklyForecastViewHolder, position: Int) {
        val item = forecastList[position]
        holder.binding.weeklyDayTextView.text = item.day
        holder.binding.weeklyDateTextView.text = item.date
        // Temperatures from 0 to 9 get a leading zero
        holder.binding.weeklyTemperatureTextView.text = if(item.temp.roundToInt() in 0..9){
            appendIntAndSuffix(item.temp.roundToInt(), "0", "°")
        }else{
            "${item.temp.roundToInt()}°"
        }


        // Each icon code has a day ("d") and a night ("n") variant with its own drawable. Any code
        // not listed, including an empty string, falls back to ic_small_01d.
        holder.binding.weeklyWeatherIcon.setImageResource(
            when (item.icon) {
                "01d" -> R.drawable.ic_small_01d
                "01n" -> R.drawable.ic_small_01n
                "02d" -> R.drawable.ic_small_02d
                "02n" -> R.drawable.ic_small_02n
                "03d" -> R.drawable.ic_small_03d
                "03n" -> R.drawable.ic_small_03n
                "04d" -> R.drawable.ic_small_04d
                "04n" -> R.drawable.ic_small_04n
                "09d" -> R.drawable.ic_small_09d
                "09n" -> R.drawable.ic_small_09n
                "10d" -> R.drawable.ic_small_10d
                "10n" -> R.drawable.ic_small_10n
                "11d" -> R.drawable.ic_small_11d
                "11n" -> R.drawable.ic_small_11n
                "13d" -> R.drawable.ic_small_13d
                "13n" -> R.drawable.ic_small_13n
                "50d" -> R.drawable.ic_small_50d
                "50n" -> R.drawable.ic_small_50n
                else -> R.drawable.ic_small_01d
            }
        )
    }

    override fun getItemCount(): Int = forecastList.size
}
