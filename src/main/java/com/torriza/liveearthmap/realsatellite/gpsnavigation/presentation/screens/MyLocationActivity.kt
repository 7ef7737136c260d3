/*
 * Shows the device's address and coordinates, lets the user copy or share them as one text line,
 * opens the live location screen, and shows a native ad when the flags allow. attachBaseContext
 * wraps the base context in the saved language before anything else runs. onCreate then builds the
 * tracker and starts the ad load. It launches the address lookup and fills the coordinates right
 * away. The copy and share handlers read the address back from the on-screen text, so they send
 * whatever the lookup has written by the time of the click. A "title" extra from the starting
 * intent sets the toolbar text and is passed on to LiveLocationActivity.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityMyLocationBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.copyToClipboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.myLocationHomeScreenNativeAdControl
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class MyLocationActivity : Hilt_MyLocationActivity() {

    /**
     * The layout is inflated on first use, which is setContentView in onCreate, after the base
     * context with its language has been attached.
     */
    private val binding: ActivityMyLocationBinding by lazy {
        ActivityMyLocationBinding.inflate(layoutInflater)
    }
    private var gpsTrackers: GpsTrackers? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        if (newBase != null) {
            // Only the device's language code is kept, so a default such as en-GB becomes a locale
            // with just "en".
            val locale = Locale(Locale.getDefault().language)

            val pref = SharedPreferencesUtil.getInstance(newBase)
            // The language code is written as both the key and the value, for example "en" under
            // "en".
            pref.putString(locale.language, locale.language)

            // A context in the saved app language, else this language, replaces the base context;
            // with a null base the null is passed straight to super.
            context = LocaleHelper.onAttach(newBase, pref.getLanguage(locale.language))
        }

        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        
        // Set status bar and navigation bar colors only for Android versions below 15
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        setToolbar()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
         // The tracker is created before the coroutine and the coordinate reads below, which all
         // go through it.
         gpsTrackers = GpsTrackers(this)
        nativeAdLoad()

        // The address is filled in from a coroutine on the main thread, so the location text may
        // still hold its layout value while the lookup runs. A null address leaves that text
        // unchanged.
        lifecycleScope.launch(Dispatchers.Main) {
            gpsTrackers?.let { gpsTrackers ->
                val address = gpsTrackers.getAddressLine(this@MyLocationActivity)
                address?.let {
                    binding.locationTextView.text = it
                }
            }
        }

        // The coordinates are read once here and not refreshed. With a null tracker, the safe call
        // would make both texts read "null".
        binding.latitudeTextView.text = gpsTrackers?.latitude.toString()
        binding.longitudeTextView.text = gpsTrackers?.longitude.toString()

        binding.locateLayout.setOnClickListener { onLocateClick(this,it) }
        binding.copyLocationLayout.setOnClickListener { onCopyLocationClick(this,it) }
        binding.shareLocationLayout.setOnClickListener { onShareLocationClick(this,it) }

    }

    // Function to handle locate button click
    private fun onLocateClick(context: Context, view: View) {
        // The extras come from the activity's own intent, read before the local val below shadows
        // the name intent.
        val bundle = intent.extras
        val intent = Intent(context, LiveLocationActivity::class.java)
        intent.putExtra("title", bundle?.getString("title"))
        startActivity(intent)

    }

    // Function to handle copy location button click
    private fun onCopyLocationClick(context:Context, view: View) {
        val location = binding.locationTextView.text
        val latitude = gpsTrackers?.latitude
        val longitude = gpsTrackers?.longitude
        // With an address X, latitude 1.5 and longitude 2.5, the copied text is "Location: X,
        // Latitude: 1.5 Longitude: 2.5". A null tracker gives "null" in place of each number.
        context.copyToClipboard(
            "Location: $location, Latitude: $latitude Longitude: $longitude",
            "CopyLocation"
        )

    }
    // Function to handle share location button click
    private fun onShareLocationClick(context: Context, view: View) {
        val location = binding.locationTextView.text
        val latitude = gpsTrackers?.latitude
        val longitude = gpsTrackers?.longitude
        val shareLocationText = "Location: $location, Latitude: $latitude Longitude: $longitude"

        // Any exception from building or starting the chooser is caught and dropped, so a failed
        // share leaves the screen as it was.
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareBody = shareLocationText
            val shareSub = context.getString(R.string.app_name)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            context.startActivity(Intent.createChooser(sharingIntent, "choose one"))
        } catch (e: Exception) {
            e.toString()
        }

    }

    private fun setToolbar() {
        val toolbar = binding.layoutToolbar
        val bundle = intent.extras
        toolbar.tvToolbarText.text = bundle?.getString("title")
        toolbar.ivMenu.setImageResource(R.drawable.ic_back)
        toolbar.ivMenu.setOnClickListener {
            onToolbarBackClick(
                this,
                it
            )
        }
    }

    // Function to handle toolbar back button click
    private fun onToolbarBackClick(activity: MyLocationActivity, view: View) {
        // Finishing returns to whichever screen started this one.
        activity.finish()
    }

    /**
     * The screen name and class are fixed strings, sent under the event name "screen_view".
     */
    private fun logFragmentView() {
        val bundle = Bundle().apply {
            putString("screen_name", "MyLocationActivity") // Custom screen name
            putString("screen_class", "MyLocationHomeActivity") // Custom screen class
        }
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the share chooser or the live location
        // screen logs another view.
        logFragmentView()
    }

    private fun nativeAdLoad() {
        // All three checks must pass. Otherwise the container keeps its layout visibility and no
        // ad is requested.
        if (isInternetAvailable(this) && appMainControl && myLocationHomeScreenNativeAdControl){
            binding.nativeAdContainer.visibility  = View.VISIBLE
            val nativeAdManager = NativeAdManager(this)
           // The container is made visible before the result is known. Both callbacks are empty,
           // so neither a load nor a failure changes it afterwards.
           nativeAdManager.loadNative(binding.nativeAdContainer, admobAllNativeAdId, false, object :
               NativeAdListener {
               override fun onNativeAdLoaded() {

               }

               override fun onNativeAdFailed() {
               }
           })

        }
    }

}
