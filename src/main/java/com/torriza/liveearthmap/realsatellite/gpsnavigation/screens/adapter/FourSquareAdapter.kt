/*
 * Lists Foursquare results, each row showing the result's name, its distance in km and one shared
 * image. A tap on a row's layout passes that row's result to onItemClick. The list and image are
 * fixed at construction, and the row count follows arrayList.size.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FoursquareItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories.FoursquareResults

class FourSquareAdapter(
    private var arrayList: ArrayList<FoursquareResults>,
    private var image: Int,
    private val onItemClick: (FoursquareResults) -> Unit,
) : RecyclerView.Adapter<FourSquareAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FoursquareItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.address.text = (arrayList[position].name)
        // The distance is divided by 1000, and "km" is appended with no space. The quotient keeps
        // the numeric type of distance, so an integer distance is truncated: 1999 becomes "1km".
        holder.binding.distance.text = (arrayList[position].distance / 1000).toString() + "km"
        // Every row gets the same drawable passed to the constructor, whatever result it shows.
        holder.binding.pic.setImageResource(image)
        holder.binding.foursquareLayout.setOnClickListener {
            // Only a NullPointerException thrown by the callback is caught and logged; any other
            // exception still propagates.
            try {
                onItemClick(arrayList[position])
            } catch (e: NullPointerException) {
                Log.e("FourSquareAdapter", "Item click handling failed", e)
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    class ViewHolder(val binding: FoursquareItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
