/*
 * Builds an AdView for the given unit, sizes it, forwards its AdMob listener events to the
 * caller's BannerCallBack, and starts one load. The view enters the place holder only when a load
 * succeeds, and a failed load hides the place holder. Every BannerCallBack method has an empty
 * default, so callers override only the events they need. CollapsiblePositionType decides whether
 * a collapsible extra is added to the request.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * NONE adds no collapsible extra even when isCollapsible is true, and TOP and BOTTOM are sent as
 * their lowercased names.
 */
enum class CollapsiblePositionType { TOP, BOTTOM, NONE }

interface BannerCallBack {
    fun onAdLoaded() {}
    fun onAdFailedToLoad(adError: String) {}
    fun onAdImpression() {}
    fun onAdOpened() {}
    fun onAdClicked() {}
    fun onPreloaded() {}
    fun onAdSwipeGestureClicked() {}
    fun onAdClosed() {}
}

/**
 * Loads an adaptive AdMob banner into a screen's banner place holder; offline the place holder
 * is hidden.
 */
class AdmobBannerAds {
    fun loadBannerAds(
        activity: Activity,
        adsPlaceHolder: FrameLayout,
        adUnitId: String,
        bannerType: Int,
        isCollapsible: Boolean,
        isInternetAvailable: Boolean,
        collapsiblePositionType: CollapsiblePositionType,
        callBack: BannerCallBack
    ) {
        // An empty unit id is handled like being offline: no AdView is created, so no callback
        // fires, onPreloaded included.
        if (!isInternetAvailable || adUnitId.isEmpty()) {
            adsPlaceHolder.visibility = View.GONE
            return
        }
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        // Width in dp, truncated. For example, 1080 px at density 2.75 gives 392.7, so 392; the
        // adaptive size takes dp, not pixels.
        val width = (activity.resources.displayMetrics.widthPixels / activity.resources.displayMetrics.density).toInt()
        // A bannerType of 1 selects the anchored adaptive size for the current orientation, and
        // any other value gives the fixed standard banner.
        adView.setAdSize(if (bannerType == 1) AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width) else AdSize.BANNER)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Clearing first leaves a single ad in the place holder when the same holder is
                // loaded again.
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.addView(adView)
                callBack.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adsPlaceHolder.visibility = View.GONE
                callBack.onAdFailedToLoad(error.message)
            }

            override fun onAdImpression() = callBack.onAdImpression()
            override fun onAdOpened() = callBack.onAdOpened()
            override fun onAdClicked() = callBack.onAdClicked()
            override fun onAdClosed() = callBack.onAdClosed()
            override fun onAdSwipeGestureClicked() = callBack.onAdSwipeGestureClicked()
        }
        val request = AdRequest.Builder()
        if (isCollapsible && collapsiblePositionType != CollapsiblePositionType.NONE) {
            // For example, BOTTOM gives collapsible=bottom, which is handed to the AdMob adapter
            // as a network extras bundle.
            val extras = Bundle().apply { putString("collapsible", collapsiblePositionType.name.lowercase()) }
            request.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        // onPreloaded fires just before the request starts, so it comes before any load or failure
        // callback.
        callBack.onPreloaded()
        adView.loadAd(request.build())
    }
}
