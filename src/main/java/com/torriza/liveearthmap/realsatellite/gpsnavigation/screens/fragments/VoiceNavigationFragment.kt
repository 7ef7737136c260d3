/*
 * Lets the user choose a destination by typing, by picking a search suggestion or by speaking,
 * then requests a driving route from the current GPS fix and draws it on the map. Typed text flows
 * through a StateFlow into a debounced geocoder lookup that fills the suggestion list. A
 * suggestion tap, a voice result or the find-route button each resolve one Address, store it in
 * endPoint and call drawRoute, which refreshes originPoint and shows distance, duration and the
 * start button. onViewCreated must assign geocoder, gpsTrackers and navController before any
 * listener fires, and endPoint must hold a value before drawRoute or the start button reads it.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentVoiceNavigationBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.SearchPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GeoCoderCommon
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.voiceNavigationBannerAdControl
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
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceNavigationFragment : Fragment() {

    companion object{
        private const val TAG = "VoiceNavigationFragment"
    }

    // Inflated anew in each onCreateView, so a view recreated after the back stack gets a new map.
    private lateinit var mBinding: FragmentVoiceNavigationBinding

    /**
     * Set from the tracker at view creation, on a location-card tap and again in drawRoute. It is
     * read when the route is requested and when the navigation arguments are built.
     */
    private lateinit var originPoint: Point
    /**
     * Starts equal to the origin when a fix exists, and is replaced by each geocoded destination
     * just before drawRoute.
     */
    internal lateinit var endPoint: Point
    private lateinit var gpsTrackers: GpsTrackers
    private lateinit var navController: NavController
    private var listAddress : MutableList<Address>? = null
    internal lateinit var searchPlacesAdapter: SearchPlacesAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Stays null until onViewCreated, and both lookups call it through ?., so a missing instance
     * yields a null result rather than an exception.
     */
    private var geocoder: Geocoder? = null
    /**
     * Mirrors the destination field's focus. While it is false, text changes push "" into the
     * query flow, and the flow's non-empty filter drops that, so a setText after clearFocus does
     * not reopen suggestions.
     */
    private var searchState = true
    /**
     * Holds the single puck listener added by drawRoute, so a later route can remove it instead of
     * stacking a second one.
     */
    private var positionListener: OnIndicatorPositionChangedListener? = null

    private val admobBannerAds: AdmobBannerAds by lazy {
        AdmobBannerAds()
    }

    // request voice search
    private val requestVoiceSearch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Uses the first recognition hypothesis only. That text is shown at once, then geocoded in
        // the view's lifecycle scope so the coroutine ends with the view.
        if (it.resultCode == Activity.RESULT_OK) {
            val result = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (result?.isNotEmpty() == true) {
                val query = result[0]
                mBinding.layoutAddresses.tvDestinationLocation.setText(query)
                viewLifecycleOwner.lifecycleScope.launch {
                    val address = addressFromQuery(query)

                    if (address == null) Toast.makeText(
                        requireContext(),
                        "Can't find address",
                        Toast.LENGTH_SHORT
                    ).show()
                    else {
                        // Focus is cleared before the full address line is written, so searchState
                        // is already false and the replacement text does not start a suggestion
                        // search.
                        mBinding.layoutAddresses.tvDestinationLocation.clearFocus()
                        mBinding.layoutAddresses.tvDestinationLocation.setText(
                            address.getAddressLine(
                                0
                            )
                        )

                        // Removes the previous destination marker; drawRoute adds a new one once
                        // the route is rendered.
                        mBinding.mapView.annotations.cleanup()
                        endPoint = Point.fromLngLat(address.longitude, address.latitude)
                        drawRoute()
                    }

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Inflated anew on each call, so a view recreated after the back stack gets a new map.
        mBinding = FragmentVoiceNavigationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's back listener reads navController only when tapped, so it may be
        // registered here before navController is assigned a few lines below.
        setToolbar(view)
        loadAdmobBanner()

        geocoder = Geocoder(requireContext())

        navController = Navigation.findNavController(view)

        gpsTrackers = GpsTrackers(requireContext())
        // With no fix, both points stay unassigned and the camera centre below is null.
        gpsTrackers.location?.let {

            originPoint = Point.fromLngLat(it.longitude, it.latitude)
            endPoint = Point.fromLngLat(it.longitude, it.latitude)

        }
        setCamera()
        // Runs when a suggestion is chosen. It hides the list and keyboard, drops focus so the
        // setText is ignored by the search flow, and routes to the chosen address.
        searchPlacesAdapter = SearchPlacesAdapter {address ->

            mBinding.rvSearchLocation.visibility = View.GONE
            mBinding.rvSearchLocation.hideKeyboard()
            mBinding.layoutAddresses.tvDestinationLocation.clearFocus()
            mBinding.layoutAddresses.tvDestinationLocation.setText(address.getAddressLine(0))

            mBinding.mapView.annotations.cleanup()
            endPoint = Point.fromLngLat(address.longitude , address.latitude)
            drawRoute()

        }
        mBinding.rvSearchLocation.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
        mBinding.rvSearchLocation.adapter = searchPlacesAdapter

        // Resets both points to the current fix and recentres the camera; with no fix only the
        // markers are cleared.
        mBinding.cardLocation.setOnClickListener{

            mBinding.mapView.annotations.cleanup()
            gpsTrackers.location?.let {

                originPoint = Point.fromLngLat(it.longitude, it.latitude)
                endPoint = Point.fromLngLat(it.longitude, it.latitude)

                setCamera()
            }
        }

        // The two endpoints travel as four separate doubles, alongside the toolbar title and the
        // destination text as typed or replaced.
        mBinding.btnStartNavigation.setOnClickListener{
            val bundle = Bundle().apply {
                putString("title", mBinding.layoutToolbar.tvToolbarText.text.toString())
                putDouble("originLat",originPoint.latitude())
                putDouble("originLng",originPoint.longitude())
                putDouble("endLat",endPoint.latitude())
                putDouble("endLng",endPoint.longitude())
                putString("destination", mBinding.layoutAddresses.tvDestinationLocation.text.toString())
            }
            navController.navigate(R.id.action_voiceNavigationFragment_to_customNavigationFragment,bundle)
        }

        // network search

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Each keystroke value waits 300 ms of quiet. For example, "Par" then "Paris" typed
            // within 300 ms yields a single lookup for "Paris". Empty strings are dropped and a
            // repeat of the previous query is skipped. transformLatest lets a newer query
            // supersede the lookup for an older one. flowOn moves the geocoder work to
            // Dispatchers.Default, while collect runs on Main.
            mBinding.layoutAddresses.tvDestinationLocation.getQueryTextChangeStateFlow()
                .debounce(300)
                .filter {
                    return@filter it.isNotEmpty()
                }
                .distinctUntilChanged()
                .transformLatest { query ->
                    Log.d("TAG", "onViewCreated:query $query ")
                    emitAll(dataFromNetwork(query))
                }
                .flowOn(Dispatchers.Default)
                .collect { result ->
                    Log.d("TAG", "onViewCreated:result $result ")

                    // A null result, which comes from a failed lookup, and an empty list both hide
                    // the suggestions.
                    if (result.isNullOrEmpty()) {
                        mBinding.rvSearchLocation.visibility = View.GONE
                    } else {
                        mBinding.rvSearchLocation.visibility = View.VISIBLE
                        searchPlacesAdapter.submitList(result)
                    }
                }
        }

        // Any focus change, gained or lost, reveals the find-route card, and the flag gates the
        // text watcher.
        mBinding.layoutAddresses.tvDestinationLocation.setOnFocusChangeListener { _, hasFocus ->
            mBinding.findRouteCard.visibility = View.VISIBLE
            searchState = hasFocus
        }

        //for getting voice
        mBinding.micCard.setOnClickListener{
            requestVoiceSearch.launch(voiceSearchIntent())

        }

        // The field is trimmed first, so whitespace-only input counts as empty and only shows the
        // toast.
        mBinding.findRouteCard.setOnClickListener {
            val query = mBinding.layoutAddresses.tvDestinationLocation.text.toString().trim()
            if (query.isNotEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    val address = addressFromQuery(query)

                    if (address == null) Toast.makeText(
                        requireContext(),
                        "Can't find address",
                        Toast.LENGTH_SHORT
                    ).show()
                    else {
                        mBinding.rvSearchLocation.visibility = View.GONE
                        mBinding.rvSearchLocation.hideKeyboard()
                        mBinding.layoutAddresses.tvDestinationLocation.clearFocus()
                        mBinding.layoutAddresses.tvDestinationLocation.setText(address.getAddressLine(0))

                        mBinding.mapView.annotations.cleanup()
                        endPoint = Point.fromLngLat(address.longitude, address.latitude)
                        drawRoute()
                    }

                }
            } else Toast.makeText(
                requireContext(),
                "Drop off location can't be empty",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The title comes from the "title" argument, and the menu icon becomes a back button that pops
     * this screen.
     */
    private fun setToolbar(view: View) {
        mBinding.apply {
            layoutToolbar.apply {
                layoutToolbar.tvToolbarText.text = arguments?.getString("title")
                layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
                layoutToolbar.ivMenu.setOnClickListener{
                    navController.popBackStack()
                }

            }
        }
    }

    /**
     * The banner loads only when a connection is present and both control flags are true. Every
     * callback is empty, so load results do not change this screen.
     */
    private fun loadAdmobBanner() {
        if (requireContext().isInternetAvailable()
            && appMainControl
            && voiceNavigationBannerAdControl
        ) {
            admobBannerAds.loadBannerAds(
                requireActivity(),
                mBinding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                requireContext().isInternetAvailable(),
                CollapsiblePositionType.NONE,
                object : BannerCallBack {
                    override fun onAdLoaded() {}
                    override fun onAdFailedToLoad(adError: String) {}
                    override fun onAdOpened() {}
                    override fun onAdClosed() {}
                    override fun onAdImpression() {}
                    override fun onAdClicked() {}
                    override fun onPreloaded() {}
                    override fun onAdSwipeGestureClicked() {}
                })
        }
    }

    /**
     * Centres on the tracker's coordinates at zoom 15 over a 3-second ease, with a null centre if
     * either coordinate is null, then loads the light style. The current-location label is
     * reverse-geocoded in the fragment's own lifecycleScope and becomes null without coordinates.
     */
    private fun setCamera() {
        val mapboxMap = mBinding.mapView.getMapboxMap()
        val cameraPosition = CameraOptions.Builder()
            .center(gpsTrackers.longitude?.let { gpsTrackers.latitude?.let { it1 ->
                Point.fromLngLat(it,
                    it1
                )
            } })
            .zoom(15.00)
            .build()

        val animationOptions = MapAnimationOptions.Builder().duration(3000L).build()
        lifecycleScope.launch{
            mBinding.layoutAddresses.tvCurrentLocation.text = gpsTrackers.latitude?.let { gpsTrackers.longitude?.let { it1 ->
                GeoCoderCommon.with(requireContext())
                    .getAddress(it, it1)
            } }
        }

        mapboxMap.easeTo(cameraPosition, animationOptions)

        mapboxMap.loadStyleUri("mapbox://styles/mapbox/light-v10")


    }


    /**
     * The origin is always refreshed from the tracker, so the route runs from the current fix to
     * endPoint. Without a fix, the progress animation is hidden again and a message is shown.
     */
    internal fun drawRoute() {

        // The progress animation is shown first and hidden on every path except cancellation.
        mBinding.findingRouteAnimation.visibility = View.VISIBLE
        gpsTrackers.location?.let {

            originPoint = Point.fromLngLat(it.longitude,it.latitude)
            // Reverse-geocodes the refreshed origin so the label matches the point the route
            // starts from.
            lifecycleScope.launch{
                mBinding.layoutAddresses.tvCurrentLocation.text = GeoCoderCommon.with(requireContext())
                    .getAddress(originPoint.latitude(), originPoint.longitude())
            }

            // Requests a two-stop route, origin then destination, using traffic-aware driving,
            // with per-segment numeric congestion and distance annotations.
            val routeOptions = RouteOptions.builder()
                .applyDefaultNavigationOptions()
                .coordinatesList(listOf(originPoint,endPoint))
                .profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC)
                .annotationsList(listOf("congestion_numeric","distance"))
                .build()

            // The access token is read from a string resource for each call, since every route
            // request builds its own navigation instance.
            val navigationOptions = NavigationOptions.Builder(requireContext())
                .accessToken(getString(R.string.mapbox_access_token))
                .build()

            val mapboxNavigation = MapboxNavigation(navigationOptions)
            // The instance is still used for requestRoutes below, so it is destroyed only once the
            // request has finished.

            val mapboxRouteLineOptions = MapboxRouteLineOptions.Builder(requireContext()).build()

            // Both share one options object. The API turns routes and puck positions into draw
            // data, and the view renders that data into the style.
            val routeLineApi: MapboxRouteLineApi = MapboxRouteLineApi(mapboxRouteLineOptions)
            val routeLineView = MapboxRouteLineView(mapboxRouteLineOptions)

            mapboxNavigation.requestRoutes(
                routeOptions,
                object : NavigationRouterCallback {
                    override fun onCanceled(
                        routeOptions: RouteOptions,
                        routerOrigin: RouterOrigin
                    ) {
                        mapboxNavigation.onDestroy()
                    }

                    override fun onFailure(
                        reasons: List<RouterFailure>,
                        routeOptions: RouteOptions
                    ) {
                        mapboxNavigation.onDestroy()
                        mBinding.findingRouteAnimation.visibility = View.GONE
                        // context?.let keeps the toast from failing if the fragment has detached
                        // before the callback arrives.
                        context?.let { Toast.makeText(it, "Can't find route", Toast.LENGTH_SHORT).show() }
                    }

                    override fun onRoutesReady(
                        routes: List<NavigationRoute>,
                        routerOrigin: RouterOrigin
                    ) {
                        mapboxNavigation.onDestroy()
                        // Only the first returned route is measured and animated to, but the whole
                        // list is passed to the route line.
                        val route = routes[0]
                        // The Directions route reports distance in metres and duration in seconds.
                        // toInt truncates, so 125.7 s becomes 125 before formatting.
                        val distance = route.directionsRoute.distance()
                        val duration = route.directionsRoute.duration()

                        mBinding.distanceTextView.text = formatDistance(distance)
                        mBinding.durationTextView.text = formatDuration(duration.toInt())

                        val sourcePoint = Point.fromLngLat(originPoint.longitude(),originPoint.latitude())
                        // Eases to the origin at zoom 5 over 1.5 s, a wider view than setCamera's
                        // zoom 15.
                        val options = MapAnimationOptions.Builder().duration(1500).build()

                        val camera = mBinding.mapView.camera
                        camera.easeTo(
                            CameraOptions.Builder()
                                .center(sourcePoint)
                                .zoom(5.0)
                                .build(),
                            options
                        )
                        // Rendering waits for this style-load callback because the route line and
                        // puck updates need the loaded style object.
                        mBinding.mapView.getMapboxMap().loadStyleUri(
                            "mapbox://styles/mapbox/navigation-day-v1"
                        ) { style ->
                            mBinding.mapView.location.apply {
                                // Each position change re-renders the traveled part of the line up
                                // to the puck; the previous route's listener is removed first.
                                positionListener?.let { removeOnIndicatorPositionChangedListener(it) }
                                addOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener {

                                    routeLineView.renderRouteLineUpdate(
                                        style,
                                        routeLineApi.updateTraveledRouteLine(it)
                                    )
                                }.also { positionListener = it })
                                // Turns on the location puck whose position updates drive the
                                // traveled-line listener above.
                                enabled = true
                            }
                            // Draw data is delivered to the callback. The destination marker is
                            // added there, after the line is rendered.
                            routeLineApi.setNavigationRoutes(routes) { value->
                                routeLineView.renderRouteDrawData(style, value)

                                addAnnotationToMap(requireContext(), endPoint.longitude(),endPoint.latitude(),mBinding.mapView.annotations,R.drawable.red_marker)
                            }

                            // Once the route is shown, the search list, keyboard, find button and
                            // progress animation are hidden, and the distance panel and start
                            // button appear.
                            mBinding.rvSearchLocation.visibility = View.GONE
                            mBinding.rvSearchLocation.hideKeyboard()
                            mBinding.findRouteCard.visibility = View.GONE
                            mBinding.findingRouteAnimation.visibility = View.GONE

                            mBinding.distanceLayout.visibility = View.VISIBLE
                            mBinding.btnStartNavigation.visibility = View.VISIBLE
                        }

                    }
                }
            )

        } ?: run {
            mBinding.findingRouteAnimation.visibility = View.GONE
            Toast.makeText(requireContext(), "Current location not available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The flow starts at "" and, being a StateFlow, skips values equal to the current one. Each
     * call adds another watcher to the field, and onViewCreated calls it once per view.
     */
    private fun TextInputEditText.getQueryTextChangeStateFlow(): StateFlow<String> {
        val query = MutableStateFlow("")
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Gated by focus, so typing pushes the text while programmatic changes made after
                // clearFocus push "".
                if (searchState) {
                    query.value = s.toString()
                } else {
                    query.value = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        return query
    }

    /**
     * Looks up at most 5 matches for the query. A null geocoder emits null, and any exception is
     * logged and also emits null, so the collector treats failures like no results. It runs on
     * Dispatchers.Default through the upstream flowOn.
     */
    internal fun dataFromNetwork(query: String): Flow<MutableList<Address>?> = flow {
        try {
            val addresses = geocoder?.getFromLocationName(query, 5)
            emit(addresses)
        } catch (e: IOException) {
            emit(null)
            e.printStackTrace()
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }


    /**
     * Builds a speech-recognition intent with the free-form language model and an on-screen
     * prompt. Results come back through requestVoiceSearch.
     */
    private fun voiceSearchIntent(): Intent {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )

        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now...")

        return intent
    }

    /**
     * Runs the blocking geocoder call on Dispatchers.IO and returns the first of at most one
     * match. No geocoder, no match or any exception all return null, which callers show as "Can't
     * find address".
     */
    internal suspend fun addressFromQuery(it: String): Address? = withContext(Dispatchers.IO) {
        try {
            geocoder?.getFromLocationName(it, 1)?.let { addresses ->
                if (addresses.isNotEmpty()) return@withContext addresses[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return@withContext null
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen records another view.
        logFragmentView()
    }

    /**
     * Sends a screen_view event whose name is the runtime class's simple name and whose class is a
     * fixed string.
     */
    private fun logFragmentView() {
        val bundle = Bundle()
        bundle.putString("screen_name", javaClass.simpleName)
        bundle.putString("screen_class", "VoiceNavigationFragment")
        firebaseAnalytics.logEvent("screen_view", bundle)
    }


}
