/*
 * Shows a searchable list of countries read from a bundled JSON asset and opens a detail screen
 * for the one the user taps. onCreate parses "CountryInfo.json" with Gson into JsonBase and keeps
 * its info list as the unfiltered source. It hands that list to ISDAdapter and wires the search
 * field so each text change rebuilds filteredList from the source. A tapped row goes through
 * onClickISD, which forwards the row's fields and the incoming "title" extra to
 * IsdDetailsActivity. A banner is requested only when online and both ad flags are on, and a
 * screen-view event is logged on every resume.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityIsdCodeBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.ISDAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Info
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.JsonBase
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isdCodeBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class IsdCodeActivity : Hilt_IsdCodeActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding read uses the same view tree.
     */
    private val binding by lazy { ActivityIsdCodeBinding.inflate(layoutInflater) }
    private lateinit var isdAdapter: ISDAdapter
    /**
     * Full parsed country list, null until onCreate assigns it; filter always starts from this
     * list, so searches never narrow an earlier result.
     */
    private var list: List<Info>? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * One buffer reused for every search: it is cleared and refilled in place, and this same
     * instance is what the adapter receives.
     */
    private var filteredList = ArrayList<Info>()

    /**
     * Case-insensitive substring match on the country name using the default locale; for example
     * "ind" keeps "India" and "Indonesia", and empty text keeps every entry, which restores the
     * full list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun filter(text: String) {

        filteredList.clear()
        for (l in list!!) {
            if (l.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                filteredList.add(l)
            }
        }
        isdAdapter.setData(filteredList)
        isdAdapter.notifyDataSetChanged()
    }


    /**
     * Returns the whole asset as one string, or null if opening or reading throws IOException; use
     * closes the reader either way.
     */
    private fun getJsonDataFromAsset(context: Context): String? {
        var jsonString: String? = null
        try {
            jsonString = context.assets.open("CountryInfo.json")
                .bufferedReader()
                .use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
        return jsonString
    }

    private val admobBannerAds: AdmobBannerAds by lazy { AdmobBannerAds() }
    /**
     * Connectivity is checked first, then both ad flags; the callbacks are all empty, so the ad's
     * outcome changes nothing on this screen.
     */
    private fun loadAdmobBanner() {
        if (isInternetAvailable(this)) {
            if (appMainControl && isdCodeBannerAdControl) {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only below API 35 are the bars set to white and their icon visibility adjusted; on 35
        // and above both calls are skipped.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this@IsdCodeActivity, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this@IsdCodeActivity, true, true)
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setToolbar()
        loadAdmobBanner()

        // The click lambda is bound when the adapter is built, so every row tap reaches
        // onClickISD.
        isdAdapter = ISDAdapter { info -> onClickISD(info) }
        val jsonFileString = getJsonDataFromAsset(this)
        val gson = Gson()
        // TypeToken supplies the full JsonBase type that Gson needs to build the object and its
        // info list.
        val listCountryType = object : TypeToken<JsonBase>() {}.type
        val countryInfo: JsonBase = gson.fromJson(jsonFileString, listCountryType)
        list = countryInfo.info
        isdAdapter.setData(list!!)
        binding.rvCountry.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCountry.adapter = isdAdapter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including deletions, so the list grows back as characters
                // are removed.
                filter(s.toString())
            }

        })
    }
    private fun setToolbar() {
        val layout = binding.layoutToolbar
        // Uses the caller's "title" extra; the text is null when the extra or the extras bundle is
        // missing.
        layout.tvToolbarText.text = intent.extras?.getString("title")
        layout.ivMenu.setImageResource(R.drawable.ic_back)
        layout.ivMenu.setOnClickListener {
            finish()
        }
    }

    /**
     * Called from onResume, so each return to this screen logs another SCREEN_VIEW event.
     */
    private fun logFragmentView() {
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "IsdCodeActivity",
            FirebaseAnalytics.Param.SCREEN_CLASS to "ISDCodeActivity"
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    private fun onClickISD(item: Info) {
        // This local named intent is the extras bundle of this activity's own intent; inside
        // apply, putExtra targets the new Intent being built.
        val intent = intent.extras
        startActivity(
            Intent(this, IsdDetailsActivity::class.java).apply {
                putExtra("title", intent?.getString("title"))
                putExtra("code", item.code)
                putExtra("name", item.name)
                putExtra("phone", item.phone)
                putExtra("continent", item.continent)
            })
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    /**
     * Wraps the base context with the saved language before super, falling back to the device's
     * current language when none is saved; a null base is passed through as null.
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
