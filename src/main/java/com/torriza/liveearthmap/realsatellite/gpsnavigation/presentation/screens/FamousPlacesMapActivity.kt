/*
 * Shows one place, passed in through the intent extras "name", "lat" and "lng", on a Mapbox map
 * with a single red marker, a tilted camera and a bottom banner ad. onCreate reads the extras,
 * sets up the toolbar and calls setCamera(true) once, which draws the marker, eases the camera to
 * the place and loads the satellite style. The plus and minus cards change the shared zoomValue
 * and call setCamera(false), so the marker and camera are rebuilt without reloading the style. The
 * two style cards swap between the satellite and standard styles directly, leaving the camera and
 * marker untouched.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityFamousPlacesMapBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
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
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.famousPlacesMapBannerAdControl
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class FamousPlacesMapActivity : Hilt_FamousPlacesMapActivity() {

    private val binding by lazy { ActivityFamousPlacesMapBinding.inflate(layoutInflater) }
    /**
     * Zoom level shared by setCamera, zoomIn and zoomOut. It starts at 15 and moves by exactly 1
     * per tap, so it stays within 1 to 18. For example, from 15 three taps on plus reach 18, and a
     * fourth tap only shows the limit toast.
     */
    private var zoomValue = 15.0
    private val admobBannerAds by lazy { AdmobBannerAds() }

    private lateinit var firebaseAnalytics: FirebaseAnalytics


    private fun loadAdmobBanner() {
        // The banner is requested only when the network is up and both ad flags are set. Every
        // callback below is empty, so nothing on this screen reacts to a load, click or failure.
        if (isInternetAvailable(this) && appMainControl && famousPlacesMapBannerAdControl) {
            admobBannerAds.loadBannerAds(
                this@FamousPlacesMapActivity,
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                isInternetAvailable(this),
                callBack = object : BannerCallBack {
                    override fun onAdLoaded() {}
                    override fun onAdOpened() {}
                    override fun onAdClicked() {}
                    override fun onAdImpression() {}
                    override fun onAdClosed() {}
                    override fun onAdSwipeGestureClicked() {}
                    override fun onAdFailedToLoad(adError: String) {}
                    override fun onPreloaded() {}
                },
                collapsiblePositionType = CollapsiblePositionType.BOTTOM
            )
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so every resource inflated later uses the chosen locale. The
        // device's current language is passed to getLanguage, and the context is wrapped with the
        // returned code. A null newBase is passed to super as null.
        super.attachBaseContext(newBase?.let { context ->
            // Retrieve the selected locale from SharedPreferencesUtil.
            val language = Locale.getDefault().language
            val localeCode = SharedPreferencesUtil.getInstance(context).getLanguage(language)

            // Update the configuration locale dynamically.
            LocaleHelper.onAttach(context, localeCode)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Bar colours and icon visibility are set only on SDK levels below 35.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(
                this@FamousPlacesMapActivity, R.color.white, R.color.white
            )
            setStatusAndNavigationIconColorVisibility(
                this@FamousPlacesMapActivity, true, true
            )
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The toolbar, camera, marker and banner are set up only when the launching intent carried
        // extras. Without extras the map keeps its default view and no ad is requested.
        intent.extras?.let {
            val title = it.getString("name")
            binding.layoutToolbar.apply {
                tvToolbarText.text = title
                ivMenu.setImageResource(R.drawable.ic_back)
                ivMenu.setOnClickListener { closeActivity() }
            }
            setCamera(true)
            loadAdmobBanner()
        }

        // These buttons are wired whether or not extras were present.
        binding.apply {
            cardSatelliteView.setOnClickListener { showSatelliteMap() }
            cardSimpleMap.setOnClickListener { showStandardMap() }
            cardPlus.setOnClickListener { zoomIn() }
            cardMinus.setOnClickListener { zoomOut() }
        }

    }

    override fun onResume() {
        super.onResume()
        logFragmentView() //THIS will send fragment/screen data to firebase for analytics
    }

    private fun logFragmentView() {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "FamousPlacesMapActivity")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FamousPlacesMapActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Reads lat and lng from the extras on every call, so zooming always re-centres on the
     * original place. A missing key reads as 0.0. The map keeps one marker and eases over 3000 ms
     * to the current zoomValue at a pitch of 40.
     */
    private fun setCamera(isInitialize: Boolean) {
        intent?.extras?.let {
            val lat = it.getDouble("lat")
            val lng = it.getDouble("lng")

            val mapboxMap = binding.mapView.mapboxMap
            // Clearing the annotations first keeps each zoom tap from adding another marker on top
            // of the old one.
            binding.mapView.annotations.cleanup()
            addAnnotationToMap(
                context = this,
                latitude = lat,
                longitude = lng,
                annotationApi = binding.mapView.annotations,
                drawable = R.drawable.red_marker
            )
            val cameraOptions = CameraOptions.Builder()
                .center(Point.fromLngLat(lng, lat))
                .zoom(zoomValue)
                .pitch(40.0)
                .build()
            mapboxMap.easeTo(
                cameraOptions,
                MapAnimationOptions.Builder().duration(3000).build()
            )
            // The style is loaded only on the first call. Later zoom calls keep whichever style
            // the user picked with the style cards.
            if (isInitialize) mapboxMap.loadStyleUri("mapbox://styles/mapbox/satellite-v9")
        }
    }

    private fun zoomIn() {
        // At 18 the level is not raised and the camera is not moved, so further taps only repeat
        // the toast.
        if (zoomValue >= 18.0) {
            Toast.makeText(this@FamousPlacesMapActivity, "Maximum Zoom In Limit Reached", Toast.LENGTH_SHORT).show()
        } else {
            zoomValue++
            setCamera(isInitialize = false)
        }
    }

    private fun zoomOut() {
        // At 1 the level is not lowered, which mirrors the upper bound in zoomIn.
        if (zoomValue <= 1.0) {
            Toast.makeText(this@FamousPlacesMapActivity, "Maximum Zoom Out Limit Reached", Toast.LENGTH_SHORT).show()
        } else {
            --zoomValue
            setCamera(isInitialize = false)
        }
    }

    /**
     * Replaces the current style without touching the camera or zoomValue.
     */
    private fun showSatelliteMap() {
        val mapboxMap = binding.mapView.mapboxMap
        mapboxMap.loadStyle("mapbox://styles/mapbox/satellite-v9")
    }

    private fun showStandardMap() {
        val mapboxMap = binding.mapView.mapboxMap
        mapboxMap.loadStyle("mapbox://styles/mapbox/standard")
    }

    private fun closeActivity() {
        finish()
    }
}
