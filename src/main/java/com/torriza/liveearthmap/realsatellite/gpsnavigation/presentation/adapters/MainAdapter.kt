/*
 * Shows the home screen as a mixed list in which any entry named "NativeAd" becomes an ad slot and
 * every other entry becomes a tappable feature card. getItemViewType picks the kind from the name,
 * and onCreateViewHolder inflates the ad layout or the card layout for that kind. onBindViewHolder
 * casts the holder back and either starts an ad load or binds the card. The activity passed in is
 * used for each ad load, and card taps go to onItemClicked with the bound model.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.DashboardLiveCameraItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.HomeItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.NativeAdLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.MainDataModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId

class MainAdapter(
    private val dataList: List<MainDataModel>,
    private val mActivity: Activity,
    private val onItemClicked: (MainDataModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EXPLORE_CAMERAS = 0
        private const val VIEW_TYPE_NATIVE_AD = 1
        private const val VIEW_TYPE_REGULAR_ITEM = 2
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        return when {
            // The match is exact and case sensitive: an entry named "NativeAd" gives type 1, while
            // "nativead" or any other name gives type 2 and is shown as a regular card with that
            // text.
            dataList[position].name == "NativeAd" -> VIEW_TYPE_NATIVE_AD
            else -> VIEW_TYPE_REGULAR_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the same position, so the cast below matches the holder that
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            VIEW_TYPE_NATIVE_AD -> {
                (holder as NativeViewHolder).loadAd(mActivity)
            }

            else -> {
                (holder as ViewHolder).bind(dataList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_NATIVE_AD gets the card layout and a ViewHolder.
        return if (viewType == VIEW_TYPE_NATIVE_AD) {
            val binding = NativeAdLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NativeViewHolder(binding)
        } else {
            val binding = HomeItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding, onItemClicked)
        }

    }

    class NativeViewHolder(
        private val binding: NativeAdLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun loadAd(activity: Activity) {
            // The ad id and the true flag are passed straight to NativeAdManager. Both listener
            // callbacks have empty bodies, so the row shows whatever NativeAdManager puts into
            // admobNative.
            NativeAdManager(activity).loadNative(
                binding.admobNative, admobAllNativeAdId, true,
                object : NativeAdListener {

                    override fun onNativeAdLoaded() {
                    }

                    override fun onNativeAdFailed() {
                    }
                }
            )
        }

    }


    class ViewHolder(
        private val binding: HomeItemLayoutBinding,
        private val onItemClicked: (MainDataModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The image resource, label and card background all come from the model. The click
         * listener is replaced on each bind, so a recycled card reports the model it now shows.
         */
        fun bind(dataModel: MainDataModel) {
            binding.ivImage.setImageResource(dataModel.image)
            binding.tvFunctionName.text = dataModel.name
            binding.imageCard.setCardBackgroundColor(dataModel.color)

            itemView.setOnClickListener { onItemClicked(dataModel) }
        }
    }

    // ViewHolder for Live Camera Items
    class LiveCameraViewHolder(
        private val binding: DashboardLiveCameraItemLayoutBinding,
        private val onItemClicked: (MainDataModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dataModel: MainDataModel) {
            binding.root.setOnClickListener { onItemClicked(dataModel) }
        }
    }
}
