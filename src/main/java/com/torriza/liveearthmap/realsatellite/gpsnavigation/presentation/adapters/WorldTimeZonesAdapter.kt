/*
 * Lists selectable time-zone IDs, each with a live time preview and an add button. updateList
 * swaps in a new list, for example a search result, and redraws every row. Pressing a row's add
 * button passes that row's ID string to onTimeZoneSelected.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.WorldTimeZoneItemBinding

class WorldTimeZonesAdapter(
    private var worldTimeZones: List<String>,
    private val onTimeZoneSelected: (String) -> Unit
) : RecyclerView.Adapter<WorldTimeZonesAdapter.ViewHolder>() {

    class ViewHolder(val binding: WorldTimeZoneItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WorldTimeZoneItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = worldTimeZones.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(filteredList: List<String>) {
        // The passed list is stored as is and replaces the old one entirely. An empty list leaves
        // the adapter showing no rows.
        worldTimeZones = filteredList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeZone = worldTimeZones[position]
        holder.binding.run {
            // The raw ID string is shown as the name, unlike the home adapter, which shows the
            // zone's display name.
            timeZoneNameTextView.text = timeZone
            timeTextView.setTimeZone(timeZone)
            // The callback gets the row's ID string, bound again on each bind so recycled rows
            // stay correct.
            addTimeZone.setOnClickListener {
                handleTimeZoneClick(timeZone, it)
            }
        }
    }

    private fun handleTimeZoneClick(timeZoneName: String, view: View) {
        onTimeZoneSelected(timeZoneName)
    }
}
