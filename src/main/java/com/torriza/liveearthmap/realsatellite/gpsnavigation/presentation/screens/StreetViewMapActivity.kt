/*
 * Shows a Mapbox map centred on a place whose name arrives in the intent extra "title". onCreate
 * inflates the binding, tints the system bars on older SDKs, sets up the toolbar with that same
 * title and a back action, and requests a banner ad when the flags allow it. It then geocodes the
 * name off the main thread, and setCamera eases to the first match and drops a red marker there.
 * The geocoder field is assigned before the lookup coroutine starts, and lifecycleScope cancels
 * that coroutine when the activity is destroyed.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityStreetViewMapBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.streetViewMapBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StreetViewMapActivity : AppCompatActivity() {

    private val binding: ActivityStreetViewMapBinding by lazy {
        ActivityStreetViewMapBinding.inflate(layoutInflater)
    }
    private val admobBannerAds: AdmobBannerAds by lazy { AdmobBannerAds() }

    /**
     * Stays null until onCreate assigns it; while it is null, addressFromQuery returns null
     * instead of failing.
     */
    private var geocoder: Geocoder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Bar colours and icon tint are applied only below API level 35 (VANILLA_ICE_CREAM); on 35
        // and up this block is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        setToolbar()
        loadAdmobBanner()

        geocoder = Geocoder(this)

        // A missing extras bundle or a missing "title" becomes an empty string, so no lookup runs
        // and the map keeps its default camera.
        val searchedLocation = intent.extras?.getString("title").orEmpty()
        if (searchedLocation.isNotEmpty()) {
            lifecycleScope.launch {
                val address = addressFromQuery(searchedLocation)
                // A null address, from no match or a geocoder error, leaves the map with no marker
                // and no camera move.
                address?.let {
                    setCamera(it.longitude, it.latitude)
                }
            }
        }
    }

    private fun loadAdmobBanner() {
        // The banner is requested only when the network is reachable and both the app-wide flag
        // and this screen's banner flag are true; connectivity is checked again for the argument
        // below.
        if (isInternetAvailable(this) && appMainControl && streetViewMapBannerAdControl) {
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

                    override fun onAdClicked() {

                    }

                    override fun onAdOpened() {

                    }

                    override fun onAdClosed() {

                    }

                    override fun onAdImpression() {

                    }

                    override fun onAdSwipeGestureClicked() {

                    }

                    override fun onPreloaded() {

                    }

                })
        }
    }

    /**
     * Longitude comes first, as in Point.fromLngLat; the caller passes Address.longitude then
     * latitude, and swapping them would misplace both the marker and the camera.
     */
    private fun setCamera(longitude: Double, latitude: Double) {
        val cameraPosition = binding.mapView.getMapboxMap()

        // Zoom 10 with a 60 degree pitch and a 45 degree bearing gives a tilted, rotated view at
        // city scale.
        val cameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(longitude, latitude))
            .zoom(10.0)
            .bearing(45.0)
            .pitch(60.0)
            .build()

        // The ease to the target takes 3000 ms.
        val animationOptions = MapAnimationOptions.Builder().duration(3000L).build()

        val annotationApi = binding.mapView.annotations
        addAnnotationToMap(this, longitude, latitude, annotationApi, R.drawable.red_marker)

        cameraPosition.easeTo(cameraOptions, animationOptions)

        // The style is loaded only on this path, so it happens only after a successful geocode.
        cameraPosition.loadStyle("mapbox://styles/mapbox/standard")
    }

    private fun setToolbar() {
        binding.layoutToolbar.apply {
            // The same extra as in onCreate; if it is absent, the toolbar text is set to null and
            // shows nothing.
            tvToolbarText.text = intent.extras?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener { finish() }
        }
    }

    /**
     * The blocking geocoder call runs on the IO dispatcher with maxResults 1. An empty result list
     * gives null through firstOrNull, and any exception is printed and also turned into null.
     */
    private suspend fun addressFromQuery(query: String): Address? {
        return withContext(Dispatchers.IO) {
            try {
                geocoder?.getFromLocationName(query, 1)?.firstOrNull()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
