/*
 * Immutable value holding an image resource id, a heading and a CategoryName.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

data class CameraHomeItem(val imageResId:Int,val heading:String,val name:CategoryName)
