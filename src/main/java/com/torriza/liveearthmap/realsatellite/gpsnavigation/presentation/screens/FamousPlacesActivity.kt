/*
 * Shows famous places as a two-column grid and opens a map screen for the one the user taps. In
 * onCreate the place names from a string array go to the view model, and each list it emits
 * rebuilds the grid through populatePlaces. Each tap sends the item's coordinates and name to
 * FamousPlacesMapActivity as intent extras. Every onResume logs a screen-view event, which needs
 * the analytics instance set earlier in onCreate. attachBaseContext wraps the base context in the
 * saved language before anything else runs.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityFamousPlacesBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.FamousPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.FamousPlacesModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.FamousPlacesViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.famousPlacesScreenNativeAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The annotation names AppCompatActivity as the base, so the generated Hilt_FamousPlacesActivity
 * parent extends it.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class FamousPlacesActivity : Hilt_FamousPlacesActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityFamousPlacesBinding.inflate(layoutInflater) }
    private val viewModel: FamousPlacesViewModel by viewModels()
    /**
     * Assigned in onCreate, which runs before onResume reads it in logFragmentView.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // On API 35 and above these bar colour calls are skipped.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setToolbar()
        val placesName = resources.getStringArray(R.array.famous_places_names)
        viewModel.loadData(this, placesName)
        // Each list the view model emits replaces the grid's layout manager and adapter.
        viewModel.dataList.observe(this) { list ->
            populatePlaces(list)
        }
    }

    private fun populatePlaces(list: List<FamousPlacesModel>) {
        binding.recyclerViewFamousPlaces.apply {
            layoutManager = GridLayoutManager(this@FamousPlacesActivity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Evaluated on every span query, so connectivity is checked per position;
                        // with all three conditions true, an item named NativeAd takes both
                        // columns. For [A, NativeAd, B], A fills one column, NativeAd does not fit
                        // the one left and moves to a full-width row of its own, and B starts the
                        // next row.
                        return if (isInternetAvailable(this@FamousPlacesActivity) && appMainControl && famousPlacesScreenNativeAdControl) {
                            if (list[position].name == "NativeAd") 2 else 1
                        } else {
                            1
                        }
                    }
                }
            }
            // The map screen receives the place through the lat, lng and name extras.
            adapter = FamousPlacesAdapter(list, this@FamousPlacesActivity) { item ->
                val intent = Intent(this@FamousPlacesActivity, FamousPlacesMapActivity::class.java)
                intent.putExtra("lat", item.placeLatLng.lat)
                intent.putExtra("lng", item.placeLatLng.log)
                intent.putExtra("name", item.name)
                startActivity(intent)
            }
        }
    }
    private fun nativeAdLoad(){
        // Uses the same three conditions as the span lookup, and the container is made visible
        // before the ad is requested.
        if (isInternetAvailable(this@FamousPlacesActivity) && appMainControl && famousPlacesScreenNativeAdControl){
            binding.nativeAdContainer.visibility=View.VISIBLE
            val nativeAdManager = NativeAdManager(this@FamousPlacesActivity)
            nativeAdManager.loadNative(
                binding.nativeAdContainer,
                admobAllNativeAdId,
                false,
                object : NativeAdListener {
                    override fun onNativeAdLoaded() {

                    }

                    override fun onNativeAdFailed() {

                    }

                })
        }
    }
    override fun onResume() {
        super.onResume()
        logFragmentView()
    }
    private fun setToolbar() {
        binding.layoutToolbar.apply {
            // The title comes from the launching intent; with no title extra the text is set to
            // null, and the toolbar shows no title.
            tvToolbarText.text = intent.extras?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            // The back icon closes this screen rather than navigating elsewhere.
            ivMenu.setOnClickListener { finishOnBackClick(it) }
        }
    }
    private fun finishOnBackClick(view: View) {
        this.finish()
    }
    private fun logFragmentView() {
        // A fixed name is logged as both screen name and class, once per resume, so returning from
        // the map logs another view.
        val fragmentName = "FamousPlacesActivity"
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, fragmentName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragmentName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
    override fun attachBaseContext(newBase: Context?) {
        // A null base context skips locale handling and passes null to super.
        val context = newBase?.let {
            // The device language is the fallback when no language has been saved.
            val language = Locale.getDefault().language
            val sharedPreferencesUtil =
                SharedPreferencesUtil.getInstance(it)
            // The language saved on the language screen, else the device language.
            LocaleHelper.onAttach(it, sharedPreferencesUtil.getLanguage(language))
        }
        super.attachBaseContext(context)
    }
}
