/*
 * Lets the user find a place by typed text and shows it on a Mapbox map with one marker, its
 * address and its coordinates. Typed text feeds a StateFlow that is debounced and sent to the
 * Android Geocoder for up to five suggestions, which are shown in a list. Picking a suggestion,
 * pressing the keyboard search action, tapping the location card or changing zoom each set lat and
 * lng (zoom changes reuse them) and call setCamera. setCamera moves the camera, redraws the marker
 * and writes the address from GeoCoderCommon back into the search field and labels. The shared
 * flags searchState and isKeyboardSearchAction decide whether a text change or a lookup result may
 * show the suggestion list, and copy and share build a text from the label and the current
 * coordinates.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityAddressFinderBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.SearchPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GeoCoderCommon
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.copyToClipboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.addressFinderBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds the current point, zoom and two flags as mutable fields; the listeners and the
 * lifecycleScope coroutines set up in onCreate read and update them, and setCamera reads the point
 * and zoom.
 */
class AddressFinderActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, before any listener
     * touches the views.
     */
    val binding: ActivityAddressFinderBinding by lazy {
        ActivityAddressFinderBinding.inflate(layoutInflater)
    }
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Null until onCreate sets it; while null, both lookups give null, so the suggestion list
     * stays hidden and a keyboard search shows the not-found toast.
     */
    private var geocoder: Geocoder? = null
    private lateinit var gpsTrackers: GpsTrackers
    /**
     * Set by a keyboard search and by setCamera while the field has focus; while it is true, the
     * next suggestion result hides the list instead of showing it.
     */
    var isKeyboardSearchAction = false

    /**
     * Current point in degrees, 0.0 and 0.0 until a location, a pick or a search sets it;
     * setCamera, copy and share all read these two fields.
     */
    var lat = 0.0
    var lng = 0.0

    lateinit var searchPlacesAdapter: SearchPlacesAdapter

    /**
     * Camera zoom, moved in steps of 1.0 by the plus and minus cards and held between 1.0 and
     * 18.0; from the start value 15.0, three taps on plus reach 18.0 and a fourth shows the limit
     * toast.
     */
    private var zoomValue: Double = 15.0
    /**
     * Mirrors the search field's focus through its focus listener; it starts true, so text changes
     * that come before any focus event still reach the query flow.
     */
    private var searchState: Boolean = true

    /**
     * Each call adds a new TextWatcher to the view and returns a new flow that starts at an empty
     * string; onCreate calls it once, so the field has a single watcher feeding the flow.
     */
    private fun getQueryTextChangeStateFlow(view: TextInputEditText): StateFlow<String> =
        MutableStateFlow("").also { query ->
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // While the field is unfocused, text set by code (a picked suggestion or a
                // resolved address) is turned into "", which the filter drops, so no suggestion
                // lookup runs for it. A new text ends the suppression of a keyboard search.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (searchState) {
                        if (query.value != s.toString()) isKeyboardSearchAction = false
                        query.value = s.toString()
                    } else
                        query.value = ""
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

    /**
     * Cold flow: each collection runs one geocoder lookup for up to five matches and emits exactly
     * one value, the list or null; only IOException is turned into null here.
     */
    fun dataFromNetwork(query: String): Flow<List<Address>?> {

        return flow {
            try {
                val results = geocoder?.getFromLocationName(query, 5)

                emit(results)
            } catch (e: IOException) {
                emit(null)
            }

        }
    }


    /**
     * Wraps the base context with the saved app language before the activity reads resources,
     * using the device language as the default. A null base context is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {

        val con = newBase?.let { context ->
            val locale = Locale.getDefault().language
            val wrapper = context.let { it ->
                LocaleHelper.onAttach(
                    it,
                    SharedPreferencesUtil.getInstance(context).getLanguage(locale)
                )
            }
            wrapper
        }
        super.attachBaseContext(con)
    }



    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The bar colours and icon settings are applied only below API level 35.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)

        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Created before the listeners and the query flow below, which all read it.
        geocoder = Geocoder(this)

        gpsTrackers = GpsTrackers(this)

        setToolbar()
        loadAdmobBanner()


        // Focus is cleared before setText, so the focus listener has already set searchState to
        // false when the picked address lands in the field; setCamera then uses the picked
        // coordinates.
        searchPlacesAdapter =
            SearchPlacesAdapter { item ->
                binding.rvSearchLocation.apply {
                    visibility = View.GONE
                    hideKeyboard()
                }
                binding.etSearch.clearFocus()
                binding.etSearch.setText(item.getAddressLine(0))
                lat = item.latitude
                lng = item.longitude
                setCamera()
            }
        binding.rvSearchLocation.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.rvSearchLocation.adapter = searchPlacesAdapter

        // Centres once at start on the device location when gpsTrackers can locate and has a
        // location; a null latitude or longitude throws at the non-null assertion, is caught here
        // and only shows a toast, leaving lat and lng at 0.0.
        try {

            if (gpsTrackers.canGetLocation()) {


                if (gpsTrackers.location != null) {

                    lat = gpsTrackers.latitude!!
                    lng = gpsTrackers.longitude!!

                    setCamera()

                }


            }
        } catch (e: NullPointerException) {

            Toast.makeText(this, "Something went wrong!!! Please try again", Toast.LENGTH_SHORT)
                .show()

        }

        // The camera moves, with its marker, only when location is not null.
        binding.cardLocation.setOnClickListener {
            gpsTrackers.location?.let { location ->

                lat = location.latitude
                lng = location.longitude

                setCamera()

            }


        }

        binding.cardPlus.setOnClickListener {
            if (zoomValue >= 18.0) {
                Toast.makeText(this, "Maximum Zoom In Limit Reached", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            zoomValue += 1.0
            setCamera()


        }

        binding.cardMinus.setOnClickListener {
            // The check runs before the decrement: from 2.0 one tap reaches 1.0, and the next tap
            // only shows the toast.
            if (zoomValue <= 1.0) {
                Toast.makeText(this, "Maximum Zoom Out Limit Reached", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            zoomValue -= 1.0
            setCamera()




        }

        // Typing emits each change, debounce waits 300 ms of quiet, a repeat of the last text is
        // skipped, empty queries are dropped, and flatMapLatest cancels a lookup still running
        // when a newer query arrives.
        lifecycleScope.launch(Dispatchers.Main) {
            // Debounced place suggestions for the typed query
            getQueryTextChangeStateFlow(binding.etSearch).debounce(300).distinctUntilChanged().filter {

                return@filter it.isNotEmpty()
            }
                .flatMapLatest {
                    Log.d("TAG", "onViewCreated:query $it ")
                    dataFromNetwork(it)
                }
                .flowOn(Dispatchers.Default)
                .collect { result ->

                    Log.d("TAG", "onViewCreated:result $result ")
                    // A null or empty result, or a pending keyboard search or camera update, hides
                    // the list; suggestions show only for a non-empty list with the flag clear.
                    if (result != null && result.isNotEmpty() && !isKeyboardSearchAction) {
                        binding.rvSearchLocation.visibility = View.VISIBLE
                        searchPlacesAdapter.submitList(result)
                    } else {
                        binding.rvSearchLocation.visibility = View.GONE
                    }
                    // Cleared after every result, so one set of the flag suppresses only one
                    // result.
                    isKeyboardSearchAction = false
                }
        }


        binding.etSearch.setOnFocusChangeListener { _: View, b: Boolean ->
            searchState = b
        }

        // Handles only the search action: it sets the flag first, so a suggestion result for the
        // same text keeps the list hidden, looks up a single address, and returns true to consume
        // the action; other actions return false and get default handling.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isKeyboardSearchAction = true
                val locationName = binding.etSearch.text.toString().trim()
                if (locationName.isNotEmpty()) {
                    lifecycleScope.launch {


                        val result = addressFromQuery(locationName)

                        if (result == null) {
                            Toast.makeText(this@AddressFinderActivity, "Can't find address", Toast.LENGTH_SHORT).show()
                        } else {

                            withContext(Dispatchers.Main) {
                                // Same order as a suggestion pick: clearing focus first makes the
                                // watcher send an empty query for the filled-in address, so no
                                // suggestion lookup starts for it.
                                binding.etSearch.clearFocus()


                                binding.etSearch.setText(result.getAddressLine(0))
                                lat = result.latitude
                                lng = result.longitude
                                binding.rvSearchLocation.visibility = View.GONE

                                setCamera()

                            }
                        }
                    }
                }
                // Runs right after the lookup is launched, so the keyboard hides before the result
                // arrives; it also runs when the trimmed query is empty.
                binding.rvSearchLocation.hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Copy and share build the same text from the address label and the current point, for
        // example Location: <label>, Latitude: 0.0 Longitude: 0.0 before any point is set.
        binding.copyLocationLayout.setOnClickListener {
            val text =
                "Location: ${binding.locationTextView.text}, Latitude: ${lat} Longitude: $lng"
            this.copyToClipboard(text, "CopyLocation")
        }
        binding.shareLocationLayout.setOnClickListener {
            val text =
                "Location: ${binding.locationTextView.text}, Latitude: ${lat} Longitude: $lng"
            // The plain-text send intent is wrapped in a chooser; an exception while starting it
            // is caught and the screen stays as it is.
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(intent, "choose one"))

            } catch (e: Exception) {
                e.toString()
            }
        }


    }

    /**
     * Runs the geocoder on Dispatchers.IO for at most one match and returns it; no geocoder, no
     * match or any exception gives null, which the search action turns into the not-found toast.
     */
    private suspend fun addressFromQuery(query: String): Address? {
        return withContext(Dispatchers.IO) {
            try {
                val addresses = geocoder?.getFromLocationName(query, 1)

                if (addresses != null && addresses.isNotEmpty()) {
                    return@withContext addresses[0] // Return the first address from the list
                } else {
                    return@withContext null // No address found for the query
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null // Handle the exception if the Geocoder fails
            }
        }
    }

    /**
     * Created on first use inside loadAdmobBanner, so no ad object is made when the banner
     * conditions fail.
     */
    private val admobBannerAds: AdmobBannerAds by lazy {
        AdmobBannerAds()
    }

    /**
     * Loads a bottom collapsible banner into the placeholder only when the device is online and
     * both appMainControl and addressFinderBannerAdControl are true; the callback handlers are
     * empty, so ad events change nothing on this screen.
     */
    private fun loadAdmobBanner() {
        val adStatus = isInternetAvailable()
        if (adStatus && appMainControl && addressFinderBannerAdControl) {
            admobBannerAds.loadBannerAds(
                this,
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                isInternetAvailable(),
                CollapsiblePositionType.BOTTOM,
                object : BannerCallBack {
                    override fun onPreloaded() {
                    }

                    override fun onAdLoaded() {
                    }

                    override fun onAdFailedToLoad(adError: String) {
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdImpression() {
                    }
                    override fun onAdClicked() {
                    }

                    override fun onAdSwipeGestureClicked() {
                    }

                })
        }
    }


    /**
     * The title comes from the "title" extra of the launching intent, and the safe call leaves it
     * empty when there are no extras; the menu icon becomes a back button that finishes the
     * activity.
     */
    private fun setToolbar() {
        binding.layoutToolbar.tvToolbarText.text = intent.extras?.getString("title")
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        binding.layoutToolbar.ivMenu.setOnClickListener {
            finish()
        }
    }

    /**
     * Every call clears the markers and drops a new one at (lat, lng), so a single marker stays. Point.fromLngLat takes longitude first, the GeoJSON order.
     */
    @SuppressLint("SetTextI18n")
    fun setCamera() {
        // Marker and camera change first; the labels and the search field are filled afterwards in
        // the coroutine below.
        val mapboxMap = binding.mapView.mapboxMap
        binding.mapView.annotations.cleanup()



        this.addAnnotationToMap(
            lng, lat, binding.mapView.annotations,
            R.drawable.red_marker
        )

        val cameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(lng, lat))
            .zoom(zoomValue)
            .build()

        // The camera eases over 3000 ms to the new centre and zoom, and the style URI is loaded
        // again on every call.
        val animationOptions = MapAnimationOptions.Builder().duration(3000L).build()

        mapboxMap.easeTo(cameraOptions, animationOptions)

        mapboxMap.loadStyleUri("mapbox://styles/mapbox/light-v11")



        // The address for the point is asked for twice, once for the search field and once for the
        // label, and both coordinate labels are written in the same coroutine.
        lifecycleScope.launch {
            binding.etSearch.setText(GeoCoderCommon.with(this@AddressFinderActivity).getAddress(lat, lng))
            binding.locationTextView.text =
                GeoCoderCommon.with(this@AddressFinderActivity).getAddress(lat, lng)
            binding.latitudeTextView.text = lat.toString()
            binding.longitudeTextView.text = lng.toString()
            // While the field has focus, the setText above fires the text watcher and, after the
            // 300 ms debounce, the suggestion flow; this flag makes that one result hide the list
            // instead of showing suggestions for the resolved address.
            if (searchState) isKeyboardSearchAction = true

        }


    }

    /**
     * Logs a screen_view event with a fixed screen name and class; onResume calls it, so the event
     * repeats each time the activity comes back to the foreground.
     */
    private fun logFragmentView() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "AddressFinderActivity")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AddressFinderActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

}
