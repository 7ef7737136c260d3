/*
 * Runs the nearby-places and live-camera screens against LocalApis, local servers started once for
 * the whole class and stopped after it. Place tests set a fix, open the hospital list, read its
 * rows, then follow a place to its map and its navigation intent. The camera test loads remote
 * config first, so the camera list and player show the served videos. Rows are read by scrolling
 * each adapter position into view, so lists longer than the screen are read in full.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.RemoteConfigRepository
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.LiveCameraItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.CustomNavigationActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.FourSquareActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.NearbyPlacesActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.NearbyPlacesMapActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera.LiveCameraActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera.LiveCameraListActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera.LiveCameraVideoPlayerActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.fetchAndCreateLiveCameraItems
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import kotlinx.coroutines.runBlocking
import localapi.LocalApis
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Nearby places (places API around the GPS fix) and live cameras (remote-config ids, oEmbed titles). */
@RunWith(RobolectricTestRunner::class)
class NearbyPlacesAndCamerasTest {
    companion object {
        // GeoapifyApiProvider builds its service once per class loader, so the servers live as long as the class
        @JvmStatic @BeforeClass fun start() = LocalApis.start()
        @JvmStatic @AfterClass fun stop() = LocalApis.stop()
    }

    /**
     * Scrolls to and idles at each position in turn so its holder is bound. Views that a row
     * layout lacks are skipped, so place rows and camera rows each give only their own texts,
     * joined by " / ".
     */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { i ->
        scrollToPosition(i)
        Host.idle(1)
        val row = findViewHolderForAdapterPosition(i)!!.itemView
        listOf(R.id.cameraHeadingName, R.id.channelName, R.id.address, R.id.distance)
            .mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }.joinToString(" / ")
    }

    @Test
    fun hospitalsAroundTheFixListNearestFirstThenMapAndNavigation() {
        Host.online()
        Host.gps()
        Host.fix(40.7580, -73.9855) // Times Square
        val home: NearbyPlacesActivity = Host.open(Intent(Host.app, NearbyPlacesActivity::class.java).putExtra("title", "Nearby Places"))
        // The Hospital tile starts FourSquareActivity for that category.
        Host.tapRow(home, R.id.recyclerView, R.id.tvFunctionName, "Hospital")
        val list: FourSquareActivity = Host.open(Host.nextStarted()!!)
        val places = list.findViewById<RecyclerView>(R.id.nearbyRecyclerView)
        // The adapter is set only after the results arrive, so the wait ends once loading has
        // produced a list.
        Host.until { places.adapter != null }
        // Rows read nearest first: 1.33, 2.25, then 2.71 km from the fix.
        assertEquals(listOf("Mount Sinai West / 1.33km", "Bellevue Hospital / 2.25km",
            "NewYork-Presbyterian/Weill Cornell Medical Center / 2.71km"), places.rows())

        Host.tapRow(list, R.id.nearbyRecyclerView, R.id.address, "Mount Sinai West")
        val map: NearbyPlacesMapActivity = Host.open(Host.nextStarted()!!)
        assertEquals("Mount Sinai West", map.findViewById<TextView>(R.id.tvToolbarText).text)
        val marker = map.findViewById<MapView>(R.id.mapView).annotations.annotationManagers.flatMap { it.annotations }.single()
        // Point coordinates are longitude first, so this is 40.7699° N 73.9869° W.
        assertEquals(listOf(-73.9869, 40.7699), marker.point.coordinates())
        map.findViewById<View>(R.id.btnStartNavigation).performClick()
        val nav = Host.nextStarted()!!
        assertEquals(CustomNavigationActivity::class.java.name, nav.component!!.className)
        // The origin is the fix and the end is the picked place. A missing extra would read as the
        // 0.0 default and fail the comparison.
        assertEquals(listOf(40.7580, -73.9855, 40.7699, -73.9869), listOf("originLat", "originLng", "endLat", "endLng").map { nav.getDoubleExtra(it, 0.0) })
        assertEquals("Mount Sinai West", nav.getStringExtra("destination"))
    }

    @Test
    fun noPlacesAroundTheFixLeavesTheListEmpty() {
        Host.online()
        Host.gps()
        Host.fix(23.0, 12.0) // Sahara
        val list: FourSquareActivity = Host.open(Intent(Host.app, FourSquareActivity::class.java)
            .putExtra("name", "Hospital").putExtra("icon", R.drawable.hospital).putExtra("query", "healthcare.hospital"))
        val places = list.findViewById<RecyclerView>(R.id.nearbyRecyclerView)
        // An empty answer still sets the adapter, with zero rows, hides the progress bar and shows
        // no toast.
        Host.until { places.adapter != null }
        assertEquals(0, places.adapter!!.itemCount)
        assertEquals(View.GONE, list.findViewById<View>(R.id.progressNearbyPlace).visibility)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun noFixYetStopsTheProgressAndAsksToTryAgain() {
        // With GPS on but no fix set, the screen gives up at once: the progress bar is hidden and
        // the please-try-again toast shows, both checked right after opening.
        Host.online()
        Host.gps()
        val list: FourSquareActivity = Host.open(Intent(Host.app, FourSquareActivity::class.java)
            .putExtra("name", "Hospital").putExtra("icon", R.drawable.hospital).putExtra("query", "healthcare.hospital"))
        assertEquals(View.GONE, list.findViewById<View>(R.id.progressNearbyPlace).visibility)
        assertEquals(list.getString(R.string.str_please_try_again), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cameraCategoryListsServedVideosAndThePlayerListsThem() {
        Host.online()
        // Fetched before opening the camera screens, so the video ids they read are already in
        // place.
        RemoteConfigRepository(Host.app).fetchRemoteConfigValue { } // as AppLauncherActivity's fetch
        Host.idle()
        val home: LiveCameraActivity = Host.open(Intent(Host.app, LiveCameraActivity::class.java).putExtra("title", "Live Camera"))
        // Opens the 4K cameras category by its heading text.
        Host.tapRow(home, R.id.recyclerView, R.id.cameraHeadingName, home.getString(R.string.str_4k_cameras))
        val list: LiveCameraListActivity = Host.open(Host.nextStarted()!!)
        val videos = list.findViewById<RecyclerView>(R.id.recyclerView)
        Host.until { videos.adapter != null }
        // Each row shows a video's title and channel, in the order served.
        val served = listOf("4K Live: Venice Grand Canal / Italia Live View", "4K Live Cam: Amsterdam Canals / Dutch Live Streams",
            "4K Live: Swiss Alps, Zermatt Matterhorn View / Alpine Live Cams", "4K Live Stream: Santorini Caldera Sunset / Aegean Live")
        assertEquals(served, videos.rows())

        Host.tapRow(list, R.id.recyclerView, R.id.cameraHeadingName, "4K Live Cam: Amsterdam Canals")
        val player: LiveCameraVideoPlayerActivity = Host.open(Host.nextStarted()!!)
        val others = player.findViewById<RecyclerView>(R.id.recyclerView)
        Host.until { others.adapter != null }
        // The player lists the same four videos as the category.
        assertEquals(served, others.rows())
        val heading = player.findViewById<TextView>(R.id.cameraHeadingName)
        assertEquals("4K Live Cam: Amsterdam Canals", heading.text)
        // Picking another video updates the heading and channel in the same player.
        Host.tapRow(player, R.id.recyclerView, R.id.cameraHeadingName, "4K Live Stream: Santorini Caldera Sunset")
        assertEquals("4K Live Stream: Santorini Caldera Sunset", heading.text)
        assertEquals("Aegean Live", player.findViewById<TextView>(R.id.channelNameTextView).text)
        // A second tap on the video already playing only shows a toast.
        Host.tapRow(player, R.id.recyclerView, R.id.cameraHeadingName, "4K Live Stream: Santorini Caldera Sunset")
        assertEquals(player.getString(R.string.str_this_camera_is_already_playing), ShadowToast.getTextOfLatestToast())
        // a tap on the video shows the controls; they hide 3 s after it
        val playPause = player.findViewById<View>(R.id.playPauseButton)
        player.findViewById<View>(R.id.viewHandler).performClick()
        Host.idle(3)
        assertEquals(View.INVISIBLE, playPause.visibility)
        player.findViewById<View>(R.id.viewHandler).performClick()
        assertEquals(View.VISIBLE, playPause.visibility)
    }

    @Test
    fun unknownVideoIdFallsBackToUnknownTitleAndChannel() = runBlocking {
        // Ids are comma-separated, with the spaces around them dropped. Each id becomes a watch
        // URL, kept in input order, and an id with no known title gets "Unknown Title" and
        // "Unknown Channel".
        assertEquals(listOf(LiveCameraItem("https://www.youtube.com/watch?v=27DfANuRose", "Niagara Falls Live Camera", "Falls View Live"),
            LiveCameraItem("https://www.youtube.com/watch?v=zzzzzzzzzzz", "Unknown Title", "Unknown Channel")),
            fetchAndCreateLiveCameraItems("27DfANuRose, zzzzzzzzzzz"))
    }
}
