/*
 * Loads an interstitial directly with the Google Mobile Ads SDK, shows it as soon as it arrives,
 * then routes to a screen chosen by the "activityCounter" extra. onCreate starts the load, and
 * onAdLoaded attaches a FullScreenContentCallback and shows the ad. A load failure, a show failure
 * and a dismissal each end in navigateToNext. The ad unit is picked from a separate "counter"
 * extra, while routing reads "activityCounter", so the two extras act independently. The shared
 * isInterstitialAdShowing flag is set true on create and on load, and cleared when navigation
 * begins.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityInterstitialAdBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AppLanguageActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AreaMeasurementActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.CompassActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.FamousPlacesActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.FourSquareActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.IsdCodeActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.MainActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.MyLocationActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.NearbyPlacesActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.NearbyPlacesMapActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.RouteFinderActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.SatelliteViewActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.SpeedometerActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.TrafficMapActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.VoiceNavigationActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.WorldClockActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera.LiveCameraActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_LANGUGAE_CODE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FIRST_TIME_OPEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdActivity : AppCompatActivity() {

    private val binding: ActivityInterstitialAdBinding by lazy {
        ActivityInterstitialAdBinding.inflate(layoutInflater)
    }

    companion object {
        private const val TAG = "InterstitialAdActivity"
    }

    override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let {
            // Unlike InterstitialAd2Activity, the fallback language here is "en" rather than the
            // device locale. A null newBase reaches super as null.
            SharedPreferencesUtil.getInstance(newBase).getString(APP_LANGUGAE_CODE, "en").let {
                LocaleHelper.onAttach(newBase, it)
            }
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.isVisible = true
        // Bars are styled only below API level 35.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        // Load and show the interstitial ad immediately
        loadInterstitialAd()

        // Consumes every back press, so the user stays on this screen until the ad flow calls
        // navigateToNext.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                return
            }
        })
        // Set after the load has started. The load callbacks arrive asynchronously on the main
        // thread, so this still runs before any navigateToNext.
        isInterstitialAdShowing = true
    }

    private fun loadInterstitialAd() {
        // A "counter" of 0, or no "counter" extra at all, selects the splash unit; any other value
        // selects the shared unit.
        val interstitialAdUnitId =
            if (intent.getIntExtra("counter", 0) == 0) admobSplashInterstitialAdId else admobAllInterstitialAdId
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, interstitialAdUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isInterstitialAdShowing = true

                // The callback is attached before show(), so both a dismissal and a show failure
                // are reported, and both continue to the next screen.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        navigateToNext()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        navigateToNext()
                    }

                    // Nothing to do on display, because the content was already hidden before
                    // show().
                    override fun onAdShowedFullScreenContent() {

                    }
                }

                // Hide the activity content while ad is showing
                binding.root.isVisible = false

                // Shown as soon as it loads, with no delay and no foreground check, unlike
                // InterstitialAd2Activity.
                ad.show(this@InterstitialAdActivity)
            }

            // A load failure skips the ad and routes to the next screen at once.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                navigateToNext()
            }
        })
    }

    // Function to navigate to the next screen
    private fun navigateToNext() {
        binding.root.isVisible = false
        isInterstitialAdShowing = false
        Log.d(TAG, "navigateToNext: ${intent.getIntExtra("activityCounter", 0)}")
        // Codes here follow their own numbering; for example, 1 opens SatelliteViewActivity,
        // whereas InterstitialAd2Activity maps 1 to MyLocationActivity. A missing extra reads as
        // 0, and any code outside 0–15 starts nothing.
        when (intent.getIntExtra("activityCounter", 0)) {
            0 -> {
                // FIRST_TIME_OPEN defaults to true and is only read here, so until other code sets
                // it to false, code 0 keeps leading to AppLanguageActivity.
                val appOpenFirstTime =
                    SharedPreferencesUtil.getInstance(this).getBoolean(FIRST_TIME_OPEN, true)
                if (appOpenFirstTime) {
                    val intentLanguage = Intent(this, AppLanguageActivity::class.java)
                    intentLanguage.putExtra("isAppFromHome", false)
                    startActivity(intentLanguage)
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }

            1 -> {
                startActivity(Intent(this, SatelliteViewActivity::class.java).apply {
                    // Inside apply, `intent` still resolves to the activity's incoming Intent,
                    // because Intent has no such property. All of its extras, including
                    // activityCounter and counter, are copied to the destination.
                    putExtras(intent)
                })
            }

            2 -> {
                startActivity(Intent(this, RouteFinderActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            3 -> {
                startActivity(Intent(this, VoiceNavigationActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            4 -> {
                startActivity(Intent(this, TrafficMapActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            5 -> {
                startActivity(Intent(this, MyLocationActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            6 -> {
                startActivity(Intent(this, NearbyPlacesActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            7 -> {
                startActivity(Intent(this, FamousPlacesActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            8 -> {
                startActivity(Intent(this, AreaMeasurementActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            9 -> {
                startActivity(Intent(this, CompassActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            10 -> {
                startActivity(Intent(this, IsdCodeActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            11 -> {
                startActivity(Intent(this, SpeedometerActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            12 -> {
                startActivity(Intent(this, WorldClockActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            13 -> {
                startActivity(Intent(this, LiveCameraActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            14 -> {
                startActivity(Intent(this, FourSquareActivity::class.java).apply {
                    putExtras(intent)
                })
            }

            15 -> {
                startActivity(Intent(this, NearbyPlacesMapActivity::class.java).apply {
                    putExtras(intent)
                })
            }
        }
        // Reached on every call, so this screen closes whether or not a destination was started.
        finish()
    }

}
