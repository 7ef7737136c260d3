/*
 * Immutable value pairing an image Int and a name with a LocationModel position.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class FamousPlacesModel(val image:Int,val name:String,val placeLatLng:LocationModel)
