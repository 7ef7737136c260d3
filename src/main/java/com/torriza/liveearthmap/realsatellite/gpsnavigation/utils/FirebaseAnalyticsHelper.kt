/*
 * Keeps one shared FirebaseAnalytics instance; init must run before logEvent, or events are
 * silently dropped. Events are logged without parameters.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsHelper {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    // Initialize Firebase Analytics with context
    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    // Log an event
    fun logEvent(eventId: String) {
        firebaseAnalytics?.logEvent(eventId, null)
    }


}
