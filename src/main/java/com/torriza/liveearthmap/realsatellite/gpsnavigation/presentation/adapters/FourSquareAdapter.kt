/*
 * Lists nearby places, showing each one's name, its distance in km and a single icon shared by all
 * rows. Tapping a row hands that place to onItemClick.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FoursquareItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify.GeoapifyNearbyPlace

class FourSquareAdapter(
    private var arrayList: List<GeoapifyNearbyPlace>,
    private var image: Int,
    private val onItemClick: (GeoapifyNearbyPlace) -> Unit
) : RecyclerView.Adapter<FourSquareAdapter.ViewHolder>() {

    class ViewHolder(val binding: FoursquareItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = arrayList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.address.text = arrayList[position].feature.properties.name
        // The distance is shown unrounded, with "km" added straight after it, so 1.5 shows as
        // "1.5km".
        holder.binding.distance.text = arrayList[position].distanceKm.toString() + "km"
        // Every row shows the same image resource, which was given at construction.
        holder.binding.pic.setImageResource(image)
        holder.binding.foursquareLayout.setOnClickListener {
            // The click looks up arrayList[position] using the position captured at bind time. A
            // NullPointerException thrown by the callback is caught, so the click ends quietly,
            // while other exceptions still propagate.
            try {
                onItemClick.invoke(arrayList[position])
            } catch (e: NullPointerException) {
                e.message
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FoursquareItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
