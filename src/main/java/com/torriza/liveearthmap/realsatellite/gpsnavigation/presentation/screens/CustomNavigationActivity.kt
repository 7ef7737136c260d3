/*
 * Runs a navigation screen. It reads a destination name and coordinates from the launching intent,
 * asks Mapbox Navigation for one route from the device's current GPS location, and draws that
 * route, a location puck and a destination marker on the map. Mapbox's lifecycle calls
 * initNavigation, which sets up the navigation app once and then calls drawRoute. The route
 * callback fills the distance and duration views and the instruction list, and speaks one
 * instruction. A Timer polls the GPS tracker every six seconds to update originPoint and, while
 * auto-recenter is on, to snap the camera to it; a pinch turns auto-recenter off until the
 * recenter button is tapped.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityCustomNavigationBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.dialogs.InstructionBottomSheetDialogFragment
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.InstructionModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.KEY_APP_LANGUAGE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDistance
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDuration
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.api.directions.v5.models.Bearing
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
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
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements OnInitListener so the TextToSpeech created in onCreate reports its engine status back
 * through onInit.
 */
class CustomNavigationActivity : AppCompatActivity(), TextToSpeech.OnInitListener {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    internal val binding: ActivityCustomNavigationBinding by lazy {
        ActivityCustomNavigationBinding.inflate(layoutInflater)
    }

    private lateinit var tts: TextToSpeech
    /**
     * Set by the first delayed speech callback that runs, so at most one route instruction is
     * spoken per activity instance.
     */
    var isSpeakLocation = false
    lateinit var originPoint: Point
    lateinit var endPoint: Point
    /**
     * Cleared when a pinch starts and restored by the recenter button; both the six-second timer
     * and the route callback check it before moving the camera.
     */
    var isAutoRecenterEnabled = true
    /**
     * Guards initNavigation and drawRoute against each other: initNavigation sets it before
     * calling drawRoute, so drawRoute's own check does not call back into initNavigation.
     */
    private var isNavigationInitialized = false
    private var navigationTimer: Timer? = null
    lateinit var gpsGeoTrackers: GpsTrackers
    /**
     * Assigned only in onRoutesReady, together with travelDistance; the instruction button checks
     * whether it is initialized before opening the sheet.
     */
    lateinit var travelTime: String
    lateinit var travelDistance: String
    /**
     * Holds every non-null maneuver instruction of the route with its formatted step distance;
     * each successful route response appends to it, and nothing in this class clears it.
     */
    val instructionList: MutableList<InstructionModel> = mutableListOf()
    private val currentContext by lazy {
        this@CustomNavigationActivity
    }
    private lateinit var destination: String

    /**
     * The delegate calls initNavigation as its onInitialize hook, and that call is what starts the
     * first route request.
     */
    private val mapboxNavigation: MapboxNavigation by requireMapboxNavigation(
        onInitialize = this::initNavigation,
    )

    @SuppressLint("MissingPermission")
    private fun drawRoute() {
        // Only taken when drawRoute is entered before initNavigation has run; because
        // initNavigation sets the flag before calling back here, the two methods call each other
        // at most once.
        if (!isNavigationInitialized) {
            initNavigation()
        }

        // Two coordinates give a single-leg route from the current location to the destination;
        // the bearings list is positional, so the first entry applies to the origin and null
        // leaves the destination without a bearing.
        val routeOptions = RouteOptions.builder().applyDefaultNavigationOptions()
            .applyLanguageAndVoiceUnitOptions(this)
            .coordinatesList(listOf(originPoint, endPoint))
            .alternatives(false)
            .bearingsList(
                listOf(
                    Bearing.builder()
                        .angle(45.0)
                        .degrees(180.0)
                        .build(), null
                )
            )
            .build()

        val routeLineApiOptions = MapboxRouteLineApiOptions.Builder().build()
        val routeLineViewOptions = MapboxRouteLineViewOptions.Builder(this).build()
        // The route line API and view are created on every call and captured by the callback, so
        // the traveled-line listener below keeps using this same pair.
        val routeLineApi = MapboxRouteLineApi(routeLineApiOptions)
        val routeLineView = MapboxRouteLineView(routeLineViewOptions)

        mapboxNavigation.requestRoutes(
            routeOptions,
            object : NavigationRouterCallback {
                @SuppressLint("DefaultLocale")
                override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: String) {
                    // Uses the first route; with alternatives disabled it is normally the only
                    // one, and an empty list would throw here.
                    val directionsRoute = routes[0]
                    val distance = directionsRoute.directionsRoute.distance().toDouble()
                    val duration = directionsRoute.directionsRoute.duration().toDouble()
                    directionsRoute.directionsRoute.legs()
                    directionsRoute.directionsRoute.legs()?.forEach { leg ->
                        leg.steps()?.forEach { step ->
                            val instruction = step.maneuver().instruction()
                            instruction?.let {
                                val data =
                                    InstructionModel(it, formatDistance(step.distance()))
                                instructionList.add(data)
                            }
                            // Each step posts its own callback with the same 2000 ms delay, and
                            // they run in posting order; with the isSpeakLocation check, only the
                            // first step whose instruction is non-null is spoken, followed by its
                            // formatted distance.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                if (!isSpeakLocation && step.maneuver().instruction() != null) {
                                    isSpeakLocation = true
                                    speakOut(
                                        step.maneuver().instruction()
                                            .toString() + " " + formatDistance(step.distance())
                                    )
                                }
                            }, 2000)
                        }
                    }
                    binding.totalDistance.text = (formatDistance(distance))
                    binding.totalDuration.text = (formatDuration(duration.toInt()))
                    travelTime = formatDuration(duration.toInt())
                    travelDistance = formatDistance(distance)
                    val calendar = Calendar.getInstance()
                    val currentTimeMillis = calendar.timeInMillis
                    // The route duration is in seconds, so a 600.0 s route adds 600000 ms to the
                    // current time.
                    val arrivalTimeMillis = currentTimeMillis + (duration * 1000).toLong()
                    Calendar.getInstance().timeInMillis = arrivalTimeMillis

