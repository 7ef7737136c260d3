/*
 * Displays one country's details received as extras from the list screen and lets the user open
 * that country on a map. onCreate sets up the toolbar and banner, then fills the views from the
 * "name", "code", "phone" and "continent" extras and derives a flag from the code with
 * toFlagEmoji. The map button passes the displayed country name to IsdMapActivity as "title". The
 * UI language is applied in attachBaseContext the same way as on the list screen.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityIsdDetailsBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isdDetailBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.toFlagEmoji
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class IsdDetailsActivity : Hilt_IsdDetailsActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call, so the toolbar, banner
     * and detail views all share one layout instance.
     */
    private val binding by lazy { ActivityIsdDetailsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only below API 35 are the bars set to white and their icon visibility adjusted.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this@IsdDetailsActivity, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this@IsdDetailsActivity, true, true)
        }
        setToolbar()
        loadAdmobBanner()
        // The views are filled only when extras exist; the "code" extra must then be present,
        // because the non-null assertion throws when getString returns null.
        intent.extras?.let {
            binding.countryNameTextView.text = it.getString("name")
            binding.tvCountryFlag.text = it.getString("code")!!.toFlagEmoji()
            binding.abbreviationTextView.text = it.getString("code")
            binding.callingCodeTexTView.text = it.getString("phone")
            binding.continentTextView.text = it.getString("continent")
        }
        // The map title is read back from the name view, so it matches the "name" extra whenever
        // extras were supplied.
        binding.locationOnMap.setOnClickListener {
            val intent = Intent(this, IsdMapActivity::class.java)
            intent.putExtra("title", binding.countryNameTextView.text.toString())
            startActivity(intent)

        }
    }
    private fun setToolbar() {
        val layout = binding.layoutToolbar
        // The "title" extra comes from the list screen, which forwards its own caller's title, so
        // both screens show the same toolbar text.
        layout.tvToolbarText.text = intent.extras?.getString("title")
        layout.ivMenu.setImageResource(R.drawable.ic_back)
        layout.ivMenu.setOnClickListener {
            finish()
        }
    }


    private val admobBannerAds: AdmobBannerAds by lazy { AdmobBannerAds() }
    /**
     * The banner loads only when online and both the main and detail ad flags are on; the empty
     * callbacks leave the screen unchanged whatever the result.
     */
    private fun loadAdmobBanner() {
        if (isInternetAvailable(this)) {
            if (appMainControl && isdDetailBannerAdControl) {
                admobBannerAds.loadBannerAds(
                    this,
                    binding.adsBannerPlaceHolder,
                    admobAllBannerAdId,
                    1,
                    false,
                    isInternetAvailable(this),
                    CollapsiblePositionType.BOTTOM,
                    object : BannerCallBack {
                        override fun onAdImpression() {

                        }

                        override fun onAdFailedToLoad(adError: String) {

                        }

                        override fun onAdOpened() {

                        }

                        override fun onAdLoaded() {

                        }

                        override fun onAdClicked() {

                        }

                        override fun onAdClosed() {

                        }

                        override fun onAdSwipeGestureClicked() {

                        }

                        override fun onPreloaded() {
                        }
                    })
            }
        }
    }


    /**
     * Applies the saved language, or the device's current language when none is saved, before
     * super, so all views inflate with that locale; a null base passes through as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let {
            SharedPreferencesUtil.getInstance(newBase).getLanguage(Locale.getDefault().language)
                .let { language ->
                    LocaleHelper.onAttach(
                        it, language
                    )
                }
        }
        super.attachBaseContext(context)
    }
}
