/*
 * Lets the user pick the app's interface language from a fixed list of name and code pairs, and
 * saves the pick under APP_LANGUGAE_CODE. The boolean extra "isAppFromHome" sets the mode. When it
 * is false, the screen may load a native ad, Continue leads to PermissionActivity, and leaving
 * also calls finishAffinity. When it is true, no ad load is attempted, Continue opens
 * MainActivity, and leaving only finishes this screen. A tapped code is held in the companion's
 * selectedLanguage until Continue writes it out, and a locale is applied only when an activity's
 * base context is attached.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityAppLanguageBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.AppLanguage
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.LanguageAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_LANGUGAE_CODE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdListener
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.NativeAdManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAppLanguageNativeAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper

class AppLanguageActivity : AppCompatActivity() {
    companion object{
        /**
         * Kept in the companion, so it outlives any one instance; onCreate reloads it from
         * preferences, so a tap left from an earlier visit that was not confirmed is not carried
         * over.
         */
        var selectedLanguage = "en"
    }
    private val binding by lazy { ActivityAppLanguageBinding.inflate(layoutInflater) }
    /**
     * The list shows languages in this order; the second field is the code that is saved and later
     * handed to LocaleHelper.onAttach.
     */
    private val languages = listOf(
        AppLanguage("Spanish","es"),
        AppLanguage("English","en"),
        AppLanguage("Arabic","ar"),
        AppLanguage("Russian","ru"),
        AppLanguage("Portuguese","pt"),
        AppLanguage("German","de"),
        AppLanguage("French","fr"),
        AppLanguage("Italian","it"),
        AppLanguage("Japanese","ja"),
        AppLanguage("Korean","ko"),
        AppLanguage("Chinese","zh"),
        AppLanguage("Bengali","bn"),
        AppLanguage("Hindi","hi"),
        AppLanguage("Thai","th"),
        AppLanguage("Vietnamese","vi"),

    )
    /**
     * Runs before onCreate, so the saved code is read here to wrap the context, with "en" when
     * none is stored; a null newBase is passed on as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let {
            val code = SharedPreferencesUtil.getInstance(it).getString(APP_LANGUGAE_CODE,"en")
            LocaleHelper.onAttach(it, code )
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()
        // Hidden by default; only nativeAdLoad makes it visible, and only when it actually starts
        // a load.
        binding.nativeAdContainer.root.visibility = View.GONE
        if (!intent.getBooleanExtra("isAppFromHome", false)) {
            nativeAdLoad()
        }
        selectedLanguage = SharedPreferencesUtil.getInstance(this).getString(APP_LANGUGAE_CODE,"en")
        // Setup RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = LanguageAdapter(languages) { language ->
            // Mark the tapped language as selected and refresh the list
            selectedLanguage = language.code
            // Rebinds every row so they can reflect the new value; nothing is saved until Continue
            // is tapped.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        binding.continueButton.setOnClickListener {
            // Saved before the next activity starts, so that activity's attachBaseContext reads
            // the new code; for example, tapping "de" and then Continue from home gives
            // MainActivity a context built with "de".
            SharedPreferencesUtil.getInstance(this).putString(APP_LANGUGAE_CODE,selectedLanguage)
            if (intent.getBooleanExtra("isAppFromHome", false)) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                startActivity(Intent(this, PermissionActivity::class.java))
            }
            finish()

        }
        // System back and the toolbar icon in setToolbar follow the same rule: from home only this
        // screen closes, otherwise finishAffinity also closes the activities below it in the task.
        onBackPressedDispatcher.addCallback(this,object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (intent.getBooleanExtra("isAppFromHome", false)) {
                    finish()
                } else {
                    finish()
                    finishAffinity()
                }
            }

        })

    }
    private fun nativeAdLoad() {
        // All three must hold: a connection, the appMainControl flag, and a non-empty ad unit id;
        // if any fails, the container stays GONE and no load is requested.
        if (isInternetAvailable(this) &&
            appMainControl &&
            admobAppLanguageNativeAdId.isNotEmpty()
        ) {
            binding.nativeAdContainer.root.visibility = View.VISIBLE
            val nativeAdManager = NativeAdManager(this)
            val nativeAdView = binding.nativeAdContainer.admobNative
            nativeAdManager.loadNative(
                nativeAdView,
                admobAppLanguageNativeAdId,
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

    }
    private fun setToolbar() {
        val toolbar = binding.layoutToolbar
        toolbar.tvToolbarText.text = getString(R.string.str_app_language)
        toolbar.ivMenu.setImageResource(R.drawable.ic_back)
        toolbar.ivMenu.setOnClickListener {
            if (intent.getBooleanExtra("isAppFromHome", false)) {
                finish()
            } else {
                finish()
                finishAffinity()
            }
        }

    }
}
