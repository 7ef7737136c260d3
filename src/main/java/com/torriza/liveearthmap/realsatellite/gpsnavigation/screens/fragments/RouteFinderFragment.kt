/*
 * Lets the user type a destination, geocodes it into suggestions and shows a driving route from
 * the current GPS fix on a Mapbox map. Typed text goes into a StateFlow that is debounced and
 * geocoded off the main thread into the suggestion list. Tapping a suggestion or the find card
 * sets endPoint and calls drawRoute. drawRoute requests the route with a short-lived
 * MapboxNavigation instance, then renders the line, a destination marker, the distance and the
 * duration. originPoint and endPoint are shared by the click handlers, drawRoute and the
 * start-navigation button, which hands them on in a Bundle.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentRouteFinderBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.SearchPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GeoCoderCommon
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.routeFinderBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDistance
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDuration
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.getAnnotations
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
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
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class RouteFinderFragment : Fragment() {

    // Inflated anew in each onCreateView, so a view recreated after the back stack gets a new map.
    private lateinit var binding: FragmentRouteFinderBinding
    /**
     * Created in onViewCreated. Both lookups call it with ?., so while it is null they return null
     * instead of throwing.
     */
    private var geocoder: Geocoder? = null
    private var listAddress: List<Address>? = null
    private lateinit var searchPlacesAdapter: SearchPlacesAdapter
    private lateinit var gpsTrackers: GpsTrackers
    /**
     * Follows the destination field's focus. While it is false, the text watcher pushes "" instead
     * of the text, and the search flow filters that out, so setting the text programmatically
     * after clearFocus starts no lookup.
     */
    private var searchState = true
    /**
     * Set from a GPS fix in onViewCreated or on the location card, and refreshed from the latest
     * fix at the start of every drawRoute.
     */
    private lateinit var originPoint: Point
    /**
     * Starts equal to the origin so it has a value before any destination is chosen. It is
     * replaced by the picked or geocoded address just before drawRoute.
     */
    private lateinit var endPoint: Point
    private lateinit var navController: NavController
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Kept so the next route draw can remove the previous listener before adding a new one,
     * leaving at most one listener on the location component.
     */
    private var positionListener: OnIndicatorPositionChangedListener? = null

    /**
     * Created on first use in loadAdmobBanner.
     */
    private val admobBannerAds: AdmobBannerAds by lazy { AdmobBannerAds() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here because logFragmentView uses it from onResume, which runs after onCreateView.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        binding = FragmentRouteFinderBinding.inflate(inflater, container, false)
        return binding.root
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view)
        loadAdmobBanner()

        geocoder = Geocoder(requireContext())


        navController = Navigation.findNavController(view)
        gpsTrackers = GpsTrackers(requireContext())

        // Without a fix, originPoint and endPoint stay uninitialized and the camera is not moved.
        if (gpsTrackers.canGetLocation()) {
            gpsTrackers.getLocation()?.let {
                originPoint = Point.fromLngLat(it.longitude, it.latitude)
                endPoint = Point.fromLngLat(it.longitude, it.latitude)
                setCamera()

            }
        }


        // The order matters: clearFocus sets searchState to false through the focus listener
        // before setText, so the chosen address line does not start a new search. The cleanup
        // removes the previous destination marker before drawRoute adds a new one.
        searchPlacesAdapter = SearchPlacesAdapter {
            binding.rvSearchLocation.visibility = View.GONE
            binding.rvSearchLocation.hideKeyboard()
            binding.layoutAddresses.tvDestinationLocation.clearFocus()
            binding.layoutAddresses.tvDestinationLocation.setText(it.getAddressLine(0))
            binding.mapView.getAnnotations().cleanup()
            endPoint = Point.fromLngLat(it.longitude, it.latitude)
            drawRoute()
        }


        // Setup RecyclerView
        binding.rvSearchLocation.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvSearchLocation.adapter = searchPlacesAdapter

        binding.rvSearchLocation.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvSearchLocation.adapter = searchPlacesAdapter


        // Re-centres on the current fix and resets both points to it, dropping any drawn marker.
        binding.cardLocation.setOnClickListener {
            binding.mapView.getAnnotations().cleanup()
            gpsTrackers.getLocation()?.let {
                originPoint = Point.fromLngLat(it.longitude, it.latitude)
                endPoint = Point.fromLngLat(it.longitude, it.latitude)
                setCamera()
            }

        }


        // The receiving destination reads these keys. The title is passed on unchanged from this
        // fragment's own arguments.
        binding.btnStartNavigation.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("title", binding.layoutToolbar.tvToolbarText.text.toString())
            bundle.putDouble("originLat", originPoint.latitude())
            bundle.putDouble("originLng", originPoint.longitude())
            bundle.putDouble("endLat", endPoint.latitude())
            bundle.putDouble("endLng", endPoint.longitude())
            bundle.putString("destination", "${binding.layoutAddresses.tvDestinationLocation.text}")
            navController.navigate(R.id.action_routeFinderFragment_to_customNavigationFragment, bundle)
        }


        // Setup search listener
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){


            val queryTextChangeStateFlow = getQueryTextChangeStateFlow(binding.layoutAddresses.tvDestinationLocation)
            // Typing "Par", "Pari" and "Paris" within 300 ms yields only "Paris". Empty strings,
            // including the "" pushed while unfocused, are dropped, and a repeat of the previous
            // query is not geocoded again. transformLatest cancels the lookup for an older query
            // when a newer one arrives, so stale suggestions are not delivered.
            queryTextChangeStateFlow
                .debounce(300)
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .transformLatest { query ->
                    Log.d("TAG", "onViewCreated:query $query ")
                    // This block runs upstream of flowOn, off the main thread, so the view is
                    // changed on the main thread.
                    withContext(Dispatchers.Main) { binding.findRouteCard.visibility = View.VISIBLE }
                    // Emits a single list of up to five addresses, or null on failure.
                    emitAll(dataFromNetwork(query))
                }
                .flowOn(Dispatchers.Default)
                .collect { result ->
                    Log.d("TAG", "onViewCreated:result $result ")

                    // Null from a failed lookup and an empty result both hide the list. The
                    // previous list is left in the adapter.
                    if (result.isNullOrEmpty()) {
                        binding.rvSearchLocation.visibility = View.GONE
                    } else {
                        binding.rvSearchLocation.visibility = View.VISIBLE
                        searchPlacesAdapter.submitList(result)
                    }

                }


        }


        // Any focus change shows the find card. The flag gates the text watcher.
        binding.layoutAddresses.tvDestinationLocation.setOnFocusChangeListener { _, hasFocus ->
            binding.findRouteCard.visibility = View.VISIBLE
            searchState = hasFocus
        }

        // Geocodes the whole typed text to its single best match instead of using a suggestion.
        // The steps after a match repeat the suggestion callback's order for the same reasons.
        binding.findRouteCard.setOnClickListener {
            val query = "${binding.layoutAddresses.tvDestinationLocation.text}".trim()
            if (query.isNotEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs on IO inside addressFromQuery and resumes on Main here, so the views
                    // below are updated on the main thread.
                    val address = addressFromQuery(query)
                    if (address == null) {
                        Toast.makeText(requireContext(), "Can't find address", Toast.LENGTH_SHORT).show()
                    } else {
                        binding.rvSearchLocation.visibility = View.GONE
                        binding.rvSearchLocation.hideKeyboard()
                        binding.layoutAddresses.tvDestinationLocation.clearFocus()
                        binding.layoutAddresses.tvDestinationLocation.setText(address.getAddressLine(0))
                        binding.mapView.getAnnotations().cleanup()
                        endPoint = Point.fromLngLat(address.longitude, address.latitude)
                        drawRoute()
                    }
                }
            } else {
                Toast.makeText(requireContext(), "Drop off location can't be empty", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Loads a banner into the placeholder only when the device is online and both the global and
     * the screen-specific ad flags are true.
     */
    private fun loadAdmobBanner() {
        val isNetworkAvailable = requireContext().isInternetAvailable()
        if (isNetworkAvailable && appMainControl && routeFinderBannerAdControl) {
            admobBannerAds.loadBannerAds(
                requireActivity(),
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                requireContext().isInternetAvailable(),
                CollapsiblePositionType.NONE,
                object : BannerCallBack {
                    override fun onAdLoaded() {}

                    override fun onPreloaded() {}

                    override fun onAdImpression() {}

                    override fun onAdFailedToLoad(error: String) {}

                    override fun onAdSwipeGestureClicked() {}

                    override fun onAdClosed() {}

                    override fun onAdOpened() {}

                    override fun onAdClicked() {}

                }
            )
        }
    }



    /**
     * Shows the progress animation and then requests a driving route from the latest fix to
     * endPoint. Every path hides the animation again except a cancelled request.
     */
    private fun drawRoute() {
        binding.findingRouteAnimation.visibility = View.VISIBLE

        // Without a current fix, the else branch hides the animation and shows a toast, and no
        // route is requested.
        gpsTrackers.getLocation()?.let {
            originPoint = Point.fromLngLat(it.longitude, it.latitude)

            // Reverse-geocodes the origin into the current-location label while the route request
            // proceeds.
            lifecycleScope.launch {
                binding.layoutAddresses.tvCurrentLocation.text = GeoCoderCommon.with(requireContext()).getAddress(originPoint.latitude(), originPoint.longitude())
            }

// Step 2: Request route from origin to destination
            val routeOptions = RouteOptions.builder()
                .applyDefaultNavigationOptions()
                .coordinatesList(listOf(originPoint, endPoint))
                .profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC)
                .annotationsList(listOf(DirectionsCriteria.ANNOTATION_CONGESTION_NUMERIC, DirectionsCriteria.ANNOTATION_DISTANCE))
                .build()


// Step 1: Create an instance of MapboxNavigation
            val navigationOptions: NavigationOptions = NavigationOptions.Builder(requireContext())
                .accessToken(getString(R.string.mapbox_access_token))
                .build()

            val mapboxNavigation: MapboxNavigation = MapboxNavigation(navigationOptions)
            // The instance is still used for requestRoutes below, so it is destroyed only once the
            // request has finished.

            // Step 3: Draw the route line on the map
            val routeLineOptions: MapboxRouteLineOptions =
                MapboxRouteLineOptions.Builder(requireContext()).build()
            // Both are built from the same options. The API computes route line data, and the view
            // draws that data into a style.
            val routeLineApi = MapboxRouteLineApi(routeLineOptions)
            val routeLineView = MapboxRouteLineView(routeLineOptions)



            // The request is asynchronous. Each of the three callbacks calls onDestroy, so the
            // instance lives only until one of them runs.
            mapboxNavigation.requestRoutes(routeOptions, object : NavigationRouterCallback {
                override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin) {
                    mapboxNavigation.onDestroy()

                    // The first route in the list is the one whose distance and duration are
                    // shown.
                    val route = routes[0].directionsRoute
                    val distance = route.distance() // Distance in meters
                    val duration = route.duration() // Duration in seconds

                    // Update UI
                    binding.distanceTextView.text = formatDistance(distance)
                    // Whole seconds are passed, so 754.8 s becomes 754.
                    binding.durationTextView.text = formatDuration(duration.toInt())

                    val originLatitude: Double = originPoint.latitude()
                    val originLongitude: Double = originPoint.longitude()


                    // Rebuilt from the same coordinates as originPoint, so it is the same
                    // position.
                    val origin = Point.fromLngLat(originLongitude,originLatitude)

// Camera Animation setup
                    val mapAnimationOptions = MapAnimationOptions.Builder()
                        .duration(1500L)
                        .build()

// Moving the camera to the origin with an animation
                    binding.mapView.camera.easeTo(
                        CameraOptions.Builder()
                        .center(origin)
                        .zoom(5.0)
                        .build(),
                        mapAnimationOptions
                    )



                    val mapboxMap: MapboxMap = binding.mapView.getMapboxMap()
                    // Loads a style different from the one setCamera loads. The route layers, the
                    // listener and the visibility changes all wait for this style to finish
                    // loading.
                    mapboxMap.loadStyleUri("mapbox://styles/mapbox/navigation-day-v1") { style ->
                        val locationComponent = binding.mapView.location
                        // A route drawn earlier left its listener registered, so it is removed
                        // first. Otherwise the old route's line API would keep rendering into the
                        // map.
                        positionListener?.let { locationComponent.removeOnIndicatorPositionChangedListener(it) }
                        locationComponent.addOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener { position ->
                            // The traveled portion runs up to the live puck position.
                            val result = routeLineApi.updateTraveledRouteLine(position)
                            // Now don't forget to use the `result` by calling MapboxRouteLineView#renderRouteLineUpdate
                            routeLineView.renderRouteLineUpdate(style, result)
                        }.also { positionListener = it })
                        locationComponent.enabled = true
                        // The drawing callback is asynchronous. The destination marker is added
                        // only after the route line data has been rendered.
                        routeLineApi.setNavigationRoutes(routes) { value ->
                            routeLineView.renderRouteDrawData(style, value)
                            addAnnotationToMap(requireContext(),endPoint.longitude(), endPoint.latitude() , binding.mapView.getAnnotations(), R.drawable.red_marker)
                        }


                        // Swaps the search and progress views for the route summary and the start
                        // button once the style is ready.
                        binding.findRouteCard.visibility = View.GONE
                        binding.findingRouteAnimation.visibility = View.GONE

                        binding.distanceLayout.visibility = View.VISIBLE
                        binding.btnStartNavigation.visibility = View.VISIBLE
                    }





                }

                // The fragment may be detached by the time the router replies, so the toast is
                // shown only if a context is still present.
                override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
                    mapboxNavigation.onDestroy()
                    binding.findingRouteAnimation.visibility = View.GONE
                    context?.let { Toast.makeText(it, "Can't find route", Toast.LENGTH_SHORT).show() }
                }

                override fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin) {
                    mapboxNavigation.onDestroy()
                }
            })
        } ?: run {
            binding.findingRouteAnimation.visibility = View.GONE
            Toast.makeText(requireContext(), "Current location not available", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * The title comes from this fragment's arguments; without one the text is set to null. The
     * back icon navigates to the home destination through the nav graph action.
     */
    private fun setToolbar(view: View) {
        binding.layoutToolbar.tvToolbarText.text = arguments?.getString("title")
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)

        binding.layoutToolbar.ivMenu.setOnClickListener {
            val navController = Navigation.findNavController(view)
            this.navController = navController
            this.navController.navigate(R.id.action_routeFinderFragment_to_homeFragment)

        }
    }

    /**
     * The centre is built only when both tracker coordinates are non-null. Otherwise the centre is
     * null and the camera animates only its zoom to 15.
     */
    private fun setCamera() {
        binding.mapView.getMapboxMap().apply {
            val cameraPosition = CameraOptions.Builder()
                .center(gpsTrackers.longitude?.let { gpsTrackers.latitude?.let { it1 -> Point.fromLngLat(it, it1) } })
                .zoom(15.0)
                .build()

            // The 3000 ms ease here is twice the 1500 ms ease used after a route is found.
            val animationOptions = MapAnimationOptions.Builder().duration(3000L).build()

            //update current user address for Map search
            lifecycleScope.launch {
                // Gets null, and so an empty label, when either coordinate is missing.
                binding.layoutAddresses.tvCurrentLocation.text= gpsTrackers.latitude?.let { lat ->
                    gpsTrackers.longitude?.let { lng ->
                        GeoCoderCommon.with(requireContext()).getAddress(lat, lng)
                    }
                }

            }

            easeTo(cameraPosition, animationOptions)


            // Set map view style
            loadStyleUri("mapbox://styles/mapbox/light-v10")
        }
    }

    /**
     * Returns a StateFlow, which keeps only the latest text and starts from "". The filter in the
     * search pipeline discards both that initial value and the "" pushed while searchState is
     * false.
     */
    private fun getQueryTextChangeStateFlow(autoCompleteEditText: TextInputEditText): StateFlow<String> {
        val query = MutableStateFlow("")

        autoCompleteEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (searchState) {
                    query.value = s.toString()
                }else{
                    query.value = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        return query
    }


    /**
     * Catches any exception, including IOException from the platform geocoder, and emits null
     * instead. The search flow therefore never completes with an error, and the collector hides
     * the list.
     */
    private fun dataFromNetwork(query: String) : Flow<List<Address>?> = flow {

            try {
                // Asks for at most five matches, which become the suggestion rows.
                val geocodedLocations = geocoder?.getFromLocationName(query, 5)
                emit(geocodedLocations)
            } catch (e: IOException) {
                emit(null)
                e.printStackTrace()
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
    }


    /**
     * Runs the blocking geocoder call on IO. It returns the first match, or null when the geocoder
     * is missing, finds nothing or throws.
     */
    private suspend fun addressFromQuery(query: String): Address? = withContext(Dispatchers.IO) {
        var geocodedLocations: Address? = null
        try {
            val geocodedList = geocoder?.getFromLocationName(query, 1)
            if (!geocodedList.isNullOrEmpty()) {
                geocodedLocations = geocodedList[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        geocodedLocations
    }




    /**
     * Reports a screen-view event with this class's simple name as the screen name and a fixed
     * class name.
     */
    private fun logFragmentView() {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, javaClass.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "RouteFinderFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Called on every resume, so returning from another screen logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        logFragmentView()
    }


}
