/*
 * Shows a two-column grid of nearby-place categories built by NearbyPlacesViewModel from a string
 * array, and opens a places screen for the tapped category. onCreate sets up the toolbar, starts
 * the load and observes the view model's list, rebuilding the RecyclerView on each emission.
 * onResume logs a screen-view event and, when connectivity and ad flags allow, requests an
 * interstitial whose callback sets isAdLoaded. A tap reads that field to decide whether to route
 * through InterstitialAd2Activity or go straight to FourSquareActivity, and the shared flag
 * isAlternativeInterstitialAdShowing gates both the load and the tap.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityNearbyPlacesBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.MainAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.MainDataModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.NearbyPlacesViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAd2Activity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllInterstitialAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isAlternativeInterstitialAdShowing
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.nearbyPlacesHomeInterstitialAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.nearbyPlacesScreenNativeAdControl
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class NearbyPlacesActivity : Hilt_NearbyPlacesActivity() {

    /**
     * Lazy, so inflation happens on first access in onCreate, after attachBaseContext has applied
     * the chosen locale.
     */
    private val binding: ActivityNearbyPlacesBinding by lazy {
        inflateBinding()
    }
    private val viewModel: NearbyPlacesViewModel by viewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Stays false until the interstitial load callback reports success, so a tap before that takes
     * the FourSquareActivity branch.
     */
    private var isAdLoaded: Boolean = false


    private fun inflateBinding(): ActivityNearbyPlacesBinding {
        return ActivityNearbyPlacesBinding.inflate(layoutInflater)
    }

    private fun logFragmentView() {
        val screenName = "NearbyPlacesActivity"
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    private fun setupRecyclerView(list: List<MainDataModel>) {
        val recyclerView = binding.recyclerView

        val layoutManager = GridLayoutManager(this, 2).apply {
            // Native ad rows span the full width of the grid
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With 2 spans per row, a "NativeAd" entry returns 2 and fills the whole row
                    // while ads are enabled and the device is online; otherwise every item takes 1
                    // column. The check runs on each span lookup, so the spans follow the current
                    // connectivity and flags.
                    return if (isInternetAvailable(this@NearbyPlacesActivity) && appMainControl && nearbyPlacesScreenNativeAdControl && list[position].name == "NativeAd") 2 else 1
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = MainAdapter(list, this) { mainDataModel ->
            val bundleExtras = intent.extras
            // The ad screen is used only when all five conditions hold; for example, if isAdLoaded
            // is still false, the tap opens FourSquareActivity directly.
            if (isInternetAvailable(this) && appMainControl && !isAlternativeInterstitialAdShowing && isAdLoaded && nearbyPlacesHomeInterstitialAdControl) {
                Intent(this, InterstitialAd2Activity::class.java).apply {
                    putExtra("title", bundleExtras?.getString("title"))
                    putExtra("name", mainDataModel.name)
                    putExtra("icon", mainDataModel.image)
                    putExtra("query", mainDataModel.category)
                    putExtra("activityCounter", 18)
                    startActivity(this)
                }
            } else {
                // The flag is set before opening FourSquareActivity, and nothing in this class
                // clears it, so later resumes skip the ad load and later taps keep taking this
                // branch.
                isAlternativeInterstitialAdShowing = true
                Intent(this, FourSquareActivity::class.java).apply {
                    putExtra("title", bundleExtras?.getString("title"))
                    putExtra("name", mainDataModel.name)
                    putExtra("icon", mainDataModel.image)
                    putExtra("query", mainDataModel.category)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * Receives the boolean passed to the loadInterstitialAd callback in onResume.
     */
    private fun setAdLoaded(isAdRetrieved: Boolean) {
        isAdLoaded = isAdRetrieved
    }

    /**
     * Called by the toolbar's back icon and closes this activity.
     */
    private fun finishOnBackClick(view: View) {
        finish()
    }

    private fun setToolbar() {

        binding.layoutToolbar.apply {
            // Entry 7 of main_function_names is the toolbar title, and its line breaks are
            // replaced with spaces so it shows on one line.
            val titles = resources.getStringArray(R.array.main_function_names)
            tvToolbarText.text =
                titles[7].replace("\n", " ")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                finishOnBackClick(it)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Uses the stored language, falling back to the device's default language; if newBase is
        // null, null is passed on to super.
        val contextToUse = newBase?.let {
            val language =
                SharedPreferencesUtil.getInstance(it).getLanguage(Locale.getDefault().language)
            LocaleHelper.onAttach(it, language)
        }
        super.attachBaseContext(contextToUse)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Bar colours and icon styling are applied only below Android 15 (VANILLA_ICE_CREAM).
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)) {
            setStatusBarAndNavigationColor(
                this,
                R.color.white,
                R.color.white
            )
            setStatusAndNavigationIconColorVisibility(
                this,
                true,
                true
            )
        }

        setToolbar()
        val categories = resources.getStringArray(R.array.places_names)
        // Each category name from places_names is handed to the view model, which publishes the
        // resulting list through dataList.
        viewModel.loadData(this, categories)

        // Each emission creates a new layout manager and adapter rather than updating the existing
        // ones.
        viewModel.dataList.observe(this) {
            setupRecyclerView(it)
        }

    }


    override fun onResume() {
        super.onResume()

        logFragmentView()

        // Returns early unless the device is online, the alternative flag is unset and both ad
        // controls are on, so a new load is requested on each qualifying resume.
        if (!(isInternetAvailable(this) && !isAlternativeInterstitialAdShowing && appMainControl && nearbyPlacesHomeInterstitialAdControl)) return

        InterstitialAdManager.loadInterstitialAd(
            this, admobAllInterstitialAdId,
        ) {
            setAdLoaded(it)
        }

    }
}
