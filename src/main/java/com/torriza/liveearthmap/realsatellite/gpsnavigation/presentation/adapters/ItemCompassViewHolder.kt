/*
 * Holds an ItemCompassBinding so that an adapter can reach the compass item views directly.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ItemCompassBinding

class ItemCompassViewHolder(val binding: ItemCompassBinding) :
    RecyclerView.ViewHolder(binding.root)
