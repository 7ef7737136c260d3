/*
 * Drives the famous-places list, the street-view country and landmark lists, and the
 * area-measurement screen, then asserts on each map's camera, markers, style and result text.
 * Small extension helpers find views, click and idle, open whichever screen was started last, and
 * turn a MapView's annotations and camera into plain lists, so one assertEquals compares a whole
 * state. streetMap polls for markers because the geocoder answers off the main thread. measure
 * turns kilometres into screen distance, so the taps land a known number of kilometres apart and
 * the totals can be checked exactly.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.annotation.annotations
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AreaMeasurementActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.FamousPlacesActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.StreetListActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.StreetViewActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.StreetViewMapActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isStreetViewAlternativeInterstitial
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.streetViewListInterstitialAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.streetViewListScreenNativeAdControl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.math.PI
import kotlin.math.cos

/** Famous places, street view by country, distance measurement on the map. */
@RunWith(RobolectricTestRunner::class)
class PlacesStreetAreaTest {
    /**
     * One test sets the ad-control globals, which are shared state that outlive any single
     * activity, so every test ends with Host.freshProcess.
     */
    @After
    fun adsOff() = Host.freshProcess()

    /**
     * Generic lookup: the caller's expected type decides T, and a wrong type fails with a
     * ClassCastException where the result is used.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)
    /**
     * Idles after the click, so the work the click posts has run before the next assertion reads
     * the screen.
     */
    private fun Activity.click(id: Int) = view<View>(id).performClick().also { Host.idle() }
    /**
     * Fails with a NullPointerException when no screen was started, which makes a missing
     * navigation fail the test at once.
     */
    private fun <T : Activity> next(): T = Host.open(Host.nextStarted()!!)
    /**
     * Only laid-out rows have a holder, so a position scrolled out of view fails here on the !!.
     */
    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Flattens every annotation manager's points into (latitude, longitude) pairs, in manager
     * order and then annotation order.
     */
    private fun MapView.markers() = annotations.annotationManagers.flatMap { it.annotations }.map { it.point.latitude() to it.point.longitude() }
    /**
     * The order is centre latitude, centre longitude, zoom, pitch and bearing, and the expected
     * lists in the tests follow it.
     */
    private fun MapView.camera() = mapboxMap.cameraState.run { listOf(center.latitude(), center.longitude(), zoom, pitch, bearing) }

    @Test
    fun famousPlacesOpenTheChosenPlaceOnTheMap() {
        val list: Activity = Host.open(Intent(Host.app, FamousPlacesActivity::class.java).putExtra("title", "Famous Places"))
        val places = list.view<RecyclerView>(R.id.recyclerViewFamousPlaces)
        // The adapter count includes rows not yet laid out, so all 16 places are counted.
        assertEquals(16, places.adapter!!.itemCount)
        // The toolbar title comes first, then the first two rows, so position 1 is the Colosseum.
        assertEquals(listOf("Famous Places", "Burj Khalifa", "Colosseum"), Host.texts(list).take(3))
        places.click(1)
        val map: Activity = next()
        val mapView = map.view<MapView>(R.id.mapView)
        assertEquals(listOf("Colosseum"), Host.texts(map))
        // The map opens centred on the chosen place at zoom 15, pitch 40 and bearing 0.
        assertEquals(listOf(41.89040411812645, 12.492244033629396, 15.0, 40.0, 0.0), mapView.camera())
        assertEquals(listOf(41.89040411812645 to 12.492244033629396), mapView.markers())
        // The screen starts on the satellite style, and cardSimpleMap switches it to the standard
        // style.
        assertEquals("mapbox://styles/mapbox/satellite-v9", mapView.mapboxMap.style!!.styleURI)
        map.click(R.id.cardSimpleMap)
        assertEquals("mapbox://styles/mapbox/standard", mapView.mapboxMap.style!!.styleURI)
        // Each minus lowers the zoom by one: 15 becomes 14.
        map.click(R.id.cardMinus)
        assertEquals(14.0, mapView.mapboxMap.cameraState.zoom, 0.0)
        // From 14, four presses reach 18. The fifth press is refused, leaving 18 and showing the
        // limit toast.
        repeat(5) { map.click(R.id.cardPlus) }
        assertEquals(18.0, mapView.mapboxMap.cameraState.zoom, 0.0)
        assertEquals("Maximum Zoom In Limit Reached", ShadowToast.getTextOfLatestToast())
    }

