// Stand-in for the YouTube oEmbed endpoint (GET oembed?url=<watch url>&format=json): video details from videos.tsv.
package localapi

import com.sun.net.httpserver.HttpExchange

internal object OEmbedServer {
    private val videos = table("videos.tsv").associateBy { it[0] } // id, title, channel, handle
    private val idPattern = Regex("(?:[?&]v=|youtu\\.be/|/embed/|/live/|/shorts/)([\\w-]{11})(?![\\w-])")

    fun handle(ex: HttpExchange) {
        val q = ex.query()
        if (!ex.requestURI.path.endsWith("/oembed")) return ex.send(404, "Not Found")
        val id = q["url"]?.let { idPattern.find(it)?.groupValues?.get(1) } ?: return ex.send(400, "Bad Request")
        if ((q["format"] ?: "json") != "json") return ex.send(501, "Not Implemented")
        val (_, title, channel, handle) = videos[id] ?: return ex.send(404, "Not Found")
        // Size is fixed at 200 by 113: maxwidth and maxheight are ignored, whereas YouTube scales
        // the returned size and iframe to fit them.
        ex.send(200, mapOf("title" to title, "author_name" to channel, "author_url" to "https://www.youtube.com/@$handle",
            "type" to "video", "height" to 113, "width" to 200, "version" to "1.0", "provider_name" to "YouTube",
            "provider_url" to "https://www.youtube.com/", "thumbnail_height" to 360, "thumbnail_width" to 480,
            "thumbnail_url" to "https://i.ytimg.com/vi/$id/hqdefault.jpg",
            "html" to "<iframe width=\"200\" height=\"113\" src=\"https://www.youtube.com/embed/$id?feature=oembed\" " +
                    "frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; " +
                    "picture-in-picture; web-share\" referrerpolicy=\"strict-origin-when-cross-origin\" allowfullscreen " +
                    "title=\"${title.replace("\"", "&quot;")}\"></iframe>"))
    }
}
