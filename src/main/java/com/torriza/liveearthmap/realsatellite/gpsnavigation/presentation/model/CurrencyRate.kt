package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

/**
 * ExchangeRate-API v6 answer to codes: each entry is [code, name].
 */
data class CurrencyRate(
    val result: String,
    val supported_codes: List<List<String>>
)
