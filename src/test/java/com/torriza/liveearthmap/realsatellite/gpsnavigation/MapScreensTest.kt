/*
 * Drives each map screen as a user would: a test starts at MainActivity, taps a dashboard row and
 * opens the activity that tap started. Before each test, the network, GPS and two HostGeocoder
 * places are set up. Screens fill in from geocoding and debounced searches off the main thread, so
 * assertions on them poll with until(), which alternates short real sleeps with advancing the
 * paused main looper. maps() gives the four map screens as openers, so the zoom and first-fix
 * rules are checked on each screen in turn.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.annotation.annotations
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.LiveLocationActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** My location, live location, satellite view, traffic map and address finder, each opened from its tile. */
@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    @Before
    fun device() {
        // Runs before each test because HostGeocoder's places are cleared after every test. The
        // Eiffel Tower sits at the fix that tile() sets, and Big Ben's address line is its name.
        Host.online()
        Host.gps()
        HostGeocoder.place("Eiffel Tower", 48.8584, 2.2945, "Champ de Mars, 75007 Paris")
        HostGeocoder.place("Big Ben", 51.5007, -0.1246)
    }

    /** Taps the dashboard tile named [name] and opens the screen it starts. */
    private fun tile(name: String, fix: Boolean = true): Activity {
        // Tests pass fix = false to start with no position, or with one they set first, as the
        // no-address test does at 30° N 40° W.
        if (fix) Host.fix(48.8584, 2.2945)
        Host.tapRow(Host.open(Intent(Host.app, MainActivity::class.java)), R.id.recyclerView, R.id.tvFunctionName, name)
        // The !! fails the test when the tap started no activity.
        return Host.open(Host.nextStarted()!!)
    }

    /** Live location, reached from my location's "locate". */
    private fun live(fix: Boolean = true): Activity {
        tile("My Location", fix).view(R.id.locateLayout).performClick()
        return Host.open(Host.nextStarted()!!)
    }

    /**
     * These are openers rather than screens, so each screen is opened only when the loop reaches
     * it. Their index gives the first-fix test distinct latitudes 40 to 43.
     */
    private fun maps(fix: Boolean = true) =
        listOf({ live(fix) }, { tile("Satellite View", fix) }, { tile("Traffic Map", fix) }, { tile("Address Finder", fix) })

    /** 10 ms of the main thread; the searches' debounce and geocoding run on background dispatchers meanwhile. */
    private fun step() {
        // idleFor only moves the main looper's fake clock, so the real sleep is what gives
        // background dispatchers time to finish.
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    private fun until(done: () -> Boolean) {
        // Tries at most 2000 steps, about 20 s of looper time. The closing assertTrue reports a
        // condition that never held.
        repeat(2000) { if (done()) return; step() }
        assertTrue(done())
    }

    /**
     * Runs about 1 s of looper time, so a following assertion sees the state after any work
     * delayed within that second has run.
     */
    private fun settle() = repeat(100) { step() }

    private fun Activity.view(id: Int) = findViewById<View>(id)
    private fun Activity.map() = findViewById<MapView>(R.id.mapView)
    /**
     * Returned as latitude to longitude, the order every expected pair here uses.
     */
    private fun Activity.center() = map().mapboxMap.cameraState.center.let { it.latitude() to it.longitude() }
    /**
     * Flattens every annotation manager, so the list counts all markers on the map.
     */
    private fun Activity.markers() = map().annotations.annotationManagers.flatMap { it.annotations }
        .map { it.point.latitude() to it.point.longitude() }
    private fun clip() = Host.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    /**
     * The share action starts a chooser, so the shared text sits in the Intent wrapped under
     * EXTRA_INTENT.
     */
    private fun shared() = Host.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    private fun Activity.type(text: String) = findViewById<EditText>(R.id.etSearch).setText(text)

    private fun Activity.pick(row: Int) {
        val rv = findViewById<RecyclerView>(R.id.rvSearchLocation)
        // The row view exists only once the list is shown and laid out, so this wait also covers
        // the search delay.
        until { rv.visibility == View.VISIBLE && rv.findViewHolderForAdapterPosition(row) != null }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    @Test
    fun myLocationShowsTheFixAddressCopiesSharesAndLocates() {
        val screen = tile("My Location")
        // The address comes from reverse-geocoding the fix, which arrives after the screen opens.
        until { "Champ de Mars, 75007 Paris" in Host.texts(screen) }
        assertEquals(listOf("My Location", "Champ de Mars, 75007 Paris", "48.8584", "2.2945"), Host.texts(screen))
        // Copy and share use the same text: the address, then the coordinates as Double.toString
        // prints them.
        val text = "Location: Champ de Mars, 75007 Paris, Latitude: 48.8584 Longitude: 2.2945"
        screen.view(R.id.copyLocationLayout).performClick()
        assertEquals(text, clip())
        screen.view(R.id.shareLocationLayout).performClick()
        assertEquals(text, shared())
        screen.view(R.id.locateLayout).performClick()
        val live = Host.nextStarted()!!
        assertEquals(LiveLocationActivity::class.java.name, live.component!!.className)
        assertEquals("My Location", live.getStringExtra("title"))
    }

    @Test
    fun liveLocationCentresOnTheFixZoomsAndSwitchesStyle() {
        val screen = live()
        val map = screen.map().mapboxMap
        assertEquals(48.8584 to 2.2945, screen.center())
        assertEquals(listOf(48.8584 to 2.2945), screen.markers())
        // The map opens at zoom 15, and each plus or minus moves one level, so the zoom goes 15 →
        // 16 → 14.
        assertEquals(15.0, map.cameraState.zoom, 0.0)
        assertEquals(Style.STANDARD, map.style!!.styleURI)
        screen.view(R.id.cardPlus).performClick()
        assertEquals(16.0, map.cameraState.zoom, 0.0)
        screen.view(R.id.cardMinus).performClick()
        screen.view(R.id.cardMinus).performClick()
        assertEquals(14.0, map.cameraState.zoom, 0.0)
        screen.view(R.id.cardSatelliteView).performClick()
        assertEquals(Style.SATELLITE, map.style!!.styleURI)
        screen.view(R.id.cardSimpleMap).performClick()
        assertEquals(Style.STANDARD, map.style!!.styleURI)
    }

    @Test
    fun satelliteViewSuggestsAsYouTypeAndGoesToThePickedPlace() {
        val screen = tile("Satellite View")
        val rv = screen.view(R.id.rvSearchLocation)
        assertEquals(48.8584 to 2.2945, screen.center())
        assertEquals("mapbox://styles/mapbox/satellite-streets-v12", screen.map().mapboxMap.style!!.styleURI)
        // Even after 200 ms of wall time and an idle of the main looper, no suggestions show yet.
        // pick() then polls until row 0 appears.
        screen.type("big")
        Thread.sleep(200)
        Host.idle()
        assertEquals(View.GONE, rv.visibility)
        // Only "Big Ben" contains "big", so row 0 is that place. Picking it moves the camera and
        // marker there and writes its name into the field.
        screen.pick(0)
        settle()
        assertEquals(View.GONE, rv.visibility)
        assertEquals("Big Ben", screen.findViewById<EditText>(R.id.etSearch).text.toString())
        assertEquals(51.5007 to -0.1246, screen.center())
        assertEquals(listOf(51.5007 to -0.1246), screen.markers())
        // The location card brings the camera and marker back to the fix.
        screen.view(R.id.cardLocation).performClick()
        assertEquals(48.8584 to 2.2945, screen.center())
        assertEquals(listOf(48.8584 to 2.2945), screen.markers())
    }

    @Test
    fun trafficMapSearchesByTheKeyboardAction() {
        val screen = tile("Traffic Map")
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", screen.map().mapboxMap.style!!.styleURI)
        val search = screen.findViewById<EditText>(R.id.etSearch)
        search.setText("Big Ben")
        // The search action geocodes the typed text directly, with no row picked.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { screen.center() == 51.5007 to -0.1246 }
        assertEquals(listOf(51.5007 to -0.1246), screen.markers())
        // Settling checks that the list stays hidden after the search, not just at the moment the
        // camera moved.
        settle()
        assertEquals(View.GONE, screen.view(R.id.rvSearchLocation).visibility)
        screen.view(R.id.cardLocation).performClick()
        assertEquals(48.8584 to 2.2945, screen.center())
    }

    @Test
    fun addressFinderShowsTheAddressOfTheMapCentre() {
        val screen = tile("Address Finder")
        val card = { listOf(R.id.locationTextView, R.id.latitudeTextView, R.id.longitudeTextView).map { screen.findViewById<TextView>(it).text.toString() } }
        // The card reverse-geocodes the map centre. At the fix it shows the Eiffel Tower's address
        // line; after the search it shows Big Ben's, which is its name.
        until { card() == listOf("Champ de Mars, 75007 Paris", "48.8584", "2.2945") }
        screen.type("Big Ben")
        screen.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { card() == listOf("Big Ben", "51.5007", "-0.1246") }
        settle()
        assertEquals(View.GONE, screen.view(R.id.rvSearchLocation).visibility)
        assertEquals(listOf(51.5007 to -0.1246), screen.markers())
        screen.view(R.id.copyLocationLayout).performClick()
        assertEquals("Location: Big Ben, Latitude: 51.5007 Longitude: -0.1246", clip())
        screen.view(R.id.shareLocationLayout).performClick()
        // Share sends exactly the copied text.
        assertEquals(clip(), shared())
    }

    @Test
    fun zoomStaysBetween1And18OnEveryMap() = maps().forEach { open ->
        val screen = open()
        val camera = { screen.map().mapboxMap.cameraState.zoom }
        // From the zoom 15 asserted on live location, three clicks reach 18 and the fourth only
        // shows the limit toast. From 18, the first seventeen of the 18 minus clicks reach 1, and
        // the last one toasts.
        repeat(4) { screen.view(R.id.cardPlus).performClick() }
        assertEquals(18.0, camera(), 0.0)
        assertEquals("Maximum Zoom In Limit Reached", ShadowToast.getTextOfLatestToast())
        repeat(18) { screen.view(R.id.cardMinus).performClick() }
        assertEquals(1.0, camera(), 0.0)
        assertEquals("Maximum Zoom Out Limit Reached", ShadowToast.getTextOfLatestToast())
        // Zooming never adds or drops the single marker at the fix.
        assertEquals(1, screen.markers().size)
    }

    @Test
    fun mapsWaitForTheFirstFixAndMyLocationFollowsIt() = maps(fix = false).forEachIndexed { i, open ->
        shadowOf(Host.app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        val screen = open()
        assertEquals(0.0 to 0.0, screen.center())
        assertEquals(emptyList<Any>(), screen.markers())
        // With no fix, the location card leaves the camera at 0, 0.
        screen.view(R.id.cardLocation).performClick()
        assertEquals(0.0 to 0.0, screen.center())
        // Latitude 40 + i gives each screen its own fix, from 40.0 for live location up to 43.0
        // for the address finder.
        Host.fix(40.0 + i, 3.0)
        Host.idle()
        screen.view(R.id.cardLocation).performClick()
        assertEquals(40.0 + i to 3.0, screen.center())
        assertEquals(listOf(40.0 + i to 3.0), screen.markers())
    }

    @Test
    fun searchWithoutMatchHidesTheListAndLeavesTheMap() = maps(fix = false).drop(1).forEach { open ->
        val screen = open()
        val rv = screen.view(R.id.rvSearchLocation)
        screen.type("big")
        until { rv.visibility == View.VISIBLE }
        // "nowhere" is in no place's name, so the suggestions hide again.
        screen.type("nowhere")
        until { rv.visibility == View.GONE }
        // Cleared so the wait below sees the toast from this search and no earlier one.
        ShadowToast.reset()
        screen.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { ShadowToast.getTextOfLatestToast() == "Can't find address" }
        assertEquals(0.0 to 0.0, screen.center())
        screen.type("big") // typing after the failed search suggests again
        until { rv.visibility == View.VISIBLE }
    }

    @Test
    fun aPositionWithoutAddressShowsItsCoordinatesOnly() {
        // No registered place lies within 50 km of 30° N 40° W, so reverse geocoding yields
        // nothing and both screens show only the coordinates.
        Host.fix(30.0, -40.0)
        val myLocation = tile("My Location", fix = false)
        settle()
        assertEquals(listOf("My Location", "30.0", "-40.0"), Host.texts(myLocation))
        val finder = tile("Address Finder", fix = false)
        until { "30.0" in Host.texts(finder) }
        assertEquals(listOf("Address Finder", "30.0", "-40.0"), Host.texts(finder))
    }
}