                    val mapboxMap = binding.mapView.getMapboxMap()
                    // Centring here uses the tracker's current coordinates rather than
                    // originPoint; a null coordinate throws, so this callback expects the tracker
                    // to have a location by the time routes arrive.
                    val longitude = gpsGeoTrackers.longitude!!
                    val latitude = gpsGeoTrackers.latitude!!
                    val point = Point.fromLngLat(longitude, latitude)
                    if (isAutoRecenterEnabled) {
                        val animation = MapAnimationOptions.Builder().duration(1500L).build()
                        binding.mapView.camera.easeTo(
                            CameraOptions.Builder()
                                .center(point)
                                .zoom(15.0)
                                .build(),
                            animation
                        )
                    }
                    // The route is drawn only after this style finishes loading, because
                    // renderRouteDrawData and the traveled-line updates both need the loaded style
                    // instance.
                    mapboxMap.loadStyle("mapbox://styles/mapbox/light-v11") { style ->
                        routeLineApi.setNavigationRoutes(routes) {
                            routeLineView.renderRouteDrawData(style, it)
                            binding.mapView.location.apply {
                                // Bearing rotation is turned off, and a default puck replaces any
                                // 2D puck before the listener is attached; the later assignment
                                // then replaces it with the custom bearing image.
                                puckBearingEnabled = false
                                if (locationPuck is LocationPuck2D) {
                                    locationPuck = createDefault2DPuck(false)
                                }
                                // Each move of the location indicator recomputes the traveled part
                                // of the route, so the line behind the puck is redrawn as the user
                                // moves.
                                addOnIndicatorPositionChangedListener { position ->
                                    val updates = routeLineApi.updateTraveledRouteLine(position)
                                    routeLineView.renderRouteLineUpdate(style, updates)
                                }

                                locationPuck = LocationPuck2D(
                                    topImage = null,
                                    bearingImage = ImageHolder.from(R.drawable.location_puck_icon),
                                    shadowImage = null
                                )
                                enabled = true
                            }
                            addAnnotationToMap(
                                endPoint.longitude(),
                                endPoint.latitude(),
                                binding.mapView.annotations,
                                R.drawable.red_marker
                            )
                        }
                        // The stats panels appear once the style has loaded, without waiting for
                        // the route line to finish rendering.
                        binding.distanceLayout.visibility = View.VISIBLE
                        binding.speedLayout.visibility = View.VISIBLE
                    }
                }

                // Only logs the failure. None of the views set in onRoutesReady change, and
                // travelTime stays unset, so the instruction button keeps returning early.
                override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
                    val failureText = """
                        route request failed with:
                        $reasons
                    """.trimIndent()
                    Log.d("TAG", "onFailure: failureText $failureText")
                }

                override fun onCanceled(routeOptions: RouteOptions, routerOrigin: String) {}
            }
        )
    }

    /**
     * Initialize Mapbox Navigation. This is required to manage routes and
     * navigation-related interactions.
     */
    @SuppressLint("LongLogTag")
    internal fun initNavigation() {
        // Exceptions from setup or from the nested drawRoute call are logged, not rethrown; the
        // flag is set only after setup returns, so a setup that throws leaves it false.
        try {
            if (!isNavigationInitialized) {
                MapboxNavigationApp.setup(
                    NavigationOptions.Builder(this)
                        .build()
                )
                isNavigationInitialized = true
                drawRoute()
            }
        } catch (e: Exception) {
            Log.e("CustomNavigationActivity", "Error in click handler", e)
        }
    }
    /**
     * Runs from onResume, so a screen-view event is logged each time the activity returns to the
     * foreground.
     */
    private fun logFragmentView() {
        val bundle =
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "CustomNavigationActivity")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "CustomNavigationActivity")
            }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Centres the camera on the given point at zoom 15 with an eased move; the timer passes 0 so
     * the camera jumps with no visible animation.
     */
    internal fun setCamera(longitude: Double, latitude: Double, animationTime: Long = 1000L) {
        val map = binding.mapView.getMapboxMap()
        val myPosition = CameraOptions.Builder()
            .center(
                Point.fromLngLat(
                    longitude,
                    latitude
                )
            )
            .zoom(15.0)
            .build()

        val animation = MapAnimationOptions.Builder().duration(animationTime).build()
        map.easeTo(
            myPosition,
            animation
        )
    }

    internal fun speakOut(text: String) {
        // QUEUE_FLUSH drops anything still being spoken or queued before speaking this text.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun attachBaseContext(newBase: Context?) {
        // When the base context is null, null is passed straight to super.
        val context = newBase?.run {
            // The device language is recorded; resources resolve in the saved app language, else
            // the device language.
            val language = Locale.getDefault().language
            SharedPreferencesUtil.getInstance(newBase).putString(KEY_APP_LANGUAGE, language)
            LocaleHelper.onAttach(newBase, SharedPreferencesUtil.getInstance(newBase).getLanguage(language))
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps the display awake while this screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Bar colours and icon visibility are set by hand only below API 35 (VANILLA_ICE_CREAM).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        gpsGeoTrackers = GpsTrackers(currentContext)
        // The location is requested before the origin is built; if the tracker has no coordinate
        // yet, the origin falls back to 0.0 for that value.
        gpsGeoTrackers.getLocation()
        tts = TextToSpeech(currentContext, this)
        // The extras and the "destination" string are required, and the !! calls throw if they are
        // missing; endLng and endLat come from getDouble, which yields 0.0 when a key is absent.
        val intent = intent.extras!!
        destination = intent.getString("destination")!!
        originPoint = Point.fromLngLat(
            gpsGeoTrackers.longitude ?: 0.0,
            gpsGeoTrackers.latitude ?: 0.0
        )
        endPoint = Point.fromLngLat(
            intent.getDouble("endLng"),
            intent.getDouble("endLat")
        )

        setCamera(originPoint.longitude(), originPoint.latitude())

        binding.mapView.gestures.addOnScaleListener(object : OnScaleListener {
            override fun onScale(detector: StandardScaleGestureDetector) {
            }

            // Any pinch stops timer-driven recentering and shows the recenter button until the
            // user taps it.
            override fun onScaleBegin(detector: StandardScaleGestureDetector) {
                isAutoRecenterEnabled = false
                binding.recenterLayout.visibility = View.VISIBLE
            }

            override fun onScaleEnd(detector: StandardScaleGestureDetector) {
            }
        })

        binding.recenterLayout.setOnClickListener {
            isAutoRecenterEnabled = true
            binding.recenterLayout.visibility = View.GONE
            // Recentres on the last origin the timer recorded, using the default 1000 ms ease.
            setCamera(originPoint.longitude(), originPoint.latitude())
        }
        // Timer runs this task on its own background thread, so camera moves are launched on the
        // Main dispatcher rather than called directly.
        val mCustomTimerTask: TimerTask = object : TimerTask() {
            override fun run() {
                if (gpsGeoTrackers.canGetLocation()) {
                    val latitude = gpsGeoTrackers.latitude
                    val longitude = gpsGeoTrackers.longitude
                    if (longitude != null && latitude != null) {
                        // If either coordinate is null the activity is finished, but the Main
                        // block below is still launched and uses 0.0 for any missing value.
                        originPoint = Point.fromLngLat(longitude, latitude)
                    } else {
                        finish()
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        if (isAutoRecenterEnabled) {
                            // The tracker is read again when this block runs on the main thread,
                            // so the values can differ from those read a moment earlier on the
                            // timer thread.
                            originPoint =
                                Point.fromLngLat(
                                    gpsGeoTrackers.longitude ?: 0.0,
                                    gpsGeoTrackers.latitude ?: 0.0
                                )
                            setCamera(
                                gpsGeoTrackers.longitude ?: 0.0,
                                gpsGeoTrackers.latitude ?: 0.0,
                                animationTime = 0L
                            )
                        }
                    }
                }
            }
        }
        // The first run happens immediately and later runs every 6000 ms; the reference is kept so
        // onDestroy can cancel it.
        navigationTimer = Timer().also { it.schedule(mCustomTimerTask, 0, 6000) }
        binding.instructionImageView.setOnClickListener {
            // Route data exists only after onRoutesReady, so taps before then do nothing.
            if (!::travelTime.isInitialized) return@setOnClickListener
            val instructions =
                InstructionBottomSheetDialogFragment(instructionList, destination, travelTime, travelDistance)
            instructions.show(supportFragmentManager, instructions.tag)
        }
    }

    override fun onDestroy() {
        // Cancelling stops any further ticks once the activity is being destroyed.
        navigationTimer?.cancel()
        // Guarded because tts is assigned in onCreate and may not exist if onCreate did not reach
        // that line.
        if (::tts.isInitialized) {
            tts.stop()
            tts.shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is set only when the engine reports success; on any other status the
            // language is left unchanged.
            tts.setLanguage(Locale.US)
        }
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

}
