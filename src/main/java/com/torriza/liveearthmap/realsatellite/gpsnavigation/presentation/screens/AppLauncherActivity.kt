/*
 * Runs the launch screen that decides, from connectivity, ad consent and remote config, whether to
 * show a native ad with a Get Started button or go straight to a full-screen interstitial.
 * onCreate starts either the consent path (initializeMobileAdsSdk, then loadNativeAd) or
 * directLoadInterstitial. Each failure along the way falls back to the next simpler option: a
 * failed config or native ad leads to the interstitial, and a failed interstitial leads to the
 * next screen. Every path ends in goNextScreen, which picks the next activity from saved and
 * global flags and finishes this one.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.RemoteConfigFetchResult
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityAppLauncherBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.RemoteConfigViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FIRST_TIME_OPEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.KEY_APP_LANGUAGE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.GoogleMobileAdsConsentManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobSplashInterstitialAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobSplashNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdShowing
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isSecondTimeAppOpen
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.showLanguageScreen
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.showOnboardingScreen
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class AppLauncherActivity : Hilt_AppLauncherActivity(), View.OnClickListener {
    /**
     * Inflated on first access, which happens in setContentView, so every later binding use refers
     * to the same view tree.
     */
    private val binding by lazy {
        ActivityAppLauncherBinding.inflate(layoutInflater)
    }

    // global variable for admob ads
    private var interstitialAd: InterstitialAd? = null
    /**
     * Provides the remote config fetch that, on success, lets the native ad step run.
     */
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()

    /**
     * Assigned only in the online branch of onCreate, so the offline path never touches it.
     */
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    //******************************************** for openApp+ads
    companion object {
        var IS_APP_OPEN_LOADED: Boolean = false

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge drawing lets content run under the system bars, so the root gets padding
        // equal to the bar insets to keep views out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Writes shared flags from admob_util; isInterstitialAdShowing stays true until onAdClosed
        // clears it after an interstitial is dismissed or fails to show.
        isSecondTimeAppOpen = false
        isInterstitialAdShowing = true

        if (isInternetAvailable(this)) {
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
            // The lambda runs once consent gathering completes; without permission to request ads
            // the app skips every ad and moves on.
            googleMobileAdsConsentManager.gatherConsent(this) {
                if (googleMobileAdsConsentManager.canRequestAds) {
                    initializeMobileAdsSdk()
                } else {
                    goNextScreen() // ads can't be requested
                }
            }
            // Registers the listed device for test ads, and only on this online branch.
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTestDeviceIds(listOf("96AB4031239206F86EECACA4252B27C1"))
                    .build()
            )
        } else {
            // Offline still goes through the interstitial path; its load fails there and
            // onAdFailedToLoad forwards to goNextScreen.
            directLoadInterstitial() // no internet
        }

        binding.btnGetStarted.setOnClickListener(this)
        // An empty handler consumes the back press, so the user cannot leave the launcher while
        // the ad flow is running.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }

    /**
     * Swaps the native ad and button UI for the loading text and animation, then starts the
     * interstitial, which is the fallback used by every failure branch.
     */
    fun directLoadInterstitial() {
        // Directly load and show interstitial ad
        Log.d("AdFlow", "Directly loading interstitial since no native ad available")
        binding.nativeAdContainer.visibility = View.GONE
        binding.btnGetStarted.visibility = View.GONE
        binding.adLoadingTextView.visibility = View.VISIBLE
        binding.animation.visibility = View.VISIBLE
        loadAndShowInterstitial()
    }



