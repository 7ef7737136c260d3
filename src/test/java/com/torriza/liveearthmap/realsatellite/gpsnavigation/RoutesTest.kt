/*
 * Exercises the route finder, the turn-by-turn navigation screen with its spoken instructions and
 * instruction sheet, and voice navigation, against a GPS fix and a stub geocoder set up before
 * every test. The fix is at Rue de Rivoli, and the basilica lies 0.09° of latitude north of it,
 * about 10.0 km, which the asserted "10.0 km" and "12 min" reflect. pickDestination types or
 * reuses a destination, waits for suggestions, picks the first and waits for the route.
 * assertStartsNavigation checks the extras handed to the navigation screen. Other tests cover an
 * unknown place, no network, no fix yet and navigation without a route.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.LocationManager
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.CustomNavigationActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.RouteFinderActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.VoiceNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Route finder, turn-by-turn navigation with speech, voice navigation. The fix is 10 km south of the place. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    /**
     * Runs before every test. The fix and the first geocoder place share coordinates, so the
     * origin resolves to "Rue de Rivoli, Paris".
     */
    @Before
    fun device() {
        Host.gps()
        Host.fix(48.8566, 2.3522)
        HostGeocoder.place("Rue de Rivoli", 48.8566, 2.3522, "Rue de Rivoli, Paris")
        HostGeocoder.place("Saint-Denis Basilica", 48.9466, 2.3522, "Basilica, Saint-Denis")
    }

    /**
     * Every screen here reads a title extra. Two idle rounds let the screen's start-up work run
     * before the test looks at it.
     */
    private fun <T : Activity> open(type: Class<T>, title: String): T =
        Host.open<T>(Intent(Host.app, type).putExtra("title", title)).also { Host.idle(2) }

    /**
     * Ids are found by name at run time, so a renamed id gives 0 and the lookups that use it
     * return null.
     */
    private fun Activity.id(name: String) = resources.getIdentifier(name, "id", packageName)
    private fun Activity.view(name: String): View = findViewById(id(name))
    /**
     * Searches inside the given view, such as a sheet or a row, and not the whole activity.
     */
    private fun View.text(name: String) =
        findViewById<TextView>(resources.getIdentifier(name, "id", context.packageName)).text.toString()

    /** Types into the destination field (if [typed]), waits for the Geocoder's suggestions and picks the first. */
    private fun pickDestination(activity: Activity, typed: String?) {
        // When typed is null the field keeps what is already in it, as after speech recognition.
        typed?.let { (activity.view("tvDestinationLocation") as EditText).apply { requestFocus(); setText(it) } }
        val list = activity.view("rvSearchLocation") as RecyclerView
        Host.until("suggestions") { list.isShown && list.childCount > 0 }
        // Child 0 is the first laid-out row, which is the geocoder's first match.
        list.getChildAt(0).performClick()
        Host.until("route shown") { activity.view("distanceLayout").isShown }
    }

    private fun assertStartsNavigation(activity: Activity) {
        activity.view("btnStartNavigation").performClick()
        // The start button must launch the next screen at once, or this fails on the !!.
        val next = Host.nextStarted()!!
        assertEquals(CustomNavigationActivity::class.java.name, next.component!!.className)
        // The extras carry the chosen address line and both end points. The origin latitude comes
        // from the fix.
        assertEquals("Basilica, Saint-Denis", next.getStringExtra("destination"))
        assertEquals(48.9466, next.getDoubleExtra("endLat", 0.0), 1e-9)
        assertEquals(48.8566, next.getDoubleExtra("originLat", 0.0), 1e-9)
    }

    @Test
    fun routeFinderShowsDistanceAndDurationFromTheFixToTheChosenPlace() {
        val screen = open(RouteFinderActivity::class.java, "Route Finder")
        Host.until("origin address") { "Rue de Rivoli, Paris" in Host.texts(screen) }
        pickDestination(screen, "Saint-Denis")
        val texts = Host.texts(screen)
        // The list's own text appears in the failure message, so a wrong route shows what was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Basilica, Saint-Denis", "10.0 km", "12 min")))
        assertStartsNavigation(screen)
        // typing while the field keeps its focus and the find-route card is hidden, as after a route
        val field = screen.view("tvDestinationLocation") as EditText
        field.requestFocus()
        // Hides the card directly to set up the state that follows a route; the suggestions must
        // still appear.
        screen.view("find_route_card").visibility = View.GONE
        field.setText("Rivoli")
        val list = screen.view("rvSearchLocation") as RecyclerView
        Host.until("suggestions after the route") { list.isShown && list.childCount > 0 }
    }

    @Test
    fun navigationListsTheInstructionsAndSpeaksTheFirst() {
        // Built through the controller and not Host.open, so the same activity can be recreated
        // later.
        val opened = Robolectric.buildActivity(CustomNavigationActivity::class.java, Intent(Host.app, CustomNavigationActivity::class.java)
            .putExtra("originLat", 48.8566).putExtra("originLng", 2.3522).putExtra("endLat", 48.9466)
            .putExtra("endLng", 2.3522).putExtra("destination", "Basilica, Saint-Denis")).setup()
        val screen = opened.get()
        Host.idle(2)
        assertTrue(Host.texts(screen).containsAll(listOf("10.0 km", "12 min")))
        // The last TextToSpeech instance created is the one the screen used.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Compared as the exact string the engine received.
        assertEquals("Head north for 10.0 km 10.0 km", tts.lastSpokenText)
        screen.view("instructionImageView").performClick()
        Host.idle()
        // single() fails unless exactly one fragment, the sheet, is attached.
        val sheet = screen.supportFragmentManager.fragments.single().requireView()
        val rows = sheet.findViewById<RecyclerView>(screen.id("recyclerView"))
        assertEquals("Basilica, Saint-Denis", sheet.text("destinationTextView"))
        // The route has two steps: heading north, then arrival.
        assertEquals(2, rows.childCount)
        assertEquals("Head north for 10.0 km", rows.getChildAt(0).text("instructionTextView"))
        assertEquals("You have arrived at your destination", rows.getChildAt(1).text("instructionTextView"))
        // turned while the sheet is open: the restored sheet has no instructions and closes
        val turned = opened.recreate().get()
        Host.idle()
        assertTrue(turned.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun recognisedPhraseBecomesTheDestinationOfTheRoute() {
        // Registers an activity for the speech action, so the microphone's intent resolves and is
        // started.
        shadowOf(Host.app.packageManager).addResolveInfoForIntent(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "speech"; name = "Recognizer" } })
        val screen = open(VoiceNavigationActivity::class.java, "Voice Navigation")
        screen.view("mic_card").performClick()
        // The request for a result is captured, and a recognised phrase is then fed back by hand.
        val asked = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("saint-denis")))
        // The recognised phrase lands in the destination field unchanged, before any geocoding.
        assertEquals("saint-denis", (screen.view("tvDestinationLocation") as EditText).text.toString())
        pickDestination(screen, null)
        assertTrue(Host.texts(screen).containsAll(listOf("Basilica, Saint-Denis", "10.0 km", "12 min")))
        assertStartsNavigation(screen)
    }

    @Test
    fun findRouteTellsAnUnknownPlaceAndTheRoutersFailure() {
        val screen = open(RouteFinderActivity::class.java, "Route Finder")
        Host.until("origin address") { "Rue de Rivoli, Paris" in Host.texts(screen) }
        val field = screen.view("tvDestinationLocation") as EditText
        field.requestFocus()
        // "Atlantis" is not in the stub geocoder, so the search action must end in a toast.
        field.setText("Atlantis")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.until("unknown place") { ShadowToast.getTextOfLatestToast() == "Can't find address" }
        // Going offline after the geocoder step leaves the place resolvable while the route
        // request fails.
        Host.offline()
        field.setText("Saint-Denis")
        screen.view("find_route_card").performClick()
        Host.until("router failure") { ShadowToast.getTextOfLatestToast()?.startsWith("route request failed with:") == true }
        // The toast must name the failure, here ending with the no-network cause.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("no network)]"))
        // After a failure, neither the route panel nor the progress animation stays shown.
        assertFalse(screen.view("distanceLayout").isShown)
        assertFalse(screen.view("finding_route_animation").isShown)
    }

    @Test
    fun routeBeforeTheFirstFixSaysTheLocationIsMissing() {
        // Clearing the last known GPS location leaves the screen with no fix when a destination is
        // picked.
        shadowOf(Host.app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null) // no fix yet
        val screen = open(RouteFinderActivity::class.java, "Route Finder")
        (screen.view("tvDestinationLocation") as EditText).apply { requestFocus(); setText("Saint-Denis") }
        val list = screen.view("rvSearchLocation") as RecyclerView
        Host.until("suggestions") { list.isShown && list.childCount > 0 }
        list.getChildAt(0).performClick()
        Host.idle()
        assertEquals("Current location not available", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.view("finding_route_animation").isShown)
    }

    @Test
    fun navigationWithoutRouteIgnoresTheInstructionButton() {
        // Offline, no route is fetched, so the instruction button has nothing to show.
        Host.offline()
        val screen = Host.open<CustomNavigationActivity>(Intent(Host.app, CustomNavigationActivity::class.java)
            .putExtra("originLat", 48.8566).putExtra("originLng", 2.3522).putExtra("endLat", 48.9466)
            .putExtra("endLng", 2.3522).putExtra("destination", "Basilica, Saint-Denis"))
        Host.idle(2)
        screen.view("instructionImageView").performClick()
        Host.idle()
        // The button must not attach a sheet when there is no route.
        assertTrue((screen as FragmentActivity).supportFragmentManager.fragments.isEmpty())
    }
}
