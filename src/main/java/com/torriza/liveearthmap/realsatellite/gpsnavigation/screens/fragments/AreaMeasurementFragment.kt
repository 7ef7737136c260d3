/*
 * Lets the user tap points on a Mapbox map to build a path and shows the path's total length in a
 * chosen unit, with undo, redo and clear. Each tap in onMapClick adds a marker and a point to two
 * parallel lists, adds the last segment's length to mTotalDistance, and redraws one LineString in
 * the shared GeoJSON source. Undo and redo move entries between those lists and matching redo
 * stacks and adjust the total by one segment. The total is kept in kilometers and converted only
 * when getArea formats it into mArea, whose observer writes the result text. The map and
 * annotation manager are set up in onViewCreated, either by setCamera or by the no-location
 * branch, and every handler relies on them.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentAreaMeasurementBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter.UnitSpinnerAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.bitmapFromDrawableRes
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.areaMeasureBannerAdControl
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
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AreaMeasurementFragment : Fragment(), OnMapClickListener {
    /**
     * Inflated once on first access and kept for the fragment object's whole life, so the same
     * view tree is returned if onCreateView runs again.
     */
    private val binding: FragmentAreaMeasurementBinding by lazy {
        FragmentAreaMeasurementBinding.inflate(layoutInflater)
    }

    /**
     * Camera zoom used by setCamera and the location button; the plus and minus buttons keep it
     * between 1 and 18 in steps of one, starting at 15.
     */
    private var zoomValue = 15.0

    private lateinit var mGpsTrackers: GpsTrackers

    private lateinit var mMapboxMap: MapboxMap
    private lateinit var mPointAnnotationManager: PointAnnotationManager
    private lateinit var mPointAnnotation: PointAnnotation
    /**
     * Set on the first tap after start, or after undo or delete has emptied the point list.
     */
    private lateinit var mFirstPointAnnotation: PointAnnotation
    /**
     * Markers in tap order; entry i belongs to mPointList[i], and taps, undo, redo and delete
     * change both lists together.
     */
    private val mPointAnnotationList = ArrayList<PointAnnotation>()

    private var isFirstMarker = true
    /**
     * Sum of segment lengths in kilometers, the unit TurfMeasurement.distance returns by default;
     * it changes by one segment at a time, or is reset to 0 by delete.
     */
    private var mTotalDistance = 0.0
    private val mPointList = ArrayList<Point>()
    private var mArea = MutableLiveData<String>()
    private var isFirst = true

    /**
     * Stacks of undone points and markers: undo pushes, redo pops the most recently undone entry,
     * and a new tap or delete clears both.
     */
    private val mRedoPointList = ArrayList<Point>()
    private val mRedoAnnotationList = ArrayList<PointAnnotation>()

    /**
     * Spinner labels; their order must match positions 0 to 3 in onItemSelected and the order of
     * the Units constants.
     */
    private val mUnits = arrayListOf("km", "m", "cm", "f")
    private var mUnit = Units.KILOMETER
    private var isPolygon = false

    private val admobBannerAds by lazy { AdmobBannerAds() }

    enum class Units {
        KILOMETER, METER, CENTIMETER, FEET
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view)
        loadAdmobBanner()

        mGpsTrackers = GpsTrackers(requireContext())

        binding.unitSpinner.adapter = UnitSpinnerAdapter(requireContext(), mUnits)
        binding.unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Each selection stores the unit and reformats the current total, so switching
                // units never changes mTotalDistance itself.
                when (position) {
                    0 -> {
                        mUnit = Units.KILOMETER
                        mArea.value = getArea(mUnit, mTotalDistance)
                    }

                    1 -> {
                        mUnit = Units.METER
                        mArea.value = getArea(mUnit, mTotalDistance)
                    }

                    2 -> {
                        mUnit = Units.CENTIMETER
                        mArea.value = getArea(mUnit, mTotalDistance)
                    }

                    3 -> {
                        mUnit = Units.FEET
                        mArea.value = getArea(mUnit, mTotalDistance)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        // Null values are skipped, so the text only changes when getArea has produced a string.
        mArea.observe(viewLifecycleOwner) {
            if (it != null) binding.resultText.text = it
        }

        // With a location fix, setCamera moves the camera and sets up the map; without one, the
        // same setup happens here without moving the camera.
        val location = mGpsTrackers.getLocation()
        if (location != null) {
            setCamera(location.latitude, location.longitude)
        } else {
            mMapboxMap = binding.mapView.mapboxMap
            mPointAnnotationManager = binding.mapView.annotations.createPointAnnotationManager()
            mMapboxMap.loadStyle(getStyleExtension())
        }

        binding.mapView.mapboxMap.addOnMapClickListener(this@AreaMeasurementFragment)

        // Recenters on the current fix at the current zoom over 3000 ms; nothing happens without a
        // fix.
        binding.cardLocation.setOnClickListener {
            val location = mGpsTrackers.getLocation()
            if (location != null) {
                mMapboxMap.easeTo(
                    CameraOptions.Builder()
                        .center(Point.fromLngLat(location.longitude, location.latitude))
                        .zoom(zoomValue).build(),
                    MapAnimationOptions.Builder().duration(3000L).build()

                )
            }
        }

        binding.cardPlus.setOnClickListener {
            if (zoomValue >= 18.0) {
                Toast.makeText(requireContext(), "Maximum Zoom In Limit Reached", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The zoom value changes even without a location fix; the camera then keeps its
                // old zoom until the next setCamera or location move.
                zoomValue++
                val location = mGpsTrackers.getLocation()
                if (location != null) setCamera(location.latitude, location.longitude)
            }
        }

        binding.cardMinus.setOnClickListener {
            if (zoomValue <= 1.0) {
                Toast.makeText(requireContext(), "Maximum Zoom Out Limit Reached", Toast.LENGTH_SHORT)
                    .show()
            } else {
                zoomValue--
                val location = mGpsTrackers.getLocation()
                if (location != null) setCamera(location.latitude, location.longitude)
            }
        }

        binding.cardUndo.setOnClickListener {
            if (mPointList.isNotEmpty() && mPointAnnotationList.isNotEmpty()) {
                // Length of the segment that ends at the point being removed
                val removedDistance = calculateDistance(mPointList)
                // The segment must be measured before removal because calculateDistance only looks
                // at the last two points; with segments of 1.2 km and 0.8 km the total drops from
                // 2.0 to 1.2, shown as 1200.00 in m.
                val lastPoint = mPointList.removeLast()
                val lastAnnotation = mPointAnnotationList.removeLast()
                mRedoPointList.add(lastPoint)
                mRedoAnnotationList.add(lastAnnotation)

                mPointAnnotationManager.delete(lastAnnotation)
                mTotalDistance -= removedDistance
                mArea.value = getArea(mUnit, mTotalDistance)

                val style = mMapboxMap.style
                if (style != null) {
                    // A line needs at least two points, so with zero or one left the source is
                    // emptied instead.
                    if (mPointList.size > 1) {
                        drawLine(style, mPointList)
                    } else {
                        clearLine(style)
                    }
                }

                // The next tap then becomes the first marker again.
                if (mPointList.isEmpty()) {
                    isFirstMarker = true
                }
            } else {
                Toast.makeText(requireContext(), "No points to undo", Toast.LENGTH_SHORT).show()
            }
        }

        binding.cardRedo.setOnClickListener {
            if (mRedoPointList.isNotEmpty() && mRedoAnnotationList.isNotEmpty()) {
                val redoPoint = mRedoPointList.removeLast()
                val redoAnnotation = mRedoAnnotationList.removeLast()
                mPointList.add(redoPoint)
                // A new marker is created because undo already deleted the stored one from the
                // annotation manager.
                val newAnnotation = addMarker(redoPoint)
                mPointAnnotationList.add(newAnnotation)

                // The restored point is now last, so this adds back exactly the segment that undo
                // subtracted.
                mTotalDistance += calculateDistance(mPointList)
                mArea.value = getArea(mUnit, mTotalDistance)

                val style = mMapboxMap.style
                if (style != null && mPointList.size > 1) {
                    drawLine(style, mPointList)
                }

                // At least one point exists after a redo, so the next tap must not replace the
                // first marker.
                isFirstMarker = false
            } else {
                Toast.makeText(requireContext(), "No points to redo", Toast.LENGTH_SHORT).show()
            }
        }



        binding.cardDelete.setOnClickListener {
            // Deleting all annotations and emptying the source clears the map without reloading
            // the style.
            mPointAnnotationManager.deleteAll()
            mPointList.clear()
            mPointAnnotationList.clear()
            mRedoPointList.clear()       // Clear redo lists
            mRedoAnnotationList.clear()

            val style = mMapboxMap.style
            if (style != null) {
                val source = style.getSourceAs<GeoJsonSource>(SOURCE_ID)
                source?.featureCollection(FeatureCollection.fromFeatures(emptyList()))
            }
            mTotalDistance = 0.0
            mArea.value = getArea(mUnit, 0.0)

            isFirstMarker = true
            isFirst = true

            // Written after the LiveData update above, so the label ends as 0.0 rather than the
            // formatted 0.00.
            binding.resultText.text = "0.0"
            Toast.makeText(requireContext(), "All points and lines have been cleared", Toast.LENGTH_SHORT).show()
        }


    }

    private fun loadAdmobBanner() {
        // The banner loads only with a connection and both control flags set; none of the
        // callbacks takes any action.
        if (requireContext().isInternetAvailable() && appMainControl && areaMeasureBannerAdControl) {
            admobBannerAds.loadBannerAds(
                requireActivity(),
                binding.adsBannerPlaceHolder,
                admobAllBannerAdId,
                1,
                false,
                requireContext().isInternetAvailable(),
                CollapsiblePositionType.NONE,
                object : BannerCallBack {
                    override fun onAdLoaded() {

                    }

                    override fun onAdFailedToLoad(adError: String) {

                    }

                    override fun onAdImpression() {

                    }

                    override fun onAdOpened() {

                    }

                    override fun onAdClicked() {

                    }

                    override fun onAdClosed() {

                    }

                    override fun onAdSwipeGestureClicked() {

                    }

                    override fun onPreloaded() {

                    }
                }
            )
        }
    }

    private fun setToolbar(view: View) {
        // The title comes from the navigation arguments; when there is no "title" entry the text
        // is null.
        binding.layoutToolbar.tvToolbarText.text = arguments?.getString("title")
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        binding.layoutToolbar.ivMenu.setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
    }

    /**
     * Only the first call sets mMapboxMap and the annotation manager and loads the style, so
     * existing annotations and the line are kept on later calls.
     */
    private fun setCamera(lat: Double, lng: Double) {
        // mMapboxMap and mPointAnnotationManager are set here on the first call, or in
        // onViewCreated when no location is available. The map click, undo, redo and delete
        // handlers all use these fields.
        val isFirstCall = !::mPointAnnotationManager.isInitialized
        if (isFirstCall) {
            mMapboxMap = binding.mapView.mapboxMap
            mPointAnnotationManager = binding.mapView.annotations.createPointAnnotationManager()
        }

        mMapboxMap.easeTo(
            CameraOptions.Builder().center(Point.fromLngLat(lng, lat)).zoom(zoomValue).build(),
            MapAnimationOptions.Builder().duration(3000L).build()
        )
        if (isFirstCall) binding.mapView.mapboxMap.loadStyle(getStyleExtension())
    }

    override fun onMapClick(point: Point): Boolean {
        // Taps before the style has loaded are ignored but still reported as handled.
        val style = mMapboxMap.style
        if (style != null) {
            if (!isFirst) {
                binding.mapView.mapboxMap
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
                // A new point starts a new history, so the redo stacks are dropped.
                mRedoPointList.clear()
                mRedoAnnotationList.clear()

                // The first point, or a tap on exactly the previous point, gives 0, so neither the
                // total nor the line changes.
                val newDistance = calculateDistance(mPointList)
                if (newDistance > 0.0) {
                    mTotalDistance += newDistance
                    mArea.value = getArea(mUnit, mTotalDistance)
                    drawLine(style, mPointList)
                }
            }
        }
        // Returning true consumes the click, so later click listeners on the map do not receive
        // it.
        return true
    }

    /**
     * Converts a kilometer total to the chosen unit and formats it with two decimals using English
     * symbols, so the decimal separator is always a dot; for example 1.2345 km in FEET is
     * 4050.19698, shown as 4050.20.
     */
    private fun getArea(units: Units, value: Double): String {
        val decimalFormat = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.ENGLISH))
        var distance = value
        when (units) {
            Units.KILOMETER -> distance
            Units.METER -> distance *= 1000
            Units.CENTIMETER -> distance *= 100000
            Units.FEET -> distance *= 3280.84
        }
        val d = decimalFormat.format(distance)
        // Subtracting segments on undo can leave a tiny negative total that would format as -0.00;
        // that case is shown as 0.
        return if (d.contains("-0.00")) "0" else decimalFormat.format(distance)
    }

    /**
     * The marker uses the red marker drawable and is registered with mPointAnnotationManager,
     * which must already be set up.
     */
    private fun addMarker(point: Point): PointAnnotation {
        val pointAnnotationOptions: PointAnnotationOptions =
            PointAnnotationOptions().withPoint(point)
        val bitmapFromDrawableRes = bitmapFromDrawableRes(requireContext(), R.drawable.red_marker)
        return mPointAnnotationManager.create(pointAnnotationOptions.withIconImage(bitmapFromDrawableRes!!))
    }

    /**
     * Returns only the length of the last segment in kilometers, not the whole path, and 0.0 when
     * there are fewer than two points.
     */
    private fun calculateDistance(points: List<Point>): Double {
        if (points.size >= 2) {
            val prevPoint = points[points.size - 2]
            val lastPoint = points[points.size - 1]
            return TurfMeasurement.distance(prevPoint, lastPoint)
        }
        return 0.0
    }

    /**
     * Replaces the whole source content with one LineString through every point; callers pass at
     * least two points. If the style has no source with SOURCE_ID, nothing is drawn.
     */
    private fun drawLine(style: Style, points: List<Point>) {
        val feature: Feature = Feature.fromGeometry(LineString.fromLngLats(points))
        val source = style.getSourceAs<GeoJsonSource>(SOURCE_ID)
        source?.featureCollection(FeatureCollection.fromFeature(feature))
    }

    /**
     * Builds the style with one empty GeoJSON source that the circle, line and fill layers all
     * read from; drawLine and clearLine later change only that source's data.
     */
    private fun getStyleExtension(): StyleContract.StyleExtension = style("mapbox://styles/mapbox/streets-v11") {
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


    /**
     * Emptying the feature collection removes the line but leaves the source and layers in place
     * for the next drawLine.
     */
    private fun clearLine(style: Style) {
        val source = style.getSourceAs<GeoJsonSource>(SOURCE_ID)
        source?.featureCollection(FeatureCollection.fromFeatures(emptyList()))
    }

    companion object {
        private const val TAG = "AreaMeasurementFragment"
        /**
         * Shared by the source, all three layers in getStyleExtension, and every handler that
         * updates or empties the drawing.
         */
        const val SOURCE_ID = "user-source-id"
        private const val CIRCLE_LAYER_ID = "CIRCLE_LAYER_ID"
        private const val LINE_LAYER_ID = "LINE_LAYER_ID"
        private const val FILL_LAYER_ID = "FILL_LAYER_ID"
        /**
         * These colors are mutable and shared by every instance; they are read only when
         * getStyleExtension builds a style, so a change applies from the next style load.
         */
        var CIRCLE_COLOR = Color.parseColor("#1D72C6")
        var LINE_COLOR = CIRCLE_COLOR
        var FILL_COLOR = Color.parseColor("#801D72C6")
        private const val CIRCLE_RADIUS = 6.0
        private const val LINE_WIDTH = 4.0
    }
}
