// Stand-in for the OpenWeatherMap 5 day / 3 hour forecast API (GET forecast?lat=&lon=&units=&APPID=): values computed
// from latitude, season, time of day and a hash of place and day; the city is the nearest one in cities.tsv.
package localapi

import com.sun.net.httpserver.HttpExchange
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

internal object WeatherServer {
    private val cities = table("cities.tsv") // name, country, lat, lon, population, zone
    private val dtTxt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
    private const val STEP = 10800L

    fun handle(ex: HttpExchange) {
        val q = ex.query()
        if (!ex.requestURI.path.endsWith("/forecast")) return ex.send(404, mapOf("cod" to "404", "message" to "Internal error"))
        // Any non-empty APPID or appid passes here; OpenWeatherMap checks the key and answers 401
        // for an unknown one.
        if (q["APPID"].isNullOrEmpty() && q["appid"].isNullOrEmpty()) return ex.send(401, mapOf("cod" to 401,
            "message" to "Invalid API key. Please see https://openweathermap.org/faq#error401 for more info."))
        // The place comes only from lat and lon: q, id and zip, which OpenWeatherMap also accepts,
        // are ignored, and a request without lat gets 400.
        val lat = q["lat"]?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
            ?: return ex.send(400, mapOf("cod" to "400", "message" to "wrong latitude"))
        val lon = q["lon"]?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
            ?: return ex.send(400, mapOf("cod" to "400", "message" to "wrong longitude"))
        // The lang and mode parameters are ignored, so answers are English JSON, while
        // OpenWeatherMap translates descriptions and can answer in XML.
        val units = q["units"] ?: "standard"
        val cnt = q["cnt"]?.toIntOrNull()?.coerceIn(1, 40) ?: 40
        val now = Instant.now().epochSecond
        val start = (now / STEP + 1) * STEP
        val city = cities.minBy { distanceM(lat, lon, it[2].toDouble(), it[3].toDouble()) }
        val (rise, set) = sun(lat, lon, now / 86400)
        ex.send(200, mapOf("cod" to "200", "message" to 0, "cnt" to cnt,
            "list" to (0 until cnt).map { entry(lat, lon, start + it * STEP, units) },
            "city" to mapOf("id" to city[0].hashCode().mod(9_000_000) + 1_000_000, "name" to city[0],
                "coord" to mapOf("lat" to round(lat, 4), "lon" to round(lon, 4)), "country" to city[1],
                "population" to city[4].toLong(),
                "timezone" to ZoneId.of(city[5]).rules.getOffset(Instant.ofEpochSecond(now)).totalSeconds,
                "sunrise" to rise, "sunset" to set)))
    }

    private fun mix(vararg v: Long): Long = v.fold(1125899906842597L) { h, x ->
        val m = (h xor x) * -0x61c8864680b583ebL
        m xor (m ushr 29)
    } and Long.MAX_VALUE

    private fun declination(day: Long) = Math.toRadians(23.44 * sin(2 * PI * (284 + LocalDate.ofEpochDay(day).dayOfYear) / 365))

    // Celsius at time t: annual mean by latitude, seasonal swing (opposite in the south), afternoon peak, day offset.
    private fun celsius(lat: Double, lon: Double, t: Long, dayHash: Long): Double {
        val doy = LocalDate.ofEpochDay(Math.floorDiv(t, 86400L)).dayOfYear
        val solarHour = ((t % 86400) / 3600.0 + lon / 15 + 48) % 24
        return 29 - 0.33 * abs(lat) + 0.17 * lat * cos(2 * PI * (doy - 200) / 365.25) +
                3 * cos(2 * PI * (solarHour - 15) / 24) + dayHash % 5 - 2
    }

