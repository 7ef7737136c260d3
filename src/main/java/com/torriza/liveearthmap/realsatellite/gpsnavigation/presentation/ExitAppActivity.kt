package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityExitAppBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAppExitScreenNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import java.util.Locale

/**
 * Confirmation screen shown before leaving the app; "Yes" closes every activity in the task, "No"
 * returns to the caller.
 */
class ExitAppActivity : AppCompatActivity() {

    // ViewBinding instance
    private val mBinding by lazy { inflateBinding(this) }

    // Timer that enables the "Yes" button
    private var exitTimer: CountDownTimer? = null

    // Inflate the binding for this activity
    private fun inflateBinding(activity: ExitAppActivity): ActivityExitAppBinding {
        return ActivityExitAppBinding.inflate(activity.layoutInflater)
    }

    // Set the locale when attaching base context (for language settings)
    override fun attachBaseContext(newBase: Context?) {
        var newBase: Context? = newBase
        if (newBase != null) {
            // Get the default language and attach the appropriate context
            val language = Locale.getDefault().language
            // The language saved on the language screen is applied, else the device language.
            val baseContext = LocaleHelper.onAttach(
                newBase,
                SharedPreferencesUtil.getInstance(newBase).getLanguage(language)
            )
            newBase = baseContext
        }
        // When newBase is null it reaches the superclass unchanged, with no locale wrapping.
        super.attachBaseContext(newBase)
    }

    // Load the native ad for the activity
    private fun nativeAdLoad() {
        // The ad container stays hidden unless all three hold: a connection, the global ad switch,
        // and a non-empty unit id for this screen.
        if (isInternetAvailable(this) && appMainControl && admobAppExitScreenNativeAdId.isNotEmpty()) {
            mBinding.nativeAdContainer.root.visibility = View.VISIBLE
            val nativeAdManager = NativeAdManager(this)
            nativeAdManager.loadNative(
                mBinding.nativeAdContainer.admobNative,
                admobAppExitScreenNativeAdId,
                true,
                object : NativeAdListener {
                    override fun onNativeAdLoaded() {
                    }

                    override fun onNativeAdFailed() {
                    }
                },
                needShowControl = true
            )
        }
    }

    // Lifecycle callback when the activity is created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set content view using the binding
        setContentView(mBinding.root)

        // Set status bar and navigation color for older versions
        if (Build.VERSION.SDK_INT < 35) {
            // Only below API 35 are the bar colors set by hand; at 35 and above this call is
            // skipped and only the decor-fits setting below applies.
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        // Let the content fit inside the system windows
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Load native ad for the activity
        nativeAdLoad()

        // Initialize UI components and set listeners
        mBinding.apply {
            // Initially disable the "Yes" button
            btnYes.isEnabled = false
            btnYes.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#BDBDBD")) // Gray color

            // Countdown timer to enable the "Yes" button after 2 seconds
            exitTimer = object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Adding 1 rounds up, so a 2000 ms timer reads 2 then 1 rather than 1 then 0;
                    // e.g. 1999 / 1000 + 1 = 2.
                    val secondsRemaining = millisUntilFinished / 1000 + 1
                    btnYes.text = getString(R.string.str_exit_yes, secondsRemaining) // Update text
                }

                override fun onFinish() {
                    btnYes.isEnabled = true
                    // The enabled label is a literal, unlike the countdown label, which comes from
                    // a string resource.
                    btnYes.text = "Yes" // Change text when enabled
                    btnYes.backgroundTintList = ContextCompat.getColorStateList(
                        this@ExitAppActivity,
                        R.color.primary
                    ) // Change background tint
                }
            }.start()

            // Set click listener for the "Yes" button
            btnYes.setOnClickListener {
                // finishAffinity closes this activity and every one below it in the task with the
                // same affinity, not just this screen.
                finishAffinity() // Exit the app
            }

            // Set click listener for the "No" button
            btnNo.setOnClickListener {
                finish() // Close the activity
            }
        }
    }

    override fun onDestroy() {
        exitTimer?.cancel()
        exitTimer = null
        super.onDestroy()
    }
}
