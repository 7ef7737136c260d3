/*
 * Shows a traffic-styled Mapbox map with a red marker on either the device's location or a
 * searched place, plus zoom buttons, a banner ad and a place search list. Typed text goes from the
 * search field's TextWatcher into a StateFlow, which is debounced, filtered, deduplicated and
 * geocoded off the main thread, and the results fill the list. Picking a result moves the camera
 * there. The fields lat, lng and zoomValue are shared state read by setCamera, so each handler
 * updates them before calling it. The focus-driven searchState flag decides whether text edits
 * reach the search flow.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.annotation.SuppressLint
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
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentTrafficMapBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.SearchPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.trafficMapBannerAdControl
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.getAnnotations
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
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

@SuppressLint("SetTextI18n, ClickableViewAccessibility")
class TrafficMapFragment : Fragment() {


    /**
     * Inflated anew in each onCreateView, so a view recreated after the back stack gets a new map
     * view and search field rather than the destroyed ones.
     */
    lateinit var binding: FragmentTrafficMapBinding

    /**
     * Stays null until onViewCreated; dataFromNetwork uses a safe call, so a query made before
     * then emits null and the result list is hidden.
     */
    private var geocoder: Geocoder? = null
    private var listAddress: MutableList<Address>? = null
    lateinit var searchPlacesAdapter: SearchPlacesAdapter

    private lateinit var gpsTrackers: GpsTrackers


    /**
     * Both start at 0.0 and keep those values until GPS or a picked search result sets them;
     * setCamera always uses the current pair.
     */
    private var lat = 0.0
    private var lng = 0.0
    /**
     * The plus and minus handlers keep this between 1 and 18 in whole steps. From 15, three plus
     * taps reach 18 and a fourth tap only shows the limit toast.
     */
    private var zoomValue = 15.0


    /**
     * True while the search field has focus. onTextChanged reads it to decide whether an edit
     * becomes a query.
     */
    private var searchState = true

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Lazy, so the ad helper is built only when loadAdmobBanner first uses it.
     */
    private val admobBannerAds by lazy { AdmobBannerAds() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set here so that logFragmentView, called from onResume after the view exists, has an
        // instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        binding = FragmentTrafficMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, because the banner is placed into binding.adsBannerPlaceHolder.
        loadAdmobBanner()
        geocoder = Geocoder(requireContext())
        gpsTrackers = GpsTrackers(requireContext())
        setToolbar(view)
        // On a pick, clearFocus runs before setText. The focus listener first sets searchState to
        // false, so the programmatic text change pushes "" into the query flow. The filter then
        // drops that value instead of geocoding the chosen address again.
        searchPlacesAdapter = SearchPlacesAdapter { address ->
            binding.rvSearchLocation.visibility = View.GONE
            binding.rvSearchLocation.hideKeyboard()
            binding.etSearch.clearFocus()
            binding.etSearch.setText(address.getAddressLine(0))
            // Removes the old markers so that setCamera leaves only the marker for the new
            // position.
            binding.mapView.getAnnotations().cleanup()
            lat = address.latitude
            lng = address.longitude
            setCamera()
        }
        binding.rvSearchLocation.run {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = searchPlacesAdapter
        }

        // The map is centred at startup only when the tracker reports a usable location. Otherwise
        // it keeps its default camera and shows no marker.
        if (gpsTrackers.canGetLocation()) {
            if (gpsTrackers.location != null) {
                // These non-null assertions depend on location having been checked just above.
                lat = gpsTrackers.latitude!!
                lng = gpsTrackers.longitude!!
               setCamera()
            }
        }
        // Markers are cleared even when location is null, and in that case no new marker is added.
        binding.cardLocation.setOnClickListener {
            binding.mapView.getAnnotations().cleanup()
            gpsTrackers.location?.let {
                lat = it.latitude
                lng = it.longitude
                setCamera()
            }
        }

        binding.cardPlus.setOnClickListener {
            if (zoomValue >= 18) {
                Toast.makeText(requireContext(), "Maximum Zoom In Limit Reached", Toast.LENGTH_SHORT)
                    .show()
            } else {
                zoomValue += 1.0
                setCamera()
            }
        }
        binding.cardMinus.setOnClickListener {
            if (zoomValue <= 1) {
                Toast.makeText(
                    requireContext(),
                    "Maximum Zoom Out Limit Reached",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                zoomValue += -1.0
                setCamera()
            }

        }


        // The pipeline is collected on Main and tied to the view lifecycle, so it is cancelled
        // when the view is destroyed. flowOn(Default) moves the debounce and the blocking geocoder
        // call off the main thread. transformLatest cancels a pending lookup once a newer query
        // arrives. Because empty queries are filtered out, clearing the field leaves the last
        // results on screen.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.etSearch.getQueryTextChangeStateFlow()
                .debounce(300L)
                .filter { query ->
                    return@filter !query.isEmpty()
                }
                .distinctUntilChanged()
                .transformLatest { query ->
                    Log.d("TAG", "onViewCreated:query $query ")
                    emitAll(dataFromNetwork(query))
                }
                .flowOn(Dispatchers.Default)
                .collect { result ->
                    Log.d("TAG", "onViewCreated:result $result ")
                    // A null result, from an IOException or a missing geocoder, hides the list
                    // just as an empty result does.
                    if (result.isNullOrEmpty()) {
                        binding.rvSearchLocation.visibility = View.GONE
                    } else {
                        binding.rvSearchLocation.visibility = View.VISIBLE
                        searchPlacesAdapter.submitList(result)
                    }
                }
        }

        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                searchState = true
            } else {
                searchState = false
            }
        }
    }

    private fun loadAdmobBanner() {
        // The banner is requested only when the device is online and both the app-wide and the
        // screen-specific ad flags are true; the callbacks take no action.
        if (requireContext().isInternetAvailable() && appMainControl && trafficMapBannerAdControl) {
            admobBannerAds.loadBannerAds(
                requireActivity(),
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                requireContext().isInternetAvailable(),
                CollapsiblePositionType.NONE,
                object : BannerCallBack {
                    override fun onAdFailedToLoad(adError: String) {

                    }

                    override fun onAdLoaded() {

                    }

                    override fun onAdOpened() {

                    }

                    override fun onAdClosed() {

                    }

                    override fun onPreloaded() {

                    }

                    override fun onAdSwipeGestureClicked() {

                    }

                    override fun onAdImpression() {

                    }

                    override fun onAdClicked() {

                    }

                }

            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar(view: View) {
        // The title comes from the navigation arguments and is null when no "title" entry was
        // passed.
        binding.layoutToolbar.tvToolbarText.text = arguments?.getString("title")
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        binding.layoutToolbar.ivMenu.setOnClickListener {
            // Goes back to the previous destination rather than navigating to a fixed screen.
            Navigation.findNavController(view).popBackStack()
        }
    }


    /**
     * Adds a marker at lat/lng, eases the camera there at zoomValue over 3000 ms, and loads the
     * traffic style URI on every call. Longitude is passed first in both addAnnotationToMap and
     * Point.fromLngLat.
     */
    private fun setCamera() {
        val mapboxMap = binding.mapView.getMapboxMap()
        requireContext().addAnnotationToMap(
            lng,
            lat,
            binding.mapView.getAnnotations(),
            R.drawable.red_marker)
        val cameraPosition = CameraOptions.Builder()
            .center(Point.fromLngLat(lng, lat))
            .zoom(zoomValue)
            .build()
        mapboxMap.easeTo(cameraPosition,
            MapAnimationOptions.mapAnimationOptions { duration(3000L) })

        mapboxMap.loadStyleUri("mapbox://styles/mapbox/traffic-day-v2")

    }

    @ExperimentalCoroutinesApi
    private fun TextInputEditText.getQueryTextChangeStateFlow(): StateFlow<String> {

        // The initial "" is dropped by the filter in onViewCreated. Because a StateFlow skips
        // values equal to its current one, repeated identical text is not emitted again.
        val query = MutableStateFlow("")

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Text set programmatically while the field is unfocused does not trigger a search
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (searchState) {
                    query.value = text.toString()
                } else {
                    query.value = ""
                }

            }
        })

        return query
    }


    /**
     * Emits at most 5 matching addresses. An IOException from the geocoder becomes a single null
     * emission, so the collector hides the list instead of the flow failing.
     */
    fun dataFromNetwork(query: String): Flow<List<Address>?> = flow {
        try {
            val result = geocoder?.getFromLocationName(query, 5)
            emit(result)
        } catch (e: IOException) {
            emit(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including a return from the background, and not only
        // on first creation.
        logFragmentView()
    }


    private fun logFragmentView() {
        val bundle = Bundle()
        // The screen name comes from the runtime class name, while the screen class is a fixed
        // string.
        bundle.putString("screen_name", this::class.java.simpleName)
        bundle.putString("screen_class", "TrafficMapFragment")
        firebaseAnalytics.logEvent("screen_view", bundle)
    }


}
