/*
 * Shows a driving route on a Mapbox map from the device's current position to a destination whose
 * name and coordinates arrive in the fragment arguments, and keeps the camera, speed readout and
 * traveled route line updated while the screen is open. onViewCreated sets originPoint from
 * GpsTrackers and endPoint from the arguments, then drawRoute requests the route and, when it
 * arrives, fills in distance, duration, arrival time and the step list, draws the line, puck and
 * destination marker, and speaks one instruction. Two position sources run side by side:
 * LocationEngine callbacks drive the speed text and camera, and a six-second Timer refreshes
 * originPoint, which the traveled-line redraw and recenter button read. The visibility of
 * recenterLayout acts as the follow flag: a pinch shows it and pauses automatic camera moves, and
 * tapping it hides it and resumes them. onDestroyView stops the timer and location updates, and
 * onDestroy shuts down text-to-speech.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.dialogs.InstructionBottomSheetDialogFragment
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentCustomNavigationBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.InstructionModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDistance
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.formatDuration
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.gestures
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementing LocationEngineCallback lets the fragment pass itself to requestLocationUpdates and
 * getLastLocation, and implementing OnInitListener lets it pass itself to the TextToSpeech
 * constructor.
 */
class CustomNavigationFragment : Fragment(), LocationEngineCallback<LocationEngineResult>,
    TextToSpeech.OnInitListener {

    /**
     * Set in onViewCreated before drawRoute reads it, then reassigned by every timer tick on both
     * the timer thread and the main thread.
     */
    private lateinit var originPoint: Point
    private lateinit var endPoint: Point
    private var locationEngine: LocationEngine? = null
    private var timer: Timer? = null
    /**
     * Filled in onRoutesReady with one entry per step that has instruction text, then handed by
     * reference to the instruction dialog.
     */
    private var instructionList = mutableListOf<InstructionModel>()

    private lateinit var gpsGeoTrackers: GpsTrackers
    private lateinit var destination: String
    private lateinit var travelTime: String
    private lateinit var travelDistance: String

    /**
     * One-shot flag for the first spoken instruction; no shown code sets it back to false.
     */
    private var isSpeakLocation: Boolean = false
    private var tts: TextToSpeech? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The first access, in onCreateView, inflates the layout; every later access returns that same
     * binding.
     */
    private val binding: FragmentCustomNavigationBinding by lazy {
        FragmentCustomNavigationBinding.inflate(layoutInflater)
    }
    /**
     * Cached on first use, which is in onViewCreated, so later reads skip requireContext.
     */
    private val currentContext: Context by lazy {
        requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen stays on while this fragment's view exists; onDestroyView clears the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Must be assigned before onResume calls logFragmentView, which the fragment lifecycle
        // ensures because onCreateView runs first.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gpsGeoTrackers = currentContext.let { GpsTrackers(it) }
        gpsGeoTrackers.location

        // Initialization is asynchronous, and onInit sets the language; speakOut is first reached
        // about two seconds after a route arrives.
        tts = TextToSpeech(currentContext, this)

        val args = requireArguments()
        // A missing "destination" argument makes the non-null assertion throw here.
        destination = args.getString("destination")!!

        // If the tracker has no fix yet, the route origin falls back to longitude 0.0, latitude
        // 0.0.
        originPoint = Point.fromLngLat(
            gpsGeoTrackers.longitude ?: 0.0,
            gpsGeoTrackers.latitude ?: 0.0
        )
        // Bundle.getDouble returns 0.0 for a missing key, so absent "endLng"/"endLat" give a 0.0
        // coordinate.
        endPoint = Point.fromLngLat(
            args.getDouble("endLng"),
            args.getDouble("endLat")
        )
        // drawRoute reads both originPoint and endPoint, so it must run after the two assignments
        // above.
        drawRoute()

        setCamera(originPoint.longitude(), originPoint.latitude())
        // Ending a pinch shows recenterLayout; while it is visible, onSuccess and the timer skip
        // their camera moves.
        binding.mapView.gestures
            .addOnScaleListener(object : OnScaleListener {
                override fun onScale(detector: StandardScaleGestureDetector) {}
                override fun onScaleBegin(detector: StandardScaleGestureDetector) {}
                override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                    binding.recenterLayout.visibility = View.VISIBLE
                }
            })
        // Recenters on originPoint, which is the last value written by the timer, not the latest
        // LocationEngine fix.
        binding.recenterLayout.setOnClickListener {
            binding.recenterLayout.visibility = View.GONE
            setCamera(
                originPoint.longitude(),
                originPoint.latitude()
            )
        }
        initializeLocationEngine()

        // The Timer runs its task on its own background thread, first at once and then every 6000
        // ms. Camera work is moved to the main thread through a new coroutine scope on each tick.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (gpsGeoTrackers.canGetLocation()) {
                    val lat = gpsGeoTrackers.latitude
                    val long = gpsGeoTrackers.longitude
                    originPoint = Point.fromLngLat(long!!, lat!!)
                    CoroutineScope(Dispatchers.Main).launch {
                        originPoint = Point.fromLngLat(
                            gpsGeoTrackers.longitude ?: 0.0,
                            gpsGeoTrackers.latitude ?: 0.0
                        )
                        if (binding.recenterLayout.visibility != View.VISIBLE) {
                            // An animation time of 0 makes the periodic recenter jump instead of
                            // easing.
                            setCamera(
                                gpsGeoTrackers.longitude ?: 0.0,
                                gpsGeoTrackers.latitude ?: 0.0,
                                0
                            )
                        }
                    }
                }
            }
        }, 0, 6000)
        // travelTime and travelDistance are lateinit and are set only in onRoutesReady, so taps
        // here before a route arrives are ignored.
        binding.instructionImageView.setOnClickListener {
            if (!::travelTime.isInitialized || !::travelDistance.isInitialized) return@setOnClickListener
            val customDialog = InstructionBottomSheetDialogFragment(
                instructionList, destination, travelTime, travelDistance
            )
            customDialog.show(childFragmentManager, customDialog.tag)
        }
    }

    /**
     * Requests high-accuracy fixes about every 1000 ms, and allows up to 5000 ms of batching.
     * Callbacks arrive on the main looper, so onSuccess can touch views directly. getLastLocation
     * also sends any cached fix once through the same onSuccess.
     */
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(currentContext)

        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5000L)
            .build()

        locationEngine?.requestLocationUpdates(
            request,
            this,
            Looper.getMainLooper()
        )

        locationEngine?.getLastLocation(this)
    }

    override fun onSuccess(result: LocationEngineResult?) {
        result ?: return

        val location = result.lastLocation ?: return

        // Location speed is in metres per second, and multiplying by 18/5 converts it to km/h, for
        // example 10 m/s gives 36. toInt truncates, so 1.2 m/s gives 4.32, which becomes 4.
        val speedInKmH = (location.speed * 18 / 5).toInt()

        // Readings of 3 km/h or less show "00", for example 1 m/s gives 3.6, which truncates to 3.
        // Higher readings are shown without zero padding.
        if(speedInKmH > 3){
            binding.currentSpeedTextView.text = "$speedInKmH"
        }else{
            binding.currentSpeedTextView.text = "00"
        }

        // This fix moves only the camera, with the default 2000 ms ease; originPoint is left
        // unchanged.
        if (binding.recenterLayout.visibility != View.VISIBLE){
            setCamera(location.longitude, location.latitude)
        }

    }

    /**
     * A location engine error only resets the speed readout; updates stay registered.
     */
    override fun onFailure(exception: Exception) {
        binding.currentSpeedTextView.text = "00"

    }

    /**
     * Centers at a fixed zoom of 15. The map is cast to MapPluginExtensionsDelegate so that the
     * easeTo camera extension can be called on it.
     */
    fun setCamera(longitude: Double, latitude: Double, animationTime: Long = 2000) {
        val sat: MapboxMap = binding.mapView.getMapboxMap()
        val cameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(longitude, latitude))
            .zoom(15.0)
            .build()
        (sat as MapPluginExtensionsDelegate).easeTo(
            cameraOptions,
            MapAnimationOptions.Builder().duration(animationTime).build()
        )
    }

    /**
     * Builds a two-point driving-traffic request from originPoint to endPoint and asks for numeric
     * congestion and distance annotations. It creates a MapboxNavigation used only for this one
     * request, and each callback destroys it.
     */
    private fun drawRoute() {
        // Create route options using the current location and destination.
        val routeOptions: RouteOptions =
            RouteOptions.builder()
                .applyDefaultNavigationOptions()
                .coordinatesList(listOf(originPoint, endPoint))
                .profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC)
                .annotationsList(listOf("congestion_numeric", "distance"))
                .build()

        // If the fragment has no activity, it returns without requesting anything, so the distance
        // and speed panels stay hidden.
        val applicationContext = this.activity?.applicationContext ?: return
        val navigationOptions = NavigationOptions.Builder(applicationContext)
            .accessToken(requireActivity().getString(R.string.mapbox_access_token))
            .build()
        val mapboxNavigation = MapboxNavigation(navigationOptions)
        // The instance is still used for requestRoutes below, so it is destroyed only once the
        // request has finished.

        val options: MapboxRouteLineOptions = MapboxRouteLineOptions.Builder(currentContext).build()
        // The API turns routes into draw data, and the view renders that data onto a style; both
        // are built from the same options.
        val mapboxRouteLineApi = MapboxRouteLineApi(options)
        val mapboxRouteLineView = MapboxRouteLineView(options)

        // Request the route using the MapboxNavigation instance.
        mapboxNavigation.requestRoutes(
            routeOptions,
            object : NavigationRouterCallback {
                override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin) {
                    // Destroyed first; everything after this line uses only the routes list and
                    // the fragment's views.
                    mapboxNavigation.onDestroy()

                    // Only the first returned route is used for the figures, steps and camera,
                    // while the whole list goes to the route line.
                    val currentRoute = routes[0]

                    // Retrieve the estimated time of arrival and distance
                    val distance = currentRoute.directionsRoute.distance() // in meters
                    val duration = currentRoute.directionsRoute.duration() // in seconds

                    // Legs and then their steps are walked in route order, so instructionList ends
                    // up in driving order.
                    val instructions = currentRoute.directionsRoute.legs()

                    instructions?.forEach { leg: RouteLeg ->
                        leg.steps()?.forEach { step: LegStep ->
                            step.maneuver().instruction()?.let {
                                val instruction = InstructionModel(
                                    it, formatDistance(step.distance())
                                )
                                instructionList.add(instruction)
                            }

                            Log.d("TAG", "Step instruction: ${step.maneuver().instruction()}")
                            Log.d("TAG", "Step instruction: ${formatDistance(step.distance())}")

                            // A delayed post is queued for every step, and all of them run about 2
                            // s later in queue order. The first one whose step has instruction
                            // text sets the flag and speaks, and every later post then does
                            // nothing.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                if (!isSpeakLocation && step.maneuver().instruction() != null) {
                                    isSpeakLocation = true
                                    speakOut(
                                        "${step.maneuver().instruction()} ${
                                            formatDistance(
                                                step.distance()
                                            )
                                        }"
                                    )
                                }
                            }, 2000)

                        }
                    }

                    // The distance is in metres and the duration in seconds, and the duration is
                    // truncated to whole seconds before formatting.
                    binding.totalDistance.text = formatDistance(distance)
                    binding.totalDuration.text = formatDuration(duration.toInt())
                    travelTime = formatDuration(duration.toInt())
                    travelDistance = formatDistance(distance)
                    // Calculate the reached time based on the current time and the route's duration
                    val calendar = Calendar.getInstance()
                    val startTime = calendar.timeInMillis

                    // The arrival time is the current time plus the route duration; for example,
                    // 1830.5 s adds 1,830,500 ms.
                    calendar.timeInMillis = startTime + (duration * 1000).toLong()  // Add milliseconds

                    // Format the reached time (e.g., to show in the UI using a TextView or similar)
                    val reachedTimeFormat = SimpleDateFormat("hh:mm a, dd MMMM yyyy", Locale.getDefault())
                    // The pattern gives 12-hour time with an AM/PM marker, then the day, the full
                    // month name and the year, in the device locale.
                    val formattedReachedTime = reachedTimeFormat.format(calendar.time)

                    binding.reachedTimeTextClock.text = formattedReachedTime

                    // The point is captured once when the routes arrive for the initial camera
                    // move.
                    val point = Point.fromLngLat(originPoint.longitude(), originPoint.latitude())
                    // Eases to the origin over 1500 ms at zoom 15, the same zoom that setCamera
                    // uses.
                    val animationOptions = MapAnimationOptions.Builder().duration(1500).build()

                    val cameraAnimationOptions =
                        binding.mapView.camera
                    val cameraOptions = CameraOptions.Builder()
                        .center(point)
                        .zoom(15.0)
                        .build()

                    cameraAnimationOptions.easeTo(cameraOptions, animationOptions)

                    // The route line, puck and marker are added only after this style has loaded,
                    // and the panels become visible at the same point.
                    binding.mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/light-v10") { style ->
                        mapboxRouteLineApi.setNavigationRoutes(routes) { value ->
                            // Pass the style and the route data to the MapboxRouteLineView.
                            mapboxRouteLineView.renderRouteDrawData(style, value)
                            val locationComponentPlugin =
                                binding.mapView.location
                            // Redraws the traveled part of the line from originPoint, so its
                            // progress moves forward only as often as the timer updates that
                            // point.
                            locationComponentPlugin.addOnIndicatorBearingChangedListener {
                                // Redraw the traveled part of the route line on each bearing change
                                val result =
                                    mapboxRouteLineApi.updateTraveledRouteLine(
                                        originPoint
                                    )
                                mapboxRouteLineView.renderRouteLineUpdate(style, result)
                            }
                            // Replaces the default puck with a custom bearing image and then
                            // enables the location component so that it is drawn.
                            locationComponentPlugin.setLocationPuck(
                                LocationPuck2D(
                                    bearingImage = ContextCompat.getDrawable(
                                        currentContext, R.drawable.location_puck_icon
                                    ),
                                )
                            )
                            locationComponentPlugin.enabled = true

                            // Places the red destination marker at endPoint once the route line
                            // has been rendered.
                            addAnnotationToMap(
                                requireContext(), endPoint.longitude(), endPoint.latitude(),
                                binding.mapView.annotations, R.drawable.red_marker
                            )
                        }
                        // Shown inside the style callback, so on failure or cancellation both
                        // panels stay hidden.
                        binding.distanceLayout.visibility = View.VISIBLE
                        binding.speedLayout.visibility = View.VISIBLE
                    }
                }

                // Cancellation is ignored and failure shows a short message; the panels stay
                // hidden and the lateinit travel fields stay unset.
                override fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin) {
                    mapboxNavigation.onDestroy()
                }
                override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
                    mapboxNavigation.onDestroy()
                    Toast.makeText(currentContext, "No route found", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onInit(status: Int) {
        // The language is set to US English only when the engine reports success.
        if(status == TextToSpeech.SUCCESS){
            tts!!.language = Locale.US
        }
    }

    private fun speakOut(text: String) {
        // QUEUE_FLUSH drops any utterance that is still queued or playing before this text is
        // spoken.
        tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun onDestroyView() {
        // Stops the timer and location callbacks, which both touch the binding, before the view is
        // torn down.
        timer?.cancel()
        locationEngine?.removeLocationUpdates(this)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stop TextToSpeech safely
        if (tts != null) {
            tts?.stop()
            tts?.shutdown()
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only the first one.
        logFragmentView()
    }

    private fun logFragmentView() {
        val bundle = Bundle()
        // The screen name comes from the runtime class name, while the screen class is a fixed
        // string.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this::class.java.simpleName) // Current screen name
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,"CustomNavigationFragment") // Fragment name
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
