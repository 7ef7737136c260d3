/*
 * Shows CameraHomeItem entries in a RecyclerView, mixing camera cards with native ad slots.
 * getItemViewType marks an item as an ad slot (type 1) when its heading is exactly "NativeAd", and
 * every other item as a camera card (type 0). onCreateViewHolder and onBindViewHolder both branch
 * on that same 0/1 code, so the three methods must stay in step. Camera cards pass taps to the
 * caller's listener, while ad slots ask NativeAdManager for an ad using the activity given to the
 * constructor.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.LiveCameraDashboardItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.NativeAdLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.CameraHomeItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId

class CameraHomeAdapter(
    private val activity: Activity,
    private val items: List<CameraHomeItem>,
    private val listener: (CameraHomeItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, so an item headed "nativead" would still render
        // as a camera card.
        return if (items[position].heading == "NativeAd") 1 else 0 // Return view type based on item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Inflate the appropriate binding for each view type
        val binding = LiveCameraDashboardItemLayoutBinding.inflate(layoutInflater, parent, false)
        val nativeBinding = NativeAdLayoutBinding.inflate(layoutInflater, parent, false)

        // Any view type other than 0 gets the ad holder, which covers both values getItemViewType
        // can return.
        return if (viewType == 0) {
            // ViewHolder for CameraHomeItem
            CameraViewHolder(binding)
        } else {
            // ViewHolder for Native Ad
            NativeViewHolder(nativeBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the type the holder was created with, so each cast below matches
        // the holder built for that branch in onCreateViewHolder.
        if (holder.itemViewType == 0) {
            (holder as CameraViewHolder).bind(items[position])
        } else {
            (holder as NativeViewHolder).loadAd(activity)
        }
    }

    // ViewHolder for CameraHomeItem
    inner class CameraViewHolder(private val binding: LiveCameraDashboardItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled holder always reports the
         * item it now shows, not the one it showed before.
         */
        fun bind(item: CameraHomeItem) {
            // Setting the image and text
            binding.cameraImageView.setImageResource(item.imageResId)
            binding.cameraHeadingName.setText(item.heading)

            // Set different icons based on the heading text
            if (item.heading == activity.getString(R.string.str_4k_cameras)) {
                // Reached only when the heading equals the 4K cameras string as resolved for the
                // current locale; every other heading gets the live indicator below.
                binding.ivIndicator.setImageResource(R.drawable.four_k_quality)
            } else {
                binding.ivIndicator.setImageResource(R.drawable.ic_red_live)
            }

            // Setting up click listener for item
            binding.root.setOnClickListener {
                listener(item) // Trigger the click listener when item is clicked
            }
        }
    }

    // ViewHolder for Native Ad
    inner class NativeViewHolder(private val binding: NativeAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind of an ad row, so each rebind creates a new NativeAdManager and
         * requests a fresh ad into binding.admobNative; the listener callbacks here take no action
         * on either outcome.
         */
        fun loadAd(activity: Activity) {
            NativeAdManager(activity).loadNative(binding.admobNative, admobAllNativeAdId, true,
                object : NativeAdListener {
                    override fun onNativeAdLoaded() {
                    }

                    override fun onNativeAdFailed() {
                    }
                })
        }
    }
}
