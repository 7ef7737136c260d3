/*
 * Shows a brief placeholder screen, then calls InterstitialAdManager and, from its callback,
 * navigates to one of fifteen destinations picked by the "fragmentCounter" argument. onViewCreated
 * sets the shared isInterstitialAdShowing flag and, after 500 ms, hides the view and calls
 * showInterstitialAd. navigateToNext clears the flag, maps the counter to an action id and hands
 * it to navigate, which builds new arguments and drops this screen from the back stack.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentInterstitialAdBinding

class InterstitialAdFragment : Fragment() {
    private lateinit var navController: NavController

    /**
     * Created on first access and kept for the fragment instance, so every access returns the same
     * views.
     */
    private val binding: FragmentInterstitialAdBinding by lazy {
        FragmentInterstitialAdBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.visibility = View.VISIBLE
        // Looked up here, once the view exists, because navigate depends on it.
        navController = Navigation.findNavController(view)

        // Set the flag to indicate that an interstitial ad is showing
        isInterstitialAdShowing = true

        Handler(Looper.getMainLooper()).postDelayed({
            // If the fragment was detached during the 500 ms delay, the flag is cleared and
            // nothing else runs, since requireActivity would throw.
            if (!isAdded) {
                isInterstitialAdShowing = false
                return@postDelayed
            }
            binding.root.visibility = View.GONE
            InterstitialAdManager.showInterstitialAd(requireActivity()) {
                navigateToNext()
            }
        }, 500)
    }

    internal fun navigateToNext() {
        // Reset the flag to indicate that the ad has been dismissed
        isInterstitialAdShowing = false

        val args = arguments
        val fragmentCounter = args?.getInt("fragmentCounter")
        val title = args?.getString("title")
        var action: Int = -1
        // A missing counter, or any counter outside 0 to 14, leaves action at -1; for example,
        // counter 13 selects the foursquare action.
        when (fragmentCounter) {
            0 -> action = R.id.action_interstitialAdFragment_to_satelliteViewFragment
            1 -> action = R.id.action_interstitialAdFragment_to_routeFinderFragment
            2 -> action = R.id.action_interstitialAdFragment_to_voiceNavigationFragment
            3 -> action = R.id.action_interstitialAdFragment_to_trafficMapFragment
            4 -> action = R.id.action_interstitialAdFragment_to_myLocationHomeFragment
            5 -> action = R.id.action_interstitialAdFragment_to_nearbyPlacesFragment
            6 -> action = R.id.action_interstitialAdFragment_to_famousPlacesFragment
            7 -> action = R.id.action_interstitialAdFragment_to_areaMeasurementFragment
            8 -> action = R.id.action_interstitialAdFragment_to_compassFragment
            9 -> action = R.id.action_interstitialAdFragment_to_iSDCodeFragment
            10 -> action = R.id.action_interstitialAdFragment_to_speedometerFragment
            11 -> action = R.id.action_interstitialAdFragment_to_worldClockFragment
            12 -> action = R.id.action_interstitialAdFragment_to_liveCameraHomeFragment
            13 -> action = R.id.action_interstitialAdFragment_to_foursquareFragment
            14 -> action = R.id.action_interstitialAdFragment_to_foursquareMapFragment
        }
        // title.toString() turns a missing title into the text "null".
        navigate(action, title.toString(), fragmentCounter, args)
    }

    /**
     * Builds a fresh bundle holding the title, and copies extra keys only for counters 13 and 14.
     */
    private fun navigate(action: Int, title: String, fragmentCounter: Int?, args: Bundle?) {
        val bundle = Bundle().apply {
            putString("title", title)
            when (fragmentCounter) {
                13 -> {
                    putString("name", args?.getString("name"))
                    // getInt and getDouble return 0 for absent keys, so these let blocks run
                    // whenever args is non-null; for example, a missing icon is passed on as 0.
                    args?.getInt("icon")?.let { putInt("icon", it) }
                    putString("query", args?.getString("query"))
                }
                14 -> {
                    args?.getDouble("latitude")?.let { putDouble("latitude", it) }
                    args?.getDouble("longitude")?.let { putDouble("longitude", it) }
                }
            }
        }

        // popUpTo with inclusive true removes this fragment from the back stack, so pressing back
        // skips the ad screen.
        navController.navigate(
            action, bundle, NavOptions.Builder()
                .setPopUpTo(R.id.interstitialAdFragment, true).build()
        )
    }

}
