/*
 * Exposes internet reachability as a LiveData<Boolean> that listens only while it has active
 * observers. onActive registers a callback for networks with the internet capability and posts the
 * current state, and onInactive unregisters it. Callbacks arrive off the main thread, so every
 * update uses postValue.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class NetworkLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true) // Internet is available
        }

        override fun onLost(network: Network) {
            // Another network, such as cellular after Wi-Fi, may already carry the internet.
            postValue(isNetworkAvailable())
        }
    }

    /**
     * Returns true only when an active network exists and its capabilities include INTERNET. A
     * missing network or missing capabilities gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    public override fun onActive() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
        postValue(isNetworkAvailable()) // Update LiveData with current status
    }

    public override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
