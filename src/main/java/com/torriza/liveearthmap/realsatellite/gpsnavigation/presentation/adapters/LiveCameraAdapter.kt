/*
 * Shows camera items in one of two row layouts, chosen at construction, and reports each tap with
 * the tapped item. Both layouts are read only through a shared holder, so each must keep its
 * cameraHeadingName and channelName views.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.LiveCameraListsItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.LiveCameraPlayerItemListBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.LiveCameraItem

/**
 * Camera rows of a category: the player's row layout when isLive, the list screen's otherwise.
 */
class LiveCameraAdapter(
    private val isLive: Boolean,
    private val items: List<LiveCameraItem>,
    private val onClick: (LiveCameraItem) -> Unit
) : RecyclerView.Adapter<LiveCameraAdapter.ViewHolder>() {

    /**
     * Holds only the two text views found in both bindings, so one holder type serves either
     * layout.
     */
    class ViewHolder(root: View, val heading: TextView, val channel: TextView) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout depends only on isLive, so every row of one adapter uses the same layout.
        return if (isLive) {
            LiveCameraPlayerItemListBinding.inflate(inflater, parent, false).run { ViewHolder(root, cameraHeadingName, channelName) }
        } else {
            LiveCameraListsItemLayoutBinding.inflate(inflater, parent, false).run { ViewHolder(root, cameraHeadingName, channelName) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.heading.text = item.heading
        holder.channel.text = item.channelName
        // Set again on every bind, so a recycled row reports the item it now shows, not the one it
        // was made for.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
