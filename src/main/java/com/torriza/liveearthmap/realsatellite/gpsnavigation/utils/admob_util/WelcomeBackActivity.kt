/*
 * Loads an app open ad, shows it, and then closes itself. onCreate sets the layout, starts
 * loadAppOpenAd and blocks back presses. A successful load passes the ad to showAppOpenAd, and an
 * empty ad id, a load failure, a show failure or a dismissal each ends in finish().
 * AppLauncherActivity.IS_APP_OPEN_LOADED stays true from a successful load until the ad is
 * dismissed or fails to show.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util

import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityWelcomeBackBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AppLauncherActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class WelcomeBackActivity : AppCompatActivity() {

    private val binding: ActivityWelcomeBackBinding by lazy {
        ActivityWelcomeBackBinding.inflate(layoutInflater)
    }

    /**
     * Holds the loaded ad between the load callback and show(), and is cleared once the ad has
     * shown or been dismissed.
     */
    private var appOpenAd: AppOpenAd? = null

    private fun loadAppOpenAd() {
        // With no ad unit id there is nothing to request, so the screen closes at once instead of
        // waiting on a callback.
        if(admobAppOpenAdId.isEmpty()) {
            finish()
            return
        }
        val adRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            this,
            admobAppOpenAdId,
            adRequest,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("WelcomeBackActivity", "Failed to load app open ad: ${loadAdError.message}")
                    AppLauncherActivity.IS_APP_OPEN_LOADED = false
                    finish()
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    AppLauncherActivity.IS_APP_OPEN_LOADED = true
                    appOpenAd = ad
                    showAppOpenAd()
                }
            }
        )
    }

    private fun showAppOpenAd() {
        // The callback is attached before show() so that every outcome of displaying the ad,
        // including dismissal, reaches finish().
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                AppLauncherActivity.IS_APP_OPEN_LOADED = false
                appOpenAd = null
                finish()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("WelcomeBackActivity", "Failed to show app open ad: ${adError.message}")
                finish()
                AppLauncherActivity.IS_APP_OPEN_LOADED = false
            }

            // The shown ad is dropped here, but the flag stays true until the dismissal callback
            // resets it.
            override fun onAdShowedFullScreenContent() {
                appOpenAd = null
            }
        }
        appOpenAd?.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadAppOpenAd()
        // An always-enabled callback with an empty body swallows back presses, so the back button
        // does not close the screen and it closes through its finish() calls.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }
}
