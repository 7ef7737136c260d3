/*
 * Shows every entry of the shared CompassList.compassList as a card and outlines one selected
 * position. Selection lives in two index fields. A tap reports the item's id through onSelected,
 * moves the selection, and asks RecyclerView to rebind only the new and old positions.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ItemCompassBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.CompassList
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.ItemCompassViewHolder

class CompassAdapter(

    private val context: Context, private val onSelected: (id: Int) -> Unit
) : RecyclerView.Adapter<ItemCompassViewHolder>() {
    /**
     * Starts at 0, so the first card is outlined before any tap.
     */
    private var mSelectedIndex = 0

    /**
     * Kept only so the previously outlined card can be rebound and lose its highlight.
     */
    private var mLastSelectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCompassViewHolder =
        ItemCompassViewHolder(
            ItemCompassBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = CompassList.compassList.size
    override fun onBindViewHolder(holder: ItemCompassViewHolder, position: Int) {
        var compassItem = CompassList.compassList[position]
        holder.binding.apply {
            compassBg.setImageResource(compassItem.compass)
            // selected item
            if (mSelectedIndex == position) {
                root.strokeColor =
                    ContextCompat.getColor(context, R.color.stroke_color)


            } else {
                root.strokeColor =
                    ContextCompat.getColor(context, R.color.white)
            }
            // Example: with 0 selected, tapping card 3 calls onSelected with item 3's id, sets
            // last to 0 and selected to 3, then rebinds 3 with stroke_color and 0 with white.
            // Tapping the already selected card rebinds the same position twice.
            root.setOnClickListener {
                onSelected(compassItem.id)
                mLastSelectedIndex = mSelectedIndex
                mSelectedIndex = position
                notifyItemChanged(position)
                notifyItemChanged(mLastSelectedIndex)
            }
        }
    }
}
