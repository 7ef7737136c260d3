package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    /**
     * Returns the context to attach: its resources, layout direction and the default locale follow
     * the given language code.
     */
    fun onAttach(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
