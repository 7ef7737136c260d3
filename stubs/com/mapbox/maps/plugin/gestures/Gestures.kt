// Stand-in for the Mapbox Maps gestures plugin (not served): a tap gives the point under it, a pinch zooms.
package com.mapbox.maps.plugin.gestures

import android.view.MotionEvent
import android.view.ViewConfiguration
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import kotlin.math.hypot
import kotlin.math.ln

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnScaleListener {
    fun onScaleBegin(detector: StandardScaleGestureDetector)
    fun onScale(detector: StandardScaleGestureDetector)
    fun onScaleEnd(detector: StandardScaleGestureDetector)
}

/**
 * Handles only taps and pinch zoom; unlike Mapbox, a drag does not pan the map and there is no
 * rotate, tilt, fling or double-tap zoom.
 */
class GesturesPlugin internal constructor(private val view: MapView) {
    private val clickListeners = mutableListOf<OnMapClickListener>()
    private val scaleListeners = mutableListOf<OnScaleListener>()
    private val slop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var tap = false
    private val manager = AndroidGesturesManager(view.context).apply {
        setStandardScaleGestureListener(object : StandardScaleGestureDetector.StandardOnScaleGestureListener {
            override fun onScaleBegin(detector: StandardScaleGestureDetector): Boolean {
                scaleListeners.toList().forEach { it.onScaleBegin(detector) }
                return true
            }

            override fun onScale(detector: StandardScaleGestureDetector): Boolean {
                val map = view.mapboxMap
                // Sets zoom with no anchor, so the map scales about its centre, not about the
                // pinch focus as in Mapbox.
                map.setCamera(CameraOptions.Builder().zoom(map.cameraState.zoom + ln(detector.scaleFactor.toDouble()) / ln(2.0)).build())
                scaleListeners.toList().forEach { it.onScale(detector) }
                return true
            }

            override fun onScaleEnd(detector: StandardScaleGestureDetector, velocityX: Float, velocityY: Float) {
                scaleListeners.toList().forEach { it.onScaleEnd(detector) }
            }
        })
    }

    fun addOnMapClickListener(onMapClickListener: OnMapClickListener) {
        clickListeners += onMapClickListener
    }

    fun addOnScaleListener(onScaleListener: OnScaleListener) {
        scaleListeners += onScaleListener
    }

    internal fun onTouchEvent(event: MotionEvent): Boolean {
        manager.onTouchEvent(event)
        val moved = hypot(event.x - downX, event.y - downY) > slop
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y; tap = true }
            MotionEvent.ACTION_POINTER_DOWN -> tap = false
            MotionEvent.ACTION_MOVE -> if (moved) tap = false
            MotionEvent.ACTION_UP -> if (tap && !moved) {
                val point = view.mapboxMap.coordinateForPixel(event.x, event.y)
                clickListeners.toList().any { it.onMapClick(point) }
            }
        }
        return true
    }
}

val MapPluginProviderDelegate.gestures: GesturesPlugin
    get() = (this as MapView).plugin { GesturesPlugin(this) }

fun MapPluginExtensionsDelegate.addOnMapClickListener(onMapClickListener: OnMapClickListener) =
    (this as MapboxMap).view.gestures.addOnMapClickListener(onMapClickListener)