// ################## load Ads #################
   private fun goNextScreen() {
       // FIRST_TIME_OPEN defaults to true when unset, so a fresh install takes the setup chain.
       // For example, with showLanguageScreen false and showOnboardingScreen true, a first launch
       // opens OnboardingScreenActivity.
       if (
           SharedPreferencesUtil.getInstance(this)
               .getBoolean(FIRST_TIME_OPEN, true)
       ) {
           if (showLanguageScreen) {
               // The false extra tells the language screen it was opened during launch and not
               // from the home screen.
               startActivity(Intent(this, AppLanguageActivity::class.java).apply {
                   putExtra("isAppFromHome",false)
               })
           } else {
               if (showOnboardingScreen) {
                   startActivity(Intent(this, OnboardingScreenActivity::class.java))
               } else {
                   startActivity(Intent(this, PermissionActivity::class.java))
               }
           }
       } else {
           startActivity(Intent(this, MainActivity::class.java))
       }
       // Runs after every branch, so the launcher is removed from the back stack whichever screen
       // opens next.
       finish()
   }


    // Called once consent has been obtained from the User Messaging Platform (UMP).
    private fun initializeMobileAdsSdk() {

        // The fetch is started in lifecycleScope, so the coroutine is cancelled if the activity is
        // destroyed before it completes.
        lifecycleScope.launch {
            remoteConfigViewModel.fetchRemoteConfigValue { result ->
                when (result) {
                    is RemoteConfigFetchResult.Success -> {
                        loadNativeAd()
                    }

                    is RemoteConfigFetchResult.Failure -> {
                        directLoadInterstitial()
                    }
                }
            }
        }

    }

    private fun loadAndShowInterstitial() {
        val adRequest = AdRequest.Builder().build()
        // The callbacks decide where the flow goes next: a load error moves straight on, and a
        // loaded ad is shown at once.
        InterstitialAd.load(this, admobSplashInterstitialAdId, adRequest, object : InterstitialAdLoadCallback() {

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e("AdMob", "Interstitial failed \u274c: ${error.message}")
                goNextScreen()
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                // Kept in the field only so its response info can be logged below; showing uses
                // the callback parameter.
                interstitialAd = ad
                Log.d("AdMob", "Interstitial loaded successfully \u2705")
                showInterstitialAd(ad)
                // Once show has been called, the loading layout and the whole root are hidden, so
                // the launcher UI does not reappear behind the ad or when it closes.
                binding.loadingAdLayout.visibility = View.GONE
                binding.root.visibility = View.GONE
                val responseInfo = interstitialAd?.responseInfo
                Log.d("AdCheck", "Interstitial served by: ${responseInfo?.mediationAdapterClassName}")
            }
        })
    }
    fun loadNativeAd() {
        // A native ad needs internet, appMainControl enabled and a non-empty unit ID; if any one
        // is missing, the interstitial path is used.
        if (isInternetAvailable(this) && appMainControl) {

            if (admobSplashNativeAdId.isNotEmpty()) {
                binding.nativeAdContainer.visibility = View.VISIBLE

                val nativeAdManager = NativeAdManager(this)
                nativeAdManager.loadNative(
                    nativeAdView = binding.nativeAdContainer,
                    nativeAdId = admobSplashNativeAdId,
                    isSimpleNativeAd = false,
                    listener = object : NativeAdListener {
                        override fun onNativeAdLoaded() {
                            Log.d("AdMob", "Native ad loaded \u2705")
                            // Posting to the main looper runs the UI change on the UI thread; the
                            // button appears 1500 ms after the load, for example at 2.5 s if the
                            // ad loads at 1.0 s.
                            Handler(Looper.getMainLooper()).postDelayed({
                                showGetStartedButton()
                            }, 1500L) // 1.5 seconds delay
                        }


                        override fun onNativeAdFailed() {
                            Log.e("AdMob", "Native ad failed \u274c \u2014 load interstitial directly")
                            // A failed native ad hides its container and moves to the
                            // interstitial, so the user is never left without a way forward.
                            directLoadInterstitial()
                        }
                    })
            } else {
                directLoadInterstitial()
            }
        }
        else {
            directLoadInterstitial()
        }
    }
    /**
     * Shared exit for dismissal and show failure; clearing the flag before navigating lets other
     * screens see that no interstitial is on screen.
     */
    private fun onAdClosed() {
        isInterstitialAdShowing = false
        goNextScreen()
    }

    fun showGetStartedButton() {
        binding.adLoadingTextView.visibility = View.GONE
        binding.animation.visibility = View.GONE
        binding.btnGetStarted.visibility = View.VISIBLE
        // The container is set visible again because directLoadInterstitial may have hidden it
        // earlier.
        binding.nativeAdContainer.visibility = View.VISIBLE

    }



    private fun showInterstitialAd(interstitialAd: InterstitialAd) {

        // The callback must be set before show so that both dismissal and show failure reach
        // onAdClosed. onAdShowedFullScreenContent only logs and does not navigate.
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("AdMob", "Interstitial dismissed")
                onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.e("AdMob", "Interstitial failed to show: ${error.message}")
                onAdClosed()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AdMob", "Interstitial shown")
            }
        }

        interstitialAd.show(this)
    }
    // ################## load Ads #################

    override fun attachBaseContext(newBase: Context?) {

        // When newBase is null, let is skipped and null is passed to super unchanged.
        val updatedContext = newBase?.let {
            // The current system language is written to KEY_APP_LANGUAGE on every attach; the saved
            // app language, else that one, is applied to the context.
            val lang = Locale.getDefault().language

            SharedPreferencesUtil.getInstance(newBase).putString(KEY_APP_LANGUAGE, lang)

            LocaleHelper.onAttach(newBase, SharedPreferencesUtil.getInstance(newBase).getLanguage(lang))
        }

        super.attachBaseContext(updatedContext)
    }

    override fun onClick(view: View?) {
            when (view?.id) {
                R.id.btnGetStarted -> {
                    // The interstitial is attempted only with internet, appMainControl and a
                    // non-empty unit ID; otherwise the click goes straight to the next screen.
                    if (isInternetAvailable(this)
                        && appMainControl
                        && admobSplashInterstitialAdId.isNotEmpty()
                    ) {
                        // Hides the main content and shows the loading layout while the
                        // interstitial loads; onAdLoaded hides the loading layout again.
                        binding.mainLayout.visibility = View.GONE
                        binding.loadingAdLayout.visibility = View.VISIBLE
                        loadAndShowInterstitial()
                    } else {
                        goNextScreen()
                    }
                }
            }

    }
}
