/*
 * Shows a single start screen. Its button marks first launch as done, opens MainActivity and
 * closes this screen. Every context it uses is wrapped with the app language saved in preferences.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityPermissionBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_LANGUGAE_CODE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FIRST_TIME_OPEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isSecondTimeAppOpen

class PermissionActivity : AppCompatActivity(), View.OnClickListener {
    private val binding: ActivityPermissionBinding by lazy { ActivityPermissionBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnGetStarted.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnGetStarted -> {
                // Set the shared flag and the stored FIRST_TIME_OPEN value before navigating, so
                // that anything MainActivity reads on start already sees the updated state.
                isSecondTimeAppOpen=true
                SharedPreferencesUtil.getInstance(this).putBoolean(FIRST_TIME_OPEN, false)
                startActivity(Intent(this, MainActivity::class.java))
                // finish() removes this screen from the back stack, so Back from MainActivity does
                // not return here.
                finish()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so the layout inflated there already uses the
        // saved language. "en" is used when no code has been stored. A null newBase is passed
        // through to super unchanged.
        super.attachBaseContext(newBase?.let { LocaleHelper.onAttach(it, SharedPreferencesUtil.getInstance(newBase).getString(APP_LANGUGAE_CODE,"en")) })
    }

}
