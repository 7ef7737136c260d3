/*
 * Feeds a pager whose pages are either onboarding screens or ad slots, chosen per item by its isAd
 * flag. getItemViewType maps that flag to one of two view-type codes, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then fills onboarding pages from the item's
 * images and texts. For ad pages it hands the container binding to the onBindAd callback, which
 * owns whatever goes inside that slot.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ItemViewPagerBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.OnboardingNativeContainerBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.OnboardingItem

class ViewPagerAdapter(
    private val items: List<OnboardingItem>,
    private val onBindAd: (OnboardingNativeContainerBinding) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes only need to differ from each other; onCreateViewHolder tells the two layouts
     * apart solely by comparing against TYPE_AD.
     */
    companion object {
        private const val TYPE_ONBOARDING = 0
        private const val TYPE_AD = 1
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // If the item is marked as an ad, return TYPE_AD; otherwise, return TYPE_ONBOARDING
        return if (items[position].isAd) TYPE_AD else TYPE_ONBOARDING
    }

    /**
     * Any view type other than TYPE_AD gets the onboarding layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AD) {
            val binding = OnboardingNativeContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AdViewHolder(binding)
        } else {
            val binding = ItemViewPagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PagerViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The holder class, not the item, picks the branch, so an item's isAd flag and its holder
        // stay in step only through getItemViewType.
        if (holder is PagerViewHolder) {
            // Bind onboarding data
            holder.binding.imageView.setImageResource(item.backgroundImageRes)
            // The page has two image layers: the background resource behind and the foreground
            // resource on top.
            holder.binding.onboardingImageView.setImageResource(item.foregroundImageRes)
            holder.binding.titleTextView.text = item.title
            holder.binding.descriptionTextView.text = item.description
        } else if (holder is AdViewHolder) {
            // Bind ad
            onBindAd(holder.binding)
        }
    }

    /**
     * Both holders only keep their binding so onBindViewHolder can reach the views.
     */
    inner class PagerViewHolder(val binding: ItemViewPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding: OnboardingNativeContainerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
