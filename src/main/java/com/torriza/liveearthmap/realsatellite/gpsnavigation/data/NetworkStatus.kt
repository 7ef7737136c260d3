/*
 * Holds one process-wide NetworkLiveData. initialize must run before liveData is read, or the
 * lateinit access throws.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.data

import android.annotation.SuppressLint
import android.app.Application

object NetworkStatus {
    @SuppressLint("StaticFieldLeak")
    lateinit var liveData: NetworkLiveData

    fun initialize(application: Application) {
        liveData = NetworkLiveData(application.applicationContext)
    }
}
