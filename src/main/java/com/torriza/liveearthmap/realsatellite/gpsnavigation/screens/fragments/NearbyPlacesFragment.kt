/*
 * Shows a two-column grid of entries that the view model builds from the places_names array, and
 * on a tap sends the chosen entry either to an interstitial ad screen or straight to the
 * fourSquareFragment destination. onCreate starts loading and observes the list, rebuilding the
 * layout manager and adapter whenever it emits. onResume requests an interstitial ad, and its
 * callback sets isAdLoaded, which the tap handler then reads. navController is only assigned in
 * onViewCreated, and the click handlers depend on it.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentNearbyPlacesBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.MainAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllInterstitialAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isAlternativeInterstitialAdShowing
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.nearbyPlacesHomeInterstitialAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.nearbyPlacesScreenNativeAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.NearbyPlacesViewModel
import com.google.firebase.analytics.FirebaseAnalytics

class NearbyPlacesFragment : Fragment() {
    /**
     * Lazy, so the binding is inflated once per fragment instance and every onCreateView call
     * returns the same root.
     */
    private val binding by lazy { FragmentNearbyPlacesBinding.inflate(layoutInflater) }
    private val viewModel: NearbyPlacesViewModel by viewModels()
    internal lateinit var navController: NavController
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Stays false until the onResume load callback reports success, so a tap before that completes
     * takes the direct route.
     */
    internal var isAdLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadData(requireContext(), resources.getStringArray(R.array.places_names))
        // Each emission builds a new GridLayoutManager and MainAdapter around the full list.
        viewModel.dataList.observe(this) { dataList ->
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // An item named "NativeAd" spans both columns only when internet and both ad
                    // flags are on; otherwise it fills one cell like a place. For example, with
                    // [A, NativeAd, B], A takes one cell, NativeAd wraps onto its own full row,
                    // and B starts the next row.
                    return if (isInternetAvailable(requireContext()) && appMainControl && nearbyPlacesScreenNativeAdControl && dataList[position].name == "NativeAd") 2 else 1
                }
            }
            binding.apply {
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.adapter =
                    MainAdapter(dataList, requireActivity()) {
                        // Passes on this fragment's own title argument, plus the tapped item's
                        // name (also sent as the query) and its icon resource.
                        val bundle = Bundle().apply {
                            putString("title", arguments?.getString("title"))
                            putString("name", it.name)
                            putInt("icon", it.image)
                            putString("query", it.name)
                        }
                        // The ad route needs all five conditions and tags the bundle with
                        // fragmentCounter 13. Otherwise the handler navigates directly and sets
                        // the shared isAlternativeInterstitialAdShowing flag, which makes both
                        // this check and the load in onResume skip while it stays true.
                        if (isInternetAvailable(requireContext()) && appMainControl && !isAlternativeInterstitialAdShowing && isAdLoaded &&nearbyPlacesHomeInterstitialAdControl){
                            bundle.putInt("fragmentCounter", 13)
                            navController.navigate(R.id.action_nearbyPlacesFragment_to_interstitialAdFragment, bundle)
                        }else{
                            isAlternativeInterstitialAdShowing = true
                            navController.navigate(R.id.action_nearbyPlacesFragment_to_fourSquareFragment, bundle)
                        }
                    }

            }
        }
    }
    override fun onResume() {
        super.onResume()

        // Log the fragment view event
        logFragmentView()

        // Load interstitial ad only if conditions are met
        if (isInternetAvailable(requireContext()) && !isAlternativeInterstitialAdShowing && appMainControl && nearbyPlacesHomeInterstitialAdControl) {
            // Runs on every qualifying resume, so isAdLoaded reflects the latest load attempt.
            InterstitialAdManager.loadInterstitialAd(requireActivity(), admobAllInterstitialAdId) { isLoaded ->
                isAdLoaded = isLoaded
            }
        }
    }

    private fun logFragmentView() {
        // Log the fragment view to Firebase Analytics
        val bundle = Bundle().apply {
            // The screen name comes from the runtime class name, while the screen class below is a
            // fixed string.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@NearbyPlacesFragment.javaClass.simpleName)  // Using javaClass.simpleName for dynamic class name
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "NearbyPlacesFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        // Click handlers call navController, so they must not fire before this line.
        navController = Navigation.findNavController(view)
    }

    private fun setToolbar(view: View){
        binding.layoutToolbar.apply {
            // Takes the title from index 5, so main_function_names needs at least six entries.
            tvToolbarText.text = resources.getStringArray(R.array.main_function_names)[5]
            ivMenu.apply {
                setImageResource(R.drawable.ic_back)
                setOnClickListener {
                    navController.navigate(R.id.action_nearbyPlacesFragment_to_homeFragment)
                }
            }
        }
    }
}
