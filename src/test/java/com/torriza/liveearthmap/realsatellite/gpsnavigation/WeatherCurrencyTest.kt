/*
 * Checks the weather screen, the forecast repository and the currency converter against local
 * forecast and rates servers that are started before each test and stopped after it. served
 * fetches the same forecast the app receives and parses it with the app's own model, so the
 * expected texts come from the served data and not from fixed values. weather opens the screen,
 * waits until seven labelled views match, then reads both lists. choose walks the currency
 * selector and hands its result back to the converter. The no-network test keeps the server
 * addresses but stops the servers.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torriza.liveearthmap.realsatellite.gpsnavigation.di.WeatherModule
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.WeatherInfoRepository
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.WeatherModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency.CurrencyConverterActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather.WeatherActivity
import localapi.LocalApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/** Weather (GPS fix, city search) and the currency converter against the local forecast and rates servers. */
@RunWith(RobolectricTestRunner::class)
class WeatherCurrencyTest {
    /**
     * Captured when the test instance is built, before any change, so stop() can restore it.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun start() {
        // With the zone set to UTC, the app's hours and days match the dt_txt strings that the
        // expectations are built from.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        LocalApis.start()
        Host.online()
        Host.gps()
    }

    @After
    fun stop() {
        LocalApis.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * The APPID "k" matches the key that forecastGroupedHourlyAndDaily passes, so both ask the
     * server the same question.
     */
    private fun served(lat: Double, lng: Double): WeatherModel = Gson().fromJson(URL(System.getProperty("weather.baseUrl") +
            "forecast?lat=$lat&lon=$lng&units=metric&APPID=k").readText(), WeatherModel::class.java)

    private fun text(a: Activity, name: String) = a.findViewById<TextView>(a.resources.getIdentifier(name, "id", a.packageName)).text.toString()

    private fun view(a: Activity, name: String): View = a.findViewById(a.resources.getIdentifier(name, "id", a.packageName))

    /**
     * Depth-first in child order, so row texts come back in layout order.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The texts of every row of a list, bound as the list binds them. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: View): List<List<String>> {
        // An unchecked cast lets any holder be created and bound by the generic calls below.
        val adapter = (rv as RecyclerView).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is built and bound for every item, so rows that were never laid out are
        // read too. View type 0 is used for each.
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, i) }.itemView.let(::texts) }
    }

    private fun place(name: String, lat: Double, lng: Double) {
        // The address line is "<name>, Pakistan", which the search result row shows.
        HostGeocoder.places += Address(Locale.US).apply { featureName = name; locality = name; latitude = lat; longitude = lng; setAddressLine(0, "$name, Pakistan") }
    }

    /** Opens the weather screen and waits for the forecast served for the place, which it then checks. */
    private fun weather(intent: Intent, city: String, lat: Double, lng: Double): WeatherActivity = Host.open<WeatherActivity>(intent).also { a ->
        val all = served(lat, lng).list
        val now = all[0]
        // For example, a pop of 0.27 becomes "27%". The date is the first 10 characters of dt_txt.
        val shown = listOf("Weather", city, "${now.main.temp.roundToInt()}°", now.weather[0].description, "${now.main.humidity}%", now.dt_txt.take(10),
            "${(now.pop * 100).roundToInt()}%") // the chance of rain comes as a fraction
        val ids = listOf("tvToolbarText", "cityTextView", "currentTempTextView", "weatherConditionTextView", "humidityTextView", "dateTextView", "windTextView")
        Host.idle(2)
        // Waits until all seven views match together.
        Host.until("forecast for $city") { ids.map { text(a, it) } == shown }
        assertTrue(Host.texts(a).containsAll(listOf(a.getString(R.string.str_24_hours_forecast), a.getString(R.string.str_7_day_forecast))))
        val hourly = rows(view(a, "hourlyWeatherRecyclerView"))
        // There is one hourly row per served entry. A row's first text is the rounded temperature
        // and its third is the description.
        assertEquals(listOf(all.size, shown[2], now.weather[0].description), listOf(hourly.size, hourly[0][0], hourly[0][2]))
        // Daily rows are the first entry plus each later entry at 00:00:00.
        assertEquals(1 + all.drop(1).count { it.dt_txt.endsWith("00:00:00") }, rows(view(a, "weeklyWeatherRecyclerView")).size)
    }

