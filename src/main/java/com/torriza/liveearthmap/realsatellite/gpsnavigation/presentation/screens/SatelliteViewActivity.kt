/*
 * A Mapbox satellite map screen that keeps one red marker and the camera at lat/lng and moves them
 * from the device location, from the zoom buttons, from a live place search or from the keyboard
 * search action. Typed text goes through a TextWatcher into a StateFlow, then through debounce,
 * filter and a Geocoder lookup to the suggestion list. A picked suggestion or a keyboard search
 * writes lat/lng and calls setCamera. The searchState and isKeyboardSearchAction flags are shared
 * between the watcher, the pipeline and both pick paths. They stop programmatic setText calls from
 * starting lookups or reopening the list.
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
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivitySatelliteViewBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.SearchPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.addAnnotationToMap
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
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
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class SatelliteViewActivity : Hilt_SatelliteViewActivity() {
    /**
     * Assigned in onCreate; logFragmentView reads it from onResume, which the lifecycle always
     * runs after onCreate.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Lazy, so inflation happens on first access in onCreate, once layoutInflater is usable; every
     * later access returns the same views.
     */
    val binding by lazy {
        ActivitySatelliteViewBinding.inflate(layoutInflater)
    }


    /**
     * Marker and camera centre in degrees, read by setCamera; they stay 0.0 until a device
     * location or search result writes them.
     */
    var lat = 0.0
    var lng = 0.0
    /**
     * Zoom level passed to setCamera; the plus and minus cards step it by 1 within 1.0..18.0, so
     * from 15 it takes 3 plus taps to hit 18 and 14 minus taps to hit 1.
     */
    private var zoomValue = 15.0
    /**
     * While false, the text watcher publishes "" instead of the field text, and the filter later
     * drops that, so programmatic setText starts no lookup.
     */
    private var searchState: Boolean = true

    /**
     * True after a suggestion pick or IME search; the collector hides results while it is set.
     */
    var isKeyboardSearchAction : Boolean = false

    private val admobBannerAds: AdmobBannerAds by lazy{
        AdmobBannerAds()
    }


    private lateinit var searchPlacesAdapter: SearchPlacesAdapter
    /**
     * Null until onCreate; while null, both lookup functions give null.
     */
    private var geocoder: Geocoder? = null

    private lateinit var gpsTrackers: GpsTrackers

    /**
     * Runs the blocking geocoder call on the IO dispatcher and asks for at most one match; any
     * exception is printed and turned into null, so callers only branch on null.
     */
    suspend fun addressFromQuery(query: String): Address? {
        return withContext(Dispatchers.IO) {
            try {
                val fetchedLocales = geocoder?.getFromLocationName(query, 1)
                fetchedLocales?.firstOrNull()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Cold flow that emits exactly one value, up to five matches or null on IOException; the
     * lookup only runs when flatMapLatest collects it, so a cancelled query never hits the
     * geocoder.
     */
    fun dataFromNetwork(query: String): Flow<List<Address>?> = flow {
        try {
            val list = geocoder?.getFromLocationName(query, 5)
            emit(list)
        } catch (e: IOException) {
            emit(null)
        }
    }

    /**
     * Bridges TextWatcher callbacks into a StateFlow that starts at "". Each call registers
     * another listener, so it is meant to be called once.
     */
    private fun getQueryTextChangeStateFlow(etSearch: TextInputEditText): StateFlow<String> {


        val query = MutableStateFlow("")
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}



            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (searchState) {
                    isKeyboardSearchAction = false
                    // A StateFlow keeps only the newest value and ignores an equal one, so fast
                    // typing overwrites earlier text before the debounce sees it.
                    query.value = s.toString()
                }else{
                    // Resetting to "" means that retyping the earlier query later passes
                    // distinctUntilChanged again and starts a fresh lookup.
                    query.value = ""
                }
            }
        })

        return query

    }


    private fun loadAdmobBanner() {
        // The banner is requested only when online and both control flags are on; otherwise the
        // placeholder stays as laid out.
        if (isInternetAvailable(this) && appMainControl && satelliteViewBannerAdControl) {
            Log.d(TAG, "loadAdmobBanner: ")
            // Requests a bottom collapsible banner into adsBannerPlaceHolder; nothing on this
            // screen changes in response to any banner event.
            admobBannerAds.loadBannerAds(
                activity = this, adsPlaceHolder = binding.adsBannerPlaceHolder,
                adUnitId = admobAllBannerAdId,
                1,
                false,
                isInternetAvailable(this),
                collapsiblePositionType = CollapsiblePositionType.BOTTOM,
                callBack = object : BannerCallBack {
                    override fun onAdLoaded() {
                        // No action needed on ad loaded
                    }

                    override fun onAdFailedToLoad(adError: String) {
                        // No action needed on ad failed to load
                    }

                    override fun onAdOpened() {
                        // No action needed on ad opened
                    }

                    override fun onAdClosed() {
                        // No action needed on ad closed
                    }

                    override fun onAdClicked() {
                        // No action needed on ad clicked
                    }

                    override fun onPreloaded() {
                        // No action needed on preload
                    }

                    override fun onAdImpression() {
                        // No action needed on ad impression
                    }

                    override fun onAdSwipeGestureClicked() {
                        // No action needed on ad swipe gesture clicked
                    }

                })
        }
    }

    /**
     * Logs screen_view with TAG as both screen name and class; since onResume calls it, each
     * return to this screen logs another view.
     */
    private fun logFragmentView() {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, TAG)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, TAG)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Always replaces the markers with one at (lat, lng) and re-applies the satellite style.
     */
    fun setCamera() {
        val map = binding.mapView.getMapboxMap()
        binding.mapView.annotations.cleanup()
        // Point takes longitude first, so the order here is lng, lat; the camera then eases over
        // 3000 ms to this point at zoomValue.
        val point = Point.fromLngLat(lng, lat)
        addAnnotationToMap(
            this@SatelliteViewActivity,
            lng,
            lat,
            binding.mapView.annotations,
            R.drawable.red_marker
        )
        val cameraOptions = CameraOptions.Builder().center(point).zoom(zoomValue).build()
        val animationOptions = MapAnimationOptions.Builder().duration(3000).build()
        map.easeTo(cameraOptions, animationOptions)
        map.loadStyleUri("mapbox://styles/mapbox/satellite-streets-v12")
    }

    private fun setToolbar() {
        binding.layoutToolbar.apply {
            // The title comes from the "title" intent extra and is null when the extra is absent.
            tvToolbarText.text = intent.extras?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Wraps the base context with the saved app language before the activity uses it,
     * falling back to the device language when none is stored.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Language code of the device default, used as the fallback when no language is saved.
        val defaultLanguage = Locale.getDefault().language
        val context: Context? = newBase?.let {
            LocaleHelper.onAttach(it, SharedPreferencesUtil.getInstance (it).getLanguage(defaultLanguage))
        }
        // When newBase is null, context stays null and null is passed on unchanged.
        super.attachBaseContext(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding is inflated here, before any other binding view is touched below.
        setContentView(binding.root)



        // Only below API 35 are the bars painted white and the icon flags set; on 35 and later the
        // system defaults are left alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(
                this@SatelliteViewActivity,
                R.color.white,
                R.color.white
            )
            setStatusAndNavigationIconColorVisibility(
                this@SatelliteViewActivity,
                true,
                true
            )

        }



        // Obtain the FirebaseAnalytics instance
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)



        // Created before the search pipeline and editor listener are set up later in onCreate, so
        // their lookups find a geocoder.
        geocoder = Geocoder(this)
        gpsTrackers = GpsTrackers(this)

        setToolbar()
        loadAdmobBanner()


        searchPlacesAdapter = SearchPlacesAdapter {
            // Set before setText below, so a suggestion result still in flight stays hidden
            // instead of reopening over the map. setText runs with searchState off, so it starts
            // no lookup.
            isKeyboardSearchAction = true

            binding.rvSearchLocation.apply {
                visibility = View.GONE
                hideKeyboard()
            }
            binding.etSearch.clearFocus()

            // The flag is restored right after setText because TextWatcher callbacks fire
            // synchronously inside setText; later user typing again publishes the real text.
            searchState = false
            binding.etSearch.setText(it.getAddressLine(0))
            searchState = true
            // The picked Address supplies the new centre; setCamera then replaces the marker and
            // eases the camera there.
            lat = it.latitude
            lng = it.longitude
            setCamera()
        }


        binding.rvSearchLocation.apply {

            layoutManager = LinearLayoutManager(this@SatelliteViewActivity, LinearLayoutManager.VERTICAL, false)
            adapter = searchPlacesAdapter

        }

        // The map is centred only when a location is already known; a null latitude or longitude
        // throws at !!, and the catch turns that into a toast, leaving lat/lng at 0.0.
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
                this@SatelliteViewActivity,
                "Something went wrong!!! Please try again",
                Toast.LENGTH_SHORT
            ).show()
        }


        binding.cardLocation.setOnClickListener {
            // Without a known location the tap leaves the marker and the camera where they are.
            gpsTrackers.location?.let {
                lat = it.latitude
                lng = it.longitude
                setCamera()
            }
        }

        binding.cardPlus.setOnClickListener {
            // At 18.0 the tap only shows a toast; below it, zoom rises by 1 and the camera
            // re-centres on the current lat/lng.
            if (zoomValue >= 18.0) {
                Toast.makeText(
                    this@SatelliteViewActivity,
                    "Maximum Zoom In Limit Reached",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                zoomValue++
                setCamera()
            }
        }

        binding.cardMinus.setOnClickListener {
            // At 1.0 or less the tap only shows a toast; above it, zoom drops by 1, so 2.0 becomes
            // 1.0 and the next tap is refused.
            if (zoomValue <= 1.0) {
                Toast.makeText(
                    this@SatelliteViewActivity,
                    "Maximum Zoom Out Limit Reached",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                zoomValue--
                setCamera()
            }
        }

        // Typing "Paris" quickly yields one lookup for "Paris" after a 300 ms pause. Repeats and
        // empty text are dropped, and flatMapLatest cancels a lookup once a newer query arrives.
        // flowOn moves the geocoder work to IO, and collectLatest drops a UI update overtaken by a
        // newer result. lifecycleScope cancels it all on destroy.
        lifecycleScope.launch {
            getQueryTextChangeStateFlow(binding.etSearch).debounce(300)
                .distinctUntilChanged()
                .filter {
                    return@filter it.isNotEmpty()
                }
                .flatMapLatest {
                    dataFromNetwork(it)
                }
                .flowOn(Dispatchers.IO)
                .collectLatest { result ->
                    withContext(Dispatchers.Main) {
                        Log.d("TAG", "onViewCreated:result $result")
                        // isKeyboardSearchAction suppresses the suggestion list after a pick or an
                        // IME search, so a result still in flight does not reopen it. The text
                        // watcher clears the flag when the user types, so later typing shows
                        // suggestions again.
                        if (result.isNullOrEmpty() || isKeyboardSearchAction) {
                            binding.apply {
                                rvSearchLocation.visibility = View.GONE
                            }
                        } else {
                            binding.apply {
                                rvSearchLocation.visibility = View.VISIBLE
                            }
                            searchPlacesAdapter.submitList(result)
                        }
                    }

                }
        }




        // The flag is set first so any suggestion result still pending stays hidden. The keyboard
        // is hidden even for an empty query. Returning true consumes the search action, and any
        // other action returns false for default handling.
        binding.etSearch.setOnEditorActionListener { textView, action, keyEvent ->

            if (action == EditorInfo.IME_ACTION_SEARCH) {
                isKeyboardSearchAction= true
                val query = binding.etSearch.text.toString().trim()
                if (query.isNotEmpty()) {
                    lifecycleScope.launch {
                        val address = addressFromQuery(query)

                        // With no match only a toast is shown; the field text, marker and camera
                        // stay as they were.
                        if (address == null) {
                            Toast.makeText(
                                this@SatelliteViewActivity,
                                "Can't find address",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            withContext(Dispatchers.Main) {
                                binding.etSearch.clearFocus()
                                // Same guarded setText as the suggestion pick, so writing the
                                // resolved address starts no new lookup.
                                searchState = false
                                binding.etSearch.setText(address.getAddressLine(0))
                                searchState = true
                                lat = address.latitude
                                lng = address.longitude
                                setCamera()
                            }
                        }
                    }
                }
                binding.rvSearchLocation.hideKeyboard()
                true
            } else {
                false
            }
        }



    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume rather than once in onCreate, so returning from another screen
        // counts as a new view.
        logFragmentView()
    }


    companion object {
        /**
         * Used both as the log tag and as the analytics screen name and class.
         */
        private const val TAG = "SatelliteViewActivity"
    }
}
