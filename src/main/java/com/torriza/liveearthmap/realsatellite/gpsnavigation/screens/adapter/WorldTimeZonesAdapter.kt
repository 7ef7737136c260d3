/*
 * Lists time zone ID strings as rows showing the ID and the current time in that zone, with an add
 * button that passes the row's ID to onTimeZoneSelected. updateList swaps in a new list and
 * redraws every row.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.WorldTimeZoneItemBinding

class WorldTimeZonesAdapter(
    private var worldTimeZones: List<String>,
    private val onTimeZoneSelected: (String) -> Unit
) : RecyclerView.Adapter<WorldTimeZonesAdapter.ViewHolder>() {

    class ViewHolder(val binding: WorldTimeZoneItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WorldTimeZoneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeZone = worldTimeZones[position]
        holder.binding.apply {
            timeZoneNameTextView.apply {
                text = timeZone
            }
            timeTextView.setTimeZone(timeZone)
            addTimeZone.setOnClickListener { onTimeZoneSelected(timeZone) }
        }
    }

    override fun getItemCount(): Int = worldTimeZones.size

    /**
     * Replaces the whole backing list. notifyDataSetChanged is needed because getItemCount and
     * onBindViewHolder read worldTimeZones directly, so without it the RecyclerView would keep
     * showing the old rows.
     */
    fun updateList(filteredList: List<String>) {
        worldTimeZones = filteredList
        notifyDataSetChanged()
    }
}