    @Test
    fun weatherForGpsFixThenSearchedCity() {
        place("Islamabad", 33.6844, 73.0479)
        place("Lahore", 31.5204, 74.3587)
        Host.fix(33.6844, 73.0479)
        val a = weather(Intent(Host.app, WeatherActivity::class.java).putExtra("title", "Weather"), "Islamabad", 33.6844, 73.0479)
        // Tapping the city opens the search screen, whose chosen result starts the weather screen
        // again for that place.
        view(a, "cityTextView").performClick()
        val search: Activity = Host.open(Host.nextStarted()!!)
        search.findViewById<TextView>(search.resources.getIdentifier("etSearch", "id", search.packageName)).text = "Laho"
        val results = view(search, "rvSearchLocation") as RecyclerView
        Host.until("search results") { results.isShown && results.childCount > 0 }
        assertEquals("Lahore, Pakistan", texts(results.getChildAt(0))[0])
        results.getChildAt(0).performClick()
        weather(Host.nextStarted()!!, "Lahore", 31.5204, 74.3587)
    }

    @Test
    fun forecastGroupedHourlyAndDaily() {
        // Built with the app's own module wiring, so the same API and parsing are used.
        val repository = WeatherInfoRepository(WeatherModule.provideWeatherApi(WeatherModule.provideRetrofit()))
        repository.fetchForecast(51.5074, -0.1278, "k")
        Host.until("lists") { repository.sevenDayWeatherLiveData.value != null && repository.todayWeatherLiveData.value != null }
        val entries = served(51.5074, -0.1278).list
        // every 3-hour entry is an hourly row, as 12-hour time
        assertEquals(entries.map { it.dt_txt.substring(11, 13).toInt().let { h -> "%02d:00 %s".format((h + 11) % 12 + 1, if (h < 12) "AM" else "PM") } },
            repository.todayWeatherLiveData.value!!.map { it.time })
        // one daily row for the first entry and one per later day, at its midnight entry
        val days = repository.sevenDayWeatherLiveData.value!!
        val expected = listOf(entries[0]) + entries.drop(1).filter { it.dt_txt.endsWith("00:00:00") }
        // Reverses "yyyy-MM-dd" into "dd/MM/yyyy".
        assertEquals(expected.map { it.dt_txt.take(10).split("-").reversed().joinToString("/") }, days.map { it.date })
        assertEquals(expected.map { it.main.temp }, days.map { it.temp })
        // A five-day feed yields 5 or 6 days, each date once.
        assertTrue(days.size in 5..6 && days.map { it.date }.distinct().size == days.size)
    }

