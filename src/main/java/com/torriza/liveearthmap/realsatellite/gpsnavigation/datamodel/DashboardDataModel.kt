/*
 * Immutable value holding an image Int, a name and a color Int.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.datamodel

data class DashboardDataModel(val image:Int,val name:String,val color:Int)
