/*
 * Shows a Mapbox map centred on the device location from GpsTrackers, with a red marker, two cards
 * that switch between satellite and light styles, and plus/minus cards that step the zoom between
 * 1 and 18. onCreateView runs first: it creates the analytics instance and returns the lazily
 * inflated binding root. onViewCreated then loads the banner, builds the tracker, sets the toolbar
 * and, only if a location can be obtained, calls setCamera for the first time. zoomValue is shared
 * state that each zoom press changes by one before calling setCamera again. onResume logs a screen
 * view on every resume.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentLiveLocationBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.myLocationMapBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations

class LiveLocationFragment : Fragment() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var gpsTrackers: GpsTrackers
    /**
     * Inflated on first access with the fragment's own layoutInflater, so onCreateView and every
     * later use share one binding.
     */
    private val binding by lazy {
        FragmentLiveLocationBinding.inflate(layoutInflater)
    }
    /**
     * Starts at 15 and moves in whole steps; from 15, three plus presses reach 18, after which
     * plus only shows a toast.
     */
    private var zoomValue = 15.0
    private val admobBannerAds by lazy {
        AdmobBannerAds()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before onResume, because logFragmentView reads this lateinit field.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAdmobBanner()
        // Created before setCamera can run, since setCamera reads its latitude and longitude.
        gpsTrackers = GpsTrackers(requireContext())
        setToolbar(view)
        // When no location is available, neither the camera move nor the light style load happens
        // here.
        if (gpsTrackers.canGetLocation()) {
            setCamera(true)
        }

        binding.cardSatelliteView.setOnClickListener {
            binding.mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/satellite-v9")
        }

        binding.cardSimpleMap.setOnClickListener {
            binding.mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/light-v10")
        }

        binding.cardPlus.setOnClickListener {
            // The check runs before the increment: at 17 a press moves to 18, and at 18 it is
            // refused.
            if (zoomValue >= 18.0) {
                Toast.makeText(requireContext(), "Maximum Zoom In Limit Reached", Toast.LENGTH_SHORT)
                    .show()
            } else {
                zoomValue++
                setCamera(false)
            }
        }

        binding.cardMinus.setOnClickListener {
            // At 2 a press moves to 1, and at 1 it is refused, so the zoom never goes below 1.
            if (zoomValue <= 1.0) {
                Toast.makeText(
                    requireContext(),
                    "Maximum Zoom Out Limit Reached",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                zoomValue--
                setCamera(false)
            }
        }
    }
    /**
     * Requests a banner only when the internet is available and both global flags are true. Every
     * callback is empty, so a failed load leaves the placeholder unchanged.
     */
    private fun loadAdmobBanner() {
        if (isInternetAvailable(requireContext())) {
            if (appMainControl) {
                if (myLocationMapBannerAdControl) {
                    admobBannerAds.loadBannerAds(
                        requireActivity(),
                        binding.adsBannerPlaceHolder,
                        admobAllBannerAdId,
                        1,
                        false,
                        isInternetAvailable(requireContext()),
                        CollapsiblePositionType.NONE,
                        object : BannerCallBack {
                            override fun onAdClicked() {}
                            override fun onAdSwipeGestureClicked() {}
                            override fun onAdFailedToLoad(adError: String) {}
                            override fun onAdImpression() {}
                            override fun onAdLoaded() {}
                            override fun onAdOpened() {}
                            override fun onAdClosed() {}
                            override fun onPreloaded() {}
                        })
                }
            }
        }
    }


    /**
     * Reads the tracker's coordinates on each call, so zoom presses also use the latest location.
     * isInitialize is true only for the first call from onViewCreated, which also loads the light
     * style.
     */
    private fun setCamera(isInitialize: Boolean) {
        val latitude = gpsTrackers.latitude
        val longitude = gpsTrackers.longitude
        val mapboxMap = binding.mapView.getMapboxMap()
        // A marker is added only when both coordinates are non-null, and each call invokes
        // addAnnotationToMap again.
        longitude?.let { lng ->
            latitude?.let { lat ->
                addAnnotationToMap(
                    requireContext(),
                    lng, lat,
                    binding.mapView.annotations,
                    R.drawable.red_marker
                )
            }
        }
        // Without a known location the camera keeps its current center
        val cameraOptions = CameraOptions.Builder()
            .center(if (longitude != null && latitude != null) Point.fromLngLat(longitude, latitude) else null)
            .zoom(zoomValue)
            .build()
        // Eases to the new centre and zoom over 3000 ms. A null centre leaves the current centre
        // in place, so only the zoom changes.
        mapboxMap.easeTo(
            cameraOptions,
            MapAnimationOptions.Builder().duration(3000).build()
        )
        if (isInitialize)
            mapboxMap.loadStyleUri(
                "mapbox://styles/mapbox/light-v10"
            )
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.apply {
            // Uses the "title" argument; if there are no arguments, the text is set to null.
            tvToolbarText.text = arguments?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)

            ivMenu.setOnClickListener {
                // The back icon pops the navigation back stack for the view passed in.
                Navigation.findNavController(view).popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }


    private fun logFragmentView() {
        val bundle = Bundle().apply {
            // The screen name comes from the runtime class's simple name, while the screen class
            // is a fixed string.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@LiveLocationFragment::class.java.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveLocationFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
