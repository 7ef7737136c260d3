/*
 * Shows street view places as a list in which any item titled "NativeAd" becomes a native ad slot
 * and every other item becomes an image row that reports taps to onItemClick. getItemViewType
 * picks the kind from the title, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back and either loads an ad or binds the row. Both holders are
 * inner classes, so they read the adapter's activity and onItemClick directly instead of receiving
 * them.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.NativeAdLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.StreetViewListItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.StreetViewItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId

class StreetViewAdapter(
    private val items: List<StreetViewItem>,
    private val activity: Activity,
    private val onItemClick: (StreetViewItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        /**
         * getItemViewType returns only these two values, and any value other than
         * VIEW_TYPE_NATIVE_AD reaching onCreateViewHolder gets the regular row layout.
         */
        private const val VIEW_TYPE_NATIVE_AD = 1
        private const val VIEW_TYPE_REGULAR_ITEM = 2
    }
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when {
            // The title match is exact: "NativeAd" gives type 1, while "nativead" or "NativeAd "
            // gives type 2 and appears as a normal row titled with that string.
            items[position].title == "NativeAd" -> VIEW_TYPE_NATIVE_AD
            else -> VIEW_TYPE_REGULAR_ITEM
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_NATIVE_AD) {
            val binding = NativeAdLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NativeAdViewHolder(binding)
        } else {
            val binding = StreetViewListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            StreetViewViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputing the type for this position keeps the cast in step with the holder created
        // for the same position.
        when (getItemViewType(position)) {
            VIEW_TYPE_NATIVE_AD -> {
                (holder as NativeAdViewHolder).loadAd()
            }

            else -> {
                val item = items[position]
                (holder as StreetViewViewHolder).bind(item)
            }
        }
    }

    inner class NativeAdViewHolder(
        private val binding: NativeAdLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun loadAd() {
            // Each bind builds a new NativeAdManager with the adapter's activity and requests an
            // ad. The listener's callbacks have empty bodies, so the list does nothing further on
            // success or failure.
            NativeAdManager(activity).loadNative(
                binding.admobNative, admobAllNativeAdId,true,
                object : NativeAdListener {

                    override fun onNativeAdLoaded() {
                    }

                    override fun onNativeAdFailed() {
                    }
                }
            )
        }

    }




    /**
     * bind replaces the image, title and click handler each time, so a recycled row never keeps
     * the previous item's listener.
     */
    inner class StreetViewViewHolder(private val binding: StreetViewListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StreetViewItem) {
            binding.streetViewImage.setImageResource(item.imageResId)
            binding.streetViewTitle.text = item.title
            // The click target is the whole row root, and it reports the item captured at this
            // bind.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }
}