    private fun streetMap(intent: Intent): MapView {
        // Checks the target before opening it, so a wrong screen fails here and not on a missing
        // mapView.
        assertEquals(StreetViewMapActivity::class.java.name, intent.component!!.className)
        val mapView = Host.open<Activity>(intent).view<MapView>(R.id.mapView)
        // the geocoder is asked off the main thread
        repeat(100) { if (mapView.markers().isEmpty()) Thread.sleep(20).also { Host.idle() } }
        // The loop above gives up after about 100 tries without failing, so a landmark that never
        // resolves still returns a map with no markers.
        return mapView
    }

    @Test
    fun streetViewShowsTheCountrysLandmarkPitched() {
        // Gives the stub geocoder this landmark, so the map can place it.
        HostGeocoder.place("Taj Mahal", 27.1751, 78.0421, "Agra")
        val countries: Activity = Host.open(Intent(Host.app, StreetViewActivity::class.java).putExtra("title", "Street View"))
        countries.click(R.id.india)
        val list: Activity = next()
        // The country title comes first, followed by the first six landmark rows.
        assertEquals(listOf("India", "Taj Mahal", "Red Fort", "Qutub Minar", "Hawa Mahal", "Golden Temple", "Mysore Palace"), Host.texts(list).take(7))
        assertEquals(8, list.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        list.view<RecyclerView>(R.id.recyclerView).click(0)
        val mapView = streetMap(Host.nextStarted()!!)
        // The resolved point is shown at zoom 10, pitch 60 and bearing 45, unlike the flat
        // famous-places view.
        assertEquals(listOf(27.1751, 78.0421, 10.0, 60.0, 45.0), mapView.camera())
        assertEquals(listOf(27.1751 to 78.0421), mapView.markers())
        assertEquals("mapbox://styles/mapbox/standard", mapView.mapboxMap.style!!.styleURI)
    }

    @Test
    fun streetListWithAdsOnKeepsLandmarksInPlaceAndUnknownLandmarkLeavesTheMap() {
        Host.online()
        // The next three flags turn the list's native and interstitial ads on. The flag after them
        // leaves the alternative interstitial off.
        appMainControl = true
        streetViewListScreenNativeAdControl = true
        streetViewListInterstitialAdControl = true
        isStreetViewAlternativeInterstitial = false
        val list: Activity = Host.open(Intent(Host.app, StreetListActivity::class.java).putExtra("COUNTRY_NAME", "Brazil"))
        val recycler = list.view<RecyclerView>(R.id.recyclerView)
        // With the ad row included, Brazil's list holds 9 items.
        assertEquals(9, recycler.adapter!!.itemCount)
        // The row at position 2 must span the full width of the list.
        assertEquals(recycler.width, recycler.findViewHolderForAdapterPosition(2)!!.itemView.width)
        // no interstitial filled: the map opens directly, with the landmark after the ad row
        recycler.click(3)
        // The intent is taken before opening, so its title extra can be read.
        val intent = Host.nextStarted()!!
        assertEquals("Copacabana Beach", intent.getStringExtra("title"))
        val mapView = streetMap(intent)
        // This test gives the geocoder no Copacabana entry, so the camera stays at all zeros and
        // no marker is placed.
        assertEquals(listOf(0.0, 0.0, 0.0, 0.0, 0.0), mapView.camera())
        assertEquals(emptyList<Any>(), mapView.markers())
    }

    /** Opens the measurement at a GPS fix, zoomed out to 12, and taps [taps] points 1 km apart eastwards (Turf: R = 6373 km). */
    private fun measure(taps: Int): AreaMeasurementActivity {
        Host.gps()
        Host.fix(25.0, 55.0)
        // The tap positions below rely on the fix set just above, which centres the map at 25°N.
        val area: AreaMeasurementActivity = Host.open(Intent(Host.app, AreaMeasurementActivity::class.java).putExtra("title", "Area Measurement"))
        repeat(3) { area.click(R.id.cardMinus) }
        val mapView = area.view<MapView>(R.id.mapView)
        // Screen units per km at zoom 12: a world 512·2^12 = 2,097,152 wide, over the 25°N
        // parallel of 2π·6373·cos 25° ≈ 36,290 km, gives about 57.8 per km.
        val km = 512.0 * (1 shl 12) / (2 * PI * 6373.0 * cos(25.0 * PI / 180))
        repeat(taps) {
            // Taps are spread around the centre. With 3 taps the offsets are −1, 0 and +1 km. With
            // 4 taps (taps/2 = 2) they are −2, −1, 0 and +1 km. The total is therefore taps − 1
            // km.
            val x = (mapView.width / 2.0 + (it - taps / 2) * km).toFloat()
            val time = SystemClock.uptimeMillis()
            // A down and an up at the same point 50 ms apart make a tap, not a drag.
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, mapView.height / 2f, 0))
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, mapView.height / 2f, 0))
            Host.idle()
        }
        return area
    }

    private fun Activity.result() = view<TextView>(R.id.resultText).text.toString()

    /**
     * Reads the GeoJSON source that the activity draws the line from and returns the first
     * feature's coordinates. Any missing style, source or data fails on the !!.
     */
    private fun MapView.line() = (FeatureCollection.fromJson(mapboxMap.style!!.getSourceAs<GeoJsonSource>(AreaMeasurementActivity.SOURCE_ID)!!.data!!)
        .features()!![0].geometry() as LineString).coordinates()

    @Test
    fun distanceMeasurementSumsTheTappedPoints() {
        // Three taps 1 km apart give 2.00 km, with one marker and one line vertex per tap.
        val area = measure(3)
        val mapView = area.view<MapView>(R.id.mapView)
        assertEquals("2.00", area.result())
        assertEquals(3, mapView.markers().size)
        assertEquals(3, mapView.line().size)
        // Undo drops the last point, leaving 1 km. Redo puts it back.
        area.click(R.id.cardUndo)
        assertEquals("1.00", area.result())
        area.click(R.id.cardRedo)
        assertEquals("2.00", area.result())
        // Spinner position 1 shows the same 2 km as 2000.00.
        area.view<Spinner>(R.id.unit_spinner).setSelection(1)
        Host.idle()
        assertEquals("2000.00", area.result())
        // After clearing, the result reads "0.0", a different format from the two-decimal totals.
        area.click(R.id.cardDelete)
        assertEquals("0.0", area.result())
        assertEquals(emptyList<Any>(), mapView.markers())
    }

    @Test
    fun undoRedoAndClearAfterZoomKeepTheTotalAndMarkersInStep() {
        // Four taps give 3.00 km.
        val area = measure(4)
        val mapView = area.view<MapView>(R.id.mapView)
        assertEquals("3.00", area.result())
        // Zooming in must keep all four line vertices.
        area.click(R.id.cardPlus)
        assertEquals(4, mapView.line().size)
        // Undo after the zoom must remove both the marker and the 1 km: 3.00 becomes 2.00, and
        // four markers become three.
        area.click(R.id.cardUndo)
        assertEquals("2.00", area.result())
        assertEquals(3, mapView.markers().size)
        area.click(R.id.cardRedo)
        assertEquals("3.00", area.result())
        area.click(R.id.cardDelete)
        assertEquals(emptyList<Any>(), mapView.markers())
    }
}
