/*
 * Shows a two-column grid of compass choices and returns the chosen one to the caller.
 * attachBaseContext sets the language before any view exists. onCreate then builds the adapter,
 * whose callback keeps the latest pick in mSelected. The done button packs that value into the
 * result under "selectedNumber".
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivitySelectCompassBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.CompassAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.KEY_APP_LANGUAGE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class SelectCompassActivity : Hilt_SelectCompassActivity() {

    private val mBinding by lazy {
        ActivitySelectCompassBinding.inflate(layoutInflater)
    }
    private lateinit var mCompassAdapter : CompassAdapter
    /**
     * Holds whatever Int the adapter's callback last reported; 0 is returned if the user confirms
     * without tapping any item.
     */
    private var mSelected : Int =0

    override fun attachBaseContext(newBase: Context?) {
        // Records the device's current language under KEY_APP_LANGUAGE before the context is built;
        // the context takes the saved app language, else that one.
        val languageCode = newBase?.let {
            Locale.getDefault().language.also { code ->
                SharedPreferencesUtil.getInstance(it).putString(KEY_APP_LANGUAGE, code)
            }
        }
        // When newBase is null, languageCode is null too and null is passed on to the superclass.
        super.attachBaseContext(languageCode?.let { LocaleHelper.onAttach(newBase, SharedPreferencesUtil.getInstance(newBase).getLanguage(it)) })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        // The bars are painted white and the icon helper is called only below API level 35; on
        // newer devices the system defaults stay.
        if (Build.VERSION.SDK_INT < 35) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }

        mCompassAdapter = CompassAdapter(this){
            mSelected = it
        }

        with(mBinding.compassRecyclerView){
            layoutManager = GridLayoutManager(this@SelectCompassActivity,2)
            adapter = mCompassAdapter
        }


        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no extra;
        // only the done button delivers RESULT_OK.
        mBinding.ivMenu.setOnClickListener {
            finish()
        }

        mBinding.ivDone.setOnClickListener {

            val resultIntent = Intent().apply {
                putExtra("selectedNumber", mSelected)
            }
            setResult(RESULT_OK, resultIntent)
            finish()

        }

    }
}
