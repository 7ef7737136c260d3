// Entry point of the local replacement servers for the web APIs the app calls (OpenWeatherMap forecast,
// ExchangeRate-API v6, Geoapify Places v2, YouTube oEmbed); each base URL is published as a system property.
package localapi

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object LocalApis {
    private val servers = mutableListOf<HttpServer>()
    private val handlers = linkedMapOf<String, (HttpExchange) -> Unit>(
        "weather.baseUrl" to WeatherServer::handle,
        "currency.baseUrl" to CurrencyServer::handle,
        "geoapify.baseUrl" to PlacesServer::handle,
        "youtube.baseUrl" to OEmbedServer::handle
    )

    @JvmStatic
    @Synchronized
    fun start() {
        if (servers.isNotEmpty()) return
        handlers.forEach { (property, handler) ->
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { ex -> try { handler(ex) } finally { ex.close() } }
            server.start()
            servers += server
            // Base URLs are plain http on a random loopback port, unlike the https hosts of the
            // real services.
            System.setProperty(property, "http://127.0.0.1:${server.address.port}/")
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        servers.forEach { it.stop(0) }
        servers.clear()
        handlers.keys.forEach { System.clearProperty(it) }
    }
}

private val gson = GsonBuilder().disableHtmlEscaping().create()

internal fun HttpExchange.query(): Map<String, String> =
    requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val kv = it.split('=', limit = 2).map { s -> URLDecoder.decode(s, "UTF-8") }
        kv[0] to kv.getOrElse(1) { "" }
    }

internal fun HttpExchange.send(status: Int, body: Any) {
    val text = body as? String
    val bytes = (text ?: gson.toJson(body)).toByteArray()
    responseHeaders.set("Content-Type", if (text != null) "text/plain; charset=utf-8" else "application/json; charset=utf-8")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.write(bytes)
}

internal fun table(name: String): List<List<String>> =
    LocalApis::class.java.getResourceAsStream("/localapi/$name")!!.bufferedReader().use { it.readLines() }
        .filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }

internal fun distanceM(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
    return 2 * 6371008.8 * asin(sqrt(a))
}

internal fun round(x: Double, digits: Int): Double = Math.pow(10.0, digits.toDouble()).let { Math.round(x * it) / it }
