/*
 * Home screen that shows the feature tiles from MainActivityViewModel in a three-column grid and
 * opens the matching feature screen when one is tapped, sometimes through an interstitial ad
 * screen first. A tap goes to onMainItemClick, then either straight to navigateToNext or through
 * checkLocationPermission. navigateToNext finds the tile name's position in
 * R.array.main_function_names and uses that index in the parallel destination, ad-flag and
 * event-name arrays. onResume and navigateToNext share isAdLoaded and the global
 * isSecondTimeAppOpen flag, which decide whether an interstitial preload starts and whether it is
 * shown.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.NetworkStatus
import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.RemoteConfigFetchResult
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityMainBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.ExitAppActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.MainAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.MainDataModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency.CurrencyConverterActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera.LiveCameraActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather.WeatherActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.MainActivityViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.RemoteConfigViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.*
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.*
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), PermissionsListener {

    private val mViewModel by viewModels<MainActivityViewModel>()
    private val mBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The base context is wrapped by LocaleHelper.onAttach with the language that
     * SharedPreferencesUtil returns, given the device default language. A null newBase passes null
     * to super.
     */
    override fun attachBaseContext(newBase: Context?) {
        val language = Locale.getDefault().language
        super.attachBaseContext(
            newBase?.let {
                val language1 = SharedPreferencesUtil.getInstance(it).getLanguage(language)
                LocaleHelper.onAttach(it, language1)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        // Passing true keeps the content laid out inside the system bars rather than drawing
        // behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Every true value triggers a new remote config fetch, including the latest value
        // delivered when the observer first becomes active.
        NetworkStatus.liveData.observe(this) {
            if (it) {
                remoteConfigViewModel.fetchRemoteConfigValue {
                    onRemoteConfigResult(it)
                }
            }
        }

        // Runs in a coroutine on the IO dispatcher, so onCreate does not wait for the notification
        // permission request.
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(false)
        }

        // Tile names also act as routing keys, so the order of this array must match the
        // destination and ad-flag arrays and R.array.main_function_event_names in navigateToNext.
        val mainFunctionNames = resources.getStringArray(R.array.main_function_names)

        mViewModel.loadData(this, mainFunctionNames)

        // Each emission builds a new layout manager and adapter instead of updating the existing
        // ones.
        mViewModel.dataList.observe(this) { listOfData ->

            val rv = mBinding.recyclerView
            val gridLayoutManager = GridLayoutManager(this, 3)

            // A tile named "NativeAd" spans all three columns only while appMainControl and
            // homeScreenNativeAdControl are both true. For [A, B, NativeAd, C], A and B fill two
            // slots, the ad needs three and wraps to its own row, and C starts the next row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (appMainControl && homeScreenNativeAdControl && listOfData[position].name == "NativeAd") {
                        3
                    } else {
                        1
                    }
                }
            }
            rv.layoutManager = gridLayoutManager

            // The RecyclerView is passed along so onMainItemClick can read resources from it.
            val itemClickListener = { mainDataModel: MainDataModel -> onMainItemClick(rv, mainDataModel) }
            val mAdapter = MainAdapter(listOfData, this, itemClickListener)

            rv.adapter = mAdapter
        }

        mBinding.layoutToolbar.ivMenu.setOnClickListener {
            mBinding.drawerLayout.open()
        }

        mBinding.layoutToolbar.appLanguageIcon.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                Intent(this@MainActivity, AppLanguageActivity::class.java).apply {
                    putExtra("isAppFromHome", true)
                    startActivity(this)
                }
            }
        }

        mBinding.layoutNavigation.apply {
            ivClose.setOnClickListener {
                mBinding.drawerLayout.close()
            }

            layoutShareApp.setOnClickListener {
                showShareAppDialog(this@MainActivity)
            }

            layoutPrivacyPolicy.setOnClickListener {
                showPrivacyPolicyAlert(this@MainActivity)
            }

            layoutRateUs.setOnClickListener {
                showRateUsAlertDialog(this@MainActivity)
            }

            // The confirm callback calls finishAffinity, which closes every activity in the task.
            // The drawer closes as soon as the dialog is shown.
            layoutExit.setOnClickListener {
                exitAppAlertDialog(this@MainActivity) {
                    finishAffinity()
                }
                mBinding.drawerLayout.close()
            }
        }

        // Back never finishes this screen directly; it always opens ExitAppActivity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Intent(this@MainActivity, ExitAppActivity::class.java).also {
                    startActivity(it)
                }
            }
        })
    }

    /**
     * Set true only by the interstitial load callback in onResume, and required by navigateToNext
     * before the ad screen is shown.
     */
    private var isAdLoaded = false

    override fun onResume() {
        super.onResume()
        // Reset on every resume so that a load from an earlier visit does not count. Loading
        // starts only once isSecondTimeAppOpen is set, so before the first online navigation no ad
        // is loaded or shown.
        isAdLoaded = false
        logFragmentView()
        if (isSecondTimeAppOpen) {
            InterstitialAdManager.loadInterstitialAd(this, admobAllInterstitialAdId) {
                Log.d("MainActivity", "onResume: Ad Loaded")
                isAdLoaded = it
            }
        }
    }

    private fun onRemoteConfigResult(result: RemoteConfigFetchResult) {
        when (result) {
            is RemoteConfigFetchResult.Success -> {
            }

            is RemoteConfigFetchResult.Failure -> {
            }
        }
    }

    private var permissionsManager: PermissionsManager? = null

    /**
     * Live Camera, Currency Converter, World Clock and ISD Code open without a location check.
     * Every other name goes through checkLocationPermission. A "NativeAd" name would reach
     * navigateToNext, get index -1 and do nothing.
     */
    private fun onMainItemClick(v: RecyclerView, mainDataModel: MainDataModel) {
        val mainFunctionNames = v.resources.getStringArray(R.array.main_function_names)

        when (mainDataModel.name) {
            mainFunctionNames[6],/* Live Camera */
            mainFunctionNames[15], /* Currency Converter */
            -> navigateToNext(mainDataModel.name)

            mainFunctionNames[13],/* World Clock */
            mainFunctionNames[9], /* ISD Code */
            -> navigateToNext(mainDataModel.name)

            else -> checkLocationPermission(mainDataModel.name)
        }
    }

    /**
     * Navigates only when permission is granted and GPS is on. With GPS off, a dialog is shown and
     * nothing opens. Without permission, a request is made, and after a grant the user must tap
     * the tile again, because onPermissionResult does not navigate.
     */
    private fun checkLocationPermission(name: String) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            if (isGPSEnabled(this)) {
                navigateToNext(name)
            } else {
                showEnableGPSDialog(this)
            }
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager?.requestLocationPermissions(this)
        }
    }

    private fun navigateToNext(name: String) {

        val mainFunctionNames = resources.getStringArray(R.array.main_function_names)
        val mainFunctionNamesEventName =
            resources.getStringArray(R.array.main_function_event_names)

        // Ordered to match R.array.main_function_names, for example index 6 is LiveCameraActivity
        // and index 15 is CurrencyConverterActivity.
        val destination = arrayOf(
            MyLocationActivity::class.java,
            SatelliteViewActivity::class.java,
            AddressFinderActivity::class.java,
            FamousPlacesActivity::class.java,
            RouteFinderActivity::class.java,
            StreetViewActivity::class.java,
            LiveCameraActivity::class.java,
            TrafficMapActivity::class.java,
            VoiceNavigationActivity::class.java,
            IsdCodeActivity::class.java,
            AreaMeasurementActivity::class.java,
            NearbyPlacesActivity::class.java,
            WeatherActivity::class.java,
            WorldClockActivity::class.java,
            CompassActivity::class.java,
            CurrencyConverterActivity::class.java,
            SpeedometerActivity::class.java
        )

        // Per-feature ad flags in the same order, read fresh on each call.
        val showInterstitialAd = arrayOf(
            myLocationInterstitialAdControl,
            satelliteViewInterstitialAdControl,
            addressFinderInterstitialAdControl,
            famousPlacesInterstitialAdControl,
            routeFinderInterstitialAdControl,
            streetViewInterstitialAdControl,
            liveCameraInterstitialAdControl,
            trafficMapInterstitialAdControl,
            voiceNavigationInterstitialAdControl,
            iSDCodeInterstitialAdControl,
            areaMeasureInterstitialAdControl,
            nearbyPlacesInterstitialAdControl,
            weatherInterstitialAdControl,
            worldClockInterstitialAdControl,
            compassInterstitialAdControl,
            currencyConverterInterstitialAdControl,
            speedometerInterstitialAdControl
        )

        // An unknown name gives -1, so nothing is logged, shown or opened.
        val index = mainFunctionNames.indexOf(name)
        if (index >= 0) {

            FirebaseAnalyticsHelper.logEvent(mainFunctionNamesEventName[index])

            if (isInternetAvailable(this)) {
                // All four conditions must hold to route through the ad screen. The
                // activityCounter passed is the 1-based position, so Compass at index 14 sends 15.
                // The two global flags are always set opposite to each other.
                if (isSecondTimeAppOpen && isAdLoaded && appMainControl && showInterstitialAd[index]) {
                    isAlternativeInterstitialAdShowing = true
                    isStreetViewAlternativeInterstitial = false
                    interstitialAd(index + 1, name)
                } else {
                    isAlternativeInterstitialAdShowing = false
                    isStreetViewAlternativeInterstitial = true
                    navigate(destination[index], name)
                }
                // Set only after an online tap on a known tile, so later onResume calls begin
                // preloading interstitials.
                isSecondTimeAppOpen = true
            } else {
                // When offline, only the toast is shown, with no navigation and no change to
                // isSecondTimeAppOpen.
                Toast.makeText(
                    this@MainActivity,
                    getString(R.string.str_no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun interstitialAd(activityCounter: Int, name: String) {
        // Line breaks in the tile name become spaces, so "Live\nCamera" is sent as the title "Live
        // Camera".
        val mName = name.replace("\n", " ")
        Intent(this, InterstitialAd2Activity::class.java).also {
            it.putExtra("title", mName)
            it.putExtra("activityCounter",activityCounter)
            startActivity(it)
        }
    }

    private fun navigate(clazz: Class<out AppCompatActivity>, name: String) {
        val mName = name.replace("\n", " ")
        Intent(this, clazz).also {
            it.putExtra("title", mName)
            startActivity(it)
        }
    }

    /**
     * Only a denial is handled, by pointing the user to the settings dialog.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (!granted) {
            showSettingsDialog(this)
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {

    }

    /**
     * Logs a screen_view event with screen_name and screen_class both set to "MainActivity" on
     * every resume.
     */
    private fun logFragmentView() {
        val screenClassName = "MainActivity"
        val params = Bundle().apply {
            putString("screen_name", screenClassName)
            putString("screen_class", screenClassName)
        }
        firebaseAnalytics.logEvent("screen_view", params)
    }
}
