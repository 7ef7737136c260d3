/*
 * Lists geocoded Address results for a place search, each row showing the first address line and
 * the locality, and reports the tapped Address to searchSelection. As a ListAdapter it receives
 * new result lists through submitList. It uses SearchDiffUtil to work out which rows were added,
 * removed or changed, instead of redrawing the whole list.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.CustomSearchPlaceBinding

class SearchPlacesAdapter(
   private val searchSelection: (Address)->Unit
) : ListAdapter<Address, SearchPlacesAdapter.ViewHold>(SearchDiffUtil()) {

    inner class ViewHold(private val bindingView: CustomSearchPlaceBinding, private val mContext:Context):RecyclerView.ViewHolder(
        bindingView.root
    ){
        fun bind(item: Address) {
            // getAddressLine(0) returns null when the Address has no lines, and locality may be
            // null, so either text view can end up empty.
            bindingView.tvPlaceName.text = item.getAddressLine(0)
            bindingView.tvCityName.text = item.locality
            itemView.setOnClickListener { searchSelection(item) }
        }

    }
    override fun onBindViewHolder(holder: ViewHold, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHold {
        val bindingView: CustomSearchPlaceBinding = CustomSearchPlaceBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        return ViewHold(bindingView,parent.context)
    }

    class SearchDiffUtil : DiffUtil.ItemCallback<Address>() {

        /**
         * Two results count as the same item only when both coordinates are exactly equal, so two
         * different addresses at one point are matched as one item.
         */
        override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
            return oldItem.latitude == newItem.latitude && oldItem.longitude == newItem.longitude
        }

        /**
         * For items matched by coordinates, Address.equals decides whether the row must be rebound
         * with the new text.
         */
        override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
            return oldItem.equals(newItem)
        }

    }
}
