/*
 * Shows a satellite map centred on one point with a red marker, and lets the user move that point
 * by searching place names, tapping the location card or picking a search result, and zoom in
 * steps. Every path writes the shared lat, lng and zoomValue fields and then calls setCamera,
 * which draws the marker, animates the camera and loads the style. Search text flows from a
 * watcher into a StateFlow, then through debounce, filtering and a geocoder lookup into the
 * results list. The searchState focus flag decides whether typed text counts as a query.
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
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentSatelliteViewBinding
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
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.satelliteViewBannerAdControl
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import java.io.IOException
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

class SatelliteViewFragment : Fragment() {
    /**
     * Inflated on first access and reused afterwards, so the view returned by onCreateView is the
     * same one every later binding call touches.
     */
    internal val binding: FragmentSatelliteViewBinding by lazy {
        FragmentSatelliteViewBinding.inflate(layoutInflater)
    }

    internal lateinit var searchPlacesAdapter: SearchPlacesAdapter
    /**
     * Camera zoom used by setCamera. It starts at 15, and the plus and minus handlers keep it
     * within 1 to 18.
     */
    private var zoomValue: Double = 15.0
    /**
     * lat and lng hold the point setCamera centres on. They stay 0.0 until a device location or a
     * picked result sets them.
     */
    private var lat = 0.0
    private var lng = 0.0
    private var listAddress: List<Address>? = null
    private var isMarkerAdded: Boolean = false
    private var geocoder: Geocoder? = null
    private lateinit var gpsTrackers: GpsTrackers
    /**
     * Mirrors the search field's focus, set by the focus listener, and read by the text watcher to
     * decide whether text is a query.
     */
    private var searchState = true
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val admobBannerAds: AdmobBannerAds by lazy { AdmobBannerAds() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, so dataFromNetwork lookups that run before this line emit null because
        // geocoder is still null.
        geocoder = Geocoder(requireContext())
        gpsTrackers = GpsTrackers(requireContext())

        setToolbar(view)

        loadAdmobBanner()

        searchPlacesAdapter = SearchPlacesAdapter { item ->
            binding.rvSearchLocation.visibility = View.GONE
            binding.rvSearchLocation.hideKeyboard()
            // Focus is cleared before setText, so searchState is false when the watcher fires and
            // it pushes "" instead of the address. The filter then drops "", so picking a result
            // does not start a new search.
            binding.etSearch.clearFocus()
            binding.etSearch.setText(item.getAddressLine(0))
            // Removes annotations added so far, so only the marker setCamera adds for the picked
            // place remains.
            binding.mapView.annotations.cleanup()
            lat = item.latitude
            lng = item.longitude

            setCamera()
        }

        binding.rvSearchLocation.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = searchPlacesAdapter
        }

        // The NullPointerException can come from the !! on latitude or longitude. In that case the
        // toast shows and the camera keeps its default view.
        try {
            if (gpsTrackers.canGetLocation()) {
                if (gpsTrackers.location != null) {
                    lat = gpsTrackers.latitude!!
                    lng = gpsTrackers.longitude!!
                    setCamera()
                }
            }
        } catch (e: NullPointerException) {
            Toast.makeText(
                requireContext(),
                "Something went wrong!!! Please try again",
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.cardLocation.setOnClickListener {
            binding.mapView.annotations.cleanup()
            val loc = gpsTrackers.location
            if (loc != null) {
                lat = loc.latitude
                lng = loc.longitude
                setCamera()
            }
        }
        binding.cardPlus.setOnClickListener {
            // Upper zoom bound. From 15, three taps reach 18, and a fourth only shows the toast.
            if (zoomValue >= 18) {
                Toast.makeText(
                    requireContext(),
                    "Maximum Zoom In Limit Reached",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                zoomValue++
                setCamera()
            }
        }

        binding.cardMinus.setOnClickListener {
            // Lower zoom bound. At 1, further taps show the toast and leave the zoom unchanged.
            if (zoomValue <= 1) {
                Toast.makeText(
                    requireContext(),
                    "Maximum Zoom Out Limit Reached",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                zoomValue--
                setCamera()
            }
        }

        // Tied to the view lifecycle, so the search pipeline stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The pipeline waits for 300 ms of quiet typing, drops empty text, skips a query equal
            // to the previous one, and looks the query up.
            getQueryTextChangeStateFlow(binding.etSearch)
                .debounce(300)
                .filter {
                    if (it.isNotEmpty()) {
                        return@filter true
                    } else {
                        return@filter false
                    }
                }
                .distinctUntilChanged()
                .flatMapLatest {
                    Log.d("TAG", "onViewCreated:query $it ")
                    dataFromNetwork(it)
                }
                .flowOn(Dispatchers.Default)
                .collect {
                    Log.d("TAG", "onViewCreated:result $it ")
                    when {
                        // A null result (from an IOException or a missing geocoder) or an empty
                        // result hides the list.
                        it.isNullOrEmpty() -> {
                            binding.rvSearchLocation.visibility = View.GONE
                        }
                        else -> {
                            binding.rvSearchLocation.visibility = View.VISIBLE
                            searchPlacesAdapter.submitList(it)
                        }
                    }
                }

        }

        binding.etSearch.setOnFocusChangeListener { _, b ->
            searchState = b
        }

    }

    private fun loadAdmobBanner() {
        Log.d(TAG, "loadAdmobBanner: Internet: " + requireContext().isInternetAvailable())
        Log.d(TAG, "loadAdmobBanner: App Main: " + appMainControl)
        Log.d(TAG, "loadAdmobBanner: Banner: " + satelliteViewBannerAdControl)
        // The banner loads only when the device is online and both control flags are true.
        // Otherwise the placeholder is left untouched.
        if (requireContext().isInternetAvailable() && appMainControl && satelliteViewBannerAdControl) {
            Log.d(TAG, "loadAdmobBanner: ")
            // Every callback method is empty, so ad events do not change this screen.
            admobBannerAds.loadBannerAds(
                requireActivity(),
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                requireContext().isInternetAvailable(),
                CollapsiblePositionType.NONE,
                object : BannerCallBack {
                    override fun onPreloaded() {
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdFailedToLoad(adError: String) {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdLoaded() {
                    }

                    override fun onAdSwipeGestureClicked() {
                    }

                }
            )
        }
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.apply {
            // The title comes from the "title" argument. If that argument is missing, the toolbar
            // text is set to null.
            tvToolbarText.text = arguments?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                // The back icon pops the navigation back stack instead of finishing the activity.
                Navigation.findNavController(view).popBackStack()
            }
        }
    }

    /**
     * Reads lat, lng and zoomValue at call time, so callers must set them first.
     */
    private fun setCamera() {
        binding.mapView.getMapboxMap().apply {
            addAnnotationToMap(
                requireContext(),
                lng,
                lat,
                binding.mapView.annotations,
                R.drawable.red_marker

            )

            // Point.fromLngLat takes longitude first, which matches the lng, lat order passed to
            // addAnnotationToMap above.
            val cameraPosition = CameraOptions.Builder()
                .center(
                    Point.fromLngLat(
                        lng,
                        lat
                    )
                )
                .zoom(zoomValue)
                .build()
            // Animates to the new centre and zoom over 3000 ms.
            easeTo(
                cameraPosition,
                MapAnimationOptions.Builder().duration(3000).build()
            )
            // The satellite-streets style is requested again on each call, not only once.
            loadStyleUri("mapbox://styles/mapbox/satellite-streets-v11")
        }
    }

    /**
     * Each call creates a new StateFlow and attaches another watcher, and it is called once from
     * onViewCreated. The flow starts at "". Because it is a StateFlow, setting the same text again
     * emits nothing new.
     */
    private fun getQueryTextChangeStateFlow(
        etSearch: com.google.android.material.textfield.TextInputEditText
    ): StateFlow<String> {

        val query = MutableStateFlow("")

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Gets the full current text on every edit. When the field is unfocused it writes "",
            // which the filter in onViewCreated discards.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Text set while the field has no focus must not start a search
                if (searchState) {
                    query.value = p0.toString()
                } else {
                    query.value = ""
                }
            }
        })
        return query
    }

    /**
     * Emits exactly one value: up to 5 matches, null when geocoder is null, or null when the
     * lookup throws an IOException. It runs on Dispatchers.Default because of the flowOn upstream.
     */
    fun dataFromNetwork(query: String): Flow<List<Address>?> {
        return flow {
            try {
                emit(geocoder?.getFromLocationName(query, 5))
            } catch (e: IOException) {
                emit(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        logFragmentView()
    }
    private fun logFragmentView() {
        val params = Bundle().apply {
            // The screen name comes from the runtime class name, while the screen class is a fixed
            // string.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, javaClass.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SatelliteViewFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
    companion object {
        /**
         * Used by the banner logging, while the search logging uses the literal "TAG".
         */
        private const val TAG = "SatelliteViewFragment"
    }
}
