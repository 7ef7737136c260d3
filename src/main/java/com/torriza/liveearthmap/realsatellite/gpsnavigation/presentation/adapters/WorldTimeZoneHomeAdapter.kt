/*
 * Shows the world clocks on the home screen, one row per WorldTimeZone. Each row shows the zone's
 * display name, a time and a date for that zone, and an analog clock. The zone's ID string is
 * passed to every widget. Tapping the row's menu icon hands that WorldTimeZone back through
 * onTimeZoneSelected. The caller decides what follows, such as deleting the clock.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.WorldTimeHomeItemBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZone
import java.util.TimeZone

class WorldTimeZoneHomeAdapter(
    private var worldTimeZones: List<WorldTimeZone>,
    private val onTimeZoneSelected: (WorldTimeZone) -> Unit
) : RecyclerView.Adapter<WorldTimeZoneHomeAdapter.ViewHolder>() {

    class ViewHolder(val binding: WorldTimeHomeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WorldTimeHomeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = worldTimeZones.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeZone = worldTimeZones[position]
        holder.binding.run {
            // TimeZone.getTimeZone returns the GMT zone for an ID it does not recognise, so a bad
            // timeZoneName shows GMT's name instead of failing.
            timeZoneNameTextView.text = TimeZone.getTimeZone(timeZone.timeZoneName).displayName
            timeTextView.setTimeZone(timeZone.timeZoneName)
            dateTextView.setTimeZone(timeZone.timeZoneName)
            analogClockView.setTimeZone(TimeZone.getTimeZone(timeZone.timeZoneName))
            // The listener is set again on every bind, so a recycled holder always reports the
            // item it currently shows.
            deleteClockMenuImageView.setOnClickListener {
                handleTimeZoneClick(timeZone, it)
            }
        }
    }

    /**
     * The clicked view is passed in but not used; only the time zone reaches the callback.
     */
    private fun handleTimeZoneClick(timeZone: WorldTimeZone, view: View) {
        onTimeZoneSelected(timeZone)
    }
}