    private fun entry(lat: Double, lon: Double, t: Long, units: String): Map<String, Any> {
        val day = t / 86400
        val dh = mix(Math.round(lat * 10), Math.round(lon * 10), day)
        val sh = mix(dh, t / STEP)
        val temps = listOf(t - STEP / 2, t, t + STEP / 2).map { celsius(lat, lon, it, dh) }
        val temp = temps[1]
        val raining = dh % 5 == 0L && sh % 3 != 0L
        val rain = if (raining) ((sh / 3) % 40 + 1) / 10.0 else 0.0
        val clouds = ((dh / 7) % 70 + sh % 40).toInt().let { if (raining) maxOf(it, 75) else minOf(it, 100) }
        val (id, main, description) = when {
            raining && temp < 1 -> Triple(600, "Snow", "light snow")
            raining && rain < 1 -> Triple(500, "Rain", "light rain")
            raining -> Triple(501, "Rain", "moderate rain")
            clouds < 11 -> Triple(800, "Clear", "clear sky")
            clouds < 25 -> Triple(801, "Clouds", "few clouds")
            clouds < 51 -> Triple(802, "Clouds", "scattered clouds")
            clouds < 85 -> Triple(803, "Clouds", "broken clouds")
            else -> Triple(804, "Clouds", "overcast clouds")
        }
        val icon = when (id) { 600 -> 13; 500, 501 -> 10; 800 -> 1; 801 -> 2; 802 -> 3; else -> 4 }
        val hourAngle = Math.toRadians(15 * (((t % 86400) / 3600.0 + lon / 15 + 48) % 24 - 12))
        val phi = Math.toRadians(lat)
        val decl = declination(day)
        val pod = if (sin(phi) * sin(decl) + cos(phi) * cos(decl) * cos(hourAngle) > 0) "d" else "n"
        val humidity = (40 + clouds / 3 + (if (raining) 20 else 0) - ((temp - 15) / 2).toInt()).coerceIn(10, 100)
        val pressure = 1003 + (dh % 21).toInt() - (if (raining) 6 else 0)
        val speed = 1.0 + (sh % 70) / 10.0
        val feels = when {
            temp < 10 -> temp - 0.3 * speed
            temp > 26 -> temp + (humidity - 40) / 10.0
            else -> temp
        }
        fun deg(c: Double) = round(when (units) { "metric" -> c; "imperial" -> c * 1.8 + 32; else -> c + 273.15 }, 2)
        val windFactor = if (units == "imperial") 2.23694 else 1.0
        // Each entry carries rain, 0.0 when dry, and snow is counted there too; OpenWeatherMap
        // leaves rain out of dry slots and reports snow in a snow object.
        return mapOf(
            "dt" to t,
            "main" to mapOf("temp" to deg(temp), "feels_like" to deg(feels), "temp_min" to deg(temps.min()),
                "temp_max" to deg(temps.max()), "pressure" to pressure, "sea_level" to pressure,
                "grnd_level" to pressure - 3, "humidity" to humidity, "temp_kf" to 0),
            "weather" to listOf(mapOf("id" to id, "main" to main, "description" to description,
                "icon" to "%02d%s".format(icon, pod))),
            "clouds" to mapOf("all" to clouds),
            "wind" to mapOf("speed" to round(speed * windFactor, 2), "deg" to ((dh % 360 * 7 + sh % 360) % 360).toInt(),
                "gust" to round(speed * 1.5 * windFactor, 2)),
            "visibility" to if (raining) (10000 - rain * 1500).toInt() else 10000,
            "pop" to round(if (raining) 0.6 + (sh % 40) / 100.0 else if (dh % 5 == 0L) 0.3 else (sh % 10) / 100.0, 2),
            "rain" to mapOf("3h" to rain),
            "sys" to mapOf("pod" to pod),
            "dt_txt" to dtTxt.format(Instant.ofEpochSecond(t))
        )
    }

    // Sunrise and sunset (unix seconds) for the day; 0 for both during polar day or night.
    private fun sun(lat: Double, lon: Double, day: Long): Pair<Long, Long> {
        val cosH = -tan(Math.toRadians(lat)) * tan(declination(day))
        if (cosH !in -1.0..1.0) return 0L to 0L
        val noon = day * 86400 + ((12 - lon / 15) * 3600).toLong()
        val half = (Math.toDegrees(acos(cosH)) / 15 * 3600).toLong()
        return noon - half to noon + half
    }
}
