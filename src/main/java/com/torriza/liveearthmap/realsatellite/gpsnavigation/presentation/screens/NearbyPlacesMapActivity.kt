/*
 * Shows a map centred on a destination passed in the launching intent, and lets the user start
 * navigation to it from the device's current position. onCreate builds the toolbar from the
 * "title" extra, asks for a banner ad and reads the current location. If a coordinate is missing,
 * the screen closes. Otherwise originPoint is set and setCamera takes endPoint from the "latitude"
 * and "longitude" extras. The navigation button passes both points and the title on to
 * CustomNavigationActivity, and every resume logs a screen-view event.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityNearbyPlacesMapBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.KEY_APP_LANGUAGE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.nearbyPlacesMapBannerAdControl
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class NearbyPlacesMapActivity : Hilt_NearbyPlacesMapActivity() {
    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate, so
     * later uses share that one view tree.
     */
    private val binding by lazy {
        ActivityNearbyPlacesMapBinding.inflate(layoutInflater)
    }
    private val admobBannerAds: AdmobBannerAds by lazy {
        AdmobBannerAds()
    }

    /**
     * Nothing is requested without a network connection. With a connection, a banner is requested
     * only when both the app-wide flag and this screen's flag are true.
     */
    private fun loadAdmobBanner() {
        if (isInternetAvailable(this@NearbyPlacesMapActivity).not()) return

        // Nearby Places Map Banner Ad
        if (appMainControl && nearbyPlacesMapBannerAdControl) {
            admobBannerAds.loadBannerAds(
                activity = this,
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                isInternetAvailable(this),
                collapsiblePositionType = CollapsiblePositionType.BOTTOM,
                object : BannerCallBack {
                    // The callbacks are all empty, so ad events have no effect on this screen.
                    override fun onAdImpression() {

                    }

                    override fun onPreloaded() {

                    }

                    override fun onAdClicked() {

                    }

                    override fun onAdClosed() {

                    }

                    override fun onAdFailedToLoad(adError: String) {

                    }

                    override fun onAdLoaded() {

                    }

                    override fun onAdOpened() {

                    }

                    override fun onAdSwipeGestureClicked() {

                    }
                })
        }
    }

    /**
     * The class's simple name is sent as both screen name and screen class. Because onResume calls
     * this, each return to the screen logs another view.
     */
    private fun logFragmentView() {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, NearbyPlacesMapActivity::class.java.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, NearbyPlacesMapActivity::class.java.simpleName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * This is assigned in onCreate, which runs before the first onResume that reads it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var gpsTrackers: GpsTrackers
    /**
     * These are assigned only when a location is available (originPoint) and when the intent
     * carries extras (endPoint). The navigation button reads both.
     */
    private lateinit var originPoint: Point
    private lateinit var endPoint: Point

    override fun attachBaseContext(newBase: Context?) {
        // The device language is recorded, and the saved app language (else the device language)
        // is applied to the base context before super runs. A null base context is passed
        // through unchanged.
        val context = newBase?.let {
            val lang = Locale.getDefault().language
            val languageUtil = SharedPreferencesUtil.getInstance(it)
            languageUtil.putString(KEY_APP_LANGUAGE, lang)
            LocaleHelper.onAttach(it, languageUtil.getLanguage(lang))
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The white status and navigation bar colours are applied only below API level 35.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setToolbar()
        loadAdmobBanner()

        gpsTrackers = GpsTrackers(this)
        val longitude = gpsTrackers.longitude
        val latitude = gpsTrackers.latitude
        // With either coordinate null the activity finishes, and neither originPoint nor the
        // camera is set up.
        if (longitude == null || latitude == null) {
            finish()
        } else {
            // Points take longitude first, so latitude 40.7 and longitude -74.0 become
            // fromLngLat(-74.0, 40.7).
            originPoint = Point.fromLngLat(gpsTrackers.longitude!!.toDouble(), gpsTrackers.latitude!!.toDouble())
            setCamera()
        }

        binding.btnStartNavigation.setOnClickListener {
            // The click does anything only while the label text equals the start_navigation
            // string; with any other label it is ignored.
            if (binding.drawAndNavigationTextView.text.toString() == getString(R.string.start_navigation)) {
                // The extras are read from the activity's intent before the local intent below
                // shadows that name.
                val bundle = intent.extras

                val intent = Intent(this, CustomNavigationActivity::class.java)
                intent.putExtra("originLat", originPoint.latitude())
                intent.putExtra("originLng", originPoint.longitude())
                intent.putExtra("endLat", endPoint.latitude())
                intent.putExtra("endLng", endPoint.longitude())
                // If the launching intent had no "title", the destination extra is null.
                intent.putExtra("destination", bundle?.getString("title"))

                startActivity(intent)
            }
        }


    }

    /**
     * Without extras this does nothing and endPoint stays unassigned. A missing "latitude" or
     * "longitude" key reads as 0.0 from the Bundle.
     */
    private fun setCamera() {
        val bundle = intent.extras
        bundle?.let {
            val latitude = it.getDouble("latitude")
            val longitude = it.getDouble("longitude")
            endPoint = Point.fromLngLat(longitude, latitude)
            // The camera eases over 3000 ms to zoom 13, tilted 30 degrees and rotated to bearing
            // 90. A red marker is placed at the same point.
            binding.mapView.mapboxMap.let { currentMapboxMap ->
                currentMapboxMap.easeTo(
                    CameraOptions.Builder()
                        .center(Point.fromLngLat(longitude, latitude))
                        .zoom(13.0)
                        .bearing(90.0)
                        .pitch(30.0)
                        .build(),
                    MapAnimationOptions.Builder().duration(3000).build()
                )
                this@NearbyPlacesMapActivity.addAnnotationToMap(
                    longitude,
                    latitude,
                    binding.mapView.annotations,
                    R.drawable.red_marker
                )
                // The light style is loaded after the camera move and marker have been issued.
                currentMapboxMap.loadStyle("mapbox://styles/mapbox/light-v11")
            }
        }
    }

    /**
     * The title comes from the same "title" extra that is later forwarded as the destination, and
     * the back icon simply finishes the activity.
     */
    private fun setToolbar() {
        val toolbarBinding = binding.layoutToolbar
        val bundle = intent.extras

        toolbarBinding.tvToolbarText.text = bundle?.getString("title")
        toolbarBinding.ivMenu.setImageResource(R.drawable.ic_back)
        toolbarBinding.ivMenu.setOnClickListener { finish() }
    }

    /**
     * The screen-view event is logged here rather than in onCreate, so it repeats on every resume.
     */
    override fun onResume() {
        super.onResume()
        logFragmentView()
    }
}
