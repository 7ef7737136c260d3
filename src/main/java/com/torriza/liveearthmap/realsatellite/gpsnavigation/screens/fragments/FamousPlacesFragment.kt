/*
 * Shows famous places in a two-column grid and lets the user open one on a map screen. The view
 * model builds the list from a string array resource, and this fragment observes it. It also loads
 * a native ad into its own container when online and both ad flags allow it, and it logs a screen
 * view to Firebase Analytics on every resume. onCreate starts loading and observing through the
 * lazily inflated binding before onCreateView returns that binding's root. onViewCreated sets
 * navController, which the item click handler needs.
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
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentFamousPlacesBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.FamousPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.famousPlacesScreenNativeAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.viewmodels.FamousPlacesViewModel
import com.google.firebase.analytics.FirebaseAnalytics

class FamousPlacesFragment : Fragment() {

    /**
     * Lazy inflation lets the onCreate observer reach views before onCreateView runs; onCreateView
     * then returns this same instance's root.
     */
    private val binding by lazy { FragmentFamousPlacesBinding.inflate(layoutInflater) }
    /**
     * Assigned in onViewCreated; the adapter click lambda reads it, so it must be set before any
     * tap is handled.
     */
    lateinit var navController: NavController
    private val viewModel: FamousPlacesViewModel by viewModels()

    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here so that logFragmentView, called from onResume after the view exists, has an
        // instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        val placesNames = resources.getStringArray(R.array.famous_places_names)

        // Results arrive through dataList rather than as a return value, so the observer below
        // does the binding.
        viewModel.loadData(context, placesNames)

        // Owned by the fragment (this), not the view lifecycle; each emission replaces both the
        // layout manager and the adapter.
        viewModel.dataList.observe(this) { dataList ->
            binding.recyclerViewFamousPlaces.layoutManager = GridLayoutManager(requireContext(), 2)
                .apply {
                    // Native ad entries take the full row when ads are enabled and online
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val context = requireContext()
                            // An entry spans both columns only when it is named "NativeAd" and all
                            // three conditions hold. For example, a "NativeAd" entry while offline
                            // gets 1, so it shares a row with a place. The conditions are
                            // rechecked on every lookup.
                            return if (isInternetAvailable(context) && appMainControl && famousPlacesScreenNativeAdControl && dataList[position].name == "NativeAd")
                                2
                            else
                                1
                        }

                    }
                }

            binding.recyclerViewFamousPlaces.adapter = FamousPlacesAdapter(
                dataList,
                requireActivity()
            ){selectedItem->

                val bundle = Bundle().apply {
                    // The longitude is read from the field log and passed under the key "lng".
                    putDouble("lat", selectedItem.placeLatLng.lat)
                    putDouble("lng", selectedItem.placeLatLng.log)
                    putString("name", selectedItem.name)
                }
                // The map screen receives the keys lat, lng and name in this bundle.
                navController.navigate(R.id.action_famousPlacesFragment_to_famousPlacesMapFragment, bundle)
            }
        }
    }

    private fun nativeAdLoad() {
        val context = requireContext()
        // Same three conditions as the span lookup; when any fails, the container keeps the
        // visibility its layout gives it.
        if (isInternetAvailable(context) && appMainControl && famousPlacesScreenNativeAdControl) {
            binding.nativeAdContainer.visibility = View.VISIBLE
            NativeAdManager(requireActivity()).loadNative(
                binding.nativeAdContainer,
                admobAllNativeAdId,
                false,
                object : NativeAdListener {
                    override fun onNativeAdLoaded() {

                    }

                    override fun onNativeAdFailed() {

                    }
                }
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        // Set after the view exists so the click handler and later navigation have a controller.
        navController = Navigation.findNavController(view)
        nativeAdLoad()
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.apply {
            // When no "title" argument was passed, the text is set to null.
            tvToolbarText.text = arguments?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                // Returns to the previous destination on the back stack.
                Navigation.findNavController(view).popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    private fun logFragmentView() {
        val bundle = Bundle().apply {
            // Uses the runtime class, while SCREEN_CLASS below uses the declared class; for this
            // class both give the same simple name.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@FamousPlacesFragment.javaClass.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, FamousPlacesFragment::class.java.simpleName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


}
