/*
 * Shows the text decoded from a QR scan, passed in the "result" argument, under a toolbar titled
 * from the "title" argument. onCreateView only sets up analytics and returns the lazily inflated
 * binding. onViewCreated then reads the arguments, requests a banner ad and wires the share and
 * browser buttons. The result is kept in a field so the share action can send it later, and each
 * resume logs a screen-view event to Firebase Analytics.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentQrCodeScannerResultBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.qrCodeScannerBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.google.firebase.analytics.FirebaseAnalytics

class QrCodeScannerResultFragment : Fragment() {
    /**
     * Holds the scanned text from onViewCreated onward; shareData reads it when the share card is
     * tapped, so it must be set before then.
     */
    private var result: String = ""
    private val binding: FragmentQrCodeScannerResultBinding by lazy {
        FragmentQrCodeScannerResultBinding.inflate(layoutInflater)
    }
    private val admobBannerAds by lazy {
        AdmobBannerAds()
    }
    /**
     * Set in onCreateView, which the fragment lifecycle runs before onResume, so logFragmentView
     * finds it initialized.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view = view)
        // If there are no arguments or no "result" key, calling toString on the null gives the
        // text "null", which is then displayed and shared.
        result = arguments?.getString("result").toString()
        loadAdmobBanner()
        // Only text that URLUtil accepts as a URL reveals the browser card; for plain text the
        // card keeps the visibility set in the layout.
        if (URLUtil.isValidUrl(result)) {
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(result)
            binding.cardOpenInBrowser.visibility = View.VISIBLE
            binding.cardOpenInBrowser.setOnClickListener {
                // If no app can handle ACTION_VIEW for this URI, the exception is caught and
                // printed, so the tap does nothing instead of crashing the screen.
                try {
                    startActivity(webIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        binding.tvQrResult.text = result
        binding.cardShare.setOnClickListener {
            shareData()

        }
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.apply {
            tvToolbarText.text = arguments?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                // The controller is looked up from the fragment's view, so the back icon returns
                // to the previous destination in the navigation graph.
                val navController = Navigation.findNavController(view)
                navController.popBackStack()
            }
        }

    }

    private fun shareData() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, result)
        // The chooser lets the user pick any app that accepts plain text, and EXTRA_TEXT carries
        // the raw result string unchanged.
        startActivity(Intent.createChooser(intent, "Send Using"))
    }

    private fun loadAdmobBanner() {
        // No ad request is made when offline or when either control flag is false; in that case
        // the placeholder stays as laid out.
        if (requireContext().isInternetAvailable() && appMainControl && qrCodeScannerBannerAdControl) {
            admobBannerAds.loadBannerAds(
                requireActivity(),
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                requireContext().isInternetAvailable(),
                CollapsiblePositionType.NONE,
                object : BannerCallBack {
                    override fun onAdLoaded() {

                    }

                    override fun onAdFailedToLoad(adError: String) {

                    }

                    override fun onPreloaded() {

                    }

                    override fun onAdClicked() {

                    }

                    override fun onAdImpression() {

                    }

                    override fun onAdOpened() {

                    }

                    override fun onAdClosed() {

                    }

                    override fun onAdSwipeGestureClicked() {

                    }

                })
        }

    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    private fun logFragmentView() {
        val bundle = Bundle().apply {
            // screen_name follows the runtime class name, while screen_class is a fixed string.
            putString("screen_name", this@QrCodeScannerResultFragment.javaClass.simpleName)
            putString("screen_class", "QrCodeScannerResultFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
