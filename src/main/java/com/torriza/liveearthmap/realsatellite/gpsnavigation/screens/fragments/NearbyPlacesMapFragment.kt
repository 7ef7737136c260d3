/*
 * Shows a chosen nearby place on a map, asks the Mapbox router for a driving route to it from the
 * device's current position, and passes both points to the turn-by-turn screen. onViewCreated runs
 * the steps in a fixed order: toolbar and banner first, then setCamera, which reads the
 * destination into endPoint and marks it, then the GPS origin, and last drawRoute, which needs
 * both points. When the route arrives, its distance and duration fill the text views, the camera
 * eases to the origin, a navigation style loads, and the route line is drawn and trimmed as the
 * location puck moves. Only after that does the button label match the string that lets a tap
 * navigate on.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentNearbyPlacesMapBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDistance
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDuration
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.nearbyPlacesMapBannerAdControl
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineOptions

class NearbyPlacesMapFragment : Fragment() {
    // Inflated anew in each onCreateView, so a view recreated after the back stack gets a new map.
    private lateinit var binding: FragmentNearbyPlacesMapBinding
    private lateinit var navController: NavController
    private val admobBannerAds by lazy { AdmobBannerAds() }
    private lateinit var gpsTrackers: GpsTrackers
    /**
     * Device position taken once from GpsTrackers in onViewCreated; nothing shown here refreshes
     * it while the screen stays open.
     */
    private lateinit var originPoint: Point
    /**
     * Destination built from the latitude and longitude arguments; setCamera is its only writer,
     * so it stays uninitialized when the fragment has no arguments.
     */
    private lateinit var endPoint: Point


    /**
     * Assigned in onCreateView, which always runs before onResume reads it in logFragmentView.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        binding = FragmentNearbyPlacesMapBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        setToolbar(view)
        loadAdmobBanner()
        // Must run before drawRoute, because it is what sets endPoint.
        setCamera(true)
        gpsTrackers= GpsTrackers(requireContext())
        // The !! operators throw when either coordinate is null, so a location fix is a
        // precondition for opening this screen.
        originPoint = gpsTrackers.longitude?.let {
            Point.fromLngLat(
                it.toDouble(),
                gpsTrackers.latitude?.toDouble()!!
            )
        }!!

        binding.cardPlus.setOnClickListener {
        }

        binding.cardMinus.setOnClickListener {
        }

        binding.btnStartNavigation.setOnClickListener {
            // The label becomes start_navigation only inside the route callback, so a tap before
            // the route is drawn does nothing.
            if(binding.drawAndNavigationTextView.text.toString() == getString(R.string.start_navigation)){
                val data = arguments
                // The title may be absent from the arguments, in which case destination is passed
                // as null.
                val dataBundle = bundleOf(
                    "originLat" to originPoint.latitude(),
                    "originLng" to originPoint.longitude(),
                    "endLat" to endPoint.latitude(),
                    "endLng" to endPoint.longitude(),
                    "destination" to  data?.getString("title")
                )
                navController.navigate(R.id.action_nearbyPlacesMapFragment_to_customNavigationFragment, dataBundle)
            }
        }
        drawRoute()
    }

    private fun loadAdmobBanner() {
        // A banner loads only when the device is online and both appMainControl and
        // nearbyPlacesMapBannerAdControl are true; otherwise the placeholder stays as inflated.
        if((isInternetAvailable(requireContext()) && appMainControl && nearbyPlacesMapBannerAdControl)) {
            admobBannerAds.loadBannerAds(
                requireActivity(),
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                isInternetAvailable(requireContext()),
                CollapsiblePositionType.NONE,
                object : BannerCallBack {
                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {}

                    override fun onAdFailedToLoad(adError: String) {
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdLoaded() {
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdSwipeGestureClicked() {
                    }

                    override fun onPreloaded() {
                    }
                }

            )
        }
    }

    private fun setToolbar(view: View) {
        val toolbar = binding.layoutToolbar
        val data = arguments
        // Shows the title argument, or no text when it is missing.
        toolbar.tvToolbarText.text = data?.getString("title")
        toolbar.ivMenu.setImageResource(R.drawable.ic_back)
        // The menu icon is reused as a back button that pops this fragment off the back stack.
        toolbar.ivMenu.setOnClickListener { Navigation.findNavController(view).popBackStack() }
    }

    private fun setCamera(isInitialize: Boolean) {
        Log.d("TAG", "setCamera: here")
        val data = arguments
        // Arguments are required: without them endPoint is never set and drawRoute cannot build
        // its coordinate list.
        if (data != null) {
            // Bundle.getDouble returns 0.0 for a missing key, so a missing latitude or longitude
            // puts the point on 0.0 rather than failing.
            val latitude = data.getDouble("latitude")
            val longitude = data.getDouble("longitude")
            // Point takes longitude first, so the argument order is swapped relative to the reads
            // above.
            endPoint = Point.fromLngLat(longitude, latitude)

            // Close view of the destination, zoom 18, turned to bearing 90 and tilted 30 degrees,
            // reached over 3000 ms.
            val cameraPosition = CameraOptions.Builder()
                .zoom(18.0)
                .center(Point.fromLngLat(longitude, latitude))
                .bearing(90.0)
                .pitch(30.0)
                .build()

            val animationOptions = MapAnimationOptions.Builder()
                .duration(3000L)
                .build()

            binding.mapView.getMapboxMap().apply {
                addAnnotationToMap(requireContext(),longitude,latitude,binding.mapView.annotations,R.drawable.red_marker)
                easeTo(cameraPosition, animationOptions)
                // The only caller passes true; the light style loaded here is later replaced by
                // the navigation style once a route is ready.
                if (isInitialize) {
                    loadStyleUri("mapbox://styles/mapbox/light-v10")
                }
            }
        }
    }


    private fun drawRoute() {
        // Two waypoints, origin then destination, with the traffic-aware driving profile and
        // numeric congestion plus distance annotations.
        val routeOptions = RouteOptions.builder()
            .applyDefaultNavigationOptions()
            .coordinatesList(listOf(originPoint, endPoint))
            .profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC)
            .annotationsList(listOf(DirectionsCriteria.ANNOTATION_CONGESTION_NUMERIC, DirectionsCriteria.ANNOTATION_DISTANCE))
            .build()

        val navigationOptions = NavigationOptions.Builder(requireContext())
            .accessToken(getString(R.string.mapbox_access_token))
            .build()
        // A fresh MapboxNavigation is built for each drawRoute call and serves only this one
        // request.
        val mapboxNavigation = MapboxNavigation(navigationOptions)
        // The instance is still used for requestRoutes below, so it is destroyed only once the
        // request has finished.

        val mapboxRouteLine = MapboxRouteLineOptions.Builder(requireContext()).build()
        // The API computes route line data and the view renders it onto a style; both are built
        // from the same options.
        val routeLineApi = MapboxRouteLineApi(mapboxRouteLine)
        val routeLineView = MapboxRouteLineView(mapboxRouteLine)

        // Request routes from Mapbox Navigation API
        mapboxNavigation.requestRoutes(
            routeOptions,
            object : NavigationRouterCallback {
                override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin) {
                    // Every callback path, ready, failure or cancel, destroys the navigation
                    // instance first.
                    mapboxNavigation.onDestroy()
                    // The first route in the list is the one whose figures are shown.
                    val route = routes[0]
                    // Distance is in meters and duration in seconds; toInt truncates, so 754.9
                    // seconds becomes 754.
                    binding.distanceTextView.text = formatDistance(route.directionsRoute.distance().toDouble())
                    binding.durationTextView.text = formatDuration(route.directionsRoute.duration().toDouble().toInt())
                    // Center the camera on the origin point
                    val routeCenterLatitude = originPoint.latitude()
                    val routeCenterLongitude = originPoint.longitude()
                    val routeCenter = Point.fromLngLat(routeCenterLongitude, routeCenterLatitude)
                    // Animate camera to the origin point
                    val animationOptions = MapAnimationOptions.Builder()
                        .duration(1500L) // Animation duration in milliseconds
                        .build()
                    // Zooms out from 18 to 10 and moves to the origin over 1500 ms, so the start
                    // of the route is in view.
                    binding.mapView.camera.easeTo(
                        CameraOptions.Builder()
                            .center(routeCenter)
                            .zoom(10.0)
                            .build(),
                        animationOptions
                    )
                    // Everything in this block waits for the new style; inside it, it refers to
                    // the loaded Style.
                    binding.mapView.getMapboxMap().loadStyleUri(
                        "mapbox://styles/mapbox/navigation-day-v1"
                    ) {
                        // In the listener below, it is still the Style from loadStyleUri, while
                        // position is the new puck location.
                        binding.mapView.location.apply {
                            // The traveled part of the line runs up to the live puck position.
                            addOnIndicatorPositionChangedListener { position ->
                                routeLineView.renderRouteLineUpdate(
                                    it,
                                    routeLineApi.updateTraveledRouteLine(position)
                                )
                            }
                            // Turning the puck on is what makes position updates start reaching
                            // the listener above.
                            enabled = true
                        }

                        // The line data comes back through this callback; it is rendered onto the
                        // loaded style, then the destination marker is added again.
                        routeLineApi.setNavigationRoutes(routes) { value ->
                            routeLineView.renderRouteDrawData(it, value)
                            addAnnotationToMap(requireContext(),endPoint.longitude(),endPoint.latitude(),binding.mapView.annotations,R.drawable.red_marker)

                        }
                        // Shown only once the style has loaded, together with the label that
                        // enables the start button.
                        binding.distanceLayout.visibility =  View.VISIBLE
                        binding.drawAndNavigationTextView.text = getString(R.string.start_navigation)
                    }
                }

                override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
                    mapboxNavigation.onDestroy()
                    // An empty reasons list ends the callback with no toast, and context?.let
                    // skips it when the fragment is no longer attached.
                    val message = reasons.firstOrNull()?.message ?: return
                    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
                }

                override fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin) {
                    // A cancelled request only releases the navigation instance and leaves the UI
                    // as it was.
                    mapboxNavigation.onDestroy()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from the navigation screen.
        logFragmentView()
    }
    private fun logFragmentView() {
        val bundle = Bundle().apply {
            // The screen name comes from the runtime class name, while the screen class is a fixed
            // string.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@NearbyPlacesMapFragment.javaClass.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "NearbyPlacesMapFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
