/*
 * Shows one place from the navigation arguments "name", "lat" and "lng" on a Mapbox map, with a
 * back button, two style cards, zoom buttons and an optional banner ad. onViewCreated sets up the
 * toolbar, the first camera move and the ad only when arguments exist. zoomValue is the shared
 * state: the plus and minus cards change it and call setCamera, which re-reads the coordinates,
 * places the marker and eases the camera. onResume logs a screen view through firebaseAnalytics,
 * which onCreateView must have set first.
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
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentFamousPlacesMapBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.famousPlacesMapBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations

class FamousPlacesMapFragment : Fragment() {
    /**
     * Built on first access and kept for the fragment's lifetime, so every call to onCreateView
     * returns this same root view.
     */
    private val binding by lazy {
        FragmentFamousPlacesMapBinding.inflate(layoutInflater)
    }
    /**
     * Starts at 15 and the buttons keep it between 1.0 and 18.0 in steps of 1. For example, three
     * plus presses from 15 reach 18, and a fourth only shows the toast.
     */
    private var zoomValue = 15.0
    private val admobBannerAds: AdmobBannerAds by lazy {
        AdmobBannerAds()
    }
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, the toolbar, the first camera move and the ad are skipped. The card
        // listeners below are still attached, but setCamera then does nothing.
        arguments?.let { args ->
            val name = args.getString("name")
            binding.apply {
                layoutToolbar.apply {
                    tvToolbarText.text = name
                    ivMenu.setImageResource(R.drawable.ic_back)
                    ivMenu.setOnClickListener {
                        Navigation.findNavController(view).popBackStack()
                    }
                }
                // Passing true makes setCamera also load the light style after the first ease.
                setCamera(true)
                loadAdmobBanner()
            }
        }
        binding.apply {
            cardSatelliteView.setOnClickListener {
                mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/satellite-v9")
            }

            cardSimpleMap.setOnClickListener {
                mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/light-v10")
            }
            cardPlus.setOnClickListener {
                if (zoomValue >= 18.0) {
                    Toast.makeText(
                        requireContext(),
                        "Maximum Zoom In Limit Reached", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    zoomValue += 1.0
                    setCamera(false)
                }

            }
            cardMinus.setOnClickListener {
                if (zoomValue <= 1.0) {
                    Toast.makeText(requireContext(), "Maximum Zoom Out Limit Reached", Toast.LENGTH_SHORT).show()
                } else {
                    zoomValue -= 1.0
                    setCamera(false)
                }
            }
        }
    }

    /**
     * Loads a banner only when the device is online and both control flags are true. Every
     * callback is empty, so the ad's outcome does not affect this screen.
     */
    private fun loadAdmobBanner() {
        if (
            requireContext().isInternetAvailable() &&
            appMainControl &&
            famousPlacesMapBannerAdControl
        ) {
            admobBannerAds.loadBannerAds(
                requireActivity(),
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                requireContext().isInternetAvailable(),
                CollapsiblePositionType.NONE,
                object : BannerCallBack {
                    override fun onAdLoaded() {
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdSwipeGestureClicked() {
                    }

                    override fun onAdFailedToLoad(adError: String) {
                    }

                    override fun onPreloaded() {

                    }
                }
            )
        }
    }


    /**
     * Reads the coordinates again on each call, including every zoom press. Bundle.getDouble gives
     * 0.0 for a missing key. Note that addAnnotationToMap takes longitude before latitude.
     */
    private fun setCamera(isInitialize: Boolean) {
        arguments?.let {
            val lat = it.getDouble("lat")
            val lng = it.getDouble("lng")
            val mapboxMap = binding.mapView.getMapboxMap()

            addAnnotationToMap(
                requireContext(),
                lng,
                lat,
                binding.mapView.annotations,
                R.drawable.red_marker
            )
            // Bearing stays at 90 and pitch at 30 for every move, so only the zoom level differs
            // between presses.
            val cameraPosition =
                CameraOptions.Builder().center(Point.fromLngLat(lng, lat)).zoom(zoomValue)
                    .bearing(90.0).pitch(30.0).build()

            // Each call starts a new 3000 ms ease from wherever the camera currently is.
            val animationOptions = MapAnimationOptions.Builder().duration(3000L)
            mapboxMap.easeTo(cameraPosition, animationOptions.build())
            // Only the first call sets the style. Later zoom presses keep whichever style the user
            // picked with the cards.
            if (isInitialize) {
                mapboxMap.loadStyleUri("mapbox://styles/mapbox/light-v10") // simple map
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    /**
     * SCREEN_NAME comes from the runtime class's simple name, while SCREEN_CLASS is a fixed
     * string.
     */
    private fun logFragmentView() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@FamousPlacesMapFragment.javaClass.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FamousPlacesMapFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
