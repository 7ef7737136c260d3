/*
 * Opens each first-run screen directly with Host.open, acts on it, and checks both the intent it
 * starts and the preferences it writes, so each step is tested without walking the whole path.
 * Each test begins with Host.freshProcess, which turns every remote-config flag off and empties
 * every id. Tests that need one of those values set it themselves after that reset. The default
 * locale is put back to US after every test.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.ExitAppActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AppLanguageActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AppLauncherActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.MainActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.OnboardingScreenActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.PermissionActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.SpeedometerActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.StreetListActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_LANGUGAE_CODE
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.APP_WILL_SHOW_PERMISSION_SCREEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.FIRST_TIME_OPEN
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.SharedPreferencesUtil
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.InterstitialAd2Activity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.WelcomeBackActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAppOpenAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdLoaded
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.isInterstitialAdShowing
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.showOnboardingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * This is a getter, so each read fetches the SharedPreferencesUtil instance for the current
     * application.
     */
    private val prefs get() = SharedPreferencesUtil.getInstance(Host.app)

    @Before
    fun freshProcess() = Host.freshProcess()

    @After
    fun deviceLanguage() = Locale.setDefault(Locale.US)

    /**
     * The expected text comes from a context set to that language, so the assertions hold whatever
     * the translations say. For example, string("es", R.string.str_next) is the Spanish label for
     * next.
     */
    private fun string(language: String, id: Int) =
        Host.app.createConfigurationContext(Configuration().apply { setLocale(Locale(language)) }).getString(id)

    /**
     * By default the language screen opens as it does on first run, with isAppFromHome false. The
     * dashboard test passes the intent the dashboard started instead.
     */
    private fun chooseLanguage(name: String, opening: Intent = Intent(Host.app, AppLanguageActivity::class.java).putExtra("isAppFromHome", false)): AppLanguageActivity {
        val screen: AppLanguageActivity = Host.open(opening)
        // The row must show exactly this text, native name included.
        Host.tapRow(screen, R.id.recyclerView, R.id.languageTextView, name)
        return screen
    }

    @Test
    fun chosenLanguageIsSavedAndTheNextScreenShowsIt() {
        // freshProcess turned this flag off, and the test turns it back on so that continuing from
        // the language screen leads to onboarding.
        showOnboardingScreen = true
        val screen = chooseLanguage("Spanish (Español)")
        screen.findViewById<View>(R.id.continueButton).performClick()
        // Continue must store the chosen code before the next screen opens.
        assertEquals("es", prefs.getString(APP_LANGUGAE_CODE, ""))
        val onboarding: Activity = Host.open(Host.nextStarted()!!)
        assertTrue(onboarding is OnboardingScreenActivity)
        assertEquals(string("es", R.string.str_next), onboarding.findViewById<TextView>(R.id.nextButton).text)
    }

    @Test
    fun rightToLeftLanguageMirrorsTheScreen() {
        val screen = chooseLanguage("Arabic (العربية)")
        // Tapping a right-to-left language must mirror the screen and relabel the button in Arabic
        // at once, before Continue is pressed.
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.findViewById<View>(R.id.main).layoutDirection)
        assertEquals(string("ar", R.string.str_continue), screen.findViewById<TextView>(R.id.continueTextView).text)
    }

    @Test
    fun fromTheDashboardItReturnsToTheDashboardInTheNewLanguage() {
        prefs.putBoolean(APP_WILL_SHOW_PERMISSION_SCREEN, false)
        Host.open<MainActivity>(Intent(Host.app, MainActivity::class.java)).findViewById<View>(R.id.appLanguageIcon).performClick()
        // The language screen is opened from the intent the dashboard's language icon started, so
        // it carries whatever extras the dashboard set.
        chooseLanguage("French (Français)", Host.nextStarted()!!).findViewById<View>(R.id.continueButton).performClick()
        val next = Host.nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // CLEAR_TASK drops the old dashboard, which is still in the old language, instead of
        // keeping it behind the new one.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val dashboard: Activity = Host.open(next)
        assertTrue(Host.texts(dashboard).contains(dashboard.resources.getStringArray(R.array.main_function_names)[0]))
        // The app's resources must now resolve to French.
        assertEquals(string("fr", R.string.str_next), dashboard.getString(R.string.str_next))
    }

    @Test
    fun onboardingPagesLeadToGetStartedWhichEndsTheFirstRun() {
        val onboarding: Activity = Host.open(Intent(Host.app, OnboardingScreenActivity::class.java))
        val pager = onboarding.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        // The loop stops on the last page, where the same button must read Get started.
        while (pager.currentItem < pager.adapter!!.itemCount - 1) {
            val next = onboarding.findViewById<View>(R.id.nextButton)
            // the ad page has no button: it is swiped past
            if (next.visibility == View.VISIBLE) next.performClick() else pager.currentItem++
            Host.idle()
        }
        assertEquals(onboarding.getString(R.string.str_get_started), onboarding.findViewById<TextView>(R.id.nextButton).text)
        onboarding.findViewById<View>(R.id.nextButton).performClick()
        // Get started leads to the permission screen, whose button opens the dashboard.
        // FIRST_TIME_OPEN is read with a default of true, so only a stored false passes.
        val permission: Activity = Host.open(Host.nextStarted()!!)
        assertTrue(permission is PermissionActivity)
        permission.findViewById<View>(R.id.btnGetStarted).performClick()
        assertEquals(MainActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        assertFalse(prefs.getBoolean(FIRST_TIME_OPEN, true))
    }

    @Test
    fun interstitialHopForwardsToEachScreenOfItsMapWithTheExtras() {
        // Each activityCounter value maps to one target screen. For example, 17 must forward to
        // SpeedometerActivity with the title extra unchanged while the hop screen finishes itself.
        // StreetViewActivity is matched by its short name as a plain string.
        for ((counter, screen) in mapOf(6 to "StreetViewActivity", 17 to SpeedometerActivity::class.java.simpleName, 20 to StreetListActivity::class.java.simpleName, 23 to MainActivity::class.java.simpleName)) {
            val hop: Activity = Host.open(Intent(Host.app, InterstitialAd2Activity::class.java).putExtra("activityCounter", counter).putExtra("title", "T$counter"))
            // The forward is checked after one second of main-thread time.
            Host.idle(1)
            val next = Host.nextStarted()!!
            assertEquals(screen, next.component!!.shortClassName.substringAfterLast('.'))
            assertEquals("T$counter", next.getStringExtra("title"))
            assertTrue(hop.isFinishing)
        }
        // For counter 22 no screen is checked. The test checks only that selectedLanguage is saved
        // as the app language code.
        AppLanguageActivity.selectedLanguage = "de"
        Host.open<Activity>(Intent(Host.app, InterstitialAd2Activity::class.java).putExtra("activityCounter", 22))
        Host.idle(1)
        assertEquals("de", prefs.getString(APP_LANGUGAE_CODE, ""))
    }

    @Test
    fun welcomeBackOpensWhenTheAppReturnsToTheForeground() {
        // freshProcess emptied the ids and cleared the flags, so this test sets the id and the
        // ad-state flags itself.
        admobAppOpenAdId = "ca-app-pub-3940256099942544/9257395921"
        isInterstitialAdShowing = false
        isInterstitialAdLoaded = false
        AppLauncherActivity.IS_APP_OPEN_LOADED = false
        // Providers are started before any screen exists, as the system does when a process
        // starts.
        Host.startProviders()
        val screen = Robolectric.buildActivity(ExitAppActivity::class.java).setup()
        // Backgrounds the only screen and then drains everything started meanwhile, so the next
        // started intent can come only from the return to the foreground.
        screen.pause().stop()
        Host.idle(1)
        while (Host.nextStarted() != null) Unit
        // Returning to the foreground must start WelcomeBackActivity, which must be finishing
        // after one more second.
        screen.start()
        Host.idle()
        val welcome: Activity = Host.open(Host.nextStarted()!!)
        assertTrue(welcome is WelcomeBackActivity)
        Host.idle(1)
        assertTrue(welcome.isFinishing)
    }
}
