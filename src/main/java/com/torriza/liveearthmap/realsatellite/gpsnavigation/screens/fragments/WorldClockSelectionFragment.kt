/*
 * Shows every time zone ID the JVM offers, narrows the list as the user types, and saves a tapped
 * ID as a new world clock entry through the view model. onViewCreated builds the full ID list and
 * hands it to the adapter with a click callback, then attaches a text watcher that refilters that
 * same list on each edit. The toolbar's back icon pops the navigation back stack, and each resume
 * logs a screen-view analytics event.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentWorldClockSelectionBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZone
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.WorldTimeZonesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZoneViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import java.util.TimeZone

class WorldClockSelectionFragment : Fragment() {
    /**
     * Inflated on first access, which is the call in onCreateView, so the views exist before
     * onViewCreated touches them.
     */
    private val binding: FragmentWorldClockSelectionBinding by lazy {
        FragmentWorldClockSelectionBinding.inflate(layoutInflater)
    }
    private lateinit var mWorldTimeZonesAdapter: WorldTimeZonesAdapter
    private lateinit var timeZoneList: List<String>
    private lateinit var viewModel: WorldTimeZoneViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here because logFragmentView in onResume reads it, and onResume only runs after the
        // view has been created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        timeZoneList = ArrayList<String>()
        // This full list is never changed; each search filters it afresh, so deleting typed
        // characters brings earlier matches back.
        timeZoneList = TimeZone.getAvailableIDs().toList()
        viewModel = ViewModelProvider(this).get(WorldTimeZoneViewModel::class.java)
        // On a tap, the callback stores the chosen ID, hides the keyboard and confirms with a
        // toast naming the ID.
        mWorldTimeZonesAdapter = WorldTimeZonesAdapter(
            timeZoneList
        ) { str ->
            viewModel.insertWorldClockEntity(
                WorldTimeZone(
                    0,
                    str
                )
            )
            binding.searchCityEditText.hideKeyboard()
            Toast.makeText(
                requireContext(),
                getString(R.string.str_added, str),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = mWorldTimeZonesAdapter
        }

        binding.searchCityEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable?) {
                // Empty text gives an empty query, which every ID contains, so the full list is
                // shown again.
                val charSequence = str.toString()
                val locale = Locale.getDefault()
                val lowercase = charSequence.lowercase(locale)
                // Case-insensitive substring match against every time zone id
                mWorldTimeZonesAdapter.updateList(
                    timeZoneList.filter { zoneId ->
                        val locale2 = Locale.getDefault()
                        // Both sides are lowercased with the default locale, so typing "lon" keeps
                        // "Europe/London" because "europe/london" contains "lon".
                        val lowercase2 = zoneId.lowercase(locale2)
                        lowercase2.contains(lowercase)
                    }
                )
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.apply {
            tvToolbarText.text = getString(R.string.str_add_city)
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                // Returns to whichever screen opened this one.
                Navigation.findNavController(view).popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs another view.
        logFragmentView()
    }

    private fun logFragmentView() {
        val bundle = Bundle()
        // The screen name comes from the runtime class name, while the screen class is a fixed
        // string.
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            javaClass.getSimpleName()
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "WorldClockSelectionFragment"
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
