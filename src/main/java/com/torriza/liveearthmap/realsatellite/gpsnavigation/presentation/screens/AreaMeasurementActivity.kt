/*
 * Lets the user tap points on a Mapbox map, joins them into one path and shows the path's running
 * length in kilometres, metres, centimetres or feet. Each tap adds a marker annotation and a point
 * to parallel lists, adds the newest segment's Turf distance to a running total, and redraws one
 * GeoJSON source that the style's layers read. Undo and redo move points between those lists and
 * matching stacks, and clear empties everything. The map handle and annotation manager are set
 * only in setCamera, so taps and edits need a known location first. Formatted results go through a
 * LiveData that the activity observes.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityAreaMeasurementBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.UnitSpinnerAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.LocaleHelper
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.areaMeasureBannerAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.bitmapFromDrawableRes
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.turf.TurfMeasurement
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Hilt injects into this activity; it also handles map taps through OnMapClickListener.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class AreaMeasurementActivity : Hilt_AreaMeasurementActivity(), OnMapClickListener {

    private val binding by lazy { ActivityAreaMeasurementBinding.inflate(layoutInflater) }
    private val admobBannerAds by lazy { AdmobBannerAds() }
    /**
     * Camera zoom used by setCamera and onLocateClick; the zoom buttons keep it between 1.0 and
     * 18.0.
     */
    private var zoomValue = 15.0
    private lateinit var mGpsTrackers: GpsTrackers
    /**
     * Stays null until setCamera runs, and every tap and line update is skipped while it is null.
     */
    private var mMapboxMap: MapboxMap? = null
    /**
     * Created once in setCamera; every marker, undo delete and clear goes through this single
     * manager.
     */
    private lateinit var mPointAnnotationManager: PointAnnotationManager
    /**
     * Kept index-aligned with mPointList: entry i is the marker drawn for point i.
     */
    private val mPointAnnotationList = arrayListOf<PointAnnotation>()
    private var isPolygon = false
    private var isFirstMarker = true
    private lateinit var mPointAnnotation: PointAnnotation
    private var mFirstPointAnnotation: PointAnnotation? = null
    private val mPointList = arrayListOf<Point>()
    /**
     * Path length in kilometres, the unit TurfMeasurement.distance returns by default; getArea
     * converts it for display.
     */
    private var mTotalDistance = 0.0
    private val mArea = MutableLiveData<String>()
    private var isFirst = true
    /**
     * Redo stacks: undo pushes to the end and redo pops from the end, so the last point undone is
     * the first restored.
     */
    private val mRedoPointList = ArrayList<Point>()
    private val mRedoAnnotationList = ArrayList<PointAnnotation>()

    /**
     * Enum order matches the spinner labels in mUnits, and onItemSelected maps position to unit by
     * that order.
     */
    enum class Units {
        KILOMETER,
        METER,
        CENTIMETER,
        FEET
    }

    private val mUnits = arrayListOf("km", "m", "cm", "f")
    private var mUnit = Units.KILOMETER

    /**
     * Wraps the base context with the language saved in preferences, falling back to the device
     * language, so resources load in that locale; a null context is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            val language = Locale.getDefault().language
            super.attachBaseContext(LocaleHelper.onAttach(it, SharedPreferencesUtil.getInstance(it).getLanguage(language)))
        } ?: super.attachBaseContext(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Status and navigation bars are tinted white only below Android 15 (API 35).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val white = R.color.white
            setStatusBarAndNavigationColor(this, white, white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        setToolbar()
        loadAdmobBanner()
         mGpsTrackers = GpsTrackers(this)
        val adapter = UnitSpinnerAdapter(this, mUnits)
        binding.unitSpinner.adapter = adapter

        binding.unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any position outside 0..3 returns early, so the unit and the shown text stay as
                // they were.
                mUnit = when (position) {
                    0 -> Units.KILOMETER
                    1 -> Units.METER
                    2 -> Units.CENTIMETER
                    3 -> Units.FEET
                    else -> return
                }
                // Changing the unit reformats the stored total and does not measure again.
                mArea.value = getArea(mUnit, mTotalDistance)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // The observer follows the activity lifecycle, so text updates only land while the screen
        // is active.
        mArea.observe(this) { text ->
            text?.let {
                binding.resultText.text = it
            }
        }


        // The camera, map handle and annotation manager are set only when GpsTrackers returns a
        // location; without one, map taps do nothing until a zoom button finds one.
        mGpsTrackers.getLocation()?.let { setCamera(it.latitude, it.longitude) }
        binding.mapView.getMapboxMap().addOnMapClickListener(this)
        binding.cardLocation.setOnClickListener(){onLocateClick()}
        binding.cardPlus.setOnClickListener(){onZoomInClick()}
        binding.cardMinus.setOnClickListener(){onZoomOutClick()}
        binding.cardUndo.setOnClickListener(){onUndoClick()}
        binding.cardRedo.setOnClickListener(){onRedoClick()}
        binding.cardDelete.setOnClickListener(){onClearClick()}
    }

    /**
     * Returning true marks the tap as handled. A tap adds a marker, drops any redo history and
     * extends the total by the new segment only.
     */
    override fun onMapClick(point: Point): Boolean {
        mMapboxMap?.let { map ->
            map.getStyle()?.let { style ->
                if (!isFirst) {
                    binding.mapView.mapboxMap.loadStyle(getStyleExtension())
                }
                isFirst = true
                if (!isPolygon) {
                    mPointAnnotation = addMarker(point)
                    if (isFirstMarker) {
                        mFirstPointAnnotation = mPointAnnotation
                        isFirstMarker = false
                    }
                    mPointAnnotationList.add(mPointAnnotation)
                    mPointList.add(point)
                    // A new point starts a new branch, so undone points can no longer be redone.
                    mRedoPointList.clear()
                    mRedoAnnotationList.clear()
                    val segmentDistance = calculateDistance(mPointList)
                    // The first point gives 0.0, so the total and line change from the second tap
                    // on. Example: taps A then B 0.5 km apart show "0.50" in km.
                    if (segmentDistance>0.0) {
                        mTotalDistance += segmentDistance
                        mArea.value = getArea(mUnit, mTotalDistance)
                        drawLine(style, mPointList)
                    }
                }
                updateButtons()
            }
        }
        return true
    }

    // Distance of the last segment only (between the two most recent points)
    private fun calculateDistance(points: List<Point>): Double {
        // With fewer than two points there is no segment, so 0.0 is returned.
        return if (points.size >= 2) {
            (TurfMeasurement.distance(points[points.size - 2], points[points.size - 1]))
        } else {
            0.0
        }
    }

    /**
     * Formats a kilometre distance to two decimals with ENGLISH symbols, so the separator is
     * always '.'. Example: 1.2345 km gives "1.23", "1234.50" in m, "123450.00" in cm and "4050.20"
     * in feet.
     */
    private fun getArea(unit: Units, distance: Double): String {
        val df = DecimalFormat("#0.00", DecimalFormatSymbols(java.util.Locale.ENGLISH))
        var result: String
        when (unit) {
            Units.KILOMETER -> result = (df.format(distance))
            Units.METER -> result = (df.format(distance * 1000))
            Units.CENTIMETER -> result = (df.format(distance * 100000))
            Units.FEET -> result = (df.format(distance * 3280.84))
        }
        // A small negative value rounds to "-0.00", which is shown as "0" instead.
        return if (result.contains("-0.00")) {
            "0"
        } else {
            result
        }
    }

    /**
     * Every call reloads the style; the annotation manager is made once, so undo and clear reach
     * markers placed before a zoom. The reloaded style brings back an empty source, so the current
     * line is drawn again once the style has loaded.
     */
    private fun setCamera(lati: Double, longi: Double) {
         mMapboxMap= binding.mapView.mapboxMap
        val annotationApi =binding.mapView.annotations
        // The isInitialized check keeps zoom-triggered calls from creating a second manager that
        // would orphan the existing markers.
        if (!::mPointAnnotationManager.isInitialized) mPointAnnotationManager  = annotationApi.createPointAnnotationManager()
        val cameraPosition= CameraOptions.Builder().zoom(zoomValue).center(Point.fromLngLat(longi, lati)).build()
        // The camera eases to the target over 3 seconds while the style reloads.
        val animationOptions= MapAnimationOptions.Builder().duration(3000L).build()
        mMapboxMap?.easeTo(cameraPosition,animationOptions)
        binding.mapView.mapboxMap.loadStyle(getStyleExtension()) { style ->
            if (mPointList.size > 1) {
                drawLine(style, mPointList)
            }
        }
    }

    /**
     * Returns the created annotation so the caller can store it for undo and deletion; the red
     * marker drawable must convert to a bitmap or the non-null assertion throws.
     */
    private fun addMarker(mapClickPoint: Point): PointAnnotation {
        val pointAnnotationOptions = PointAnnotationOptions().withPoint(mapClickPoint)
        val bitmap = bitmapFromDrawableRes( this, R.drawable.red_marker )
        val finalPointAnnotationOption = pointAnnotationOptions.withIconImage(bitmap!!)
        return mPointAnnotationManager.create(finalPointAnnotationOption)
    }

    private fun setToolbar(){
        // Uses the "title" extra from the launching intent; it is blank when the extra is absent.
        binding.layoutToolbar.tvToolbarText.text = intent.extras?.getString("title")
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        binding.layoutToolbar.ivMenu.setOnClickListener(){
            finish()
        }
    }

    /**
     * Recenters at the current zoom without reloading the style, unlike the zoom buttons; it does
     * nothing without a location or map handle.
     */
    private fun onLocateClick(){
        mGpsTrackers.getLocation()?.let { location ->
            mMapboxMap?.let { map ->
                val cameraOptions = CameraOptions.Builder()
                    .center(Point.fromLngLat(location.longitude, location.latitude))
                    .zoom(zoomValue)
                    .build()
                val options = MapAnimationOptions.Builder().duration(3000L).build()
                map.easeTo(cameraOptions, options)
            }
        }
    }

    private fun onZoomInClick() {
        // Stepping by 1.0 from 15.0 caps zoom at 18.0; at that value only the toast shows.
        if (zoomValue < 18.0) {
            zoomValue += 1.0
           // Zooming recenters on the current location through setCamera, which also reloads the
           // style.
           mGpsTrackers.getLocation()?.let { setCamera(it.latitude, it.longitude) }
        } else {
            Toast.makeText(this, "Maximum Zoom In Limit Reached", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onZoomOutClick() {
        // The lower bound is 1.0: from 2.0 one step reaches 1.0, and the next press only shows the
        // toast.
        if (zoomValue > 1.0) {
            zoomValue += -1.0
            mGpsTrackers.getLocation()?.let { setCamera(it.latitude, it.longitude) }
        } else {
            Toast.makeText(this, "Maximum Zoom Out Limit Reached", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Moves the last point and its marker onto the redo stacks and removes the marker from the
     * map.
     */
    private fun onUndoClick() {
        if (mPointList.isNotEmpty() && mPointAnnotationList.isNotEmpty()) {
            val lastPoint = mPointList.removeAt(mPointList.size - 1)
            val lastAnnotation = mPointAnnotationList.removeAt(mPointAnnotationList.size - 1)
            mRedoPointList.add(lastPoint)
            mRedoAnnotationList.add(lastAnnotation)
            mPointAnnotationManager.delete(lastAnnotation)
            // The total is summed again over the remaining points; 0.0 when fewer than two are left.
            mTotalDistance = mPointList.zipWithNext { a, b -> TurfMeasurement.distance(a, b) }.sum()
            mArea.value = getArea(mUnit, mTotalDistance)
            mMapboxMap?.let { map ->
                map.style?.let { style ->
                    if (mPointList.size > 1) {
                        drawLine(style, mPointList)
                    } else {
                        // One point or none cannot form a line, so the source is emptied.
                        clearLine(style)
                    }
                }
            }
            if (mPointList.isEmpty()) {
                // With no points left, the next tap records its marker as the first one again.
                isFirstMarker = true
            }
        }
        updateButtons()
    }

    /**
     * Restores the most recently undone point, creating a fresh marker for it.
     */
    private fun onRedoClick() {
        if (mRedoPointList.isNotEmpty() && mRedoAnnotationList.isNotEmpty()) {
            val redoPoint = mRedoPointList.removeAt(mRedoPointList.size - 1)
            mPointList.add(redoPoint)
            val pointAnnotation = addMarker(redoPoint)
            mPointAnnotationList.add(pointAnnotation)
            // Adds only the segment from the previous last point to the restored one. Example:
            // from A, B at 0.5 km, redoing C with a 0.3 km segment gives 0.8.
            mTotalDistance += calculateDistance(mPointList)
            mArea.value = getArea(mUnit, mTotalDistance)
            mMapboxMap?.let { map ->
                map.style?.let { style ->
                    if (mPointList.size > 1) {
                        drawLine(style, mPointList)
                    }
                }
            }
            isFirstMarker = false
        }
        updateButtons()
    }

    /**
     * Only swaps enabled and disabled icons; each click handler checks its own list before acting.
     */
    private fun updateButtons() {
        if (mPointList.isNotEmpty()) {
           binding.ivUndo.setImageResource(R.drawable.ic_undo)
            binding.ivDelete.setImageResource(R.drawable.ic_delete)
        } else {
            binding.ivUndo.setImageResource(R.drawable.ic_undo_disabled)
            binding.ivDelete.setImageResource(R.drawable.ic_delete_disabled)
        }

        if (mRedoPointList.isNotEmpty()) {
            binding.ivRedo.setImageResource(R.drawable.ic_redo)
        } else {
            binding.ivRedo.setImageResource(R.drawable.ic_redo_disabled)
        }

    }

    /**
     * Resets the lists, redo stacks, drawn line, total and first-marker flags, but only when there
     * is at least one point; updateButtons still runs either way.
     */
    private fun onClearClick() {
        if (mPointList.isNotEmpty()) {
            mPointAnnotationManager.deleteAll()
            mPointList.clear()
            mPointAnnotationList.clear()
            mRedoPointList.clear()
            mRedoAnnotationList.clear()
            mMapboxMap?.let { map ->
                map.style?.let { style ->
                    style.getSourceAs<GeoJsonSource>(SOURCE_ID)?.featureCollection(
                        FeatureCollection.fromFeatures(emptyList())
                    )
                }
            }
            mTotalDistance = 0.0
            mArea.value = getArea(mUnit, mTotalDistance)
            isFirstMarker = true
            isFirst = true
            binding.resultText.text = "0.0"
            Toast.makeText(this, "All points and lines have been cleared", Toast.LENGTH_SHORT).show()
        }
        updateButtons()
    }

    /**
     * Replaces the whole source with one LineString through every point, so each call redraws the
     * full path. If the source is absent, as before a style has loaded, nothing is drawn.
     */
    private fun drawLine(style: Style, points: List<Point>) {
        val collection = LineString.fromLngLats(points)
        val feature = Feature.fromGeometry(collection)
        style.getSourceAs<GeoJsonSource>(SOURCE_ID)?.featureCollection(
            FeatureCollection.fromFeature(feature)
        )
    }

    private fun clearLine(style: Style) {
        style.getSourceAs<GeoJsonSource>(SOURCE_ID)?.featureCollection(
            FeatureCollection.fromFeatures(emptyList())
        )
    }

    /**
     * Builds the Mapbox Standard style with one GeoJSON source, SOURCE_ID, and three layers that
     * all read it; drawLine and clearLine update the line only by writing to that source.
     */
    private fun getStyleExtension(): StyleContract.StyleExtension = style("mapbox://styles/mapbox/standard") {
        +geoJsonSource(SOURCE_ID)

        +layerAtPosition(circleLayer(CIRCLE_LAYER_ID, SOURCE_ID) {
            circleColor(CIRCLE_COLOR)
            circleRadius(CIRCLE_RADIUS)
        })

        +lineLayer(LINE_LAYER_ID, SOURCE_ID) {
            lineColor(LINE_COLOR)
            lineWidth(LINE_WIDTH)
            lineJoin(LineJoin.ROUND)
        }

        +fillLayer(FILL_LAYER_ID, SOURCE_ID) {
            fillColor(FILL_COLOR)
        }
    }

    private fun loadAdmobBanner(){
        // The banner loads only when online and both the app-wide and screen-level ad flags are
        // on; the callback ignores every event.
        if (isInternetAvailable(this) && appMainControl && areaMeasureBannerAdControl) {
            val flAdsBanner: FrameLayout =
              binding.adsBannerPlaceHolder
            admobBannerAds.loadBannerAds(
                this,
                flAdsBanner,
                admobAllBannerAdId,
                1,
                false,
                isInternetAvailable(this),
                CollapsiblePositionType.BOTTOM,
                object : BannerCallBack {
                    override fun onAdClicked() {}
                    override fun onAdOpened() {}
                    override fun onAdClosed() {}
                    override fun onAdImpression() {}
                    override fun onAdLoaded() {}
                    override fun onPreloaded() {}
                    override fun onAdFailedToLoad(adError: String) {}
                    override fun onAdSwipeGestureClicked() {}
                },
            )
        }
    }
    companion object {
        /**
         * Shared by the style builder and every method that writes the measured path.
         */
        const val SOURCE_ID = "user-source-id"
        private const val TAG = "AreaMeasurementFragment"
        private const val LINE_LAYER_ID = "LINE_LAYER_ID"
        private const val FILL_LAYER_ID = "FILL_LAYER_ID"
        private const val CIRCLE_LAYER_ID = "CIRCLE_LAYER_ID"
        private val CIRCLE_COLOR = Color.parseColor("#1D72C6")
        private val LINE_COLOR = CIRCLE_COLOR
        /**
         * The same blue as CIRCLE_COLOR, with alpha 0x80, roughly half opacity.
         */
        private val FILL_COLOR = Color.parseColor("#801D72C6")
        private const val CIRCLE_RADIUS = 6.0
        private const val LINE_WIDTH = 4.0

    }
}
