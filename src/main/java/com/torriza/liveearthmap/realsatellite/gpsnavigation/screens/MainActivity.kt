/*
 * Hosts the navigation graph inside a drawer layout and routes drawer, toolbar and system-back
 * actions. Taps on drawer items and on the toolbar's language icon all go to the single onClick,
 * which opens dialogs, closes the drawer or starts AppLanguageActivity flagged as coming from
 * home. System back is handled by one callback that picks its target by the current destination id
 * instead of popping the stack, so several screens return straight to home. As in
 * AppLanguageActivity, the saved language code is applied when the base context is attached.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityMainBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.exitAppAlertDialog
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.showPrivacyPolicyAlert
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.showRateUsAlertDialog
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.showShareAppDialog
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.CacheUtility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_LANGUGAE_CODE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.getAppVersion
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper

class MainActivity : AppCompatActivity() ,View.OnClickListener {
    /**
     * Set in onCreate, before the back callback that reads it is registered.
     */
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let {
            val code = SharedPreferencesUtil.getInstance(it).getString(APP_LANGUGAE_CODE,"en")
            LocaleHelper.onAttach(it, code)
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 3 * 60 * 1000L is 180,000 milliseconds, which is three minutes; the L suffix keeps the
        // product in Long arithmetic.
        CacheUtility.clearCachePeriodically(this,3 * 60 * 1000L)
        binding.apply {
            layoutNavigation.ivClose.setOnClickListener(this@MainActivity)
            layoutNavigation.layoutShareApp.setOnClickListener(this@MainActivity)
            layoutToolbar.appLanguageIcon.setOnClickListener(this@MainActivity)
            layoutNavigation.layoutPrivacyPolicy.setOnClickListener(this@MainActivity)
            layoutNavigation.layoutRateUs.setOnClickListener(this@MainActivity)
            layoutNavigation.layoutExit.setOnClickListener(this@MainActivity)
            // The drawer panel is sized to the full device width in pixels (multiplier 1), read
            // from system display metrics rather than this activity's resources; the params are
            // reassigned so that the new width is applied.
            navigationView.layoutParams = navigationView.layoutParams.apply {
                width = (Resources.getSystem().displayMetrics.widthPixels * 1)
            }
        }
        binding.layoutNavigation.versionTextView.text = getAppVersion(this)
        // The cast requires the container with id navHostFragment to hold a NavHostFragment,
        // otherwise it throws ClassCastException.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        onBackPressedDispatcher.addCallback(this@MainActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Title is null when the current entry has no arguments or no "title" key; only
                // the customNavigationFragment branch uses it.
                val title = (navController.currentBackStackEntry as NavBackStackEntry).arguments?.getString("title")
                when (navController.currentDestination?.id) {
                    R.id.homeFragment -> {
                        // On home, back first closes an open drawer; only with the drawer shut
                        // does it show the exit dialog, which is given finishAffinity as its
                        // callback.
                        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            closeDrawer()
                        } else {
                            exitAppAlertDialog(this@MainActivity) { finishAffinity() }

                        }
                    }
                    R.id.routeFinderFragment ->{
                        navController.navigate(R.id.action_routeFinderFragment_to_homeFragment)

                    }
                    // Back is consumed and nothing happens while this destination is shown.
                    R.id.interstitialAdFragment -> {}
                    R.id.customNavigationFragment -> {
                        // Needs at least five entries, since index 4 is read. The title this
                        // screen was opened with decides where back goes: entry 1 returns to the
                        // route finder, entry 2 to voice navigation, and any other title, null
                        // included, to nearby places. Each branch passes the matching entry as the
                        // new title.
                        val toolbarTitle = resources.getStringArray(R.array.main_function_names)
                        val bundle = Bundle()
                        when (title) {
                            toolbarTitle[1] -> {
                                bundle.putString("title", toolbarTitle[1])
                                navController.navigate(
                                    R.id.action_customNavigationFragment_to_routeFinderFragment,
                                    bundle
                                )
                            }
                            toolbarTitle[2] -> {
                                bundle.putString("title", toolbarTitle[2])
                                navController.navigate(
                                    R.id.action_customNavigationFragment_to_voiceNavigationFragment,
                                    bundle
                                )
                            }
                            else -> {
                                bundle.putString("title", toolbarTitle[4])
                                navController.navigate(
                                    R.id.action_customNavigationFragment_to_nearbyPlacesFragment,
                                    bundle
                                )
                            }
                        }

                    }
                    R.id.nearbyPlacesFragment ->{
                        navController.navigate(R.id.action_nearbyPlacesFragment_to_homeFragment)

                    }
                    R.id.voiceNavigationFragment ->{
                        navController.navigate(R.id.action_voiceNavigationFragment_to_homeFragment)

                    }
                    R.id.liveCameraVideoPlayerFragment ->{
                        // Back works in two steps here: while landscape is requested, the first
                        // back only switches the request to portrait, and the next back navigates
                        // up; the requested orientation is checked, not the actual one.
                        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }else{
                            navController.navigateUp()
                        }
                    }else->{
                        // Any destination not listed above falls back to plain navigateUp.
                        navController.navigateUp()
                    }
                }
            }
        })
    }
    /**
     * Guarded, so calling it with the drawer already open does nothing; closeDrawer is guarded the
     * same way.
     */
    fun openDrawer() {
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
    private fun closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivClose -> {
                closeDrawer()
            }
            R.id.appLanguageIcon -> {
                val intent = Intent(this, AppLanguageActivity::class.java)
                // With this flag set, AppLanguageActivity skips its ad, starts MainActivity on
                // Continue, and only finishes itself on back.
                intent.putExtra("isAppFromHome", true)
                startActivity(intent)
            }
            R.id.layoutShareApp -> {
                showShareAppDialog(this)
            }
            R.id.layoutPrivacyPolicy -> {
                showPrivacyPolicyAlert(this)
            }
            R.id.layoutRateUs -> {
                showRateUsAlertDialog(this)
            }
            R.id.layoutExit -> {
                // The dialog is shown first and the drawer then closes behind it; finishAffinity
                // is passed as the dialog's callback, not called here.
                exitAppAlertDialog(this) { finishAffinity() }
                closeDrawer()
            }
        }

    }
}
