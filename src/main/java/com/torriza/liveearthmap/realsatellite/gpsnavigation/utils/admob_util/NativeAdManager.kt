/*
 * Picks one of four layouts from the flags, asks an AdLoader for a native ad, and on success
 * inflates that layout, fills it and places it in the container. A failure changes only the
 * listener state and, optionally, the container's visibility. populate binds every layout through
 * NativeSmallLayoutBinding, so each layout must contain the same view ids. The asset views are
 * registered on the NativeAdView root before setNativeAd is called.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.NativeSmallLayoutBinding

/**
 * Both methods are abstract, so every listener must handle both outcomes. loadNative calls
 * onNativeAdLoaded after the view is in place, and calls onNativeAdFailed after the optional hide.
 */
interface NativeAdListener {
    fun onNativeAdLoaded()
    fun onNativeAdFailed()
}

/**
 * Loads one AdMob native ad into a screen's ad container, in the small, medium, language-screen
 * or full-screen layout (all four share the same views).
 */
class NativeAdManager(private val context: Context) {

    fun loadNative(
        nativeAdView: FrameLayout,
        nativeAdId: String,
        isSimpleNativeAd: Boolean,
        listener: NativeAdListener,
        isLanguageLayout: Boolean = false,
        isFullScreenAd: Boolean = false,
        needShowControl: Boolean = false
    ) {
        // The flags are checked in order: isFullScreenAd wins over isSimpleNativeAd, which wins
        // over isLanguageLayout. For example, simple and language both true give the small layout.
        val layout = when {
            isFullScreenAd -> R.layout.item_native_ad
            isSimpleNativeAd -> R.layout.native_small_layout
            isLanguageLayout -> R.layout.native_medium_layout_lang
            else -> R.layout.native_medium_layout
        }
        AdLoader.Builder(context, nativeAdId)
            .forNativeAd { ad ->
                nativeAdView.removeAllViews()
                nativeAdView.addView(populate(ad, layout, nativeAdView))
                // Visibility changes only when needShowControl is true; otherwise the caller
                // decides when the container is shown or hidden.
                if (needShowControl) nativeAdView.visibility = View.VISIBLE
                listener.onNativeAdLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    if (needShowControl) nativeAdView.visibility = View.GONE
                    listener.onNativeAdFailed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun populate(ad: NativeAd, layout: Int, parent: FrameLayout): View {
        // The layout is inflated with attachToRoot false, so loadNative can add it itself after
        // clearing the container.
        val binding = NativeSmallLayoutBinding.bind(LayoutInflater.from(context).inflate(layout, parent, false))
        with(binding) {
            tvAdHeading.text = ad.headline
            tvAdBody.text = ad.body
            callToActionButton.text = ad.callToAction
            ifvAppIcon.setImageDrawable(ad.icon?.drawable)
            // An ad without a star rating shows 0 stars.
            rbNativeAd.rating = ad.starRating?.toFloat() ?: 0f
            nativeMediaView.mediaContent = ad.mediaContent
            // The views are registered on the NativeAdView root before setNativeAd, so the SDK can
            // track clicks and impressions on them.
            root.headlineView = tvAdHeading
            root.bodyView = tvAdBody
            root.callToActionView = callToActionButton
            root.iconView = ifvAppIcon
            root.starRatingView = rbNativeAd
            root.mediaView = nativeMediaView
            root.setNativeAd(ad)
        }
        return binding.root
    }
}
