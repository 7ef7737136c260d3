/*
 * Shows the device's current location with options to act on it. When the view is created it
 * builds a GpsTrackers, fills the latitude and longitude at once, fills the address later from a
 * coroutine, and may load a native ad. The buttons open the live location screen with the same
 * "title" argument, copy a location string to the clipboard, or share it through a chooser.
 * firebaseAnalytics is set in onCreateView and read in onResume, so that order must hold.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentMyLocationHomeBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.myLocationHomeScreenNativeAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.copyToClipboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyLocationHomeFragment : Fragment() {

    /**
     * The binding is inflated once per fragment instance from the fragment's own layoutInflater,
     * so every onCreateView call returns the same root and the container argument is not used.
     */
    private val binding by lazy { FragmentMyLocationHomeBinding.inflate(layoutInflater) }
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var navController: NavController
    private var gpsTrackers: GpsTrackers? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must be set before onResume runs logFragmentView, because reading a lateinit
        // property before it is assigned throws.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        setToolbar(view)

        gpsTrackers = GpsTrackers(requireContext())

        nativeAdLoad()

        // This scope is not tied to the view lifecycle. The address text changes only when
        // getAddressLine returns non-null; otherwise the text view keeps its layout text.
        CoroutineScope(Dispatchers.Main).launch {
            val address = gpsTrackers?.getAddressLine(requireContext())
            if (address != null) {
                binding.locationTextView.text = address
            }
        }

        // The coordinates are read once at view creation and are not refreshed while the screen
        // stays open.
        binding.latitudeTextView.text = gpsTrackers?.latitude.toString()
        binding.longitudeTextView.text = gpsTrackers?.longitude.toString()

        binding.locateLayout.setOnClickListener {
            val bundle = Bundle().apply {
                putString("title", arguments?.getString("title"))
            }
            navController.navigate(
                R.id.myLocationHomeFragment_to_liveLocationFragment,
                bundle
            )
        }

        binding.copyLocationLayout.setOnClickListener {
            // The address is whatever the text view shows at click time, which may still be the
            // layout text if the coroutine has not finished. The coordinates are read fresh from
            // the tracker, for example "Location: X, Latitude: 12.5 Longitude: 45.25".
            val address = binding.locationTextView.text
            val latitude = gpsTrackers?.latitude
            val longitude = gpsTrackers?.longitude

            val copyText =
                "Location: $address, Latitude: $latitude Longitude: $longitude"

            requireContext().copyToClipboard(copyText, "CopyLocation")

        }

        binding.shareLocationLayout.setOnClickListener {

            val address = binding.locationTextView.text
            val latitude = gpsTrackers?.latitude
            val longitude = gpsTrackers?.longitude

            val copyText =
                "Location: $address, Latitude: $latitude Longitude: $longitude"

            // Any exception from building or starting the chooser is caught and discarded, so a
            // failure leaves the screen unchanged without telling the user.
            try {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    putExtra(Intent.EXTRA_TEXT, copyText)
                }
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: Exception) {
                e.toString()
            }
        }
    }


    /**
     * The ad loads only when the internet is available and both control flags are true; otherwise
     * the container keeps its visibility from the layout. The listener callbacks do nothing.
     */
    private fun nativeAdLoad() {
        if (isInternetAvailable(requireContext())) {
            if (appMainControl && myLocationHomeScreenNativeAdControl) {
                binding.nativeAdContainer.visibility = View.VISIBLE
                NativeAdManager(requireActivity()).loadNative(
                    binding.nativeAdContainer,
                    admobAllNativeAdId,
                    false,
                    listener = object : NativeAdListener {
                        override fun onNativeAdLoaded() {}
                        override fun onNativeAdFailed() {}
                    }
                )
            }
        }
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.run {
            tvToolbarText.text = arguments?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            // This looks up the NavController from the view passed in rather than using the field,
            // which resolves from the same view.
            ivMenu.setOnClickListener { Navigation.findNavController(view).popBackStack() }
        }
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    private fun logFragmentView() {
        val bundle = Bundle()
        // The class is final, so this::class and the named class give the same simple name,
        // "MyLocationHomeFragment", for both parameters.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this::class.java.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, MyLocationHomeFragment::class.java.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
