/*
 * Maps a country name to its landmark cards for the street view screen. A fixed list of drawable
 * and string-resource pairs is picked by name, and each title is then resolved to text through the
 * given context. Each of the six countries has eight landmarks, which are returned in the order
 * written. A new country needs its own branch here, under the exact name that callers pass.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.content.Context
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.StreetViewItem

/**
 * The landmarks of one of the six countries of the street view screen (image and title), by the
 * country name it passes; any other name gives an empty list.
 */
fun getStreetList(country: String, context: Context): List<StreetViewItem> {
    // Matching is exact and case-sensitive, so "india" or "USA" falls through to the empty list.
    val places = when (country) {
        "United States" -> listOf(
            R.drawable.statue_of_liberty to R.string.str_statue_of_liberty,
            R.drawable.golden_gate_bridge to R.string.str_golden_gate_bridge,
            R.drawable.grand_canyon to R.string.str_grand_canyon,
            R.drawable.time_square to R.string.str_time_square,
            R.drawable.mount_rushmore to R.string.str_mount_rushmore,
            R.drawable.niagra_falls to R.string.str_niagra_falls,
            R.drawable.yosemite_national_park to R.string.str_yosemite_national_park,
            R.drawable.white_rose to R.string.str_white_rose
        )
        "United Kingdom" -> listOf(
            R.drawable.big_ben to R.string.str_big_ben,
            R.drawable.buckingham_palace to R.string.str_buckingham_palace,
            R.drawable.tower_bridge to R.string.str_tower_bridge,
            R.drawable.stonehenge to R.string.str_stonehenge,
            R.drawable.westminster_abbey to R.string.str_westminster_abbey,
            R.drawable.the_british_museum to R.string.str_the_british_museum,
            R.drawable.the_national_gallery to R.string.str_the_national_gallery,
            R.drawable.the_cliffs_of_dover to R.string.str_the_cliffs_of_dover
        )
        "India" -> listOf(
            R.drawable.taj_mahal to R.string.str_taj_mahal,
            R.drawable.red_fort to R.string.str_red_fort,
            R.drawable.qutub_minar to R.string.str_qutub_minar,
            R.drawable.hawa_mahal to R.string.str_hawa_mahal,
            R.drawable.golden_temple to R.string.str_golden_temple,
            R.drawable.mysore_palace to R.string.str_mysore_palace,
            R.drawable.khajuraho_temples to R.string.str_khajuraho_temples,
            R.drawable.kerala_backwaters to R.string.str_kerala_backwaters
        )
        "Thailand" -> listOf(
            R.drawable.grand_palace to R.string.str_grand_palace,
            R.drawable.wat_pho to R.string.str_wat_pho,
            R.drawable.ayutthaya_historical_park to R.string.str_ayutthaya_historical_park,
            R.drawable.chiang_mai to R.string.str_chiang_mai,
            R.drawable.phuket to R.string.str_phuket,
            R.drawable.phi_phi_islands to R.string.str_phi_phi_islands,
            R.drawable.railay_beach to R.string.str_railay_beach,
            R.drawable.khao_sok_national_park to R.string.str_khao_sok_national_park
        )
        "Brazil" -> listOf(
            R.drawable.christ_the_redeemer to R.string.str_christ_the_redeemer,
            R.drawable.sugarloaf_mountain to R.string.str_sugarloaf_mountain,
            R.drawable.copacabana_beach to R.string.str_copacabana_beach,
            R.drawable.rio_de_janeiro to R.string.str_rio_de_janeiro,
            R.drawable.lguacu_falls to R.string.str_lguacu_falls,
            R.drawable.amazon_rainforest to R.string.str_amazon_rainforest,
            R.drawable.lencois_maranhe_ses_national_park to R.string.str_lencois_maranhe_ses_national_park,
            R.drawable.ouro_preto to R.string.str_ouro_preto
        )
        "Indonesia" -> listOf(
            R.drawable.borobudur_temple to R.string.str_borobudur_temple,
            R.drawable.prambanan_temple to R.string.str_prambanan_temple,
            R.drawable.yogyakarta to R.string.str_yogyakarta,
            R.drawable.bromo_tengger_semeru_national_park to R.string.str_bromo_tengger_semeru_national_park,
            R.drawable.komodo_national_park to R.string.str_komodo_national_park,
            R.drawable.raja_ampat_islands to R.string.str_raja_ampat_islands,
            R.drawable.lake_toba to R.string.str_lake_toba,
            R.drawable.gili_islands to R.string.str_gili_islands
        )
        else -> emptyList()
    }
    // Titles are looked up in the context's current configuration, so a context from
    // LocaleHelper.onAttach gives them in the chosen language. Images stay resource IDs for the
    // caller to load. A new list is built on every call.
    return places.map { (image, title) -> StreetViewItem(image, context.getString(title)) }
}
