/*
 * Carries a lat/log coordinate pair as a hand-written Parcelable, so it can be passed between
 * Android components.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class LocationModel(
    val lat: Double,
    val log: Double
):Parcelable {

    /**
     * Reads lat and then log, the same order writeToParcel writes them; swapping either side swaps
     * the coordinates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(log)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            return LocationModel(parcel)
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
