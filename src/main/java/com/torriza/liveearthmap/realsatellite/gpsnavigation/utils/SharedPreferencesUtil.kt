package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.content.Context

/**
 * The app's settings, kept in one SharedPreferences file; keys are in Constant.kt.
 */
class SharedPreferencesUtil private constructor(context: Context) {
    private val preferences = context.getSharedPreferences("gps_navigation_prefs", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * The language chosen on the language screen, else the given default.
     */
    fun getLanguage(defaultLanguage: String) = getString(APP_LANGUGAE_CODE, defaultLanguage)

    companion object {
        fun getInstance(context: Context) = SharedPreferencesUtil(context)
    }
}
