package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.app.Activity
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import localapi.LocalApis
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: the app run as a user opens it after installing it, online, with the local replacements of its web APIs.
 * Robolectric creates the Application, then the manifest's launcher activity opens; on each first-run screen the user
 * taps its main button (or swipes a page that has none). Every screen reached is printed with the texts it shows.
 * Run it with: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val mainButtons = listOf("continueButton", "nextButton", "closeAdImageView", "btnGetStarted")

    @After
    fun stop() = LocalApis.stop()

    @Test
    fun run() {
        LocalApis.start()
        Host.startProviders()
        Host.online()
        var intent: Intent? = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)
        var screens = 0
        while (intent != null && screens++ < 8) {
            val activity: Activity = Host.open(intent)
            Host.idle(5)
            println("== ${activity.javaClass.simpleName}: ${Host.texts(activity).joinToString(" | ")}")
            intent = Host.nextStarted() ?: tapMainButton(activity)
        }
    }

    /** Taps the screen's main button (a few times, for paged screens) until another screen opens. */
    private fun tapMainButton(activity: Activity): Intent? {
        repeat(5) {
            val button = mainButtons.map { activity.resources.getIdentifier(it, "id", activity.packageName) }
                .mapNotNull { activity.findViewById<android.view.View>(it) }.firstOrNull { it.isShown }
            // a page without a button (the onboarding's ad page) is swiped past
            val pager = activity.findViewById<ViewPager2>(activity.resources.getIdentifier("viewPager", "id", activity.packageName))
            if (button != null) button.performClick() else if (pager != null) pager.currentItem++ else return null
            Host.idle(5)
            Host.nextStarted()?.let { return it }
        }
        return null
    }
}
