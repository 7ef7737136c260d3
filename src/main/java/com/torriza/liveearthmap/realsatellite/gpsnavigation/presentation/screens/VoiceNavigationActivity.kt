/*
 * Lets the user choose a destination by typing, speaking or picking a Geocoder suggestion,
 * previews a route to it from the current GPS position on a Mapbox map, and passes both points to
 * CustomNavigationActivity. Typed text feeds a StateFlow whose debounced queries fill the
 * suggestion list. Choosing a suggestion, tapping the route card or pressing the keyboard search
 * action each set endPoint and call drawRoute, which requests a route and draws it once the new
 * style loads. originPoint, endPoint, searchState and positionListener are shared across these
 * callbacks, and originPoint needs a GPS fix before a route can be requested.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityVoiceNavigationBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.SearchPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GeoCoderCommon
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.voiceNavigationBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDistance
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDuration
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.api.directions.v5.models.Bearing
import com.mapbox.api.directions.v5.models.RouteOptions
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
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*

@AndroidEntryPoint(AppCompatActivity::class)
class VoiceNavigationActivity : Hilt_VoiceNavigationActivity() {
    // Inflated on first access, which is the setContentView call in onCreate; every later view
    // lookup goes through this same binding.
    private val mBinding by lazy { ActivityVoiceNavigationBinding.inflate(layoutInflater) }
    // Set only when GpsTrackers reports a location, in onCreate or from the current-location card;
    // reading it before that throws UninitializedPropertyAccessException.
    private lateinit var originPoint: Point
    // Destination of the route; it starts equal to the origin and is replaced by the geocoded or
    // chosen address before each drawRoute call.
    private lateinit var endPoint: Point
    private lateinit var gpsTrackers: GpsTrackers
    private lateinit var searchPlacesAdapter: SearchPlacesAdapter
    private var listAddress: List<Address>? = null
    // The puck listener that currently feeds the traveled-line update; it is kept so drawRoute can
    // remove it before registering the next one.
    private var positionListener: OnIndicatorPositionChangedListener? = null
    // Result gate for the suggestion collector: suggestions are shown only while this is false,
    // and the collector sets it back to false after every result.
    private var isSearch: Boolean = false

    // Mirrors the destination field's focus. While false, the text watcher publishes an empty
    // string, which the filter drops, so text set by code after clearFocus does not start a
    // search.
    private var searchState = true

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    // Created in onCreate; while null, both geocoding helpers yield null.
    private var geocoder: Geocoder? = null

    private val admobBannerAds: AdmobBannerAds by lazy {
        AdmobBannerAds()
    }


    // Delegate tied to the activity lifecycle; initNavigation runs as its onInitialize hook.
    private val mapboxNavigation: MapboxNavigation by requireMapboxNavigation(
        onInitialize = ::initNavigation
    )

    // Wraps the base context with the saved app language, else the device language. When newBase
    // is null, null is passed on unchanged.
    override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let {
            val language = Locale.getDefault().language
            // The device language is written under a key equal to its own value, and getLanguage
            // is then called with that same string.
            SharedPreferencesUtil.getInstance(newBase).putString(
                language, language
            )
            LocaleHelper.onAttach(newBase, SharedPreferencesUtil.getInstance(newBase).getLanguage(language))
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Bar colours and icon appearance are set only below API level 35; from 35 on they are
        // left untouched.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        setToolbar()
        loadAdmobBanner()
        geocoder = Geocoder(this)
        gpsTrackers = GpsTrackers(this@VoiceNavigationActivity)
        // Without a fix, originPoint and endPoint stay uninitialised and setCamera still runs with
        // a null centre, so the map centre is left as it was.
        val location = gpsTrackers.location
        if (location != null) {
            originPoint = Point.fromLngLat(
                location.longitude,
                location.latitude
            )
            endPoint = Point.fromLngLat(
                location.longitude,
                location.latitude
            )
        }
        setCamera()

        // Picking a suggestion: the list is hidden, then focus is cleared before setText so
        // searchState is already false and the new text does not trigger another search; old
        // annotations are removed before drawRoute adds the new marker.
        searchPlacesAdapter = SearchPlacesAdapter { item ->
            mBinding.rvSearchLocation.visibility = View.GONE
            mBinding.rvSearchLocation.hideKeyboard()
            mBinding.layoutAddresses.tvDestinationLocation.clearFocus()
            mBinding.layoutAddresses.tvDestinationLocation.setText(item.getAddressLine(0))
            mBinding.mapView.annotations.cleanup()
            endPoint = Point.fromLngLat(item.longitude, item.latitude)
            drawRoute()
        }
        mBinding.rvSearchLocation.layoutManager =
            LinearLayoutManager(this@VoiceNavigationActivity, RecyclerView.VERTICAL, false)
        mBinding.rvSearchLocation.adapter = searchPlacesAdapter
        // Recentres on a fresh fix and resets endPoint to the origin, so the chosen destination is
        // dropped until a new one is picked; markers are removed even when there is no fix.
        mBinding.cardLocation.setOnClickListener {
            mBinding.mapView.annotations.cleanup()
            val currentLocation = gpsTrackers.location
            if (currentLocation != null) {
                originPoint =
                    Point.fromLngLat(currentLocation.longitude, currentLocation.latitude)
                endPoint =
                    Point.fromLngLat(currentLocation.longitude, currentLocation.latitude)
                setCamera()
            }
        }
        // Passes the toolbar title, both coordinate pairs as doubles and the destination text
        // under these extra keys.
        mBinding.btnStartNavigation.setOnClickListener {
            mBinding.rvSearchLocation.visibility = View.GONE
            val intent = Intent(this@VoiceNavigationActivity, CustomNavigationActivity::class.java).apply {
                putExtra("title", mBinding.layoutToolbar.tvToolbarText.text.toString())
                putExtra("originLat", originPoint.latitude())
                putExtra("originLng", originPoint.longitude())
                putExtra("endLat", endPoint.latitude())
                putExtra("endLng", endPoint.longitude())
                putExtra(
                    "destination", mBinding.layoutAddresses.tvDestinationLocation.text.toString()
                )
            }
            startActivity(intent)
        }

        // Suggestion pipeline. It waits 300 ms after the last keystroke, drops repeated identical
        // texts and empty queries, and cancels an unfinished geocode when a newer query
        // arrives.
        lifecycleScope.launch(Dispatchers.Main) {
            // The flowOn(Dispatchers.Default) below moves the debounce, the filter and the
            // Geocoder lookup off the main thread, while collect stays on Main and can change
            // views.
            getQueryTextChangeStateFlow(mBinding.layoutAddresses.tvDestinationLocation).debounce(300)
                .distinctUntilChanged().filter {
                    if (it.isNotEmpty()) {
                        return@filter true
                    } else {
                        return@filter false
                    }
                }.flatMapLatest {
                    Log.d("TAG", "onViewCreated:query $it ")
                    return@flatMapLatest dataFromNetwork(it)
                }.flowOn(Dispatchers.Default).collect { result ->
                    Log.d("TAG", "onViewCreated:result $result ")
                    // A null list (no geocoder or a failed lookup) or an empty one hides the
                    // suggestions instead of leaving a stale list; otherwise the adapter receives
                    // the new list.
                    if (result != null && result.isNotEmpty() && !isSearch) {
                        mBinding.rvSearchLocation.visibility = View.VISIBLE
                        searchPlacesAdapter.submitList(result)
                    } else {
                        mBinding.rvSearchLocation.visibility = View.GONE
                    }
                    isSearch = false

                }
        }
        // Any focus change, gained or lost, shows the route card; the focus state itself is copied
        // into searchState.
        mBinding.layoutAddresses.tvDestinationLocation.setOnFocusChangeListener { view, b ->
            mBinding.findRouteCard.visibility = View.VISIBLE
            searchState = b
        }
        // Check whether any activity can handle speech recognition
        val resolverIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Resolved once in onCreate and captured by the mic listener below.
        val activities: List<ResolveInfo?> =
            packageManager.queryIntentActivities(resolverIntent, 0)
        mBinding.micCard.setOnClickListener {
            if (activities.isNotEmpty()) {
                // The recognizer's answer arrives in requestVoiceSearch.
                requestVoiceSearch.launch(voiceSearchIntent())
            } else {
                Toast.makeText(
                    this@VoiceNavigationActivity,
                    "Speech recognition not supported on this device.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Route card: the trimmed field text is geocoded to a single Address on the IO dispatcher;
        // a blank field shows a toast and makes no request.
        mBinding.findRouteCard.setOnClickListener {
            val query =
                mBinding.layoutAddresses.tvDestinationLocation.text.toString().trim()
            if (query.isNotEmpty()) {
                lifecycleScope.launch {
                    // Resumes on the main thread, since lifecycleScope uses Main, so the views
                    // below can be changed directly.
                    val address = addressFromQuery(query)
                    if (address == null) {
                        Toast.makeText(
                            this@VoiceNavigationActivity,
                            "Can't find address",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Same reset as choosing a suggestion: list hidden, keyboard closed, focus
                        // cleared before the text is replaced, markers cleared, then the route is
                        // requested.
                        mBinding.rvSearchLocation.visibility = View.GONE
                        mBinding.rvSearchLocation.hideKeyboard()
                        mBinding.layoutAddresses.tvDestinationLocation.clearFocus()
                        mBinding.layoutAddresses.tvDestinationLocation.setText(
                            address.getAddressLine(
                                0
                            )
                        )
                        mBinding.mapView.annotations.cleanup()
                        endPoint = Point.fromLngLat(
                            address.longitude, address.latitude
                        )
                        drawRoute()
                    }
                }
            } else {
                Toast.makeText(
                    this@VoiceNavigationActivity,
                    "Drop off location can't be empty",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        mBinding.layoutAddresses.tvDestinationLocation.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // Only the keyboard's search action is handled and consumed by returning true; every
            // other action returns false so the default handling still runs.
            override fun onEditorAction(textView: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val query =
                            mBinding.layoutAddresses.tvDestinationLocation.text.toString().trim()
                        // Unlike the route card, an empty query here is ignored without a toast,
                        // but the keyboard is still hidden below.
                        if (query.isNotEmpty()) {
                            lifecycleScope.launch {
                                val address = addressFromQuery(query)
                                if (address == null) {
                                    Toast.makeText(
                                        this@VoiceNavigationActivity,
                                        "Can't find address",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    mBinding.layoutAddresses.tvDestinationLocation.clearFocus()
                                    mBinding.layoutAddresses.tvDestinationLocation.setText(
                                        address.getAddressLine(
                                            0
                                        )
                                    )
                                    mBinding.mapView.annotations.cleanup()
                                    endPoint = Point.fromLngLat(
                                        address.longitude, address.latitude
                                    )
                                    drawRoute()
                                }
                            }
                        }
                        // Runs right away, before the launched geocode finishes.
                        mBinding.rvSearchLocation.hideKeyboard()
                        return true
                    }
                }
                return false
            }

        })
    }

    // Sends a screen_view event with the same literal as screen name and class; onResume calls it,
    // so every return to the screen is logged again.
    private fun logFragmentView() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "VoiceNavigationActivity")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "VoiceNavigationActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    // Centres on the tracker's latest coordinates at zoom 15 and fills the current-location label
    // by reverse geocoding. If either coordinate is null, the centre is null and the label is set
    // to an empty string.
    private fun setCamera() {
        val camera = mBinding.mapView.getMapboxMap()

        val longitude = gpsTrackers.longitude
        var cameraOptions = CameraOptions.Builder().center(
            if (longitude != null) {
                // Latitude is read here only after longitude proved non-null; either one missing
                // makes the centre null.
                gpsTrackers.latitude?.let { Point.fromLngLat(longitude.toDouble(), it.toDouble()) }
            } else null
        ).zoom(15.0).build()
        // Camera animation lasting 3000 ms
        val animationOptions = MapAnimationOptions.Builder().duration(3000).build()

        lifecycleScope.launch {
            val latitude = gpsTrackers.latitude
            // Longitude is read only when latitude exists, so the label needs both.
            val currentLongitude = if (latitude != null) gpsTrackers.longitude else null
            mBinding.layoutAddresses.tvCurrentLocation.text =
                if (latitude != null && currentLongitude != null) GeoCoderCommon.with(
                    this@VoiceNavigationActivity
                )
                    .getAddress(latitude.toDouble(), currentLongitude.toDouble())
                else ""
        }

        camera.easeTo(
            cameraOptions,
            animationOptions
        )
        // The light style is loaded after the ease starts; drawRoute later swaps in the standard
        // style once a route arrives.
        camera.loadStyle("mapbox://styles/mapbox/light-v11")
    }

    private fun setToolbar() {
        val toolbar = mBinding.layoutToolbar
        // Title comes from the launching intent's "title" extra; without it the label is given
        // null, which a TextView shows as empty.
        toolbar.tvToolbarText.text = intent.extras?.getString("title")

        toolbar.ivMenu.setImageResource(R.drawable.ic_back)
        // The menu icon becomes a back button that only finishes the activity.
        toolbar.ivMenu.setOnClickListener {
            finish()
        }
    }

    // Requests one route (alternatives off) from originPoint to endPoint with the default
    // navigation options and this context's language and voice units. Each call builds fresh
    // route-line API and view objects, which the success callback captures for the traveled-line
    // listener.
    @SuppressLint("SetTextI18n")
    private fun drawRoute() {
        // The progress animation stays visible until onRoutesReady hides it, or until the request
        // fails or building it throws. Cancel leaves it shown.
        mBinding.findingRouteAnimation.visibility = View.VISIBLE
        try {
            // Bearings pair with coordinates by index. The origin's ±180° tolerance accepts any
            // heading, and null leaves the destination unconstrained.
            val options = RouteOptions.builder().applyDefaultNavigationOptions()
                .applyLanguageAndVoiceUnitOptions(this)
                .coordinatesList(listOf(originPoint, endPoint)).alternatives(false)
                .bearingsList(
                    listOf(
                        Bearing.builder().angle(45.0).degrees(180.0).build(), null
                    )
                ).build()
            val routeLineApiOptions = MapboxRouteLineApiOptions.Builder().build()
            val routeLineViewOptions =
                MapboxRouteLineViewOptions.Builder(this@VoiceNavigationActivity)
                    .build()

            // These two instances are reachable only through the callbacks below; the puck
            // listener keeps them alive until it is replaced.
            val routeLineApi: MapboxRouteLineApi = MapboxRouteLineApi(routeLineApiOptions)
            val routeLineView = MapboxRouteLineView(routeLineViewOptions)
            mapboxNavigation.requestRoutes(options, object :
                NavigationRouterCallback {
                override fun onCanceled(routeOptions: RouteOptions, routerOrigin: String) {
                    //Do nothing
                }

                override fun onFailure(
                    reasons: List<RouterFailure>, routeOptions: RouteOptions
                ) {
                    // The toast prints the whole reasons list through its toString.
                    Toast.makeText(
                        this@VoiceNavigationActivity, """
                            route request failed with:
                            $reasons
                        """.trimIndent(), Toast.LENGTH_SHORT
                    ).show()
                    mBinding.findingRouteAnimation.visibility = View.GONE
                }

                @SuppressLint("DefaultLocale")
                override fun onRoutesReady(
                    routes: List<NavigationRoute>, routerOrigin: String
                ) {
                    val route = routes[0]
                    // Directions routes report distance in metres and duration in seconds; the
                    // duration is truncated toward zero before formatting, e.g. 754.9 s becomes
                    // 754.
                    val distance = route.directionsRoute.distance()
                    val duration = route.directionsRoute.duration()

                    val distanceText = formatDistance(distance)
                    val durationText = formatDuration(duration.toInt())
                    mBinding.distanceTextView.text = distanceText
                    mBinding.durationTextView.text = durationText

                    // A copy of the origin, where the camera is centred.
                    val point = Point.fromLngLat(originPoint.longitude(), originPoint.latitude())
                    val animationOptions = MapAnimationOptions.Builder()
                        .duration(1000L) // Animation duration in milliseconds
                        .build()

                    // Zoom 10 over the origin frames a wider area than the zoom 15 used by
                    // setCamera, eased over one second.
                    mBinding.mapView.camera.easeTo(
                        CameraOptions.Builder().center(point).zoom(10.0)
                            .build(), animationOptions
                    )
                    // The route line, marker and listener are set up only inside this style-loaded
                    // callback, so the layers are added to the style that is actually in use.
                    mBinding.mapView.mapboxMap.loadStyle("mapbox://styles/mapbox/standard") { style ->
                        positionListener?.let {
                            // Removing the previous listener first keeps one puck listener at a
                            // time, so an earlier route's line objects stop receiving positions.
                            mBinding.mapView.location.removeOnIndicatorPositionChangedListener(it)
                        }
                        val listener = OnIndicatorPositionChangedListener {
                            updateTraveledRoute(
                                routeLineApi,
                                it,
                                routeLineView,
                                style
                            )
                        }
                        positionListener = listener
                        mBinding.mapView.location.addOnIndicatorPositionChangedListener(listener)
                        // Enabling the location component starts the puck updates that drive the
                        // listener just added.
                        mBinding.mapView.location.enabled = true
                        // Update the MapboxRouteLineApi with the new routes data
                        routeLineApi.setNavigationRoutes(routes) { value ->
                            // Render the route line and the destination marker on the map
                            routeLineView.renderRouteDrawData(style, value)
                            // The marker is added each time route data is set; callers clear
                            // annotations before drawRoute, so only the latest destination carries
                            // a marker.
                            addAnnotationToMap(
                                endPoint.longitude(),
                                endPoint.latitude(),
                                mBinding.mapView.annotations,
                                R.drawable.red_marker
                            )
                        }
                        // Hide the search UI and show the route summary
                        mBinding.rvSearchLocation.hideKeyboard()
                        mBinding.findRouteCard.visibility = View.GONE
                        mBinding.findingRouteAnimation.visibility = View.GONE
                        mBinding.distanceLayout.visibility = View.VISIBLE
                        mBinding.btnStartNavigation.visibility = View.VISIBLE
                        mBinding.rvSearchLocation.visibility = View.GONE
                        // Clearing the adapter means a list shown again later starts empty instead
                        // of with the old suggestions.
                        searchPlacesAdapter.submitList(emptyList())
                    }
                }
            })
        } catch (e: Exception) {
            // Before the first GPS fix originPoint is not set, so there is no route to ask for.
            Log.e(TAG, "drawRoute: ${e.message}", e)
            // Any exception thrown while building or sending the request ends here with the same
            // toast and hides the progress animation.
            mBinding.findingRouteAnimation.visibility = View.GONE
            Toast.makeText(this, "Current location not available", Toast.LENGTH_SHORT).show()
        }
    }

    // The traveled line runs up to the puck's current position.
    private fun updateTraveledRoute(
        routeLineApi: MapboxRouteLineApi,
        point: Point,
        routeLineView: MapboxRouteLineView,
        style: Style
    ) {
        // updateTraveledRouteLine computes the line state for the given puck point, and rendering
        // it on the captured style applies the traveled portion.
        val traveledRouteLineState = routeLineApi.updateTraveledRouteLine(point)
        // Update the MapboxRouteLineView with the new traveled route line data
        routeLineView.renderRouteLineUpdate(style, traveledRouteLineState)
    }

    // Returns a StateFlow fed by a new TextWatcher on the field; each call adds another watcher,
    // and onCreate calls it once. The initial empty value, like any empty text, is removed by the
    // pipeline's filter, and a StateFlow never re-emits a value equal to its current one.
    private fun getQueryTextChangeStateFlow(textInputEditText: TextInputEditText): StateFlow<String> {
        val query = MutableStateFlow("")
        textInputEditText.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (searchState) {
                    // e.g. typing "lo" then "lon" publishes both, and debounce keeps only the
                    // last.
                    query.value = s.toString()
                } else {
                    // With focus lost, text set by code becomes an empty query, which never
                    // reaches the geocoder.
                    query.value = ""
                }
            }

        })
        return query
    }

    // Cold flow that emits exactly one value per query: up to five Address matches (possibly
    // none), null when geocoder is null, or null after any exception. The blocking Geocoder call
    // runs on the Default dispatcher set by flowOn in onCreate.
    private fun dataFromNetwork(query: String): Flow<List<Address>?> = flow {
        try {
            val addresses = geocoder?.getFromLocationName(query, 5)
            emit(addresses)
        } catch (ioException: IOException) {
            emit(null)
            ioException.printStackTrace()
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }

    // The blocking lookup runs on the IO dispatcher and returns the first match, or null for no
    // geocoder, no match or any exception, so callers only test for null.
    suspend fun addressFromQuery(query: String): Address? {
        return withContext(Dispatchers.IO) {
            try {
                val addresses = geocoder?.getFromLocationName(query, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    addresses[0]
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    // Registered in a property initializer, so registration happens before the activity is
    // started, as the Activity Result API requires; the mic button launches it.
    private val requestVoiceSearch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // A cancelled or failed recognition, or an empty result list, leaves the field
                // unchanged.
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.let { results ->
                    if (results.isNotEmpty()) {
                        // The first recognition result becomes the destination text
                        var searchQuery: String? = results[0]

                        // Setting the text goes through the text watcher; if the field still has
                        // focus, searchState is true and the spoken phrase starts a suggestion
                        // search.
                        mBinding.layoutAddresses.tvDestinationLocation.setText(searchQuery)
                    }
                }
            }
        }

    private fun voiceSearchIntent(): Intent {
        // Requests free-form recognition with an on-screen prompt; no language extra is set, so
        // the recognizer picks its own default.
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now...")
        }
    }

    // Builds NavigationOptions from this context alone and hands them to MapboxNavigationApp when
    // the delegate on mapboxNavigation initialises.
    private fun initNavigation() {
        MapboxNavigationApp.setup(
            NavigationOptions.Builder(this).build()
        )
    }

    // Loads a banner into the placeholder only when the network is up and both appMainControl and
    // voiceNavigationBannerAdControl are true; every callback is empty, so load results change
    // nothing on this screen.
    private fun loadAdmobBanner() {
        if (isInternetAvailable(this)) {
            if (appMainControl) {
                if (voiceNavigationBannerAdControl) {
                    admobBannerAds.loadBannerAds(
                        this,
                        mBinding.adsBannerPlaceHolder,
                        admobAllBannerAdId,
                        1,
                        false,
                        isInternetAvailable(this),
                        CollapsiblePositionType.BOTTOM,
                        object : BannerCallBack {
                            override fun onAdImpression() {}

                            override fun onAdLoaded() {}

                            override fun onAdFailedToLoad(adError: String) {}

                            override fun onAdOpened() {}

                            override fun onPreloaded() {}

                            override fun onAdSwipeGestureClicked() {}

                            override fun onAdClicked() {}

                            override fun onAdClosed() {}
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used by drawRoute's error log.
         */
        private const val TAG = "VoiceNavigationFragment"
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }
}
