/*
 * Runs the screen where the user picks an app language from a fixed list, previews the choice on
 * this screen, saves it and routes to the next screen. The companion field selectedLanguage holds
 * the current code: onCreate seeds it from preferences, each row tap overwrites it, and Continue
 * writes it back on the direct path. onResume loads an interstitial whose callback sets
 * isAdLoaded, and Continue reads that flag to choose between the ad screen and direct navigation.
 * The isAppFromHome extra decides how back works and whether the back icon and native ad appear.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityAppLanguageBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.LanguageAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.AppLanguage
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_LANGUGAE_CODE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_WILL_SHOW_PERMISSION_SCREEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FirebaseAnalyticsHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAd2Activity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAppLanguageNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appLanguageInterstitialAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdShowing
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.showOnboardingScreen
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class AppLanguageActivity : Hilt_AppLanguageActivity(){

    private var doubleBackToExitPressedOnce = false
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of mBinding reads the same view tree.
     */
    private val mBinding by lazy {
        ActivityAppLanguageBinding.inflate(layoutInflater)
    }

    /**
     * Set only by the interstitial load callback in onResume. Continue requires it, together with
     * connectivity, appMainControl and a non-empty ad id, before it opens the ad screen.
     */
    private var isAdLoaded = false

    /**
     * List order is the display order and also the index used to scroll to the saved language in
     * onCreate. The second field is the code that is stored and passed to Locale, so two entries
     * with the same code would make the scroll land on the first one.
     */
    private val languages = listOf(
        AppLanguage("English (Default)", "en"),
        AppLanguage("Afrikaans (Afrikaans)", "af"),
        AppLanguage("Albanian (Shqip)", "sq"),
        AppLanguage("Arabic (العربية)", "ar"),
        AppLanguage("Armenian (Հայերեն)", "hy"),
        AppLanguage("Azerbaijani (Azərbaycan dili)", "az"),
        AppLanguage("Bengali (বাংলা)", "bn"),
        AppLanguage("Bulgarian (Български)", "bg"),
        AppLanguage("Estonian (Eesti)", "et"),
        AppLanguage("Burmese (မြန်မာ)", "my"),
        AppLanguage("Chinese (中文)", "zh"),
        AppLanguage("Croatian (Hrvatski)", "hr"),
        AppLanguage("Dutch (Nederlands)", "nl"),
        AppLanguage("Filipino (Filipino)", "fil"),
        AppLanguage("Finnish (Suomi)", "fi"),
        AppLanguage("French (Français)", "fr"),
        AppLanguage("Georgian (ქართული)", "ka"),
        AppLanguage("German (Deutsch)", "de"),
        AppLanguage("Greek (Ελληνικά)", "el"),
        AppLanguage("Hindi (हिन्दी)", "hi"),
        AppLanguage("Hungarian (Magyar)", "hu"),
        AppLanguage("Indonesian (Bahasa Indonesia)", "in"),
        AppLanguage("Italian (Italiano)", "it"),
        AppLanguage("Japanese (日本語)", "ja"),
        AppLanguage("Khmer (ភាសាខ្មែរ)", "km"),
        AppLanguage("Korean (한국어)", "ko"),
        AppLanguage("Lao (ລາວ)", "lo"),
        AppLanguage("Malay (Bahasa Melayu)", "ms"),
        AppLanguage("Nepali (नेपाली)", "ne"),
        AppLanguage("Norwegian (Norsk)", "no"),
        AppLanguage("Persian (فارسی)", "fa"),
        AppLanguage("Polish (Polski)", "pl"),
        AppLanguage("Portuguese (Português)", "pt"),
        AppLanguage("Romanian (Română)", "ro"),
        AppLanguage("Russian (Русский)", "ru"),
        AppLanguage("Serbian (Српски)", "sr"),
        AppLanguage("Slovenian (Slovenščina)", "sl"),
        AppLanguage("Spanish (Español)", "es"),
        AppLanguage("Swedish (Svenska)", "sv"),
        AppLanguage("Tamil (தமிழ்)", "ta"),
        AppLanguage("Thai (ไทย)", "th"),
        AppLanguage("Turkish (Türkçe)", "tr"),
        AppLanguage("Ukrainian (Українська)", "uk"),
        AppLanguage("Vietnamese (Tiếng Việt)", "vi")
    )

    /**
     * Runs only when all three checks pass: network, appMainControl and a non-empty ad id. The
     * container is made visible before loading, and both listener callbacks are empty, so a failed
     * load leaves the visible container as it is.
     */
    private fun nativeAdLoad() {
        if (isInternetAvailable(this)){
            if (appMainControl) {
                if (admobAppLanguageNativeAdId.isNotEmpty()){
                    mBinding.nativeAdContainer.root.visibility = View.VISIBLE
                    NativeAdManager(this).loadNative(
                        mBinding.nativeAdContainer.admobNative,
                        admobAppLanguageNativeAdId, true, object : NativeAdListener {
                            override fun onNativeAdLoaded() {
                            }

                            override fun onNativeAdFailed() {
                            }
                        }, true
                    )
                }
            }
        }
    }

    private var isNativeAdReload = false

    /**
     * Previews the chosen language on this screen only. Nothing is saved until Continue is
     * pressed.
     */
    private fun onLanguageSelected(language: AppLanguage) {

        // Assigned before the refresh and locale calls, so the redrawn rows and both locale steps
        // all use the new code.
        selectedLanguage = language.code
        mBinding.recyclerView.adapter?.notifyDataSetChanged()
        // The returned context resolves strings in the chosen locale. For example, picking the
        // "fr" row makes the two texts below load their French resources, while the activity's own
        // getString is not used for them.
        val context = updateLocaleContext(this, selectedLanguage)
        // Changes only the root view's direction. For example, "ar" or "fa" flips the screen to
        // right-to-left, and "en" sets it back to left-to-right.
        this.applyLocaleAndLayoutDirection(selectedLanguage, mBinding.root)

        // Refresh visible texts with the selected locale's resources
        mBinding.layoutToolbar.tvToolbarText.text = context.getString(R.string.str_app_language)
        mBinding.continueTextView.text = context.getString(R.string.str_continue)
    }

    private fun onContinueClicked(view: View) {
        FirebaseAnalyticsHelper.logEvent("language_done_click")
        // All five conditions must hold to go through the ad screen. The preference write below
        // happens only in the else branch.
        if (isInternetAvailable(this) && appMainControl && appLanguageInterstitialAdId.isNotEmpty() && isAdLoaded){
            val intent = Intent(this, InterstitialAd2Activity::class.java)
            intent.putExtra("activityCounter", 22)
            startActivity(intent)
        } else {
            // Lowers the global ad flag that onCreate raised, before leaving through the direct
            // path.
            isInterstitialAdShowing = false
            SharedPreferencesUtil.getInstance(this).putString(APP_LANGUGAE_CODE, selectedLanguage)
            // The permission flag defaults to true when it was never stored, so a first run goes
            // to onboarding or the permission screen rather than MainActivity.
            if (SharedPreferencesUtil.getInstance(this).getBoolean(APP_WILL_SHOW_PERMISSION_SCREEN, true)) {
                if (showOnboardingScreen){
                    FirebaseAnalyticsHelper.logEvent("onboarding_click")
                    startActivity(Intent(this, OnboardingScreenActivity::class.java))
                } else {
                    startActivity(Intent(this, PermissionActivity::class.java))
                }
            } else {
                val intent = Intent(this, MainActivity::class.java)
                // Clearing the task makes MainActivity the only activity left, so back from it
                // cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        // Runs on every path, including the ad path, so this screen never stays on the back stack
        // after Continue.
        finish()
    }

    private fun setToolbar() {
        with(mBinding.layoutToolbar) {
            tvToolbarText.text = getString(R.string.str_app_language)
            ivMenu.setImageResource(R.drawable.ic_back)
            ivMenu.setOnClickListener { view -> onToolbarBackClicked(view) }
        }
    }

    /**
     * The back icon is hidden in onCreate when isAppFromHome is false, so from the icon only the
     * first branch is normally reachable. finishAffinity in the other branch closes every activity
     * below this one in the task.
     */
    private fun onToolbarBackClicked(view: View) {
        if (intent.getBooleanExtra("isAppFromHome", false)){
            finish()
        } else {
            finish()
            finishAffinity()
        }
    }

    companion object{
        private const val TAG = "AppLanguageActivity"
        /**
         * Shared across all instances because it lives in the companion object. It starts empty
         * until onCreate reads the stored code.
         */
        var selectedLanguage = ""
    }

    /**
     * Calls Locale.setDefault, so the chosen language becomes the process-wide default that later
     * Locale.getDefault reads return, including the one in onCreate.
     */
    fun Context.applyLocaleAndLayoutDirection(langCode: String, rootView: ViewGroup) {
        val locale = Locale(langCode)
        Locale.setDefault(locale)

        val config = this.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        this.createConfigurationContext(config)

        // Apply layout direction based on locale (LTR or RTL)
        val layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
        rootView.layoutDirection = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {

            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }

        // Mark the root view for a new layout pass
        rootView.forceLayout()
    }

    /**
     * Order matters here: the toolbar is set before the back icon may be hidden, and
     * selectedLanguage is read before the adapter and scroll use it.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        WindowCompat.setDecorFitsSystemWindows(window, true)
        // On API 35 and above the colour calls are skipped, and only the decor-fitting setting
        // above applies.
        if (Build.VERSION.SDK_INT < 35){
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        setToolbar()

        // Raised for as long as this screen is active. Within this screen it is lowered only on
        // Continue's direct path.
        isInterstitialAdShowing = true

        mBinding.nativeAdContainer.root.visibility = View.GONE
        // Used as the fallback when no code was ever saved, for example "de" on a German device,
        // which scrolls the list to index 17.
        val language = Locale.getDefault().language

        selectedLanguage = SharedPreferencesUtil.getInstance(this).getString(APP_LANGUGAE_CODE, language)

        if (!intent.getBooleanExtra("isAppFromHome", false)){
            mBinding.layoutToolbar.ivMenu.visibility = View.GONE
            nativeAdLoad()
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = LanguageAdapter(this, languages) { language -> onLanguageSelected(language) }

        // Scroll to the saved language
        val savedLangCode = selectedLanguage
        // Returns -1 when the code is not in the list, for example an unlisted device language,
        // and then the list stays at the top.
        val savedPosition = languages.indexOfFirst { it.code == savedLangCode }
        if (savedPosition != -1) {
            mBinding.recyclerView.scrollToPosition(savedPosition)
        }

        mBinding.continueButton.setOnClickListener { view -> onContinueClicked(view) }

        // When the screen was not opened from home and the permission flag is false, the callback
        // does nothing, so back is consumed and the screen stays. The branches that open another
        // screen do not finish this one.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (intent.getBooleanExtra("isAppFromHome", false)){
                    finish()
                } else {

                    if (SharedPreferencesUtil.getInstance(this@AppLanguageActivity)
                            .getBoolean(APP_WILL_SHOW_PERMISSION_SCREEN, true)
                    ) {
                        if (showOnboardingScreen) {
                            FirebaseAnalyticsHelper.logEvent("onboarding_click")
                            startActivity(
                                Intent(
                                    this@AppLanguageActivity,
                                    OnboardingScreenActivity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@AppLanguageActivity,
                                    PermissionActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Reloads on every resume, so the flag reflects the latest load. When a check fails,
     * isAdLoaded keeps its previous value, and Continue checks connectivity and the id again.
     */
    override fun onResume() {
        super.onResume()
        if (isInternetAvailable(this)){
            if (appMainControl) {
                if (appLanguageInterstitialAdId.isNotEmpty()){
                    InterstitialAdManager.loadInterstitialAd(this, appLanguageInterstitialAdId) { adLoaded ->
                        isAdLoaded = adLoaded
                    }
                }
            }
        }
    }

    /**
     * Builds a context for reading strings in languageCode. It changes the default locale as
     * applyLocaleAndLayoutDirection does, but it does not touch any view.
     */
    fun updateLocaleContext(context: Context, languageCode: String): Context {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
