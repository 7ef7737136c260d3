/*
 * Shows a four-page onboarding pager and then hands off to PermissionActivity; three pages are
 * feature pages and one, at index 2, is a full-page native ad. onCreate sets up the system bars, a
 * double-back-to-exit handler and the bottom native ad, then attaches the adapter and the
 * page-change callback. That callback is the one writer of currentPage, and it keeps the buttons,
 * the bottom ad and the indicator row in step with the selected page. The next, back and ad-close
 * handlers read currentPage to decide where to move. It also sets the shared flags
 * isInterstitialAdShowing and isInterstitialAdLoaded to true, and PermissionActivity later sets
 * them back to false.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityOnboardingScreenBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.OnboardingNativeContainerBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.ViewPagerAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.OnboardingItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_LANGUGAE_CODE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAppOnboardingFullNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAppOnboardingNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdLoaded
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdShowing
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import java.util.Locale

class OnboardingScreenActivity : AppCompatActivity() {

    private val binding: ActivityOnboardingScreenBinding by lazy {
        ActivityOnboardingScreenBinding.inflate(layoutInflater)
    }
    /**
     * Index last reported by onPageSelected; the next, back and ad-close handlers add or subtract
     * 1 from it instead of reading the pager.
     */
    private var currentPage = 0
    /**
     * Set on the first back press and cleared by a task posted 2000 ms later; a second press while
     * it is true finishes every activity in the task.
     */
    internal var doubleBackToExitPressedOnce = false
    /**
     * Becomes true only once nativeAdLoad passes all of its guards; onPageSelected toggles the
     * bottom ad container only in that case, so a container that was never requested keeps its
     * layout visibility.
     */
    private var bottomAdRequested = false

    /**
     * The container is made visible before the request, and both listener callbacks are empty, so
     * it stays visible whether the ad loads or fails.
     */
    private fun nativeAdLoad() {
        if (!isInternetAvailable(this)) return
        if (!appMainControl) return
        if (admobAppOnboardingNativeAdId.isEmpty()) return
        binding.nativeAdContainer.root.visibility = View.VISIBLE
        bottomAdRequested = true
        val nativeAdManager = NativeAdManager(this)
        nativeAdManager.loadNative(
            binding.nativeAdContainer.admobNative,
            admobAppOnboardingNativeAdId,
            true,
            object : NativeAdListener {
                override fun onNativeAdLoaded() {

                }

                override fun onNativeAdFailed() {

                }

            },
            true
        )
    }

    /**
     * Passes the device's current language to getLanguage and wraps the base context with the
     * locale code it returns; a null newBase reaches super as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        val newContext = newBase?.let { context ->
            val langCode = Locale.getDefault().language
            val preferences = SharedPreferencesUtil.getInstance(context)
            LocaleHelper.onAttach(context, preferences.getLanguage(langCode))
        }
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Below API 35 both system bars are colored white and their icon visibility flags are set;
        // on API 35 and above this step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        // Both flags stay true for as long as onboarding is shown; only PermissionActivity's Get
        // Started handler sets them back to false.
        isInterstitialAdShowing = true
        isInterstitialAdLoaded = true
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (doubleBackToExitPressedOnce) {
                    // Double-click detected, close the activity or app
                    finishAffinity() // closes all activities of the app
                    return
                }

                doubleBackToExitPressedOnce = true
                Toast.makeText(this@OnboardingScreenActivity, "Click again to exit", Toast.LENGTH_SHORT)
                    .show()
                Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            }
        })

        nativeAdLoad()

        // The order matters: the isAd entry must sit at index 2 for the position == 2 checks
        // below, and the four entries match the four indicator views.
        val imageList = listOf(
            OnboardingItem(
                R.drawable.intro_screen_1_bg,
                R.drawable.intro_screen_1_fg,
                getString(R.string.str_satellite_view_map),
                description = getString(R.string.str_satellite_view_map_description),
            ),
            OnboardingItem(
                R.drawable.intro_screen_2_bg,
                R.drawable.intro_screen_2_fg,
                getString(R.string.str_live_camera),
                description = getString(R.string.str_live_camera_description),
            ),
            OnboardingItem(isAd = true),
            OnboardingItem(
                R.drawable.intro_screen_3_bg,
                R.drawable.intro_screen_3_fg,
                getString(R.string.str_navigation),
                description = getString(R.string.str_navigation_description),
            ),

            )
        // The adapter calls this block with the binding of the isAd item. The full-page ad is
        // loaded only there, and only when the same three conditions as the bottom ad hold.
        binding.viewPager.adapter = ViewPagerAdapter(imageList) { adBinding: OnboardingNativeContainerBinding ->
            // Closing the full-page ad moves on to the next page
            adBinding.nativeAdContainer.closeAdImageView.setOnClickListener {
                // From the ad page (currentPage 2), this moves to the last feature page at index
                // 3.
                binding.viewPager.currentItem = currentPage + 1
            }
            if (isInternetAvailable(this) && appMainControl && admobAppOnboardingFullNativeAdId.isNotEmpty()) {
                val nativeAdManager = NativeAdManager(this)
                nativeAdManager.loadNative(
                    adBinding.nativeAdContainer.admobNative,
                    admobAppOnboardingFullNativeAdId,
                    false,
                    object : NativeAdListener {
                        override fun onNativeAdFailed() {
                            // A failed load hides the whole ad page content, and a successful load
                            // shows it.
                            adBinding.root.visibility = View.GONE
                        }

                        override fun onNativeAdLoaded() {
                            adBinding.root.visibility = View.VISIBLE
                        }
                    },
                    false,
                    true
                )
            } else {
                // When the ad is not requested, only the loading text is hidden; the page stays in
                // the pager and its close button still advances.
                adBinding.nativeAdContainer.loadingTextView.visibility = View.GONE
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position

                // The back arrow is hidden on the first page and on the ad page.
                binding.backImageView.isVisible = !(position == 0 || position == 2)

                // The bottom ad is hidden while the full-page ad page is selected.
                if (bottomAdRequested) binding.nativeAdContainer.root.isVisible = position != 2
                binding.skipButton.isVisible = false
                // isInvisible keeps the layout space, so on the ad page the user leaves by swiping
                // or by the close button.
                binding.nextButton.isInvisible = position == 2
                binding.nextButtonImage.isInvisible = position == 2

                // Update button text

                binding.nextButton.text = if (position == imageList.lastIndex) {
                    getString(R.string.str_get_started)
                } else {
                    getString(R.string.str_next)
                }

                // Update indicator
                setupIndicator(position)
            }
        })

        // Navigate forward
        binding.nextButton.setOnClickListener {
            // The visibility check ignores taps while the button is invisible on the ad page. For
            // example, a tap at currentPage 1 moves to page 2, and a tap at page 3 starts
            // PermissionActivity without finishing this activity.
            if (binding.nextButton.visibility == View.VISIBLE) {
                if (currentPage < imageList.lastIndex) {
                    binding.viewPager.currentItem = currentPage + 1
                } else {
                    startActivity(Intent(this, PermissionActivity::class.java))
                }
            }
        }

        binding.skipButton.setOnClickListener {
            startActivity(Intent(this, PermissionActivity::class.java))
        }

        binding.nextButtonImage.setOnClickListener {
            // This handler does the same as nextButton's and checks nextButton's visibility, not
            // its own.
            if (binding.nextButton.visibility == View.VISIBLE) {
                if (currentPage < imageList.lastIndex) {
                    binding.viewPager.currentItem = currentPage + 1
                } else {
                    startActivity(Intent(this, PermissionActivity::class.java))
                }
            }
        }

        // Navigate back
        binding.backImageView.setOnClickListener {
            // Does nothing on the first page.
            if (currentPage > 0) {
                binding.viewPager.currentItem = currentPage - 1
            }
        }
    }

    /**
     * Indicator i stands for page i. The selected indicator gets the selected drawable and 30 dp,
     * and the others get 18 dp. At density 2.0, 30 dp converts to 60 px.
     */
    private fun setupIndicator(position: Int) {
        val indicators = listOf(
            binding.indicatorOne,
            binding.indicatorTwo,
            binding.indicatorThree,
            binding.indicatorFour
        )

        indicators.forEachIndexed { index, imageView ->
            if (index == position) {
                imageView.setImageResource(R.drawable.indicator_selected)
            } else {
                imageView.setImageResource(R.drawable.indicator_unselected)
            }
            // The selected indicator is drawn wider than the others
            val width =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (index == position) 30f else 18f,
                    resources.displayMetrics
                ).toInt()
            val params = imageView.layoutParams
            params.width = width
            // The layout params are assigned back so the view lays itself out again with the new
            // width.
            imageView.layoutParams = params
        }
    }

}
