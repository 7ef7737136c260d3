/*
 * Lists every time zone ID the runtime knows, lets the user narrow the list by typing, and saves a
 * tapped zone through the view model. onCreate loads the full ID list once and hands it to the
 * adapter together with the insert callback. It also adds a text watcher that filters that same
 * full list on each edit and passes the result to the adapter. timeZoneList stays the unfiltered
 * source, while the adapter receives only filtered copies after the first edit.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityWorldClockSelectionBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.WorldTimeZonesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZone
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZoneViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class WorldClockSelectionActivity : Hilt_WorldClockSelectionActivity() {

    private val binding by lazy { ActivityWorldClockSelectionBinding.inflate(layoutInflater) }
    /**
     * Holds the unfiltered IDs from TimeZone.getAvailableIDs; filtering builds new lists and never
     * changes this one.
     */
    private lateinit var timeZoneList: List<String>
    private lateinit var mWorldTimeZonesAdapter: WorldTimeZonesAdapter
    private lateinit var viewModel: WorldTimeZoneViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics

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

    private fun logFragmentView() {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "WorldClockSelectionActivity")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "WorldClockSelectionActivity")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if((Build.VERSION.SDK_INT) < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this, R.color.white,R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true,true)
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setToolbar()
        timeZoneList= mutableListOf()
        // Entries are raw zone IDs such as "America/New_York" or "UTC", and these strings are what
        // cityClick receives and saves.
        timeZoneList = TimeZone.getAvailableIDs().toList()
        viewModel = ViewModelProvider(this).get(WorldTimeZoneViewModel::class.java)
        // The selected zone ID is stored as timeZoneName; tapping the same zone again is handled
        // only as far as the database insert allows.
        val cityClick = {cityName: String ->
            viewModel.insertWorldClockEntity(WorldTimeZone( timeZoneName = cityName))
            binding.searchCityEditText.hideKeyboard()
            Toast.makeText(this@WorldClockSelectionActivity, getString(R.string.str_added, cityName), Toast.LENGTH_SHORT).show()

        }
        // Built with the full list and the insert callback defined above, before any text has been
        // typed.
        mWorldTimeZonesAdapter = WorldTimeZonesAdapter(timeZoneList,cityClick )
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = mWorldTimeZonesAdapter

        binding.searchCityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Query and IDs are both lowercased with the default locale, so matching ignores
                // case: "york" matches "America/New_York". Filtering always starts from the full
                // list, so deleting characters widens the results again.
                val query = s.toString().lowercase(Locale.getDefault())
                val filteredList = timeZoneList.filter { it.lowercase(Locale.getDefault()).contains(query) }
                // Runs after every edit to the field, including text set from code.
                mWorldTimeZonesAdapter.updateList(filteredList)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        logFragmentView()
    }

    private fun setToolbar() {
        val includeToolbar = binding.layoutToolbar
        // The title comes from a fixed string resource here, not from an intent extra.
        includeToolbar.tvToolbarText.text = getString(R.string.str_add_city)
        includeToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        includeToolbar.ivMenu.setOnClickListener {
            finish()
        }

    }
}
