package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds one preloaded AdMob interstitial: a screen loads it, InterstitialAd2Activity shows it.
 */
object InterstitialAdManager {
    private var interstitialAd: InterstitialAd? = null

    fun loadInterstitialAd(activity: Activity, adIds: String, onLoaded: (Boolean) -> Unit) {
        InterstitialAd.load(activity, adIds, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                isInterstitialAdLoaded = true
                onLoaded(true)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
                isInterstitialAdLoaded = false
                onLoaded(false)
            }
        })
    }

    /**
     * Shows the preloaded ad; onDone runs when it is closed or could not be shown, or at once when
     * none is loaded.
     */
    fun showInterstitialAd(activity: Activity, onDone: () -> Unit) {
        val ad = interstitialAd ?: return onDone()
        interstitialAd = null
        isInterstitialAdLoaded = false
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onDone()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = onDone()
        }
        ad.show(activity)
    }
}
