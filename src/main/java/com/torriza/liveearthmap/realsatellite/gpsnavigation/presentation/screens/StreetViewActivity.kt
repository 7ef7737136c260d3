/*
 * Shows six fixed country tiles and opens the street list for the tapped country, sometimes
 * through an interstitial first. onCreate sets the bar colors and the toolbar, adds a native-ad
 * card to the grid when the network and native-ad flags allow, and binds each tile to
 * openStreetActivity with a hard-coded country name. onResume starts an interstitial load, and its
 * callback sets isAdLoaded. openStreetActivity reads that flag together with a fresh gate check to
 * choose between InterstitialAd2Activity and StreetListActivity, and in both cases it passes the
 * name as COUNTRY_NAME.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.appcompat.app.AppCompatActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityStreetViewBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAd2Activity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllInterstitialAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isStreetViewAlternativeInterstitial
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.streetViewHomeInterstitialAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.streetViewHomeScreenNativeAdControl

class StreetViewActivity : AppCompatActivity() {

    /**
     * Only the load callback started in onResume writes this flag; it stays false until a load
     * reports success.
     */
    private var isAdLoaded = false
    private val binding by lazy { ActivityStreetViewBinding.inflate(layoutInflater) }

    private fun openStreetActivity(countryName: String) {

        // Both conditions must hold at tap time, so an earlier successful load is not enough if,
        // for example, the network has since dropped.
        val intent = if (shouldLoadShowInterstitialAd() && isAdLoaded) {
            Intent(this@StreetViewActivity, InterstitialAd2Activity::class.java).apply {
                putExtra("COUNTRY_NAME", countryName)
                // activityCounter 20 goes with the country name, whereas StreetListActivity sends
                // 21 on its own hop.
                putExtra("activityCounter",20,)
            }
        } else {
            Intent(this@StreetViewActivity, StreetListActivity::class.java).apply {
                putExtra("COUNTRY_NAME", countryName)
            }
        }
        startActivity(intent)
    }

    private fun setNative() {
        val inflater = LayoutInflater.from(this)
        // attachToRoot is false so the GridLayout params can be set before the view is added
        // explicitly below.
        val customNativeAdLayout = inflater.inflate(R.layout.native_ad_layout, binding.gridLayout, false)
        val layoutParams = GridLayout.LayoutParams().apply {
            // spec(0, 2) starts at column 0 and spans two columns, and spec(1) puts the card on
            // row index 1. The margins passed to setMargins are raw pixels, not dp.
            columnSpec = GridLayout.spec(0, 2)
            rowSpec = GridLayout.spec(1)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setMargins(16, 16, 16, 16)
        }

        customNativeAdLayout.layoutParams = layoutParams
        // Added as the third child, after the first two existing children of the grid.
        binding.gridLayout.addView(customNativeAdLayout, 2)

        // The ad is drawn into the admobNative frame inside the card. Both listener callbacks do
        // nothing, so the card stays in the grid whether or not an ad loads.
        NativeAdManager(this).loadNative(
            customNativeAdLayout.findViewById<FrameLayout>(R.id.admobNative),
            admobAllNativeAdId,
            true,
            object : NativeAdListener {
                override fun onNativeAdLoaded() {
                }

                override fun onNativeAdFailed() {
                }
            }
        )

    }

    private fun setToolbar() = with(binding) {
        with(layoutToolbar) {
            // Reads the "title" extra, so if the caller does not supply it the toolbar text is
            // null.
            tvToolbarText.text = intent.extras?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                finish()
            }
        }
    }

    private fun shouldLoadShowInterstitialAd(): Boolean {
        // This gate needs isStreetViewAlternativeInterstitial to be true, the reverse of
        // StreetListActivity's gate, so the two screens never both use their interstitial for the
        // same flag value.
        return isInternetAvailable(this) && isStreetViewAlternativeInterstitial && appMainControl && streetViewHomeInterstitialAdControl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this@StreetViewActivity, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this@StreetViewActivity, true, true)
        }

        setToolbar()

        // Checked once at creation, so gaining or losing connectivity later neither adds nor
        // removes the card.
        if (isInternetAvailable(this) && appMainControl && streetViewHomeScreenNativeAdControl) {
            setNative()
        }


        // These literal names become COUNTRY_NAME for StreetListActivity, which shows the name in
        // its toolbar and passes it to getStreetList, so the list shown depends on these exact
        // strings.
        binding.unitedStates.setOnClickListener { openStreetActivity("United States") }
        binding.unitedKingdom.setOnClickListener { openStreetActivity("United Kingdom") }
        binding.india.setOnClickListener { openStreetActivity("India") }
        binding.thailand.setOnClickListener { openStreetActivity("Thailand") }
        binding.brazil.setOnClickListener { openStreetActivity("Brazil") }
        binding.indonesia.setOnClickListener { openStreetActivity("Indonesia") }

    }

    override fun onResume() {
        super.onResume()
        // The load runs again on every resume. If the gate fails, isAdLoaded keeps its previous
        // value, but openStreetActivity checks the gate again before using it.
        if (shouldLoadShowInterstitialAd()) {
            InterstitialAdManager.loadInterstitialAd(
                this@StreetViewActivity,
                admobAllInterstitialAdId
            ) { adLoaded ->
                isAdLoaded = adLoaded
            }
        }
    }


}
