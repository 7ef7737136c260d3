/*
 * Holds one main-screen item: a drawable image, name, color and category.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

import androidx.annotation.DrawableRes

data class MainDataModel(
    @DrawableRes val image: Int,
    val name: String,
    val color: Int,
    val category: String
)
