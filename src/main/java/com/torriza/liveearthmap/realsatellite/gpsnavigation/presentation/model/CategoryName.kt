/*
 * Lists nine category names as enum constants; each constant's ordinal follows its order here.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

enum class CategoryName {
    AD,
    FOUR_K_CAMERA,
    SPACE,
    FAMOUS_LANDMARKS,
    NATURE_AND_WILDLIFE,
    CITYSCAPES,
    BEACHES_AND_COASTAL,
    MOUNTAINS_AND_SCENIC_VIEWS,
    CULTURE_AND_HISTORICAL
}
