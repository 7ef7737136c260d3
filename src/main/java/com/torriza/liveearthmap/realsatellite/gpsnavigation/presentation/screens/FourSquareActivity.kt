/*
 * Lists nearby places of one kind around the device's current location and opens a chosen place on
 * a map. onCreate reads the "query", "icon" and "name" extras, builds a Geoapify repository and
 * view model, and asks for places around the GpsTrackers location. Results come back through the
 * places LiveData, which fills the RecyclerView, and failures come through the error LiveData as a
 * toast. onResume preloads an interstitial ad and records the outcome in isAdLoaded.
 * openPlaceDetails uses that flag to send the chosen place either through the interstitial screen
 * or straight to NearbyPlacesMapActivity, with the same title and coordinates either way.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityFourSquareBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify.GeoapifyApiProvider
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify.GeoapifyNearbyPlace
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify.GeoapifyRepository
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify.GeoapifyViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.geoapify.GeoapifyViewModelFactory
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.FourSquareAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAd2Activity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllInterstitialAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.foursquareListInterstitialAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isAlternativeInterstitialAdShowing
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class FourSquareActivity : Hilt_FourSquareActivity() {

    private val binding by lazy { ActivityFourSquareBinding.inflate(layoutInflater) }

    private lateinit var viewModel: GeoapifyViewModel
    /**
     * Starts as an empty list in onCreate and is replaced by each list the places LiveData emits.
     */
    private var arrayListResult: List<GeoapifyNearbyPlace>? = null

    private var gpsTrackers: GpsTrackers? = null
    /**
     * Written by the interstitial load callback in onResume and read in openPlaceDetails to choose
     * the route. It stays false until a load reports success.
     */
    private var isAdLoaded = false


    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { context ->
            // Retrieve the selected locale from SharedPreferencesUtil.
            val language = Locale.getDefault().language
            val localeCode = SharedPreferencesUtil.getInstance(context).getLanguage(language)

            // Update the configuration locale dynamically.
            LocaleHelper.onAttach(context, localeCode)
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true )
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        setToolbar()


        arrayListResult = arrayListOf()
        gpsTrackers = GpsTrackers(this@FourSquareActivity)

        val query = intent?.extras?.getString("query")
        // Read once here and captured by the places observer, which passes it to every adapter it
        // builds.
        val icon = intent?.extras?.getInt("icon", 0)


        // Initialize the repository and ViewModel
        val repository = GeoapifyRepository(
            GeoapifyApiProvider.geoapifyApiService, "YOUR_GEOAPIFY_API_KEY"
        )
        val factory = GeoapifyViewModelFactory(repository)
        // The activity is the owner, so the same GeoapifyViewModel instance survives configuration
        // changes. The factory is needed because the view model takes the repository as a
        // constructor argument.
        viewModel = ViewModelProvider(this, factory)[GeoapifyViewModel::class.java]

        // Load nearby places
        val location = gpsTrackers?.location
        // With no location, the spinner is hidden and a retry toast shown, and no request is sent.
        // With a location but a null query, no request is sent either.
        if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude
            if (query != null) {
                viewModel.loadNearbyPlaces(query, latitude, longitude, 100_000)
            }
        } else {
            binding.progressNearbyPlace.isVisible = false
            Toast.makeText(this@FourSquareActivity, getString(R.string.str_please_try_again), Toast.LENGTH_SHORT).show()
        }

        // Observe data and errors
        viewModel.places.observe(this) { places ->

            binding.progressNearbyPlace.isVisible = false

            // Each emission hides the spinner and replaces the layout manager and adapter
            // wholesale instead of updating the existing adapter. A click on a row is handed to
            // openPlaceDetails.
            arrayListResult = places
            binding.nearbyRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.nearbyRecyclerView.adapter = arrayListResult?.let {
                FourSquareAdapter(it, icon!!) { place ->
                    openPlaceDetails(place)
                }
            }

        }

        // Any non-null error is shown as the generic retry toast; the error text itself is not
        // displayed.
        viewModel.error.observe(this) {
            showErrorToast(it)
        }
    }

    override fun onResume() {
        super.onResume()
        logFragmentView() //THIS will send fragment/screen data to firebase for analytics

        // A new interstitial load starts on every resume, including when returning from a detail
        // screen, but only while online and with all three ad flags set. The callback stores
        // whether it loaded.
        if (isInternetAvailable(this)){
            if (isAlternativeInterstitialAdShowing && appMainControl && foursquareListInterstitialAdControl){
                InterstitialAdManager.loadInterstitialAd(
                    activity = this, adIds = admobAllInterstitialAdId
                ) { loaded ->
                    isAdLoaded = loaded
                }
            }
        }
    }

    private fun logFragmentView() {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "FourSquareActivity")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FourSquareActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    private fun setToolbar() {
        binding.layoutToolbar.apply {
            tvToolbarText.text = intent?.extras?.getString("name")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener { onToolbarBackClicked() }
        }
    }

    private fun openPlaceDetails(place: GeoapifyNearbyPlace) {
        // GeoJSON coordinates are ordered [longitude, latitude], so index 1 is the latitude and
        // index 0 the longitude.
        val latitude = place.feature.geometry.coordinates[1]
        val longitude = place.feature.geometry.coordinates[0]
        val title = place.feature.properties.name
        val bundle = Bundle().apply {
            putString("title", title)
            putDouble("latitude", latitude)
            putDouble("longitude", longitude)
        }

        // The ad route needs the same flags as the preload plus a successful load. The
        // interstitial screen gets the same title and coordinates plus an activityCounter extra.
        // If any check fails, the map opens directly with no ad.
        if (isInternetAvailable(this@FourSquareActivity) && appMainControl && isAlternativeInterstitialAdShowing && isAdLoaded && foursquareListInterstitialAdControl) {
            Intent(this@FourSquareActivity, InterstitialAd2Activity::class.java).let {
                it.putExtra("title", title)
                it.putExtra("latitude", latitude)
                it.putExtra("longitude", longitude)
                it.putExtra("activityCounter", 19)
                startActivity(it)
            }
        } else {
            Intent(this@FourSquareActivity, NearbyPlacesMapActivity::class.java).let {
                it.putExtra("title", title)
                it.putExtra("latitude", latitude)
                it.putExtra("longitude", longitude)
                startActivity(it)
            }
        }
    }

    /**
     * A null error is ignored; any other value shows the same fixed message.
     */
    private fun showErrorToast(it: String?) {
        if (it != null) {
            Toast.makeText(this@FourSquareActivity, getString(R.string.str_please_try_again), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onToolbarBackClicked() {
        finish()
    }

}
