/*
 * Pairs an image resource ID with a title for one item.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class StreetViewItem(
    val imageResId: Int,
    val title: String
)
