/*
 * Shows the final onboarding screen. Each onResume requests an interstitial ad and records in
 * isAdLoaded whether it loaded. The Get Started button marks first run as done in preferences,
 * resets the shared ad flags, and opens either InterstitialAd2Activity with activityCounter 23 or
 * MainActivity, then finishes this screen. The locale comes from the stored APP_LANGUGAE_CODE,
 * with "en" as the default.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityPermissionBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_LANGUGAE_CODE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_WILL_SHOW_PERMISSION_SCREEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FIRST_TIME_OPEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAd2Activity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdLoaded
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdShowing
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.permissionInterstitialAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isSecondTimeAppOpen
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class PermissionActivity : Hilt_PermissionActivity() {

    /**
     * Written only by the loadInterstitialAd callback and false until it reports true, so a tap
     * before then goes straight to MainActivity.
     */
    private var isAdLoaded = false
    private val mBinding: ActivityPermissionBinding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Unlike OnboardingScreenActivity, the fallback here is the fixed code "en" rather than the
     * device language.
     */
    override fun attachBaseContext(newBase: Context?) {
        val newContext = newBase?.let { LocaleHelper.onAttach(it,
            SharedPreferencesUtil.getInstance(newBase)
                .getString(APP_LANGUGAE_CODE, "en")
        ) }
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this@PermissionActivity, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this@PermissionActivity, true, true)
        }


        mBinding.btnGetStarted.setOnClickListener {
            // The ad flags that onboarding set to true are reset here, and isSecondTimeAppOpen is
            // set before leaving.
            isInterstitialAdShowing = false
            isInterstitialAdLoaded = false
            isSecondTimeAppOpen = true
            // Both preference flags are written false before any navigation, on either branch.
            SharedPreferencesUtil.getInstance(this).putBoolean(FIRST_TIME_OPEN, false)
            SharedPreferencesUtil.getInstance(this).putBoolean(APP_WILL_SHOW_PERMISSION_SCREEN, false)
            // The interstitial route needs all four conditions, including a load already reported
            // by onResume; any failure falls back to MainActivity.
            if (isInternetAvailable(this) && appMainControl && permissionInterstitialAdId.isNotEmpty() && isAdLoaded) {
                val intent = Intent(this, InterstitialAd2Activity::class.java)
                intent.putExtra("activityCounter", 23)
                startActivity(intent)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Finishing removes this screen, so back from the next screen does not return here.
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back finishes only this activity; OnboardingScreenActivity was not finished when
                // it started this one, so it shows again.
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to this screen, so each return makes a fresh load request
        // once the same internet, appMainControl and ad-id guards pass.
        if (isInternetAvailable(this)){
            if (!appMainControl) return
            if (permissionInterstitialAdId.isEmpty()) return
            InterstitialAdManager.loadInterstitialAd(
                this,
                permissionInterstitialAdId
            ) { adLoaded ->
                isAdLoaded = adLoaded
            }
        }
    }
}
