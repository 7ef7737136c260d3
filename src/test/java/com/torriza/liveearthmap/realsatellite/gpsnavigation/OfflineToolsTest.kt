/*
 * Opens the offline tools directly by their activities, with the title extra the dashboard passes,
 * and drives them through taps, typed text, injected sensor events and GPS fixes. Every helper
 * click and text change is followed by Host.idle(), so the main looper has run its results before
 * the next read. The compass gets a fake accelerometer and magnetometer before it opens, and the
 * speedometer tests feed fixes a fixed distance apart so speed and distance can be checked
 * exactly.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.anastr.speedviewlib.ImageSpeedometer
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.CompassActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.IsdCodeActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.SelectCompassActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.SpeedometerActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.WorldClockActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.WorldClockSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** ISD codes, world clock, compass, speedometer, started as from the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.SpeedometerActivity"]) // so its System.currentTimeMillis() reads the device clock
class OfflineToolsTest {
    private fun <T : Activity> open(type: Class<T>, title: String): T = Host.open(Intent(Host.app, type).putExtra("title", title))

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { Host.idle() }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text).also { Host.idle() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns only the children currently attached to the RecyclerView, so just the rows laid out
     * on screen, not every adapter item.
     */
    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    @Test
    fun isdSearchDetailsAndMap() {
        val list = open(IsdCodeActivity::class.java, "ISD Code")
        // "ind" matches inside each name regardless of case ("India" starts with a capital),
        // giving three countries in list order.
        list.type(R.id.etSearch, "ind")
        val names = rows(list, R.id.rvCountry).map { it.findViewById<TextView>(R.id.tvCountryName).text.toString() }
        assertEquals(listOf("British Indian Ocean Territory", "India", "Indonesia"), names)
        rows(list, R.id.rvCountry)[1].findViewById<View>(R.id.mainCard).performClick()
        val details: Activity = Host.open(Host.nextStarted()!!)
        assertEquals(listOf("🇮🇳", "India", "IN", "91", "Asia"),
            listOf(R.id.tvCountryFlag, R.id.countryNameTextView, R.id.abbreviationTextView, R.id.callingCodeTexTView, R.id.continentTextView).map { details.text(it) })
        // Registered before the map opens, since the map finds the country by name geocoding.
        HostGeocoder.place("India", 22.35, 78.67)
        details.click(R.id.locationOnMap)
        val map: Activity = Host.open(Host.nextStarted()!!)
        val mapView = map.findViewById<MapView>(R.id.mapView)
        // Polled because the camera moves only after the lookup completes.
        Host.until { mapView.mapboxMap.cameraState.center.latitude() == 22.35 }
        assertEquals(78.67, mapView.annotations.annotationManagers.single().annotations.single().point.longitude(), 0.0)
        assertTrue(Host.texts(map).contains("India"))
    }

    @Test
    fun worldClockAddsListsAndDeletes() {
        // Built with a controller rather than Host.open so the activity can be recreated later.
        val opened = Robolectric.buildActivity(WorldClockActivity::class.java, Intent(Host.app, WorldClockActivity::class.java).putExtra("title", "World Clock")).setup()
        val home = opened.get()
        // The screen starts with no clocks, so the empty-state text shows.
        Host.until { home.findViewById<View>(R.id.noTimeTextView).isShown }
        home.click(R.id.addNewClock)
        val selection: Activity = Host.open(Host.nextStarted()!!)
        selection.type(R.id.searchCityEditText, "Tokyo")
        // Only Tokyo's zone matches, and adding it shows a toast with its id.
        rows(selection, R.id.recyclerView).single().findViewById<View>(R.id.addTimeZone).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Asia/Tokyo"))
        // Finishing the selection returns to the clock list, which then shows the added zone.
        selection.finish()
        Host.until { home.findViewById<View>(R.id.recyclerView).isShown && rows(home, R.id.recyclerView).isNotEmpty() }
        val row = rows(home, R.id.recyclerView).single()
        // The row shows the zone's display name from TimeZone, not its id.
        assertEquals(TimeZone.getTimeZone("Asia/Tokyo").displayName, row.findViewById<TextView>(R.id.timeZoneNameTextView).text.toString())
        row.findViewById<View>(R.id.deleteClockMenuImageView).performClick()
        Host.idle()
        // turned while the dialog is open: the restored dialog has lost its delete action and closes
        val turned = opened.recreate().get()
        Host.until { rows(turned, R.id.recyclerView).isNotEmpty() }
        assertTrue(turned.supportFragmentManager.fragments.none { it is DialogFragment })
        // Deleting again from the recreated screen opens a fresh dialog, whose positive button
        // removes the clock and brings back the empty-state text.
        rows(turned, R.id.recyclerView).single().findViewById<View>(R.id.deleteClockMenuImageView).performClick()
        Host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.until { turned.findViewById<View>(R.id.noTimeTextView).isShown }
    }

    @Test
    fun timeZoneFilterIgnoresCaseAndEmptyRestoresAll() {
        val selection = Host.open<Activity>(Intent(Host.app, WorldClockSelectionActivity::class.java))
        val adapter = selection.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        // Upper-case "PARIS" still matches only Europe/Paris.
        selection.type(R.id.searchCityEditText, "PARIS")
        assertEquals(listOf("Europe/Paris"), rows(selection, R.id.recyclerView).map { it.findViewById<TextView>(R.id.timeZoneNameTextView).text.toString() })
        selection.type(R.id.searchCityEditText, "")
        // Empty text restores the full list, one row per id that TimeZone.getAvailableIDs()
        // returns.
        assertEquals(TimeZone.getAvailableIDs().size, adapter.itemCount)
    }

    private val sensors by lazy { Host.app.getSystemService(SensorManager::class.java) }

    /** The device has an accelerometer and a magnetometer. */
    private fun openCompass(): CompassActivity {
        // Added before opening so getDefaultSensor finds both sensors when the activity starts.
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { shadowOf(sensors).addSensor(ShadowSensor.newInstance(it)) }
        return open(CompassActivity::class.java, "Compass")
    }

    /** The phone lies flat with its top towards [degrees] clockwise from magnetic north. */
    private fun point(degrees: Double) {
        val a = Math.toRadians(degrees)
        // Gravity straight along z means the phone lies flat.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
        // The horizontal field is 30 units turned by the angle. At 0° it runs along +y, the
        // phone's top, and at 90° along -x, so the top then points east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
            .setValues(floatArrayOf((-30 * Math.sin(a)).toFloat(), (30 * Math.cos(a)).toFloat(), -40f)).build())
        Host.idle()
    }

    @Test
    fun compassPointsEastAndUsesChosenDial() {
        val compass = openCompass()
        point(90.0)
        assertEquals("90° E", compass.text(R.id.txtDegree))
        fun choose(row: Int) {
            compass.click(R.id.change_compass)
            // The dial picker is started for a result, which is handed back explicitly because the
            // two activities were opened separately.
            val request = shadowOf(compass).nextStartedActivityForResult
            val selection: SelectCompassActivity = Host.open(request.intent)
            rows(selection, R.id.compass_recycler_view)[row].performClick()
            selection.click(R.id.ivDone)
            shadowOf(compass).receiveResult(request.intent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
            Host.idle()
        }
        choose(1) // dial 2 moves the needle down
        choose(2)
        // Row 2 picks compass_bg_3, and unlike dial 2 it leaves the needle at a top margin of 0.
        assertEquals(R.drawable.compass_bg_3, shadowOf(compass.findViewById<ImageView>(R.id.compass_bg).drawable).createdFromResId)
        assertEquals(0, (compass.findViewById<View>(R.id.needleCompass).layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }

    @Test
    fun compassDirectionNamesAtBoundaries() {
        val compass = openCompass()
        // The shown number drops the fraction, and each pair straddles a change of name: N to NE
        // past 22.5°, SE to S past 157.5°, and NW to N past 337.5°.
        mapOf(22.5 to "22° N", 23.5 to "23° NE", 157.5 to "157° SE", 158.5 to "158° S", 337.5 to "337° NW", 338.5 to "338° N")
            .forEach { (degrees, shown) -> point(degrees); assertEquals(shown, compass.text(R.id.txtDegree)) }
    }

    /** A fix [metres] north of 51.5° N 0° at 10 m/s. */
    private fun fix(metres: Int) = Host.fix(51.5 + metres / 111_250.0, 0.0, 10f)

    /** The speedometer started at the first fix, 10 s ago. */
    private fun startedMeter(): SpeedometerActivity {
        // GPS is on before the meter opens. Start comes first, then the fix at 0 m, then 10 s
        // pass.
        Host.gps()
        return open(SpeedometerActivity::class.java, "Speedometer").also { it.click(R.id.startStopTextView); fix(0); Host.idle(10) }
    }

    @Test
    fun speedometerTwoFixes() {
        val meter = startedMeter()
        fix(100)
        Host.idle(1)
        // 100 m in the 10 s since the first fix is 10 m/s, or 36 km/h, which is also the speed the
        // fix carries.
        assertEquals(36f, meter.findViewById<ImageSpeedometer>(R.id.imageSpeedometer).currentSpeed)
        // The needle turns speed / 200 of 180°, which is 32.4° here.
        assertEquals(36f / 200 * 180, meter.findViewById<View>(R.id.speedometer_needle).rotation, 0.01f)
        // Average and maximum match because only one stretch was measured, and 100 m shows as 0.1
        // Km.
        assertEquals(listOf("00:10", "0.1 Km", "36 km/h", "36 km/h"), listOf(R.id.tvDuration, R.id.tvDistance, R.id.tvAvgSpeed, R.id.tvMaxSpeed).map { meter.text(it) })
    }

    @Test
    fun pauseCountsNeitherDistanceNorTimeAndStopResetsTimer() {
        val meter = startedMeter()
        // Pausing right after the 10 s start freezes the duration.
        meter.click(R.id.pauseTextView)
        val paused = meter.text(R.id.tvDuration)
        // The fix at 100 m while paused adds no distance.
        fix(100)
        Host.idle(30)
        assertEquals(paused, meter.text(R.id.tvDuration))
        meter.click(R.id.pauseTextView)
        fix(200)
        Host.idle(5)
        // the ticker runs on whole seconds from the start, so the paused part of a second may show or not
        assertTrue(meter.text(R.id.tvDuration) in setOf("00:14", "00:15"))
        // Only the 100 m from the fix received while paused to the one at 200 m counts, so the
        // distance shows 0.1 Km.
        assertEquals("0.1 Km", meter.text(R.id.tvDistance))
        meter.click(R.id.stopTextView)
        assertEquals("00:00", meter.text(R.id.tvDuration))
    }
}
