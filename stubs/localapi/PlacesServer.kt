// Stand-in for the Geoapify Places API v2 (GET places?categories=&filter=circle:lon,lat,radius&limit=&apiKey=):
// places from places.tsv within the circle, nearest first, as a GeoJSON FeatureCollection.
package localapi

import com.sun.net.httpserver.HttpExchange
import java.util.Locale

internal object PlacesServer {
    private val places = table("places.tsv") // name, categories, lat, lon, street, city, state, postcode, country code
    private val circle = Regex("circle:([-+\\d.]+),([-+\\d.]+),([\\d.]+)")

    private fun HttpExchange.bad(message: String) =
        send(400, mapOf("statusCode" to 400, "error" to "Bad Request", "message" to message))

    fun handle(ex: HttpExchange) {
        val q = ex.query()
        if (!ex.requestURI.path.endsWith("/places")) {
            return ex.send(404, mapOf("statusCode" to 404, "error" to "Not Found", "message" to "Not Found"))
        }
        // Any non-empty apiKey passes here; Geoapify checks the key and answers 401 for an invalid
        // one.
        if (q["apiKey"].isNullOrEmpty()) {
            return ex.send(401, mapOf("statusCode" to 401, "error" to "Unauthorized", "message" to "Invalid apiKey"))
        }
        val wanted = q["categories"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (wanted.isEmpty()) return ex.bad("\"categories\" is required")
        // Only the circle form of filter is accepted; Geoapify also takes rect, place and geometry
        // filters, which get 400 here.
        val (lon, lat, radius) = circle.matchEntire(q["filter"].orEmpty())?.groupValues?.drop(1)
            ?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 3 }
            ?: return ex.bad("\"filter\" must be circle:lon,lat,radiusMeters")
        if (lon !in -180.0..180.0 || lat !in -90.0..90.0) return ex.bad("\"filter\" has invalid coordinates")
        // There is no offset paging: Geoapify's offset parameter is ignored, so every request
        // starts at the nearest place.
        val limit = q["limit"]?.let { it.toIntOrNull()?.takeIf { n -> n > 0 } ?: return ex.bad("\"limit\" must be a positive number") } ?: 20
        val hits = places.map { it to distanceM(lat, lon, it[2].toDouble(), it[3].toDouble()) }
            .filter { (p, d) -> d <= radius && p[1].split(',').any { cat -> wanted.any { cat == it || cat.startsWith("$it.") } } }
            .sortedBy { it.second }.take(limit)
        ex.send(200, mapOf("type" to "FeatureCollection", "features" to hits.map { (p, d) -> feature(p, d) }))
    }

    private fun feature(p: List<String>, distance: Double): Map<String, Any> {
        val (name, cats, lat, lon) = p
        val (street, city, state, postcode, cc) = p.drop(4)
        val country = Locale("", cc).getDisplayCountry(Locale.ENGLISH)
        val house = Regex("(\\d[\\w-]*) (.+)").matchEntire(street)?.groupValues
        val line2 = listOf(street, city, "$state $postcode".trim(), country).filter { it.isNotEmpty() }.joinToString(", ")
        val categories = cats.split(',').flatMap { cat -> cat.split('.').indices.map { cat.split('.').take(it + 1).joinToString(".") } }.distinct()
        val props = linkedMapOf<String, Any>("name" to name, "country" to country, "country_code" to cc.lowercase(),
            "state" to state, "city" to city, "postcode" to postcode, "street" to (house?.get(2) ?: street))
        house?.let { props["housenumber"] = it[1] }
        props += mapOf("lon" to lon.toDouble(), "lat" to lat.toDouble(), "formatted" to "$name, $line2",
            "address_line1" to name, "address_line2" to line2, "categories" to categories, "details" to emptyList<String>(),
            "datasource" to mapOf("sourcename" to "openstreetmap", "attribution" to "© OpenStreetMap contributors",
                "license" to "Open Database License", "url" to "https://www.openstreetmap.org/copyright"),
            "distance" to Math.round(distance), "place_id" to "%016x".format(p.joinToString("|").hashCode().toLong() * 2654435761L))
        return mapOf("type" to "Feature", "properties" to props.filterValues { it != "" },
            "geometry" to mapOf("type" to "Point", "coordinates" to listOf(lon.toDouble(), lat.toDouble())))
    }
}
