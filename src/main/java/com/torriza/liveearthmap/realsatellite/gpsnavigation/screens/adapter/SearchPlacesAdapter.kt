/*
 * Shows geocoder Address results as search suggestions through a ListAdapter. The list is supplied
 * through ListAdapter's submitList, and SearchDiffUtil decides which rows are added, moved or
 * changed instead of redrawing everything. Each row shows the first address line and the locality,
 * and a tap passes the Address to searchSelection.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.CustomSearchPlaceBinding

class SearchPlacesAdapter(private val searchSelection: (Address) -> Unit) :
    ListAdapter<Address, SearchPlacesAdapter.ViewHold>(
        SearchDiffUtil()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHold {
        return ViewHold(
            CustomSearchPlaceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }

    override fun onBindViewHolder(
        holder: ViewHold,
        position: Int
    ) {
        with(holder) {
            // getItem reads from the list last submitted to the ListAdapter, so positions match
            // what the diff produced.
            getItem(position).let { data -> bind(data) }
        }
    }

    inner class ViewHold(
        private val bindingView: CustomSearchPlaceBinding,
        private val mContext: Context
    ) :
        RecyclerView.ViewHolder(bindingView.root) {
        @SuppressLint("SuspiciousIndentation")
        fun bind(item: Address) {
            bindingView.tvPlaceName.text = item.getAddressLine(0)
            bindingView.tvCityName.text = item.locality


            // The listener is replaced on each bind, so it always refers to the Address bound to
            // this row now.
            itemView.setOnClickListener {
                searchSelection(item)
            }
        }
    }

    /**
     * Used by ListAdapter to compare the old and new lists when a new list is submitted.
     */
    class SearchDiffUtil : DiffUtil.ItemCallback<Address>() {

        override fun areItemsTheSame(
            oldItem: Address,
            newItem: Address
        ): Boolean {
            // Identity is exact double equality of coordinates, so two different addresses at the
            // same point count as one item. Address.getLatitude and getLongitude throw
            // IllegalStateException when the value was never set.
            return oldItem.latitude == newItem.latitude && oldItem.longitude == newItem.longitude
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: Address,
            newItem: Address
        ): Boolean {
            // This uses Address.equals, and the lint warning about that comparison is suppressed.
            return oldItem == newItem
        }

    }

}
