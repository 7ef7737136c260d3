package com.torriza.liveearthmap.realsatellite.gpsnavigation.datamodel

import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments.live_camera.LiveCameraHomeFragment

/**
 * Drawable resource id, heading text and the category enum for one camera home tile.
 */
data class CameraHomeItem(val imageResId:Int,val heading:String,val name:LiveCameraHomeFragment.CategoryName)
