// Stand-in for the Mapbox Maps SDK v10/v11 (not served): a plain view keeping camera, style and listeners, no rendering.
package com.mapbox.maps

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.plugin.delegates.MapPluginExtensionsDelegate
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import com.mapbox.maps.plugin.gestures.gestures
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), MapPluginProviderDelegate {
    val mapboxMap = MapboxMap(this)
    internal val plugins = HashMap<Class<*>, Any>()

    @Deprecated("Use mapboxMap")
    @JvmName("getMapboxMapDeprecated")
    fun getMapboxMap() = mapboxMap

    @Suppress("UNCHECKED_CAST")
    internal inline fun <reified T : Any> plugin(create: () -> T) = plugins.getOrPut(T::class.java, create) as T

    override fun onTouchEvent(event: MotionEvent) = gestures.onTouchEvent(event)
}

class MapboxMap internal constructor(internal val view: MapView) : MapPluginExtensionsDelegate {
    private val handler = Handler(Looper.getMainLooper())
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    @get:JvmName("currentStyle")
    var style: Style? = null
        private set

    fun getStyle() = style

    fun setCamera(cameraOptions: CameraOptions) = with(cameraState) {
        cameraState = CameraState(
            cameraOptions.center ?: center, cameraOptions.zoom ?: zoom,
            cameraOptions.bearing ?: bearing, cameraOptions.pitch ?: pitch
        )
    }

    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) = load(Style(style, null), onStyleLoaded)

    fun loadStyle(styleExtension: StyleContract.StyleExtension, onStyleLoaded: Style.OnStyleLoaded? = null) =
        load(Style(styleExtension.style, styleExtension), onStyleLoaded)

    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) = loadStyle(styleUri, onStyleLoaded)

    private fun load(loaded: Style, onStyleLoaded: Style.OnStyleLoaded?) {
        style = loaded
        handler.post { if (style === loaded) onStyleLoaded?.onStyleLoaded(loaded) }
    }

    // Web-Mercator, 512-px tiles, camera centre at the view centre; bearing and pitch ignored.
    internal fun coordinateForPixel(x: Float, y: Float): Point = with(cameraState) {
        val world = 512.0 * 2.0.pow(zoom)
        val lat = Math.toRadians(center.latitude())
        val px = (center.longitude() + 180) / 360 * world + x - view.width / 2.0
        val py = (1 - ln(tan(lat) + 1 / cos(lat)) / PI) / 2 * world + y - view.height / 2.0
        Point.fromLngLat(px / world * 360 - 180, Math.toDegrees(atan(sinh(PI * (1 - 2 * py / world)))))
    }
}

class CameraState internal constructor(val center: Point, val zoom: Double, val bearing: Double, val pitch: Double)

class CameraOptions private constructor(val center: Point?, val zoom: Double?, val bearing: Double?, val pitch: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null
        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, zoom, bearing, pitch)
    }
}

class Style internal constructor(val styleURI: String, extension: StyleContract.StyleExtension?) {
    @PublishedApi internal val sources = LinkedHashMap<String, Source>()
    internal val layers = mutableListOf<Layer>()

    init {
        extension?.sources?.forEach { sources[it.sourceId] = it }
        extension?.layers?.let { layers += it }
    }

    /**
     * Only layers from a style extension or added through LayerUtils count in this stub; layers
     * the style URI itself defines in the SDK are never loaded, so their ids give false.
     */
    fun styleLayerExists(layerId: String) = layers.any { it.layerId == layerId }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
        const val SATELLITE = "mapbox://styles/mapbox/satellite-v9"
    }
}

class ImageHolder internal constructor(val drawableId: Int?, internal val drawable: Drawable?) {
    companion object {
        @JvmStatic
        fun from(drawableId: Int) = ImageHolder(drawableId, null)
    }
}

class LayerPosition(val above: String?, val below: String?, val at: Int?)

class StylePropertyValue internal constructor(val value: Value)

// No style specification is held, so no layer property has a known default.
object StyleManager {
    @JvmStatic
    fun getStyleLayerPropertyDefaultValue(layerType: String, property: String) = StylePropertyValue(Value(null))
}
