/*
 * Shows famous places in a RecyclerView where any entry whose name is exactly "NativeAd" becomes
 * an ad slot instead of a place card. getItemViewType decides the row kind from dataList for each
 * position. onCreateViewHolder inflates the matching binding, and onBindViewHolder then either has
 * NativeViewHolder load an ad using the stored activity or binds the place into ViewHolder. Ad
 * placeholders sit in the same list as places, so they count toward getItemCount and keep their
 * list positions.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.CustomFamousPlacesBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.NativeAdLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.FamousPlacesModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId

class FamousPlacesAdapter(
    private val dataList: List<FamousPlacesModel>,
    private val mActivity:Activity,
    private val onItemClicked: (FamousPlacesModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two values only need to differ; getItemViewType returns them and onCreateViewHolder
     * switches on them.
     */
    companion object {
        private const val VIEW_TYPE_NATIVE_AD = 1
        private const val VIEW_TYPE_REGULAR_ITEM = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the ad type falls through to a place card, so an unknown type still
        // gets a regular row.
        return when (viewType) {
            VIEW_TYPE_NATIVE_AD -> {
                val binding = NativeAdLayoutBinding.inflate(inflater, parent, false)
                NativeViewHolder(binding)
            }
            else -> {
                val binding = CustomFamousPlacesBinding.inflate(inflater, parent, false)
                ViewHolder(binding, onItemClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The casts below hold only because this check and onCreateViewHolder use the same
        // getItemViewType result; if they disagree, a ClassCastException is thrown.
        if (getItemViewType(position) == VIEW_TYPE_NATIVE_AD ) {
            // Load the native ad into this slot
            (holder as NativeViewHolder).loadAd(mActivity)

        } else {
            // Bind the data to the ViewHolder for other types of items
            (holder as FamousPlacesAdapter.ViewHolder).bind(dataList[position])
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, so "nativead" or "NativeAd " is shown as a normal
        // place card.
        return if (dataList[position].name == "NativeAd") {
            VIEW_TYPE_NATIVE_AD
        } else {
            VIEW_TYPE_REGULAR_ITEM
        }

    }

    class NativeViewHolder(private val binding: NativeAdLayoutBinding):RecyclerView.ViewHolder(binding.root){

         /**
          * A new NativeAdManager is created each time an ad row is bound, including when a
          * recycled holder is bound again.
          */
         fun loadAd(activity: Activity) {
             val nativeAdManager = NativeAdManager(activity)
             nativeAdManager.loadNative(
                 binding.admobNative,
                 admobAllNativeAdId,
                 true,
                 object :NativeAdListener{
                     override fun onNativeAdLoaded() {

                     }

                     override fun onNativeAdFailed() {

                     }

                 }
             )
         }

    }

    class ViewHolder(
        private val binding: CustomFamousPlacesBinding,
        private val onItemClicked: (FamousPlacesModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is replaced on every bind, so a recycled row reports the model it
         * currently shows rather than an earlier one.
         */
        fun bind(dataModel: FamousPlacesModel){
            binding.ivImage.setImageResource(dataModel.image)
            binding.tvFunctionName.text = dataModel.name
            itemView.setOnClickListener {
                onItemClicked(dataModel)
            }

        }
    }

}
