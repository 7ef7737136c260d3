/*
 * Describes one onboarding page. Every field has a default, so OnboardingItem() is valid.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class OnboardingItem(
    val backgroundImageRes: Int = 0,
    val foregroundImageRes: Int = 0,
    val title: String = "",
    val description: String = "",
    val isAd: Boolean = false
)
