/*
 * Shows a two-column grid of street-view entries for the country named in the COUNTRY_NAME extra,
 * and opens the entry the user picks. onCreate builds the list with getStreetList and may insert a
 * native-ad row at index 2. It also sets up a click handler that chooses the next screen. onResume
 * starts an interstitial load, and the load's callback sets isAdLoaded, which the click handler
 * reads later. A tap goes to InterstitialAd2Activity only when the ad gate passes at tap time and
 * a load has reported success; otherwise it goes straight to StreetViewMapActivity.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityStreetListBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.StreetViewAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.StreetViewItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.getStreetList
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAd2Activity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllInterstitialAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isStreetViewAlternativeInterstitial
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.streetViewListInterstitialAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.streetViewListScreenNativeAdControl

class StreetListActivity : AppCompatActivity() {

    /**
     * Only the load callback started in onResume writes this flag, so it stays false until a load
     * reports success, and any tap before then skips the interstitial.
     */
    private var isAdLoaded = false
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityStreetListBinding.inflate(layoutInflater) }

    private fun setToolbar() = with(binding) {
        with(layoutToolbar) {
            // The title comes straight from the extra, so a missing COUNTRY_NAME leaves the text
            // null, while the list itself falls back to "UNKNOWN".
            tvToolbarText.text = intent.extras?.getString("COUNTRY_NAME")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * This gate needs isStreetViewAlternativeInterstitial to be false, the reverse of
     * StreetViewActivity's gate, so for a given value of that flag only one of the two screens
     * uses this interstitial. Connectivity is checked again on every call.
     */
    private fun shouldLoadShowInterstitialAd(): Boolean {
        return isInternetAvailable(this) && !isStreetViewAlternativeInterstitial && appMainControl && streetViewListInterstitialAdControl
    }

    private fun shouldShowNativeAd(): Boolean {
        return isInternetAvailable(this) && appMainControl && streetViewListScreenNativeAdControl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The bar colors are set by hand only below API 35; on API 35 and later these calls are
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this@StreetListActivity, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this@StreetListActivity, true, true)
        }

        setToolbar()

        val countryName = intent.getStringExtra("COUNTRY_NAME") ?: "UNKNOWN"

        // The result is copied into a mutable list so the ad placeholder can be inserted.
        val streetList = getStreetList(countryName, this@StreetListActivity).toMutableList()

        if (shouldShowNativeAd()) {
            // The placeholder is an ordinary StreetViewItem, recognised only by its title
            // "NativeAd", and add(2, …) needs at least two streets. For example, streets A, B, C
            // become A, B, ad, C.
            streetList.add(2, StreetViewItem(0, "NativeAd"))  // Insert at position 2
        }

        val adapter = StreetViewAdapter(
            streetList,
            this@StreetListActivity
        ) { item ->

            val intent = if (shouldLoadShowInterstitialAd() && isAdLoaded) {
                // Sends the street title along with activityCounter 21, whereas StreetViewActivity
                // sends 20 on its own hop.
                Intent(this@StreetListActivity, InterstitialAd2Activity::class.java).apply {
                    putExtra("title", item.title)
                    putExtra("activityCounter", 21)
                }
            } else {
                Intent(this@StreetListActivity, StreetViewMapActivity::class.java).apply {
                    putExtra("title", item.title)
                }
            }
            startActivity(intent)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The ad row takes both columns, so it sits alone on the row after the first
                    // two streets, and every street takes one column. The gate is checked again
                    // for each position.
                    return if (shouldShowNativeAd() && streetList[position].title == "NativeAd") {
                        2  // Occupy the full row
                    } else {
                        1  // Occupy one column
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter

    }

    override fun onResume() {
        super.onResume()
        // The load runs again on every resume, for example after returning from the interstitial
        // or map screen. If the gate fails, isAdLoaded keeps its last value, but the click handler
        // checks the gate again anyway.
        if (shouldLoadShowInterstitialAd()) {
            InterstitialAdManager.loadInterstitialAd(
                this@StreetListActivity,
                admobAllInterstitialAdId
            ) { adLoaded ->
                isAdLoaded = adLoaded
            }
        }
    }
}
