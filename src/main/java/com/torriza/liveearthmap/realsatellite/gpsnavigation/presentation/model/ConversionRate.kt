package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

/**
 * ExchangeRate-API v6 answer to pair/{from}/{to}/{amount}.
 */
data class ConversionRate(
    val result: String,
    val base_code: String,
    val target_code: String,
    val conversion_rate: Double,
    val conversion_result: Double
)
