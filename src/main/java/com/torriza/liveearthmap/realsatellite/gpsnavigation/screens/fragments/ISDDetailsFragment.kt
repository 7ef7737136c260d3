/*
 * Shows one country's name, code, calling code and continent, plus a flag built from the code, all
 * taken from arguments set by ISDCodeFragment's onClickISD. From here the user can open a map
 * screen, which receives the shown country name as its title. The toolbar shows the forwarded
 * title, and its back icon navigates up. A banner ad is requested only when connectivity and both
 * ad flags allow it.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentISDDetailsBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.toFlagEmoji
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isdDetailBannerAdControl

class ISDDetailsFragment : Fragment() {

    /**
     * Inflated lazily on first access in onCreateView and reused afterwards.
     */
    private val binding by lazy { FragmentISDDetailsBinding.inflate(layoutInflater) }
    private lateinit var navController: NavController

    private val admobBannerAds by lazy { AdmobBannerAds() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        loadAdmobBanner()
        // setToolbar runs before this assignment, but its listener reads navController only when
        // clicked, and by then the controller is set.
        navController = Navigation.findNavController(view)
        arguments?.let { bundle ->
            binding.countryNameTextView.text = bundle.getString("name")
            // A "code" argument is required; if it is missing, the !! throws before any further
            // fields are filled.
            binding.tvCountryFlag.text = bundle.getString("code")!!.toFlagEmoji()
            binding.abbreviationTextView.text = bundle.getString("code")
            binding.callingCodeTexTView.text = bundle.getString("phone")
            binding.continentTextView.text = bundle.getString("continent")
        }
        binding.locationOnMap.setOnClickListener {
            val bundle = Bundle()
            // The map screen's title is whatever country name is currently displayed, so it is
            // empty if no "name" argument was passed.
            bundle.putString("title", binding.countryNameTextView.text.toString())
            findNavController().navigate(R.id.action_iSDDetailsFragment_to_isdMapFragment, bundle)
        }
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.tvToolbarText.text = arguments?.getString("title")
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        binding.layoutToolbar.ivMenu.setOnClickListener {
            // navigateUp returns to the previous destination, normally the list screen.
            navController.navigateUp()
        }
    }

    private fun loadAdmobBanner() {
        // No banner request is made unless the device is online and both appMainControl and
        // isdDetailBannerAdControl are true.
        if (isInternetAvailable(requireContext()) && appMainControl && isdDetailBannerAdControl) {
            // The callbacks do nothing, so a failed or successful ad load leaves the details
            // unaffected.
            admobBannerAds.loadBannerAds(requireActivity(), binding.adsBannerPlaceHolder, admobAllBannerAdId,1,false, isInternetAvailable(requireContext()), CollapsiblePositionType.NONE, object : BannerCallBack{
                override fun onAdLoaded() {

                }
                override fun onAdFailedToLoad(adError: String) {
                }
                override fun onAdOpened() {

                }
                override fun onAdClicked() {

                }
                override fun onAdClosed() {
                }
                override fun onAdSwipeGestureClicked() {

                }
                override fun onAdImpression() {
                }
                override fun onPreloaded() {

                }
            })
        }
    }

}
