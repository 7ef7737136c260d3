/*
 * Acts as a full-screen holding screen that shows an interstitial through InterstitialAdManager,
 * then routes to a screen chosen by the "activityCounter" extra. onResume schedules a one-second
 * delayed attempt. showAdIfInForeground runs that attempt only if onPause has not cleared
 * isAppInForeground in between. The manager's completion callback calls navigateToNext. The shared
 * isInterstitialAdShowing flag is set true on create and false once navigation begins.
 * navigateToNext starts at most one destination and then finishes, with isAppForwarded stopping a
 * second run from launching again.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityInterstitialAd2Binding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AddressFinderActivity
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
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.OnboardingScreenActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.PermissionActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.RouteFinderActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.SatelliteViewActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.SpeedometerActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.StreetListActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.StreetViewActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.StreetViewMapActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.TrafficMapActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.VoiceNavigationActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.WorldClockActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency.CurrencyConverterActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera.LiveCameraActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather.WeatherActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_LANGUGAE_CODE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_WILL_SHOW_PERMISSION_SCREEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FIRST_TIME_OPEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FirebaseAnalyticsHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import java.util.Locale

class InterstitialAd2Activity : AppCompatActivity() {

    private val binding: ActivityInterstitialAd2Binding by lazy {
        ActivityInterstitialAd2Binding.inflate(layoutInflater)
    }

    /**
     * Cleared in onPause and set again in onResume. The delayed attempt checks it, so no ad is
     * requested while this screen is in the background.
     */
    private var isAppInForeground: Boolean = true
    /**
     * Set just before finish() in navigateToNext. A later call to navigateToNext sees it, resets
     * it to false and returns without starting another screen.
     */
    private var isAppForwarded = false

    override fun attachBaseContext(newBase: Context?) {
        // A saved language code takes priority, and the device locale's language is used only when
        // none is stored. If newBase is null, null is passed straight to super.
        val context = newBase?.let {
            val language = Locale.getDefault().language
            SharedPreferencesUtil.getInstance(newBase).getString(APP_LANGUGAE_CODE, language).let {
                LocaleHelper.onAttach(newBase, it)
            }
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Bar colours and icon visibility are set only below API level 35; from 35 up the system
        // defaults are left alone.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        // Applied on every API level, so the layout is placed inside the system bars rather than
        // drawn behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Marks an interstitial as in progress for any other code that reads this shared flag;
        // navigateToNext clears it again.
        isInterstitialAdShowing = true
        binding.main.isVisible = true

        // An enabled callback with an empty body consumes back presses, so back cannot close this
        // screen while it waits for or shows the ad.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // No action on back press
            }
        })
    }

    override fun onPause() {
        super.onPause()
        isAppInForeground = false
    }

    override fun onResume() {
        super.onResume()
        isAppInForeground = true

        // Show ad when the activity comes to the foreground
        showAdWithDelay()
    }

    /**
     * Every onResume posts a new one-second callback on the main looper and none is cancelled, so
     * resuming twice queues two attempts.
     */
    private fun showAdWithDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            showAdIfInForeground()
        }, 1000)
    }

    private fun showAdIfInForeground() {
        if (isAppInForeground) {
            // The placeholder content is hidden before the manager is asked to show. The lambda
            // passed here is the only route to navigateToNext in this class.
            binding.main.isVisible = false
            InterstitialAdManager.showInterstitialAd(this) {
                navigateToNext()
            }
        }
    }

    private fun navigateToNext() {
        binding.main.isVisible = false
        binding.main.setBackgroundColor(Color.BLACK)
        isInterstitialAdShowing = false


        // Codes 1–21 and 23 map straight to destinations, while 0 and 22 are handled separately
        // below. Any other code, such as 24, starts nothing, but the screen still finishes.
        val activityMap = mapOf(
            1 to MyLocationActivity::class.java,
            2 to SatelliteViewActivity::class.java,
            3 to AddressFinderActivity::class.java,
            4 to FamousPlacesActivity::class.java,
            5 to RouteFinderActivity::class.java,
            6 to StreetViewActivity::class.java,
            7 to LiveCameraActivity::class.java,
            8 to TrafficMapActivity::class.java,
            9 to VoiceNavigationActivity::class.java,
            10 to IsdCodeActivity::class.java,
            11 to AreaMeasurementActivity::class.java,
            12 to NearbyPlacesActivity::class.java,
            13 to WeatherActivity::class.java,
            14 to WorldClockActivity::class.java,
            15 to CompassActivity::class.java,
            16 to CurrencyConverterActivity::class.java,
            17 to SpeedometerActivity::class.java,
            18 to FourSquareActivity::class.java,
            19 to NearbyPlacesMapActivity::class.java,
            20 to StreetListActivity::class.java,
            21 to StreetViewMapActivity::class.java,
            23 to MainActivity::class.java
        )
        // A missing extra reads as 0, which takes the first-launch path.
        val counter = intent.getIntExtra("activityCounter", 0)
            // On a repeat call after a completed navigation, the flag is cleared and the method
            // stops, so the destination is not started a second time.
            if (isAppForwarded) {
                isAppForwarded = false
                return
            }
            when (counter) {
                0 -> {
                    handleFirstActivity()
                }
                // Code 22 first saves the language picked in AppLanguageActivity. While
                // APP_WILL_SHOW_PERMISSION_SCREEN is true (its default), it goes to onboarding or
                // the permission screen depending on showOnboardingScreen; otherwise it opens
                // MainActivity in a fresh task.
                22 -> {
                    SharedPreferencesUtil.getInstance(this)
                        .putString(APP_LANGUGAE_CODE, AppLanguageActivity.selectedLanguage)

                    if (SharedPreferencesUtil.getInstance(this)
                            .getBoolean(APP_WILL_SHOW_PERMISSION_SCREEN, true)
                    ) {
                        if (showOnboardingScreen) {
                            FirebaseAnalyticsHelper.logEvent("onboarding_click")
                            startActivity(Intent(this,OnboardingScreenActivity::class.java))
                        } else {
                            startActivity(Intent(this, PermissionActivity::class.java))
                        }
                    } else {
                        // CLEAR_TASK together with NEW_TASK removes the existing activities in the
                        // task, so back from MainActivity does not return to earlier screens.
                        startActivity(Intent(this, MainActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                }
                else -> activityMap[counter]?.let {
                    val intent = Intent(this, it).apply {
                        // Pass all original Intent extras
                        putExtras(this@InterstitialAd2Activity.intent)

                        // putExtras has already copied COUNTRY_NAME when it was present. This line
                        // fills in "UNKNOWN" when it was absent; for example, counter 20 with no
                        // COUNTRY_NAME opens StreetListActivity with "UNKNOWN".
                        if (counter == 20) {
                            val countryName =
                                this@InterstitialAd2Activity.intent.getStringExtra("COUNTRY_NAME")
                                    ?: "UNKNOWN"
                            putExtra("COUNTRY_NAME", countryName)
                        }
                    }
                    startActivity(intent)
                }
            }
            // Set whether or not a destination was started. Every call that reaches here then
            // closes this screen with finish().
            isAppForwarded = true
            finish()

    }

    /**
     * FIRST_TIME_OPEN defaults to true, so a fresh install goes to AppLanguageActivity with
     * isAppFromHome false. Otherwise MainActivity opens without extra flags, leaving the back
     * stack as it is; this method only reads the preference.
     */
    private fun handleFirstActivity() {
        val isFirstTime = SharedPreferencesUtil.getInstance(this)
            .getBoolean(FIRST_TIME_OPEN, true)

        if (isFirstTime) {
            val intent = Intent(this, AppLanguageActivity::class.java).apply {
                putExtra("isAppFromHome", false)
            }
            startActivity(intent)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

}
