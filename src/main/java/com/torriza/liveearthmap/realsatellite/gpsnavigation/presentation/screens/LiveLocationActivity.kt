/*
 * Shows the device's GPS position on a map, with controls for map style, zoom and recentring, plus
 * an optional banner ad. onCreate creates GpsTrackers and centres the map on it if a location is
 * available. The card buttons then change the shared mapStyle and zoomValue fields and either
 * rerun setCamera or reload the style. setCamera reads coordinates from GpsTrackers, replaces the
 * markers with one red marker, eases to it over 3 seconds at zoomValue, and reloads mapStyle only
 * when initialising. Each onResume logs a screen-view event, which relies on onCreate having set
 * firebaseAnalytics.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityLiveLocationBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.myLocationMapBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class LiveLocationActivity : Hilt_LiveLocationActivity() {
    private val binding: ActivityLiveLocationBinding by lazy { ActivityLiveLocationBinding.inflate(layoutInflater) }

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The plus and minus handlers keep this between 1 and 18 in steps of 1. Starting from 15,
     * three taps on plus reach 18, and a fourth tap only shows a toast.
     */
    private var zoomValue = 15.0
    private lateinit var gpsTrackers: GpsTrackers
    /**
     * setCamera(true) reloads whatever style is stored here, so recentring after picking satellite
     * keeps the satellite style.
     */
    private var mapStyle: String = Style.STANDARD
    private val admobBannerAds by lazy { AdmobBannerAds() }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase?.let {
                val lan = Locale.getDefault().language
                LocaleHelper.onAttach(
                    newBase,
                    SharedPreferencesUtil.getInstance(it).getLanguage(lan)
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        // This must be set before onResume calls logFragmentView. onCreate always runs first, so
        // that order holds.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        loadAdmobBanner()
        gpsTrackers = GpsTrackers(this)
        setToolbar()
        // When this check is false, no style is loaded here. The map stays unstyled until a style
        // card or the location card triggers loadStyle.
        if (gpsTrackers.canGetLocation()) {
            setCamera(true)
        }

        // Only the style is reloaded here; the camera position and zoomValue stay the same.
        binding.cardSatelliteView.setOnClickListener {
            mapStyle = Style.SATELLITE
            binding.mapView.mapboxMap.loadStyle(mapStyle)
        }
        binding.cardSimpleMap.setOnClickListener {
            mapStyle = Style.STANDARD
            binding.mapView.mapboxMap.loadStyle(mapStyle)
        }
        // Annotations are cleared before the checks. If getLocation returns null or canGetLocation
        // is false, the marker disappears and the camera does not move.
        binding.cardLocation.setOnClickListener{
            val annotationManager = binding.mapView.annotations
            annotationManager.cleanup()
            if (gpsTrackers.getLocation() != null) {
                if (gpsTrackers.canGetLocation()) {
                    setCamera(true)
                }
            }
        }
        binding.cardPlus.setOnClickListener {
            // The bound is checked before incrementing, so zoomValue never goes above 18. Passing
            // false moves the camera without reloading the style.
            if (zoomValue >= 18) {
                Toast.makeText(this, "Maximum Zoom In Limit Reached", Toast.LENGTH_SHORT).show()
            } else {
                zoomValue += 1
                setCamera(false)
            }
        }
        binding.cardMinus.setOnClickListener {
            // This mirrors the plus handler: checking before decrementing keeps zoomValue at 1 or
            // higher.
            if (zoomValue <= 1) {
                Toast.makeText(this, "Maximum Zoom Out Limit Reached", Toast.LENGTH_SHORT).show()
            } else {
                zoomValue -= 1
                setCamera(false)
            }
        }
    }

    private fun loadAdmobBanner() {
        // A banner is requested only when the device is online and both control flags are true;
        // otherwise the placeholder is left as it is. Every callback below is empty, so the load
        // result has no effect on this screen.
        if (isInternetAvailable(this) && appMainControl && myLocationMapBannerAdControl) {
            admobBannerAds.loadBannerAds(
                this,
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                isInternetAvailable(this),
                CollapsiblePositionType.BOTTOM,
                object : BannerCallBack {
                    override fun onAdLoaded() {
                    }

                    override fun onAdFailedToLoad(adError: String) {
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onPreloaded() {
                    }

                    override fun onAdSwipeGestureClicked() {
                    }

                    override fun onAdClosed() {
                    }

                })
        }
    }

    /**
     * Logs a SCREEN_VIEW event with a fixed screen name and class. Because it is called from
     * onResume, an event is logged every time the activity comes back to the foreground.
     */
    private fun logFragmentView() {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "LiveLocationActivity")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveLocationActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    private fun setCamera(isInitialize: Boolean) {
        // load map
        val latitude = gpsTrackers.latitude
        val longitude = gpsTrackers.longitude
        val mapboxMap = binding.mapView.getMapboxMap()
        if (longitude != null && latitude != null) {
            // Annotations are cleaned up before the new marker is added, so markers do not pile up
            // over repeated recentring or zoom taps.
            binding.mapView.annotations.cleanup()
            addAnnotationToMap(
                longitude.toDouble(),
                latitude.toDouble(),
                binding.mapView.annotations,
                R.drawable.red_marker
            )
        }
        // A null center leaves the map's current center unchanged, so zoom taps without a fix only
        // change the zoom.
        val cameraPosition =
            if (longitude != null && latitude != null) Point.fromLngLat(
                longitude.toDouble(),
                latitude.toDouble()
            ) else null
        val cameraOptions = CameraOptions.Builder()
            .center(cameraPosition)
            .zoom(zoomValue)
            .build()
        val mapAnimationOptions = MapAnimationOptions.Builder().duration(3000L).build()
        mapboxMap.easeTo(
            cameraOptions = cameraOptions,
            animationOptions = mapAnimationOptions,
        )

        // Zoom taps pass false, so the style is not reloaded on every zoom step; only the initial
        // and recentre calls reload it.
        if (isInitialize) {
            mapboxMap.loadStyle(mapStyle)
        }
    }

    /**
     * The toolbar title comes from the "title" intent extra, which can be absent. The back icon
     * finishes the activity.
     */
    private fun setToolbar() {
        val layoutToolbar = binding.layoutToolbar
        val extras = intent.extras
        layoutToolbar.tvToolbarText.text = extras?.getString("title")
        layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        layoutToolbar.ivMenu.setOnClickListener { finish() }
    }
}
