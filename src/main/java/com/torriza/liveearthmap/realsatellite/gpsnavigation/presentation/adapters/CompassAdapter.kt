package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ItemCompassBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.CompassList

/**
 * Single-selection list over the shared CompassList; the first entry, index 0, is highlighted at
 * start.
 */
class CompassAdapter(
    private val context: Context, // Context for accessing resources
    private val onSelected: (compass: Int) -> Unit // Callback for when a compass is selected
) : RecyclerView.Adapter<ItemCompassViewHolder>() {

    private var mLastSelectedIndex = 0 // Index of the last selected item for handling state
    private var mSelectedIndex = 0 // Index of the currently selected item

    // Inflate the layout for each item in the RecyclerView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCompassViewHolder {
        val binding = ItemCompassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCompassViewHolder(binding)
    }

    // Get the number of items in the list from the CompassList singleton
    override fun getItemCount(): Int = CompassList.compassList.size

    // Bind data to the view holder for each item in the list
    override fun onBindViewHolder(holder: ItemCompassViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Get the current compass data from the list
        val model = CompassList.compassList[position]

        // Every bind sets the stroke color, so a recycled holder never keeps an old highlight.
        holder.binding.apply { // Apply the binding to directly access views
            compassBg.setImageResource(model.compass) // Set the background compass image

            // Set margin for the second item
            val params = needleCompass.layoutParams as ConstraintLayout.LayoutParams
            // Only position 1 gets a top margin of 40 px, not dp. Other positions reset the
            // margin, so a recycled holder does not carry it over.
            if (position == 1) {
                params.setMargins(0, 40, 0, 0) // Set top margin for the second item
                needleCompass.layoutParams = params // Apply the layout params
            } else {
                params.setMargins(0, 0, 0, 0)
                needleCompass.layoutParams = params
            }

            // Set stroke color based on whether the current item is selected
            if (mSelectedIndex == position) {
                root.strokeColor = ContextCompat.getColor(context, R.color.stroke_color) // Highlight selected item
            } else {
                root.strokeColor = ContextCompat.getColor(context, R.color.white) // Regular item color
            }

            // Set click listener for the item to handle selection
            root.setOnClickListener {
                // The callback runs before the indexes change, so the highlight is still on the
                // old item while it executes.
                onSelected(model.id) // Notify the callback with the selected item's ID
                mLastSelectedIndex = mSelectedIndex // Store last selected index
                mSelectedIndex = position // Update to current selected index

                // Notify adapter to refresh the changed items
                notifyItemChanged(mSelectedIndex) // Refresh currently selected item
                // If the same item is tapped again, both indexes are equal and that one item is
                // refreshed twice.
                notifyItemChanged(mLastSelectedIndex) // Refresh last selected item
            }
        }
    }
}
