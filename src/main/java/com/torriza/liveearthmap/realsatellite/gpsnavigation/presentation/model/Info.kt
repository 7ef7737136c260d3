/*
 * Holds one country's details as strings, plus a list of its languages.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class Info(
    val capital: String,
    val code: String,
    val continent: String,
    val currency: String,
    val currency_name: String,
    val languages: List<String>,
    val name: String,
    val native: String,
    val phone: String
)
