/*
 * Pairs an instruction text with its distance, both kept as strings.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class InstructionModel(
    val instruction : String,
    val distance : String
)
