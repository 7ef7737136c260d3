/*
 * Builds the home dashboard from DashboardDataModel entries. Each entry's name picks one of three
 * layouts: "NativeAd" gives an ad slot, "ExploreCameras" gives a live-camera banner, and any other
 * name gives a regular tile. getItemViewType maps names to type constants, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder recomputes the type and casts the holder to
 * match. Tile and banner holders pass the tapped model to onItemClicked. Ad holders load a native
 * ad on each bind.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.DashboardLiveCameraItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.HomeItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.NativeAdLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.datamodel.DashboardDataModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId

class DashboardAdapter(
    private val dataList: List<DashboardDataModel>,
    private val mActivity: Activity,
    private val onItemClicked: (DashboardDataModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These three constants are the only link between getItemViewType, onCreateViewHolder and
     * onBindViewHolder, so all three must use the same values.
     */
    companion object {
        private const val VIEW_TYPE_EXPLORE_CAMERAS = 0
        private const val VIEW_TYPE_NATIVE_AD = 1
        private const val VIEW_TYPE_REGULAR_ITEM = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EXPLORE_CAMERAS -> {
                val binding = DashboardLiveCameraItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The nested holders are not inner classes, so the click callback is handed to
                // them here instead of being read from the adapter.
                LiveCameraViewHolder(binding, onItemClicked)
            }

            VIEW_TYPE_NATIVE_AD -> {
                val binding = NativeAdLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NativeViewHolder(binding)
            }

            else -> {
                val binding = HomeItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(binding, onItemClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the entry's current name rather than taken from
        // holder.itemViewType. The entry at this position must therefore still carry the name that
        // chose the holder, or the cast fails with ClassCastException.
        when (getItemViewType(position)) {
            VIEW_TYPE_NATIVE_AD -> (holder as NativeViewHolder).loadAd(mActivity)
            VIEW_TYPE_EXPLORE_CAMERAS -> (holder as LiveCameraViewHolder).bind(dataList[position])
            else -> (holder as ViewHolder).bind(dataList[position])
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive. The same name field is also shown as the tile
        // label.
        return when (dataList[position].name) {
            "NativeAd" -> VIEW_TYPE_NATIVE_AD
            "ExploreCameras" -> VIEW_TYPE_EXPLORE_CAMERAS
            else -> VIEW_TYPE_REGULAR_ITEM
        }
    }

    class ViewHolder(
        private val binding: HomeItemLayoutBinding,
        private val onItemClicked: (DashboardDataModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dataModel: DashboardDataModel) {
            binding.ivImage.setImageResource(dataModel.image)
            // Only names other than "NativeAd" and "ExploreCameras" reach this label, because
            // those two are routed to other holders.
            binding.tvFunctionName.text = dataModel.name
            // setCardBackgroundColor takes a color int, so dataModel.color must be a resolved
            // color value, not a resource id.
            binding.imageCard.setCardBackgroundColor(dataModel.color)
            itemView.setOnClickListener {
                onItemClicked(
                    dataModel
                )
            }
        }
    }

    class LiveCameraViewHolder(
        private val binding: DashboardLiveCameraItemLayoutBinding,
        private val onItemClicked: (DashboardDataModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The banner binds only a click listener, since its image and text come entirely from the
         * layout.
         */
        fun bind(dataModel: DashboardDataModel) {
            binding.root.setOnClickListener {
                onItemClicked(dataModel)
            }
        }
    }

    class NativeViewHolder(private val binding: NativeAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun loadAd(activity: Activity) {
            // A new manager is created on each bind, so the ad reloads whenever the slot is
            // rebound. The empty callbacks leave the slot unchanged whether or not the ad loads.
            NativeAdManager(activity).loadNative(binding.admobNative, admobAllNativeAdId,
                true, object : NativeAdListener {
                    override fun onNativeAdLoaded() {
                    }

                    override fun onNativeAdFailed() {

                    }
                })
        }
    }
}
