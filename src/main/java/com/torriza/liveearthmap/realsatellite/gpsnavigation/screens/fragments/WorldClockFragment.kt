/*
 * Shows the user's saved world clocks, a label naming the device's default time zone and a banner
 * ad area, and logs a screen-view analytics event each time it resumes. onCreateView fetches the
 * analytics instance and returns the lazily inflated binding. onViewCreated then sets up the
 * toolbar, navigation and view model, and starts collecting the clock list for as long as the view
 * lives. Each list it receives switches between the empty message and the list, rebuilds the
 * adapter and retries the banner. The isFromDelete flag is the state shared between a row's delete
 * action and the empty-list branch.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentWorldClockBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.dialogs.DeleteItemDialogFragment
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.WorldTimeZoneHomeAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.worldClockBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZoneViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.TimeZone
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Suppress("UNREACHABLE_CODE")
class WorldClockFragment : Fragment() {
    /**
     * Set to true when a row's delete action is tapped and never reset here, so once a deletion
     * has started, an empty list leaves the banner placeholder's visibility as it was instead of
     * hiding it.
     */
    var isFromDelete = false
    lateinit var viewModel: WorldTimeZoneViewModel

    private lateinit var navController: NavController

    /**
     * Inflated on first access from the fragment's own layoutInflater, so every later call to
     * onCreateView on the same fragment object returns this same root view.
     */
    internal val binding: FragmentWorldClockBinding by lazy {
        FragmentWorldClockBinding.inflate(layoutInflater)
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val admobBannerAds: AdmobBannerAds by lazy { AdmobBannerAds() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here because requireContext needs an attached fragment, and logFragmentView in
        // onResume depends on this having run first.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view)
        navController = Navigation.findNavController(view)

        // view model initialization
        viewModel = ViewModelProvider(this)[WorldTimeZoneViewModel::class.java]

        // collection of db items
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission reruns the whole block. For example, a list of three items sets a
            // fresh layout manager and a new adapter holding those three items, and calls
            // loadAdmobBanner again.
            viewModel.allWorldClock().collect { list ->
                if (list.isEmpty()) {
                    binding.noTimeTextView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    // Until a delete has been tapped, an empty list also hides the banner area,
                    // since no ad is loaded for an empty screen.
                    if (!isFromDelete) binding.adsBannerPlaceHolder.visibility = View.GONE
                } else {
                    binding.noTimeTextView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    loadAdmobBanner()
                    binding.recyclerView.apply {
                        layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        // The row lambda receives the tapped item. The removal runs through the
                        // view model, and the shorter list comes back through this same collect,
                        // which redraws the screen.
                        adapter = WorldTimeZoneHomeAdapter(list) { worldTimeZone ->
                            isFromDelete = true
                            DeleteItemDialogFragment {
                                viewModel.deleteWorldClockEntity(worldTimeZone)
                                Toast.makeText(
                                    requireContext(),
                                    context.getString(R.string.str_deleted),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }.show(parentFragmentManager, DeleteItemDialogFragment::class.simpleName)
                        }
                    }
                }
            }
        }


        // TimeZone.getDisplayName gives the long name in the default locale, such as "Central
        // European Standard Time", not an ID like "Europe/Berlin".
        binding.currentTimeZoneNameTextView.text = getCurrentTimeZoneName()

        binding.addNewClock.setOnClickListener {
            openWorldTimeZone()
        }
        binding.noTimeTextView.setOnClickListener {
            openWorldTimeZone()
        }
    }

    private fun openWorldTimeZone(){
        navController.navigate(R.id.action_worldClockFragment_to_worldClockSelectionFragment)
    }

    private fun setToolbar(view: View) {
        binding.layoutToolbar.run {
            // Reads the "title" argument, and the toolbar text is left empty when the argument is
            // missing.
            tvToolbarText.text = arguments?.getString("title")
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener {
                Navigation.findNavController(view).popBackStack()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun getCurrentTimeZoneName(): String {
        val currentTimeZone = TimeZone.getDefault()
        return currentTimeZone.displayName
    }

    /**
     * The banner loads only when the internet check and both flags are all true. Otherwise the
     * else branch yields Unit and this call leaves the placeholder's visibility alone.
     */
    internal fun loadAdmobBanner() = if (isInternetAvailable(requireContext()) && appMainControl && worldClockBannerAdControl) {
        binding.adsBannerPlaceHolder.visibility = View.VISIBLE

        admobBannerAds.loadBannerAds(
            requireActivity(),
            binding.adsBannerPlaceHolder,
            admobAllBannerAdId,
            1,
            false,
            isInternetAvailable(requireContext()),
            CollapsiblePositionType.NONE,
            object :
                BannerCallBack {
                // Every callback body is empty, so the outcome of the ad load does not change this
                // screen.
                override fun onAdClosed() {

                }

                override fun onAdSwipeGestureClicked() {

                }

                override fun onAdClicked() {

                }

                override fun onPreloaded() {


                }
                override fun onAdFailedToLoad(adError: String) {

                }

                override fun onAdImpression() {

                }

                override fun onAdLoaded() {
                }

                override fun onAdOpened() {

                }
            }
        )
    }else{
        Unit
    }

    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    private fun logFragmentView(){
        val bundle = Bundle()
        // SCREEN_NAME comes from the runtime class name, while SCREEN_CLASS is a fixed string, so
        // the two can differ if the class is renamed.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this.javaClass.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,"WorldClockFragment")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
