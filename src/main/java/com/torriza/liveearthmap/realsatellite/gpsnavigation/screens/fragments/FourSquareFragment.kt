/*
 * Shows nearby places that match a search query from the fragment arguments, fetched through
 * FoursquareNearbyViewModel around the device location from GpsTrackers. onViewCreated sets up the
 * toolbar, requests the data and observes both results and error codes. Results fill a
 * RecyclerView, and tapping a place opens a map screen with its name and coordinates, or an
 * interstitial ad screen first. onResume logs a screen view and preloads an interstitial; its
 * callback sets isAdLoaded, which the click handler reads when it picks the destination.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentFourSquareBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories.FoursquareResults
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.FourSquareAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllInterstitialAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.foursquareListInterstitialAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isAlternativeInterstitialAdShowing
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.showSettingsDialog
import com.torriza.liveearthmap.realsatellite.gpsnavigation.viewmodels.FoursquareNearbyViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList

class FourSquareFragment : Fragment() {

    /**
     * Inflated once, on first access in onCreateView, and kept for the fragment's lifetime, so a
     * later onCreateView returns the same root view.
     */
    private val binding by lazy { FragmentFourSquareBinding.inflate(layoutInflater) }
    private lateinit var navController: NavController
    private var arrayListResult: ArrayList<FoursquareResults>? = null
    private var gpsTrackers: GpsTrackers? = null
    private lateinit var viewModel: FoursquareNearbyViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Written only by the ad load callback in onResume; while it is false, taps on a place always
     * go straight to the map.
     */
    private var isAdLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be set before onResume calls logFragmentView, which the fragment lifecycle ensures
        // because onCreateView runs first.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        navController = Navigation.findNavController(view)
        arrayListResult = ArrayList()
        val context: Context = requireContext()
        gpsTrackers = GpsTrackers(context)

        // Get data from args
        val query = arguments?.getString("query")
        // getInt gives 0 when the key is missing; the value is null only when there are no
        // arguments at all, and then icon!! below throws once results arrive.
        val icon = arguments?.getInt("icon", 0)

        // Initialize viewModel and get data
        viewModel = ViewModelProvider(this)[FoursquareNearbyViewModel::class.java]
        // If there is no location or no query, setQuery is never called, so neither observer below
        // fires and the progress indicator stays visible.
        val cLocation = gpsTrackers?.location

        if (cLocation != null) {
            if (query != null) {
                viewModel.setQuery(query, cLocation)
            }
        }

        // Observed with the view lifecycle as owner, so this observer is removed when the view is
        // destroyed and each new view of this fragment registers only one.
        viewModel.locationResults.observe(viewLifecycleOwner) { result ->

            binding.progressNearbyPlace.visibility = View.GONE
            arrayListResult = result

            binding.apply {
                // A new layout manager and adapter are built on every emission, so each result
                // replaces the whole list.
                nearbyRecyclerView.layoutManager = LinearLayoutManager(context)
                val adapter = arrayListResult?.let {
                    // The lambda runs per tapped place and passes its name and main geocode
                    // coordinates to whichever destination is chosen.
                    FourSquareAdapter(result, icon!!) { place ->

                        // Explicitly specifying the type Double for latitude and longitude
                        val latitude: Double = place.geocodes.nearbyMain.latitude
                        val longitude: Double = place.geocodes.nearbyMain.longitude

                        // Explicitly specifying the type String for the title
                        val title: String = place.name

                        // Create arguments bundle
                        val args = Bundle().apply {
                            putString("title", title)
                            putDouble("latitude", latitude)
                            putDouble("longitude", longitude)
                        }

                        // Navigate to interstitial or map based on conditions
                        val internetAvailable = isInternetAvailable(requireContext())

                        // All five flags must be true to show the ad; for example, with an ad
                        // loaded but no internet, the tap goes directly to the map.
                        if (internetAvailable && appMainControl && isAlternativeInterstitialAdShowing && isAdLoaded && foursquareListInterstitialAdControl) {

                            // Only the interstitial route gets this extra value, on top of the
                            // place arguments.
                            args.putInt("fragmentCounter", 14)
                            navController.navigate(R.id.action_fourSquareFragment_to_interstitialAdFragment, args)
                        } else {
                            navController.navigate(R.id.action_fourSquareFragment_to_nearbyPlacesMapFragment, args)
                        }
                    }
                }
                nearbyRecyclerView.adapter = adapter
            }
        }

        // Code 500 shows a short retry toast; any other code opens the settings dialog instead.
        viewModel.locationResultsError.observe(viewLifecycleOwner) { errorCode ->
            val context = this@FourSquareFragment.context ?: return@observe // Use safe call to get context, return if null

            if (errorCode == 500) {
                // Show Toast only if context is not null
                Toast
                    .makeText(context, getString(R.string.str_please_try_again), Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Show settings dialog only if context is not null
                showSettingsDialog(context)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        logFragmentView()

        // preLoading interstitial ad
        val internetAvailable = isInternetAvailable(requireContext())
        // Same flags as the click check except isAdLoaded, which this load produces; the check and
        // the load repeat on every resume.
        if (internetAvailable && isAlternativeInterstitialAdShowing && appMainControl && foursquareListInterstitialAdControl) {
            // The load is asynchronous, so a tap made before the callback fires still sees the
            // previous isAdLoaded value.
            InterstitialAdManager.loadInterstitialAd(requireActivity(), admobAllInterstitialAdId) {
                isAdLoaded = it
            }
        }
    }

    private fun logFragmentView() {
        val params = Bundle().apply {
            // The screen name comes from the runtime class, while the screen class is a fixed
            // string.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@FourSquareFragment.javaClass.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FourSquareFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    private fun setToolbar(view: View) {
        val layoutToolbar = binding.layoutToolbar
        // Uses the same query argument as the search, so a missing query leaves the title empty.
        layoutToolbar.tvToolbarText.text = arguments?.getString("query")
        layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        layoutToolbar.ivMenu.setOnClickListener {
            // Back pops the navigation back stack rather than finishing the activity.
            Navigation.findNavController(view).popBackStack()
        }
    }
}
