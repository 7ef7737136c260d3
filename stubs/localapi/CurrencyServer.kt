// Stand-in for ExchangeRate-API v6 (GET [v6/<key>/]pair/{from}/{to}[/{amount}] and [v6/<key>/]codes): pair rates
// computed from the USD rates in currencies.tsv.
package localapi

import com.sun.net.httpserver.HttpExchange
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object CurrencyServer {
    private val currencies = table("currencies.tsv").associate { it[0] to (it[1] to it[2].toDouble()) } // code -> name, per USD
    private val utc = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH).withZone(ZoneOffset.UTC)

    private fun error(type: String) = mapOf("result" to "error", "documentation" to "https://www.exchangerate-api.com/docs",
        "terms-of-use" to "https://www.exchangerate-api.com/terms", "error-type" to type)

    fun handle(ex: HttpExchange) {
        val seg = ex.requestURI.path.split('/').filter { it.isNotEmpty() }
        // Anything before pair or codes, the key included, is skipped, so no key is checked; the
        // real service answers invalid-key for a bad one.
        val i = seg.indexOfFirst { it == "pair" || it == "codes" }
        val updated = Instant.now().epochSecond / 86400 * 86400 + 1
        val head = mapOf("result" to "success", "documentation" to "https://www.exchangerate-api.com/docs",
            "terms_of_use" to "https://www.exchangerate-api.com/terms", "time_last_update_unix" to updated,
            "time_last_update_utc" to utc.format(Instant.ofEpochSecond(updated)), "time_next_update_unix" to updated + 86400,
            "time_next_update_utc" to utc.format(Instant.ofEpochSecond(updated + 86400)))
        if (i >= 0 && seg[i] == "codes" && seg.size == i + 1) {
            return ex.send(200, head + ("supported_codes" to currencies.toSortedMap().map { listOf(it.key, it.value.first) }))
        }
        if (i < 0 || seg[i] != "pair" || seg.size - i !in 3..4) return ex.send(404, error("malformed-request"))
        val from = seg[i + 1].uppercase()
        val to = seg[i + 2].uppercase()
        val fromRate = currencies[from]?.second
        val toRate = currencies[to]?.second
        if (fromRate == null || toRate == null) return ex.send(404, error("unsupported-code"))
        val amount = seg.getOrNull(i + 3)?.let { a ->
            a.toDoubleOrNull()?.takeIf { it.isFinite() && it >= 0 } ?: return ex.send(400, error("malformed-request"))
        }
        val rate = round(toRate / fromRate, 4)
        val body = head + mapOf("base_code" to from, "target_code" to to, "conversion_rate" to rate)
        ex.send(200, if (amount == null) body else body + ("conversion_result" to round(amount * rate, 4)))
    }
}
