/*
 * Shows famous places mixed with native ad slots in one RecyclerView. An entry whose name is
 * exactly "NativeAd" becomes an ad row, and every other entry becomes a card with an image and a
 * name. Tapping a card passes its model to the callback given at construction. The type from
 * getItemViewType decides which layout onCreateViewHolder inflates and which cast onBindViewHolder
 * makes, so those three methods must stay in step. Ad rows ask NativeAdManager for an ad each time
 * they are bound, using the activity passed in.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.CustomFamousPlacesBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.NativeAdLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.FamousPlacesModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId

/**
 * dataList is fixed at construction, and no method here replaces it, so its order decides where
 * the ad slots appear.
 */
class FamousPlacesAdapter(
    private val dataList: List<FamousPlacesModel>,
    private val mActivity: Activity,
    private val onItemClicked: (FamousPlacesModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These values only need to differ from each other. getItemViewType returns them, and both
         * create and bind compare against them.
         */
        private const val VIEW_TYPE_NATIVE_AD = 1
        private const val VIEW_TYPE_REGULAR_ITEM = 2
    }

    class ViewHolder(
        private val binding: CustomFamousPlacesBinding,
        private val onItemClicked: (FamousPlacesModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled holder reports the model it
         * shows now and not one it showed earlier.
         */
        fun bind(dataModel: FamousPlacesModel) {
            binding.apply {
                ivImage.setImageResource(dataModel.image)
                tvFunctionName.text = dataModel.name
            }
            itemView.setOnClickListener {
                handleBindClick(this, dataModel, it)
            }
        }

        private fun handleBindClick(
            holder: ViewHolder,
            model: FamousPlacesModel,
            view: View
        ) {
            holder.onItemClicked(model)
        }
    }

    class NativeViewHolder(private val binding: NativeAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A new NativeAdManager is built on every call, and it fills binding.admobNative using the
         * shared ad unit id. onBindViewHolder calls this on every bind, so an ad row that scrolls
         * back into view makes a new request.
         */
        fun loadAd(activity: Activity) {
            NativeAdManager(activity).loadNative(
                binding.admobNative,
                admobAllNativeAdId,
                true,
                object : NativeAdListener {
                    override fun onNativeAdLoaded() {
                    }

                    override fun onNativeAdFailed() {
                    }
                }
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive. For example, the names ["Tower", "NativeAd",
        // "Bridge"] give the types 2, 1 and 2.
        return when (dataList[position].name) {
            "NativeAd" -> {
                VIEW_TYPE_NATIVE_AD
            }
            else -> {
                VIEW_TYPE_REGULAR_ITEM
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any viewType other than VIEW_TYPE_NATIVE_AD falls through to the place card layout.
        return when (viewType) {
            VIEW_TYPE_NATIVE_AD -> {
                val binding = NativeAdLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NativeViewHolder(binding)
            }

            else -> {
                val binding = CustomFamousPlacesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolder(binding, onItemClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_NATIVE_AD -> {
                // The type is worked out again from the position, and the cast depends on
                // onCreateViewHolder having made a NativeViewHolder for that same type.
                val nativeHolder = holder as NativeViewHolder
                nativeHolder.loadAd(mActivity)
            }

            else -> {
                val viewHolder = holder as ViewHolder
                // Only card rows reach bind, so ad placeholders never get a click listener.
                val dataModel = dataList[position]
                viewHolder.bind(dataModel)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
