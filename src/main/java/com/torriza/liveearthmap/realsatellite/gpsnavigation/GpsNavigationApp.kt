/*
 * Application entry point that sets up app-wide services when the process starts, then watches the
 * process lifecycle to offer a welcome-back screen on return to the foreground. onCreate builds
 * the network-status holder synchronously and hands Firebase and Audience Network setup to a
 * background coroutine. It then initializes analytics, registers itself as a process lifecycle
 * observer and starts OneSignal. Each ON_START reads ad flags shared with the ad utilities to
 * decide whether to launch WelcomeBackActivity.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.app.Application
import android.content.Intent
import android.os.Process
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.NetworkStatus
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AppLauncherActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FirebaseAnalyticsHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAppOpenAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdLoaded
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdShowing
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.WelcomeBackActivity
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

@HiltAndroidApp(Application::class)
class GpsNavigationApp : Hilt_GpsNavigationApp(), LifecycleEventObserver {

    override fun onCreate() {
        super.onCreate()

        // NetworkStatus is ready before any screen observes it; the rest initializes on IO.
        NetworkStatus.initialize(this)
        initializeAppComponents()

        FirebaseAnalyticsHelper.init(this)

        // ProcessLifecycleOwner sends ON_START once for the whole process when its first activity
        // starts, including a return from background, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)


        // <editor-fold desc="OneSignal Initialization">
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.Debug.logLevel = LogLevel.VERBOSE

        initializeOneSignal()
        // </editor-fold> OneSignal Initialization
    }

    //Life Time Listener
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            handleAppForegroundEvent()
        }
    }

    private fun handleAppForegroundEvent() {
        val isAdAlreadyShown = isInterstitialAdShowing || isInterstitialAdLoaded
        // All three must hold: the app-open ad id is non-empty, neither interstitial flag is set,
        // and the launcher has not marked its app-open ad as loaded. Example: id set, both flags
        // false and IS_APP_OPEN_LOADED false gives a launch.
        val shouldShowWelcomeBack =
            admobAppOpenAdId.isNotEmpty() && !isAdAlreadyShown && !AppLauncherActivity.IS_APP_OPEN_LOADED
        if (shouldShowWelcomeBack) launchWelcomeBackActivity()
    }

    private fun initializeAppComponents() {
        // onCreate does not wait for this job, so these SDKs finish initializing some time after
        // onCreate returns.
        CoroutineScope(Dispatchers.IO).launch {
            FirebaseApp.initializeApp(this@GpsNavigationApp)
            AudienceNetworkAds.initialize(this@GpsNavigationApp)
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
        }
    }

    private fun initializeOneSignal() {
        OneSignal.initWithContext(this, ONE_SIGNAL_APP_ID)
    }

    private fun launchWelcomeBackActivity() {
        val intent = Intent(this, WelcomeBackActivity::class.java)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        startActivity(intent)
    }

    companion object {
        private const val ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    }


    private fun setUpGlobalExceptionHandler() {
        // Once installed, every uncaught exception is logged, AppLauncherActivity is requested in
        // a new task, and then this process is killed.
        Thread.setDefaultUncaughtExceptionHandler { _, throwable ->
            Log.e("GlobalExceptionHandler", "Uncaught exception: ", throwable)
            // Restart the app by starting the AppLauncherActivity
            val restartIntent = Intent(this, AppLauncherActivity::class.java)
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(restartIntent)
            // Kill the old app process
            Process.killProcess(Process.myPid())
            exitProcess(2) // Terminate the JVM
        }
    }

}