    /** Picks a currency in the selector screen the converter opens and hands the choice back. */
    private fun choose(converter: Activity, opener: String, query: String) {
        view(converter, opener).performClick()
        // The selector is started for a result, and its result is passed back by hand below.
        val started = shadowOf(converter).nextStartedActivityForResult
        val select: Activity = Host.open(started.intent)
        select.findViewById<TextView>(select.resources.getIdentifier("etSearch", "id", select.packageName)).text = query
        Host.idle()
        val list = view(select, "currencyRecyclerView") as RecyclerView
        // The query must narrow the list to exactly one currency.
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        view(select, "ivDone").performClick()
        // Whatever the selector set as its result is given to the converter as if returned.
        shadowOf(converter).receiveResult(started.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        Host.idle()
    }

    private fun converter() = Host.open<CurrencyConverterActivity>(Intent(Host.app, CurrencyConverterActivity::class.java).putExtra("title", "Currency Converter"))

    private fun convert(a: Activity, amount: String) {
        a.findViewById<TextView>(a.resources.getIdentifier("amountEditText", "id", a.packageName)).text = amount
        view(a, "convertCurrencyTextView").performClick()
    }

    @Test
    fun convert100UsdToEur() {
        val a = converter()
        // The converter starts from PKR to USD.
        assertEquals(listOf("Currency Converter", "PKR", "Pakistani Rupee", "USD"),
            listOf("tvToolbarText", "sourceCurrencyCodeTextView", "sourceCurrencyNameTextView", "targetCurrencyCodeTextView").map { text(a, it) })
        choose(a, "selectSourceCurrencyFlagImageView", "usd")
        choose(a, "selectTargetCurrencyLinearLayout", "eur")
        // The flag views are TextViews, compared by their text.
        assertEquals(listOf("\uD83C\uDDFA\uD83C\uDDF8", "USD", "United States Dollar", "\uD83C\uDDEA\uD83C\uDDFA", "EUR", "Euro"),
            listOf("sourceCurrencyFlagImageView", "sourceCurrencyCodeTextView", "sourceCurrencyNameTextView",
                "targetCurrencyFlagImageView", "targetCurrencyCodeTextView", "targetCurrencyNameTextView").map { text(a, it) })
        convert(a, "100")
        Host.until("result") { view(a, "convertedCurrencyTextView").isShown && text(a, "convertedCurrencyTextView").isNotEmpty() }
        // Formatted with the JVM's default locale, so the decimal separator matches whatever
        // locale the test runs under.
        assertEquals("%.3f".format(92.1), text(a, "convertedCurrencyTextView"))
        assertEquals(View.GONE, view(a, "progressBar").visibility)
    }

    @Test
    fun unknownCurrencyShowsError() {
        val a = converter()
        // The app offers this code, but the rates server has no entry for it, so the conversion
        // fails.
        choose(a, "selectSourceCurrencyFlagImageView", "kpw") // offered by the app, not served by the rates API
        convert(a, "5")
        Host.until("error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast())
        assertFalse(view(a, "convertedCurrencyTextView").isShown)
        assertEquals(View.GONE, view(a, "progressBar").visibility)
        // The reset makes the retry's toast observable on its own.
        ShadowToast.reset()
        // Converting again with unchanged inputs must repeat the request and the error.
        convert(a, "5") // the same inputs again: a retry
        Host.until("retried") { ShadowToast.getTextOfLatestToast() == "Not Found" }
        convert(a, ".") // no number: nothing is sent
    }

    @Test
    fun noNetwork() {
        // The base URLs are saved and restored after stopping, so the app still targets the same
        // addresses, where nothing answers now.
        val urls = listOf("weather.baseUrl", "currency.baseUrl").associateWith { System.getProperty(it) }
        LocalApis.stop() // nothing answers at the addresses any more
        urls.forEach { (k, v) -> System.setProperty(k, v) }
        Host.offline()
        place("Islamabad", 33.6844, 73.0479)
        Host.fix(33.6844, 73.0479)
        val w = Host.open<WeatherActivity>(Intent(Host.app, WeatherActivity::class.java).putExtra("title", "Weather"))
        Host.idle(2)
        Host.until("city") { text(w, "cityTextView") == "Islamabad" }
        // Sleeping and idling lets the failed forecast request finish before the empty temperature
        // is checked.
        Thread.sleep(500)
        Host.idle()
        assertEquals("", text(w, "currentTempTextView"))
        assertFalse(view(w, "hourlyForecastTitle").isShown || view(w, "weeklyForecastTitle").isShown)

        val a = converter()
        convert(a, "100")
        Host.until("error") { ShadowToast.getTextOfLatestToast() != null }
        // Offline, the converter shows a connection failure and no result.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
        assertFalse(view(a, "convertedCurrencyTextView").isShown)
    }
}
