/*
 * Immutable value pairing a name string with a code string.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class AppLanguage(val name: String, val code: String)
