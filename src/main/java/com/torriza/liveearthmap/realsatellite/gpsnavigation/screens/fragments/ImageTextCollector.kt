/*
 * Handles each string the gallery decoding flow emits, on the UI thread: the two fixed failure
 * messages become a toast, and any other string longer than one character is passed to goToNext.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.view.View
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class ImageTextCollector(private val fragment: QrCodeScannerFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val activity = fragment.requireActivity() // Get the associated activity
        activity.runOnUiThread {
            if (value == "An Error Occurred!!" || value == "Invalid Picture") {
                Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_SHORT).show()
            } else if(value.length > 1) {
                fragment.goToNext(value)
            }
            // Runs after either branch, hiding the spinner that the gallery click showed.
            fragment.binding.progress.visibility = View.GONE
        }
    }
}
