/*
 * Lets the user choose a destination on a map and previews a route from the current GPS position
 * before handing both points to a navigation screen. Two seconds after creation a GPS fix fills
 * originPoint and endPoint, centres the camera and writes the current address into its field.
 * Typing in the destination field feeds a text-change flow that geocodes up to five suggestions.
 * Picking a suggestion, pressing search or tapping the find-route card geocodes a destination into
 * endPoint and calls drawRoute. drawRoute requests one route, reloads the map style, draws the
 * line and marker, and then shows distance, duration and the start button.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityRouteFinderBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.SearchPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GeoCoderCommon
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDistance
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDuration
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.routeFinderBannerAdControl
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.api.directions.v5.models.Bearing
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.extensions.applyLanguageAndVoiceUnitOptions
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.lifecycle.MapboxNavigationApp
import com.mapbox.navigation.core.lifecycle.requireMapboxNavigation
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineApiOptions
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineViewOptions
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Hilt generates Hilt_RouteFinderActivity from this annotation, and that generated class extends
 * the AppCompatActivity named in the argument.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class RouteFinderActivity : Hilt_RouteFinderActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every view lookup
     * below goes through this one binding.
     */
    private val binding by lazy {
        ActivityRouteFinderBinding.inflate(layoutInflater)
    }

    @SuppressLint("StaticFieldLeak")
    private var geocoder: Geocoder? = null
    /**
     * Left unset until a GPS fix arrives in centerOnGpsLocation or onCurrentLocationClick. Reading
     * it earlier throws, and drawRoute's catch block turns that into a toast.
     */
    private lateinit var originPoint: Point
    /**
     * Starts equal to the origin fix and is replaced by each geocoded destination before drawRoute
     * runs.
     */
    private lateinit var endPoint: Point

    /**
     * Mirrors whether the destination field has focus, and the text watcher only forwards real
     * text while it is true.
     */
    private var searchState = true
    /**
     * Holds the puck listener registered by the latest drawRoute so that the next call can remove
     * it before adding its own.
     */
    private var positionListener: OnIndicatorPositionChangedListener? = null

    private val admobBannerAds by lazy {
        AdmobBannerAds()
    }

    /**
     * The delegate ties navigation to this activity's lifecycle, and its onInitialize hook runs
     * initNavigation to set up MapboxNavigationApp.
     */
    private val mapboxNavigation: MapboxNavigation by requireMapboxNavigation(
        onInitialize = this::initNavigation
    )

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var gpsTrackers: GpsTrackers
    private lateinit var searchPlacesAdapter: SearchPlacesAdapter
    /**
     * Wraps the base context in the language stored in preferences, falling back to the device
     * language, so resources resolve in that locale. A null base is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        val newContext = newBase?.let {
            val language = Locale.getDefault().language
            val lng = SharedPreferencesUtil.getInstance(it).getLanguage(language)
            LocaleHelper.onAttach(it, lng)
        }
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Bar colours and icon contrast are only set below Android 15 (API 35).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(
                this,
                R.color.white,
                R.color.white
            )
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        setToolbar()
       loadAdmobBanner()
        geocoder = Geocoder(this)
        gpsTrackers = GpsTrackers(this)

        // The first centring waits 2000 ms on the main thread. If no fix is available then, the
        // origin stays unset until the current-location card is tapped.
        Handler(mainLooper).postDelayed({
            centerOnGpsLocation()
        }, 2000)
        // A tapped suggestion goes straight to onAddressSuggestionSelected, which sets endPoint
        // and draws the route.
        searchPlacesAdapter = SearchPlacesAdapter({
            onAddressSuggestionSelected(it)
        })
        binding.rvSearchLocation.apply {
            layoutManager = LinearLayoutManager(this@RouteFinderActivity, LinearLayoutManager.VERTICAL, false)
            adapter = searchPlacesAdapter
        }
        binding.cardLocation.setOnClickListener {
            onCurrentLocationClick()
        }
        binding.btnStartNavigation.setOnClickListener {
            onStartNavigationClick()
        }


        // Suggestion pipeline. The query waits 300 ms after typing stops, a repeat of the previous
        // text is ignored and empty queries are dropped. flatMapLatest cancels a lookup still
        // running when a newer query arrives.
        lifecycleScope.launch(Dispatchers.Main) {
            getQueryTextChangeStateFlow(binding.layoutAddresses.tvDestinationLocation)
                .debounce(300)
                .distinctUntilChanged()
                .filter {
                    it.isNotEmpty()
                }
                .flatMapLatest {
                    Log.d("TAG", "onViewCreated:query $it ")
                    // This block runs upstream of flowOn, off the main thread, so the view is
                    // changed on the main thread.
                    withContext(Dispatchers.Main) { binding.findRouteCard.visibility = View.VISIBLE }
                    // Returns a cold flow that emits exactly one list (or null) per query, so each
                    // debounced query triggers one geocoder call.
                    dataFromNetwork(it)
                }.flowOn(Dispatchers.Default)
                .collect { result ->
                    Log.d("TAG", "onViewCreated:result $result ")
                    // A null result (geocoder missing or lookup failed) and an empty list both
                    // hide the suggestion list. The previous suggestions stay in the adapter but
                    // are not shown.
                    if (result?.isNotEmpty() == true) {
                        binding.rvSearchLocation.visibility = View.VISIBLE
                        searchPlacesAdapter.submitList(result)
                    }else
                        binding.rvSearchLocation.visibility = View.GONE
                }

        }

        // Any focus change, whether gained or lost, shows the find-route card. Losing focus also
        // sets searchState to false, which stops the watcher from forwarding text.
        binding.layoutAddresses.tvDestinationLocation.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                binding.findRouteCard.visibility = View.VISIBLE
                searchState = hasFocus
            }


        binding.findRouteCard.setOnClickListener {
            onFindRouteClick()
        }
        // Handles the keyboard's search key with the same geocode-then-route steps as
        // onFindRouteClick.
        binding.layoutAddresses.tvDestinationLocation.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val rawQuery = binding.layoutAddresses.tvDestinationLocation.text.toString().trim()
                if (rawQuery.isNotEmpty()) {
                    lifecycleScope.launch {
                        // Example: typing a city name and pressing search geocodes it to one
                        // Address, writes its first address line back into the field and routes to
                        // its coordinates.
                        val address = this@RouteFinderActivity.addressFromQuery(rawQuery)
                        if (address == null) {
                            Toast.makeText(this@RouteFinderActivity, "Can't find address", LENGTH_SHORT).show()
                        } else {
                            // Focus is cleared before setText so that the watcher sends "" rather
                            // than the address line, and no new suggestion lookup starts.
                            binding.layoutAddresses.tvDestinationLocation.clearFocus()
                            binding.layoutAddresses.tvDestinationLocation.setText(address.getAddressLine(0))
                            binding.mapView.annotations.cleanup()
                            endPoint = Point.fromLngLat(address.longitude, address.latitude)
                            drawRoute()
                        }
                    }
                }
                // The keyboard is hidden even when the query was empty. Returning true consumes
                // the search action, while other actions return false and keep their default
                // handling.
                binding.rvSearchLocation.hideKeyboard()
                true
            } else{
                false
            }
        }

    }
    /**
     * Geocodes free text to at most one Address on the IO dispatcher. It returns null when the
     * geocoder is missing, finds nothing or throws.
     */
    suspend fun addressFromQuery(query: String): Address? =
        withContext(Dispatchers.IO) {
            try {
                return@withContext geocoder?.getFromLocationName(query, 1)?.let {
                    if (it.isNotEmpty()) {
                        it[0]
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }
    /**
     * Builds the suggestion source: one getFromLocationName call for up to five matches. Any
     * exception is caught and emitted as null, so the collecting pipeline never fails.
     */
    fun dataFromNetwork(query: String): Flow<List<Address>?> {
        return flow {
            try {
                val address = geocoder?.getFromLocationName(query, 5)
                emit(address)
            }catch (e:IOException){
                emit(null)
                e.printStackTrace()
            }catch (e:Exception){
                emit(null)
                e.printStackTrace()
            }


        }
    }


    @SuppressLint("SetTextI18n")
    fun drawRoute(){
        // The finding animation is hidden again on route failure, in the catch block, or once the
        // style has loaded.
        binding.findingRouteAnimation.visibility = View.VISIBLE
        try {

        // The bearing list needs one entry per coordinate. The origin's ±180 degree tolerance
        // accepts any heading; null leaves the destination unconstrained.
        val navigationRouteOptions = RouteOptions.builder().applyDefaultNavigationOptions().applyLanguageAndVoiceUnitOptions(this@RouteFinderActivity)
            .coordinatesList(listOf(originPoint,endPoint))
            .alternatives(false)
            .bearingsList(
                listOf(
                    Bearing.builder()
                        .angle(45.0)
                        .degrees(180.0)
                        .build(),
                    null
                )
            )
            .build()

        // A fresh route-line API and view are built for every call, and the callbacks below
        // capture this pair. The puck listener therefore always updates the line that was drawn
        // last.
        val apiOptions = MapboxRouteLineApiOptions.Builder().build()
        val routeLineViewOptions =
            MapboxRouteLineViewOptions.Builder(this).build()
            val routeLineApi = MapboxRouteLineApi(apiOptions)
        val routeLineView = MapboxRouteLineView(routeLineViewOptions)


            // onCanceled does nothing, so a cancelled request leaves the screen in its searching
            // state.
            mapboxNavigation.requestRoutes(navigationRouteOptions, object : NavigationRouterCallback {
            override fun onCanceled(routeOptions: RouteOptions, routerOrigin: String) {}
            // The toast shows the raw list of failure reasons.
            override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
                val errorMessage = """
                            route request failed with:
                            $reasons
                        """.trimIndent()
                Toast.makeText(this@RouteFinderActivity, errorMessage, Toast.LENGTH_SHORT).show()
                binding.findingRouteAnimation.visibility = View.GONE
            }

                @SuppressLint("DefaultLocale")
                override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: String) {
                // Only the first route is used, and alternatives(false) above asks for no other
                // routes.
                var route = routes[0]

                // The directions route reports distance in metres and duration in seconds. toInt
                // truncates the duration, so 125.7 s becomes 125.
                val distance = route.directionsRoute.distance()
                val duration = route.directionsRoute.duration()
                binding.distanceTextView.text = formatDistance(distance)
                binding.durationTextView.text = formatDuration(duration.toInt())
                // Recentres on the origin at zoom 10 over one second, wide enough to show more of
                // the route than the zoom-15 GPS view.
                val point = Point.fromLngLat(originPoint.longitude(), originPoint.latitude())
                val animationOptions = MapAnimationOptions.Builder().duration(1000).build()
                val cameraOptions = CameraOptions.Builder()
                    .center(point)
                    .zoom(10.0)
                    .build()
                binding.mapView.camera.easeTo(cameraOptions, animationOptions)
                val mapboxMap = binding.mapView.mapboxMap
                // Loading the standard style replaces the light style that setCamera loaded. The
                // line can only be drawn onto the style handed to this callback.
                mapboxMap.loadStyle(
                    "mapbox://styles/mapbox/standard",
                    object: Style.OnStyleLoaded{
                        override fun onStyleLoaded(style: Style) {

                            binding.mapView.location.apply {
                                // The previous route's listener is replaced by one that greys the
                                // line up to the puck's position
                                positionListener?.let { removeOnIndicatorPositionChangedListener(it) }
                                // Each puck movement asks the route-line API for a traveled-line
                                // update and renders it onto this style.
                                addOnIndicatorPositionChangedListener(OnIndicatorPositionChangedListener { position ->
                                    routeLineView.renderRouteLineUpdate(
                                        style,
                                        routeLineApi.updateTraveledRouteLine(position)
                                    )
                                }.also { positionListener = it })
                                // Turns on the location puck, which drives the listener above.
                                enabled = true
                            }

                            // Set route lines to the route line API and mark the destination
                            routeLineApi.setNavigationRoutes(routes) { value: Expected<RouteLineError, RouteSetValue> ->
                                routeLineView.renderRouteDrawData(style, value)
                                // The destination marker is added only after the route data has
                                // been rendered. Earlier markers were removed by the caller's
                                // cleanup.
                                addAnnotationToMap(
                                    endPoint.longitude(),
                                    endPoint.latitude(),
                                    binding.mapView.annotations,
                                    R.drawable.red_marker
                                )
                            }


                            // The UI switches to the result state only after the style loads. On
                            // cancellation the finding animation stays visible.
                            binding.findRouteCard.visibility = View.GONE
                            binding.findingRouteAnimation.visibility = View.GONE
                            binding.distanceLayout.visibility = View.VISIBLE
                            binding.btnStartNavigation.visibility = View.VISIBLE
                            binding.rvSearchLocation.visibility = View.GONE
                        }
                    }
                )

            }
        })
    }catch (e :Exception){
            // Before the first GPS fix originPoint is not set, so there is no route to ask for.
            binding.findingRouteAnimation.visibility = View.GONE
            Toast.makeText(this, "Current location not available", LENGTH_SHORT).show()
        }
    }

    /**
     * Turns edits of the given field into a StateFlow that starts at "". Because a StateFlow drops
     * equal values, retyping identical text emits nothing new.
     */
    private fun getQueryTextChangeStateFlow(
        editTextNumber: TextInputEditText
    ): StateFlow<String> {

        val query = MutableStateFlow("")

        editTextNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: picking a suggestion clears focus and then sets the address text, so
                // this branch sends "". The pipeline's filter drops that value, and no lookup runs
                // for the text the app wrote itself.
                if (searchState) {
                    query.value = s.toString()
                } else {
                    query.value = ""
                }
            }
        })

        return query
    }

    /**
     * Sets up the shared navigation instance with default options built from this activity's
     * context.
     */
    fun initNavigation() {
        MapboxNavigationApp.setup(
            NavigationOptions.Builder(this)
                .build()
        )

    }

    /**
     * Shows a bottom collapsible banner in the placeholder view only when there is a connection
     * and both control flags are true. Otherwise nothing is requested.
     */
    private fun loadAdmobBanner(){
        if (this@RouteFinderActivity.isInternetAvailable() && appMainControl && routeFinderBannerAdControl)
            admobBannerAds.loadBannerAds(
                this@RouteFinderActivity,
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                this@RouteFinderActivity.isInternetAvailable(), CollapsiblePositionType.BOTTOM,
                object : BannerCallBack {
                    // All banner callbacks are no-ops, so the ad's outcome never changes this
                    // screen.
                    override fun onAdClicked() {

                    }

                    override fun onAdClosed() {

                    }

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

                })
    }




    /**
     * Logs a screen view on every resume, including returning from the navigation screen, not only
     * on first creation.
     */
    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    /**
     * Sends a screen_view event whose screen name and class are both the literal activity name.
     */
    private fun logFragmentView() {
        val bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "RouteFinderActivity"
            )
            putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "RouteFinderActivity"
            )
        }
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundle
        )
    }



    @SuppressLint("MissingPermission")
    private fun centerOnGpsLocation(){
        if (gpsTrackers.canGetLocation())
        {
            val latLng = gpsTrackers.location
            latLng?.let {
                // Origin and destination both start at the fix, which leaves both lateinit points
                // initialised.
                originPoint = Point.fromLngLat(latLng.longitude, latLng.latitude)
                endPoint = Point.fromLngLat(latLng.longitude, latLng.latitude)
                setCamera()
            }

        }
    }

    /**
     * Eases the camera to the tracker's coordinates at zoom 15 over three seconds, fills the
     * current-address field and loads the light style.
     */
    private fun setCamera() {
        val mapboxMap = binding.mapView.mapboxMap
        // If either coordinate is null the center is null, and the camera then keeps its current
        // center and only zooms.
        val cameraOptions = CameraOptions.Builder()
            .center(
                gpsTrackers.longitude?.let { longitude ->
                    gpsTrackers.latitude?.let { latitude ->
                        Point.fromLngLat(longitude, latitude)
                    }
                }
            )
            .zoom(15.0)
            .build()
        val animationOptions = MapAnimationOptions.Builder().duration(3000).build()
        lifecycleScope.launch {
            // The field text becomes null when either coordinate is missing.
            binding.layoutAddresses.tvCurrentLocation.text = gpsTrackers.latitude?.let { latitude ->
                gpsTrackers.longitude?.let { longitude ->
                    GeoCoderCommon.with(this@RouteFinderActivity).getAddress(
                        latitude, longitude
                    )
                }
            }
        }

        mapboxMap.easeTo(cameraOptions, animationOptions)
        // This style is later replaced by the standard style once drawRoute succeeds.
        mapboxMap.loadStyleUri("mapbox://styles/mapbox/light-v11")
    }

    /**
     * The title comes from the launching intent's "title" extra, and a missing extra leaves the
     * text empty. The menu icon becomes a back arrow that finishes the activity.
     */
    private fun setToolbar() {
        binding.layoutToolbar.apply {
            tvToolbarText.text = intent.extras?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                finish()
            }
        }
    }


    /**
     * Applies a chosen suggestion: hides the list and keyboard, shows the address, moves endPoint
     * and draws the route.
     */
    private fun onAddressSuggestionSelected(item: Address) {
        binding.rvSearchLocation.visibility = View.GONE
        binding.rvSearchLocation.hideKeyboard()
        // Clearing focus before setText makes the watcher emit "" instead of the address line.
        binding.layoutAddresses.tvDestinationLocation.clearFocus()
        binding.layoutAddresses.tvDestinationLocation.setText(item.getAddressLine(0))
        // Removes the previous destination marker before a new one is added.
        binding.mapView.annotations.cleanup()
        endPoint = Point.fromLngLat(item.longitude, item.latitude)
        drawRoute()
    }



    /**
     * Launches the navigation screen with the title, both points as separate latitude and
     * longitude doubles, and the destination field's text.
     */
    private fun onStartNavigationClick() {
        binding.rvSearchLocation.visibility = View.GONE
        startActivity(Intent(this,CustomNavigationActivity::class.java).apply {
            putExtra("title",binding.layoutToolbar.tvToolbarText.text.toString())
            putExtra("originLat",originPoint.latitude())
            putExtra("originLng",originPoint.longitude())
            putExtra("endLat",endPoint.latitude())
            putExtra("endLng",endPoint.longitude())
            putExtra("destination",binding.layoutAddresses.tvDestinationLocation.text.toString())
        })
    }

    /**
     * Resets both points to the latest fix and recentres. Markers are cleared even when no
     * location is available.
     */
    private fun onCurrentLocationClick() {
        binding.mapView.annotations.cleanup()
        val location = gpsTrackers.location
        location?.let {
            originPoint = Point.fromLngLat(location.longitude, location.latitude)
            endPoint = Point.fromLngLat(location.longitude, location.latitude)
            setCamera()
        }
    }

    /**
     * Geocodes the typed destination and routes to it. An empty field gives a toast and no lookup.
     */
    private fun onFindRouteClick() {
        // Returns without doing anything while the current-location field still holds exactly the
        // text "Current Location".
        if (binding.layoutAddresses.tvCurrentLocation.text == "Current Location") return
        val rawQuery = binding.layoutAddresses.tvDestinationLocation.text.toString().trim()
        if (rawQuery.isNotEmpty()) {
            lifecycleScope.launch {
                val address = this@RouteFinderActivity.addressFromQuery(rawQuery)
                if (address == null) {
                    Toast.makeText(this@RouteFinderActivity, "Can't find address", LENGTH_SHORT).show()
                } else {
                    binding.rvSearchLocation.visibility = View.GONE
                    binding.rvSearchLocation.hideKeyboard()
                    binding.layoutAddresses.tvDestinationLocation.clearFocus()
                    binding.layoutAddresses.tvDestinationLocation.setText(address.getAddressLine(0))
                    binding.mapView.annotations.cleanup()
                    endPoint = Point.fromLngLat(address.longitude, address.latitude)
                    drawRoute()
                }
            }
        } else {
            Toast.makeText(this, "Drop off location can't be empty", LENGTH_SHORT).show()
        }
    }


}
