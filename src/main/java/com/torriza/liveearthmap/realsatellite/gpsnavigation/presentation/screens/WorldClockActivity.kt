/*
 * Shows the user's saved world clocks and lets them delete one or open the zone picker. In
 * onCreate the screen sets bar colours on older Android releases, fills the toolbar, and starts
 * collecting the view model's clock flow inside lifecycleScope. Each emission either shows the
 * empty-state text or rebuilds the list adapter and asks for a banner. A delete goes through a
 * dialog whose callback calls the view model, and the next emission redraws the list. The
 * isFromDelete flag is the one piece of state shared between the delete path and the empty-list
 * branch, and it decides whether the banner slot is hidden.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityWorldClockBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.WorldTimeZoneHomeAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.dialogs.DeleteItemDialogFragment
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.worldClockBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZoneViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class WorldClockActivity : Hilt_WorldClockActivity() {

    /**
     * Obtained in onCreate through ViewModelProvider, so it is scoped to this activity and cannot
     * be read before onCreate has run.
     */
    lateinit var viewModel: WorldTimeZoneViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set to true the first time a delete dialog is opened and never reset in this class, so once
     * any delete has started, an empty list no longer hides the banner placeholder for the rest of
     * this activity's life.
     */
    var isFromDelete = false

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use works on
     * the same view tree.
     */
    private val binding by lazy { ActivityWorldClockBinding.inflate(layoutInflater) }

    private val admobBannerAds: AdmobBannerAds by lazy {
        AdmobBannerAds()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Builds the base context from the default language and the stored preferences
        val context = if (newBase != null) {
            val language = Locale.getDefault().language
            LocaleHelper.onAttach(newBase, SharedPreferencesUtil.getInstance(newBase).getLanguage(language))
        } else {
            null
        }
        super.attachBaseContext(context)
    }

    /**
     * TimeZone.displayName gives the long standard-time name in the default locale, for example
     * "Central European Standard Time" for Europe/Berlin, not the zone ID.
     */
    private fun getCurrentTimeZoneName(): String {
        val timeZone = TimeZone.getDefault()
        return timeZone.displayName
    }

    /*Banner Ads Start----------------------------------------------*/
    internal fun loadAdmobBanner() {
        // The placeholder is made visible only when the device is online and both switches allow
        // banners on this screen; otherwise its visibility is left unchanged.
        if (isInternetAvailable(this) && appMainControl && worldClockBannerAdControl) {
            binding.adsBannerPlaceHolder.visibility = View.VISIBLE
            // Called on every non-empty list emission, so each add or delete that leaves clocks
            // behind requests another banner load; every callback is empty, so this screen takes
            // no action on the load result.
            admobBannerAds.loadBannerAds(
                this,
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                isInternetAvailable(this),
                CollapsiblePositionType.BOTTOM,
                object : BannerCallBack {
                    override fun onAdClicked() {}

                    override fun onAdClosed() {}

                    override fun onAdFailedToLoad(adError: String) {}

                    override fun onAdImpression() {}

                    override fun onAdLoaded() {}

                    override fun onAdOpened() {}

                    override fun onAdSwipeGestureClicked() {}

                    override fun onPreloaded() {}
                },
            )
        }

    }
    /*Banner Ads End----------------------------------------------*/

    private fun logFragmentView() {
        // Name and class are fixed strings, so the event reports the same screen whatever title
        // the intent carried.
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "WorldClockActivity")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "WorldClockActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // VANILLA_ICE_CREAM is API 35, so the white bar colours and icon settings are applied by
        // hand only on releases below it.
        if((Build.VERSION.SDK_INT) < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this, R.color.white,R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true,true)
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setToolbar()


        //viewModel
        viewModel = ViewModelProvider(this).get(WorldTimeZoneViewModel::class.java)
        // lifecycleScope cancels this collection when the activity is destroyed; until then the
        // block runs once per emission, so the UI follows the latest stored list.
        lifecycleScope.launch {
            viewModel.allWorldClock().collect { timeZones ->
                if (timeZones.isEmpty()) {
                    binding.noTimeTextView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    // Once a delete has started, the banner slot keeps its current visibility even
                    // if that delete emptied the list.
                    if (!isFromDelete) {
                        binding.adsBannerPlaceHolder.visibility = View.GONE
                    }
                } else {
                    binding.noTimeTextView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    loadAdmobBanner()
                    // A new layout manager and a new adapter are built on every emission instead
                    // of the old adapter being updated with the new list.
                    binding.recyclerView.apply {
                        layoutManager = LinearLayoutManager(this@WorldClockActivity, LinearLayoutManager.VERTICAL, false)
                        adapter = WorldTimeZoneHomeAdapter(timeZones,
                            { timeZoneEntity ->
                                isFromDelete = true
                                DeleteItemDialogFragment {
                                    // Removal only goes to the view model; the list is redrawn
                                    // when the flow emits again, not here.
                                    viewModel.deleteWorldClockEntity(timeZoneEntity)
                                    Toast.makeText(this@WorldClockActivity, context.getString(R.string.str_deleted), Toast.LENGTH_SHORT).show()
                                }.apply {
                                    show(supportFragmentManager, "DeleteItemDialogFragment")
                                }
                            }
                        )
                    }
                }
            }
        }

        // Set once in onCreate, so a change to the system time zone while the screen is open shows
        // only after the activity is recreated.
        binding.currentTimeZoneNameTextView.text = getCurrentTimeZoneName()

        binding.addNewClock.setOnClickListener {
            openWorldTimeZone()
        }
        binding.noTimeTextView.setOnClickListener {
            openWorldTimeZone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from the picker, so one
        // visit can log several screen views.
        logFragmentView()
    }

    private fun openWorldTimeZone() {
        startActivity(Intent(this, WorldClockSelectionActivity::class.java))
    }

    private fun setToolbar() {
        val includeToolbar = binding.layoutToolbar
        // The title comes from the launching intent's "title" extra; without that extra the text
        // is set to null and the toolbar shows no title.
        includeToolbar.tvToolbarText.text = intent.extras?.getString("title")
        includeToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        includeToolbar.ivMenu.setOnClickListener {
            finish()
        }
    }
}
