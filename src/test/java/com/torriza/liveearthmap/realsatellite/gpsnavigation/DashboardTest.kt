/*
 * Drives MainActivity under Robolectric the way a user would. Each test starts from
 * Host.freshProcess with the network online, taps grid rows by their shown name, then checks the
 * intent started, the dialog or toast shown, or the shared network status. Host.nextStarted
 * consumes one started intent per call, so an intent that isn't checked must be drained before the
 * next check.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.NetworkLiveData
import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.NetworkStatus
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.ExitAppActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.MainActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.MyLocationActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.live_camera.LiveCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * This is reassigned before every test, so no test sees an earlier test's screen.
     */
    private lateinit var dashboard: MainActivity
    /**
     * The names are read from resources on each access. Tests index into this list: names[0] leads
     * to MyLocationActivity and names[6] to LiveCameraActivity.
     */
    private val names get() = dashboard.resources.getStringArray(R.array.main_function_names)

    @Before
    fun openDashboard() {
        // Drains leftover started intents and resets the remote-config values, so state from an
        // earlier test doesn't reach the new screen.
        Host.freshProcess()
        Host.online()
        dashboard = Host.open(Intent(Host.app, MainActivity::class.java))
    }

    /**
     * Matches the row by its tvFunctionName text, scrolling so that each row is bound before it is
     * compared.
     */
    private fun tap(name: String) = Host.tapRow(dashboard, R.id.recyclerView, R.id.tvFunctionName, name)

    /**
     * Reads the title of the newest dialog. It fails with a cast or null error if that dialog is
     * not an AppCompat AlertDialog with a title.
     */
    private fun dialogTitle() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text

    @Test
    fun gridOfSeventeenToolsOpensTheTappedOne() {
        // The grid must list exactly 17 tools. Tapping the seventh starts LiveCameraActivity with
        // the tool's name as the title extra.
        assertEquals(17, names.size)
        tap(names[6])
        val opened = Host.nextStarted()!!
        assertEquals(LiveCameraActivity::class.java.name, opened.component!!.className)
        assertEquals(names[6], opened.getStringExtra("title"))
    }

    @Test
    fun locationToolAsksForThePermissionThenForGps() {
        tap(names[0])
        // Without the permission, the tap only requests it.
        assertTrue(shadowOf(dashboard).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Drains whatever the first tap started, so it isn't mistaken for the result of the next
        // tap.
        Host.nextStarted()
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // With the permission granted but location off, the next tap must start nothing and show
        // the enable-GPS dialog instead.
        shadowOf(Host.app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        tap(names[0])
        assertNull(Host.nextStarted())
        assertEquals(dashboard.getString(R.string.str_enable_gps), dialogTitle())
        // Host.gps turns location on for the app and for every screen opened later, so the third
        // tap reaches MyLocationActivity.
        Host.gps()
        tap(names[0])
        assertEquals(MyLocationActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun offlineTapShowsNoInternet() {
        // When offline, the tool tap is blocked with a toast and starts no screen.
        Host.offline()
        tap(names[6])
        assertEquals(dashboard.getString(R.string.str_no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertNull(Host.nextStarted())
    }

    @Test
    fun handOverFromWifiToCellularStaysOnline() {
        val cm = Host.app.getSystemService(ConnectivityManager::class.java)
        // Picks the single callback that NetworkLiveData registered. It matches by class-name
        // prefix, so a nested or anonymous class is found too.
        val callback = shadowOf(cm).networkCallbacks.single { it.javaClass.name.startsWith(NetworkLiveData::class.java.name) }
        callback.onAvailable(ShadowNetwork.newInstance(2)) // cellular comes up, then Wi-Fi is lost
        callback.onLost(ShadowNetwork.newInstance(1))
        // Runs posted work so the LiveData reflects both events. Losing network 1 must not mark
        // the app offline while network 2 is still up.
        Host.idle()
        assertEquals(true, NetworkStatus.liveData.value)
    }

    @Test
    fun drawerSharesAndExits() {
        dashboard.findViewById<android.view.View>(R.id.layoutShareApp).performClick()
        assertEquals(dashboard.getString(R.string.str_share_app), dialogTitle())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The share dialog's positive button must lead to an ACTION_SEND intent.
        Host.idle()
        assertEquals(Intent.ACTION_SEND, Host.nextStarted()!!.action)
        dashboard.findViewById<android.view.View>(R.id.layoutExit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the exit dialog finishes the dashboard.
        Host.idle()
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun backOpensTheExitScreenWhoseYesWaitsForTheCountdown() {
        // Back opens ExitAppActivity instead of leaving. That screen's yes button starts disabled
        // and must be enabled after two seconds of main-thread time.
        dashboard.onBackPressedDispatcher.onBackPressed()
        val exit: Activity = Host.open(Host.nextStarted()!!)
        assertTrue(exit is ExitAppActivity)
        val yes = exit.findViewById<TextView>(R.id.btnYes)
        assertFalse(yes.isEnabled)
        Host.idle(2)
        assertTrue(yes.isEnabled)
        exit.findViewById<android.view.View>(R.id.btnNo).performClick()
        assertTrue(exit.isFinishing)
    }
}
