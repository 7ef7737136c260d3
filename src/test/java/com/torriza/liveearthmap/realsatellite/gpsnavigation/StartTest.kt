/*
 * Checks where the launcher activity sends a user. It opens the launcher intent, idles, and reads
 * the class name of the screen it started. Every test starts from Host.freshProcess. The first run
 * goes to the language screen when online. Marking FIRST_TIME_OPEN false sends a later run to the
 * dashboard. Offline, the launcher goes to the permission screen.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.content.Intent
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AppLanguageActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.MainActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.PermissionActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FIRST_TIME_OPEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun freshProcess() = Host.freshProcess()

    /** Opens the app from the launcher icon and returns the screen it routes to. */
    private fun launch(): String? {
        Host.open<android.app.Activity>(Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!)
        // Five idle rounds let the launcher's routing finish before the started screen is read.
        Host.idle(5)
        return Host.nextStarted()?.component?.className
    }

    @Test
    fun firstRunFollowsTheRemoteConfigAndALaterRunOpensTheDashboard() {
        Host.online()
        assertEquals(AppLanguageActivity::class.java.name, launch())
        // Writing the stored flag stands for a run after the first, without restarting anything.
        SharedPreferencesUtil.getInstance(Host.app).putBoolean(FIRST_TIME_OPEN, false)
        assertEquals(MainActivity::class.java.name, launch())
    }

    @Test
    fun offlineRoutesWithoutRemoteConfig() {
        // Offline, routing must not wait for remote config.
        Host.offline()
        assertEquals(PermissionActivity::class.java.name, launch())
    }
}
