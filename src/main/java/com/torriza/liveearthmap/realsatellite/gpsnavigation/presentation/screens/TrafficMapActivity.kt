/*
 * Shows a Mapbox map in its traffic style and lets the user move it to the device location, to a
 * place picked from geocoder suggestions, or to the first geocoder match for a search typed on the
 * keyboard. Typed text goes into a StateFlow and then through a debounced pipeline that calls the
 * Geocoder off the main thread. The results fill a RecyclerView of suggestions. Every path that
 * picks a place stores lat and lng and then calls setCamera, which redraws the marker and moves
 * the camera at the current zoomValue. The searchState and isKeyboardSearchAction flags are shared
 * between the text watcher, the focus listener, the editor action and the collector, and they
 * decide whether a result shows the list.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityTrafficMapBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.SearchPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.trafficMapBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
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

/**
 * Hilt generates Hilt_TrafficMapActivity on top of the AppCompatActivity named here, and this
 * class extends that generated base so it can take injection.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class TrafficMapActivity : Hilt_TrafficMapActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the views exist
     * before any listener is attached.
     */
    val binding: ActivityTrafficMapBinding by lazy {
        ActivityTrafficMapBinding.inflate(layoutInflater)
    }

    private lateinit var gpsTrackers: GpsTrackers
    /**
     * Both stay 0.0 until a location or search result sets them, and setCamera reads them each
     * time it runs.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    /**
     * The plus and minus handlers keep this between 1 and 18 in steps of 1, so from 15 it takes 3
     * taps to reach the top and 14 to reach the bottom.
     */
    private var zoomValue: Double = 15.0
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val admobBannerAds: AdmobBannerAds by lazy { AdmobBannerAds() }
    /**
     * Null until onCreate creates it, and both lookup functions go through a safe call, so an
     * earlier lookup yields null.
     */
    private var geocoder: Geocoder? = null
    private var listAddress: List<Address>? = null
    /**
     * Mirrors whether etSearch has focus and is set only by the focus listener in onCreate.
     */
    private var searchState: Boolean = true
    lateinit var searchPlacesAdapter: SearchPlacesAdapter
    /**
     * Set when the keyboard search action fires, so that a suggestion result arriving for the same
     * text does not reopen the list. It is cleared after each collected result, or when the
     * focused text changes.
     */
    var isKeyboardSearchAction= false


    /**
     * Each call registers another TextWatcher, so onCreate calls it once. StateFlow drops a value
     * equal to the current one, which means repeated identical text emits nothing.
     */
    private fun getQueryTextChangeStateFlow(editText: TextInputEditText): StateFlow<String> {
        val query = MutableStateFlow("")
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // While the field is unfocused the query is forced to empty, so text set
                // programmatically after a pick (setText of the chosen address) is filtered out
                // downstream and never triggers a new lookup. A new text ends the suppression of a
                // keyboard search; the same text set again by code keeps it.
                if (searchState) {
                    if (query.value != s.toString()) isKeyboardSearchAction = false
                    query.value = s.toString()
                } else {
                    query.value = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        return query
    }

    /**
     * Cold flow, so the geocoder runs only when collected, on the dispatcher chosen by flowOn in
     * the pipeline, and returns up to 5 matches. An IOException or a null geocoder emits null,
     * which the collector treats as hiding the list.
     */
    fun dataFromNetwork(query: String): Flow<List<Address>?> {
        return flow {
            try {
                val addressList = geocoder?.getFromLocationName(query, 5)
                emit(addressList)
            } catch (e: IOException) {
                emit(null)
            }
        }
    }

    /**
     * Asks for a single match on the IO dispatcher. An empty list or any exception gives null, and
     * the editor action turns that into a "Can't find address" toast.
     */
    suspend fun addressFromQuery(query: String): Address? {
        return withContext(Dispatchers.IO) {
            var address: Address? = null
            try {
                val addressList = geocoder?.getFromLocationName(query, 1)
                if (!addressList.isNullOrEmpty()) {
                    address = addressList[0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            address
        }
    }


    private fun loadAdmobBanner() {
        // The banner loads only when the network is up and both control flags are true. Every
        // callback below has an empty body, so ad events have no effect on this screen.
        if (isInternetAvailable(this) && appMainControl && trafficMapBannerAdControl) {
            admobBannerAds.loadBannerAds(
                this,
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                isInternetAvailable(this),
                CollapsiblePositionType.BOTTOM,
                object : BannerCallBack {
                    override fun onAdClicked() {}
                    override fun onAdImpression() {}
                    override fun onAdClosed() {}
                    override fun onAdLoaded() {}
                    override fun onAdSwipeGestureClicked() {}
                    override fun onPreloaded() {}
                    override fun onAdOpened() {}
                    override fun onAdFailedToLoad(adError: String) {}
                }
            )
        }
    }


    /**
     * Wraps the base context with the saved app language, else the device language, before the
     * activity uses it.
     */
    override fun attachBaseContext(newBase: Context?) {
        // A null base is passed on to super as null, with no locale wrapping.
        val updatedContext = if (newBase != null) {
            // The device language serves as the fallback argument when reading the saved language.
            val language = Locale.getDefault().language
            LocaleHelper.onAttach(newBase, SharedPreferencesUtil.getInstance(newBase).getLanguage(language))
        } else {
            null
        }
        super.attachBaseContext(updatedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // On API 35 and above the bar colour calls are skipped entirely.
        if(Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(
                this,
                R.color.white,
                R.color.white
            )
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        loadAdmobBanner()
        // Created before the search pipeline and the listeners are set up, since they all call the
        // lookup functions.
        geocoder = Geocoder(this)
        gpsTrackers = GpsTrackers(this)

        setToolbar()

        // Focus is cleared before setText so that searchState is false when the watcher fires. The
        // chosen address text then becomes an empty query, which the filter drops, and no new
        // lookup starts.
        searchPlacesAdapter = SearchPlacesAdapter { item ->
                binding.rvSearchLocation.visibility = View.GONE
               binding.rvSearchLocation.hideKeyboard()
                binding.etSearch.clearFocus()
                binding.etSearch.setText(item.getAddressLine(0))
                lat = item.latitude
                lng = item.longitude
                setCamera()
        }
        binding.rvSearchLocation.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvSearchLocation.adapter = searchPlacesAdapter
        // The map is centred on start only when a location is available; otherwise it waits for a
        // user action.
        if (gpsTrackers.canGetLocation()) {
         if(gpsTrackers.getLocation()!=null) {
             // Non-null assertion relies on getLocation having returned a location, which is
             // expected to fill latitude and longitude.
             lat = gpsTrackers.latitude!!
             lng = gpsTrackers.longitude!!
             setCamera()
         }
        }

        binding.cardLocation.setOnClickListener {
            // Center map on current location
            gpsTrackers.getLocation()?.let {
                lat = it.latitude
                lng = it.longitude
                setCamera()
            }
        }
        binding.cardPlus.setOnClickListener {
            // At 18 a further tap only shows a toast and leaves the zoom and the camera unchanged.
            if (zoomValue >= 18) {
                Toast.makeText(this, "Maximum Zoom In Limit Reached", Toast.LENGTH_SHORT).show()
            } else {
                zoomValue += 1
                setCamera()
            }
        }
        binding.cardMinus.setOnClickListener {
            if (zoomValue <= 1) {
                Toast.makeText(this, "Maximum Zoom Out Limit Reached", Toast.LENGTH_SHORT).show()
            } else {
                zoomValue -= 1
                setCamera()
            }
        }

        // The pipeline waits for 300 ms without typing, drops repeated and empty queries, and lets
        // transformLatest cancel an older lookup when a newer query arrives. Typing "par" then
        // "pari" within 300 ms gives one lookup for "pari". flowOn moves everything upstream onto
        // Default, while collect runs on Main and can touch views.
        lifecycleScope.launch(Dispatchers.Main) {
            getQueryTextChangeStateFlow(binding.etSearch)
                .debounce(300)
                .distinctUntilChanged()
                .filter { query ->
                    query.isNotEmpty()
                }
                .transformLatest {
                    Log.d("TAG", "onViewCreated:query $it ")
                    emitAll(dataFromNetwork(it))
                }
                .flowOn(Dispatchers.Default)
                .collect { result ->
                    Log.d("TAG", "onViewCreated:result $result ")
                    if (result != null) {
                        // The list opens only for a non-empty result that was not superseded by a
                        // keyboard search; every other case hides it.
                        if(result.isNotEmpty() && !isKeyboardSearchAction) {
                            binding.rvSearchLocation.visibility = View.VISIBLE
                            searchPlacesAdapter.submitList(result)
                        }else{
                            binding.rvSearchLocation.visibility = View.GONE
                        }
                    } else {
                        binding.rvSearchLocation.visibility = View.GONE
                    }
                    // Reset after every result so that the next typed query can show suggestions
                    // again.
                    isKeyboardSearchAction = false
                }
        }

            // The keyboard search action sets the flag first, so a suggestion result already in
            // flight will not pop the list over the chosen place. The handler returns true to
            // consume the search action and false for any other action.
            binding.etSearch.setOnEditorActionListener {view ,actionId,event->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isKeyboardSearchAction = true
                    // Trimmed so that text of only spaces counts as empty and no lookup starts.
                    val searchedLocation = binding.etSearch.text.toString().trim()
                    if (searchedLocation.isNotEmpty()) {
                        lifecycleScope.launch {
                            val addressResult =
                                addressFromQuery(searchedLocation)

                            if (addressResult == null) {
                                Toast.makeText(this@TrafficMapActivity, "Can't find address", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                // Applies the result on Main after the IO lookup, clearing focus
                                // before setText for the same reason as in the pick handler.
                                withContext(Dispatchers.Main) {
                                    binding.etSearch.clearFocus()
                                    binding.etSearch.setText(addressResult.getAddressLine(0))
                                    lat = addressResult.latitude
                                    lng = addressResult.longitude
                                    binding.rvSearchLocation.visibility = View.GONE
                                    setCamera()
                                }
                            }
                        }
                    }
                    // The keyboard hides even when the text is empty and nothing was searched.
                    binding.rvSearchLocation.hideKeyboard()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false

            }

        // Focus alone drives searchState, so only typing while focused reaches the query flow.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            searchState = hasFocus
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        logFragmentView()
    }

    private fun logFragmentView() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "TrafficMapActivity")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "TrafficMapActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Replaces the markers with one at lng/lat, eases the camera there over 3 seconds at the current zoom, then
     * loads the traffic style; note the Mapbox point order is longitude first.
     */
    fun setCamera() {
        val mapBoxMap = binding.mapView.getMapboxMap()
        // Removes the earlier annotations so that only the newest marker remains.
        binding.mapView.annotations.cleanup()
        addAnnotationToMap(
            this,
            lng,
            lat,
            binding.mapView.annotations,
            R.drawable.red_marker
        )
        val cameraPosition = CameraOptions.Builder()
            .center(Point.fromLngLat(lng, lat)) // Set the desired location (latitude and longitude)
            .zoom(zoomValue) // Set the desired zoom level
            .build()

        mapBoxMap.easeTo(
            cameraPosition,
            MapAnimationOptions.mapAnimationOptions {
                duration(3000) // Set animation duration in milliseconds
            }
        )
        // Requested on every call, after the camera animation has started.
        mapBoxMap.loadStyleUri("mapbox://styles/mapbox/traffic-day-v2")
    }


    private fun setToolbar() {
        // Takes the title from the "title" intent extra; when there are no extras or no such key,
        // the text is set to null.
        binding.layoutToolbar.tvToolbarText.text = intent.extras?.getString("title")
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        binding.layoutToolbar.ivMenu.setOnClickListener {
            // The back icon closes this activity.
            finish()
        }
    }
}
