/*
 * Binds a list of saved world clocks to rows, each showing the zone's display name, digital time,
 * date and an analog clock for that zone. The adapter only reads its list. A tap on a row's delete
 * menu icon passes that row's WorldTimeZone back through onTimeZoneSelected, and the adapter
 * itself changes nothing.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.WorldTimeHomeItemBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZone
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.TimeZoneAnalogClockView
import java.util.TimeZone

class WorldTimeZoneHomeAdapter(
    private var worldTimeZones: List<WorldTimeZone>,
    private val onTimeZoneSelected: (WorldTimeZone) -> Unit
) : RecyclerView.Adapter<WorldTimeZoneHomeAdapter.ViewHolder>() {

    class ViewHolder(val binding: WorldTimeHomeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WorldTimeHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeZone = worldTimeZones[position]
        holder.binding.apply {
            timeZoneNameTextView.apply {
                // getTimeZone falls back to GMT for an ID it does not recognise, so an unknown
                // name shows GMT's display name.
                text = TimeZone.getTimeZone(timeZone.timeZoneName).displayName
            }
            timeTextView.setTimeZone(timeZone.timeZoneName)
            dateTextView.setTimeZone(timeZone.timeZoneName)
            analogClockView.setTimeZone(TimeZone.getTimeZone(timeZone.timeZoneName))
            deleteClockMenuImageView.setOnClickListener { onTimeZoneSelected(timeZone) }
        }
    }

    override fun getItemCount(): Int = worldTimeZones.size
}
