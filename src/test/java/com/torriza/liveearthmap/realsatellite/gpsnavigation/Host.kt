package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The host device as tests and the start run drive it: network, GPS, the main thread, started screens.
 */
object Host {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * The values a new process starts with: the remote-config flags and ids (utils/admob_util/RemoteConfigValue.kt) and
     * ProcessLifecycleOwner are process state that Robolectric keeps from test to test; in a new process the values are
     * all off or empty, and nothing has been started by an earlier test's state (such as the welcome-back screen).
     */
    fun freshProcess() {
        while (nextStarted() != null) Unit
        for (field in Class.forName("com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.RemoteConfigValueKt").declaredFields) {
            if (!java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            when (field.type) {
                Boolean::class.javaPrimitiveType -> field.setBoolean(null, false)
                String::class.java -> field.set(null, "")
            }
        }
    }

    /** The manifest's content providers, which the system creates when the process starts (Robolectric doesn't). */
    fun startProviders() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

    // Every context made by createConfigurationContext (the screens' locale wrapping) has its own LocationManager
    private val locationManagers = mutableListOf<LocationManager>()
    private var lastFix: Location? = null

    /** Location permission granted and GPS on, for the app and every screen opened after; a fix is given with [fix]. */
    fun gps() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locationManagers.clear()
        lastFix = null
        gpsOn(app.getSystemService(LocationManager::class.java))
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) =
                gpsOn(activity.getSystemService(LocationManager::class.java))
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun gpsOn(manager: LocationManager) {
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lastFix?.let { shadowOf(manager).simulateLocation(it) }
        locationManagers += manager
    }

    fun fix(latitude: Double, longitude: Double, speed: Float = 0f, time: Long = System.currentTimeMillis()) {
        val location = Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.speed = speed
            it.time = time
            it.elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        locationManagers.ifEmpty { listOf(app.getSystemService(LocationManager::class.java)) }
            .forEach { shadowOf(it).simulateLocation(location) }
        lastFix = location
    }

    /** Runs the main thread, its delayed tasks included, for the given time. */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main thread until [done] holds, work on other threads included; fails after 10 s. */
    fun until(what: String = "", done: () -> Boolean) {
        repeat(200) { idle(); if (done()) return; Thread.sleep(50) }
        throw AssertionError("timed out: $what")
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Opens the screen an intent names, as the system would, and brings it to the foreground. */
    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Taps the row of a list that shows the given text in its [textId] view. */
    fun tapRow(activity: Activity, listId: Int, textId: Int, text: CharSequence) {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (row.findViewById<TextView>(textId)?.text == text) return row.performClick().let { idle() }
        }
        throw AssertionError("no row $text")
    }

    /** The texts a screen shows, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
