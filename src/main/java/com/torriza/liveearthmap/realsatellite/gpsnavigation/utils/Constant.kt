package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

/**
 * Preference key names; changing one makes values saved under the old name unreadable.
 */
val APP_LANGUGAE_CODE = "app_language_code"

val APP_WILL_SHOW_PERMISSION_SCREEN = "app_will_show_permission_screen"

val FIRST_TIME_OPEN = "is_app_first_time_open"

/**
 * The device language seen at the last launch; the chosen app language is APP_LANGUGAE_CODE.
 */
val KEY_APP_LANGUAGE = "device_language"
