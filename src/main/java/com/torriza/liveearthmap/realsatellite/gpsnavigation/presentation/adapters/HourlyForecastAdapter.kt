/*
 * Shows hourly forecast rows, each with a description, a temperature and a time. These are copied
 * as ready-made strings from a list that is fixed at construction.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ItemHourlyForecastBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.HourlyForecast

class HourlyForecastAdapter(private val forecastList: List<HourlyForecast>) :
    RecyclerView.Adapter<HourlyForecastAdapter.HourlyForecastViewHolder>() {

    inner class HourlyForecastViewHolder(val binding: ItemHourlyForecastBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = forecastList.size

    override fun onBindViewHolder(holder: HourlyForecastViewHolder, position: Int) {
        val forecast = forecastList[position]
        // No formatting happens here, so units and time format must already be in the
        // HourlyForecast strings.
        with(holder.binding) {
            weatherConditionTextView.text = forecast.description
            temperatureTextView.text = forecast.temp
            timeTextView.text = forecast.time

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyForecastViewHolder {
        return HourlyForecastViewHolder(
            ItemHourlyForecastBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
