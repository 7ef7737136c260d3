/*
 * Renders CameraHomeItem entries as camera cards. Entries whose heading is exactly "NativeAd"
 * become native ad slots instead. getItemViewType returns 1 for that marker heading and 0 for
 * everything else, and onCreateViewHolder and onBindViewHolder both switch on that type. Camera
 * cards pass the tapped item to the listener. Ad slots start a new ad load each time they are
 * bound.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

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

    inner class CameraViewHolder(private val binding: LiveCameraDashboardItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CameraHomeItem) {
            binding.cameraImageView.setImageResource(item.imageResId)
            binding.cameraHeadingName.text = item.heading
            // The badge is chosen by comparing the heading with the localized string, so a heading
            // only gets the 4K badge if it matches the resource text in the current locale. For
            // example, a heading equal to str_4k_cameras shows four_k_quality, and any other
            // heading shows ic_red_live.
            if (item.heading == activity.getString(R.string.str_4k_cameras)) {
                binding.ivIndicator.setImageResource(R.drawable.four_k_quality)
            } else {
                binding.ivIndicator.setImageResource(R.drawable.ic_red_live)
            }
            // The click listener is replaced on every bind, so a recycled card reports the item it
            // now shows, not an earlier one.
            binding.root.setOnClickListener {
                listener(item)
            }
        }
    }

    inner class NativeViewHolder(private val binding: NativeAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun loadAd(activity: Activity) {
            // A new NativeAdManager is created on every bind, so scrolling an ad slot back into
            // view requests another ad. Both callbacks are empty, so the slot is not changed here
            // when a load succeeds or fails.
            NativeAdManager(activity).loadNative(binding.admobNative, admobAllNativeAdId,
                true, object : NativeAdListener {
                    override fun onNativeAdLoaded() {
                    }

                    override fun onNativeAdFailed() {

                    }
                })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LiveCameraDashboardItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val bindingNative = NativeAdLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return when (viewType) {
            0 -> CameraViewHolder(binding)
            else -> NativeViewHolder(bindingNative)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the type getItemViewType gave when this holder was created, which
        // keeps the cast matched to the holder class.
        if (holder.itemViewType == 0) {
            (holder as CameraViewHolder).bind(items[position])
        } else {
            (holder as NativeViewHolder).loadAd(activity)
        }
    }

    override fun getItemCount(): Int {
        // The count includes the "NativeAd" marker entries, since they occupy positions in the
        // same list.
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive. "NativeAd" gives 1, while "nativead" or any other
        // text gives 0.
        return if (items[position].heading == "NativeAd") 1 else 0
    }
}
