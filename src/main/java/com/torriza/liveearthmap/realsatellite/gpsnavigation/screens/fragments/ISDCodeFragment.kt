/*
 * Reads a bundled country list from the CountryInfo.json asset, parses it with Gson into JsonBase,
 * and shows its Info entries in a vertical RecyclerView through ISDAdapter. As the user types in
 * the search box, the entries are filtered by name and pushed back to the same adapter. Tapping an
 * entry forwards that country's fields, plus this screen's title, to the details screen.
 * onViewCreated must assign the list before any search can run, because filter reads it. onResume
 * logs a screen-view event, and a banner ad is loaded only when the connectivity check and both ad
 * flags pass.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentIsdCodeBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Info
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.JsonBase
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.ISDAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isdCodeBannerAdControl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

class ISDCodeFragment : Fragment() {

    /**
     * Inflated on first access, which is in onCreateView, and then kept for the fragment's
     * lifetime, so a recreated view reuses the same widgets.
     */
    private val binding by lazy { FragmentIsdCodeBinding.inflate(layoutInflater) }
    private lateinit var navController: NavController
    private lateinit var isdAdapter: ISDAdapter
    /**
     * Stays null until onViewCreated assigns the parsed entries, and filter dereferences it with
     * !!.
     */
    private var list: List<Info>? = null
    /**
     * One buffer reused by every search, so it is cleared and refilled in place rather than
     * reallocated.
     */
    private val filteredList = ArrayList<Info>()
    /**
     * Kept so a later onViewCreated can detach the previous watcher from the same reused EditText
     * before attaching a new one; without it, each call would stack one more listener.
     */
    private var searchWatcher: TextWatcher? = null

    private val admobBannerAds by lazy { AdmobBannerAds() }
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here so it is ready before onResume calls logFragmentView.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        loadAdmobBanner()
        navController = Navigation.findNavController(view)
        // The adapter's click callback hands the tapped Info to onClickISD.
        isdAdapter = ISDAdapter { onClickISD(it) }
        // Returns null if the asset cannot be read.
        val textData = getJsonDataFromAsset(requireContext())
        val gson = Gson()
        // The TypeToken carries the JsonBase type, which Gson needs to build the result.
        val t = object : TypeToken<JsonBase>() {}.type
        val object1: JsonBase = gson.fromJson(textData, t)
        list = object1.info
        // The first display shows every parsed entry, before any search text exists.
        isdAdapter.setData(list!!)
        binding.rvCountry.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvCountry.adapter = isdAdapter

        searchWatcher?.let { binding.etSearch.removeTextChangedListener(it) }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            // Runs after every edit with the whole current text. An empty box matches every entry,
            // because contains("") is true.
            override fun afterTextChanged(p0: Editable?) {
                filter(p0.toString())
            }
        }.also { searchWatcher = it })
    }

    private fun filter(text: String) {
        filteredList.clear()
        for (item in list!!) {
            // This is a case-insensitive substring match, with both sides lowercased in the
            // default locale. For example, the text "an" matches "Japan" and "Andorra".
            if (item.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                filteredList.add(item)
            }
        }
        // The adapter receives the same filteredList instance on every search, and
        // notifyDataSetChanged then forces a full redraw.
        isdAdapter.setData(filteredList)
        isdAdapter.notifyDataSetChanged()
    }

    private fun getJsonDataFromAsset(context: Context): String? {
        val jsonString: String
        try {
            // The use block closes the reader whether readText succeeds or throws.
            jsonString = context.assets.open("CountryInfo.json").bufferedReader().use {
                it.readText()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return jsonString
    }

    private fun setToolbar(view: View) {
        // The title comes from the navigation arguments; if none was passed, the toolbar text is
        // null.
        binding.layoutToolbar.tvToolbarText.text = arguments?.getString("title")
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        binding.layoutToolbar.ivMenu.setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
    }

    private fun onClickISD(item: Info) {
        val bundle = Bundle()
        // Forwarding the incoming title lets the details screen's toolbar show the same heading.
        bundle.putString("title", arguments?.getString("title"))
        bundle.putString("code", item.code)
        bundle.putString("name", item.name)
        bundle.putString("phone", item.phone)
        bundle.putString("continent", item.continent)
        navController.navigate(R.id.action_iSDCodeFragment_to_iSDDetailsFragment, bundle)
    }


    /////////////////////////// analytics
    override fun onResume() {
        super.onResume()
        logFragmentView()
    }

    private fun logFragmentView() {
        val bundle = Bundle().apply {
            // SCREEN_NAME is read at runtime from the class, while SCREEN_CLASS is a fixed string.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, javaClass.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ISDCodeFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    private fun loadAdmobBanner() {
        // All three checks must pass; otherwise the placeholder is left as inflated and no request
        // is made.
        if (isInternetAvailable(requireContext()) && appMainControl && isdCodeBannerAdControl) {
            // Every callback is empty, so the outcome of the ad load does not change anything on
            // this screen.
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
