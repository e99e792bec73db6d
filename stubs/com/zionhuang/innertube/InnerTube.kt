// Stand-in for the "innertube" library's request client (see models/Items.kt). Sends JSON POSTs
// over the served ktor client (okhttp engine) to a base URL given by the system property
// "innertube.baseUrl" (or the baseUrl field), default http://127.0.0.1:18080/youtubei/v1/, where
// the stand-in server (stubs/server) answers. Answers read with ktor's body<T>() are parsed by gson.
package com.zionhuang.innertube

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.YTItem
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.YouTubeLocale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.net.Proxy

class InnerTube {
    var baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
    var locale = YouTubeLocale()
    var visitorData: String = ""
    /** The signed-in user's cookie header; sent only with requests made with setLogin. */
    var cookie: String = ""
    /**
     * Setting cookie leaves this map unchanged here; the library fills it by parsing the cookie
     * string each time cookie is set.
     */
    var cookieMap: Map<String, String> = emptyMap()
    var proxy: Proxy? = null
        set(value) { field = value; httpClient = createClient() }

    var httpClient: HttpClient = createClient()
        private set

    private fun createClient() = HttpClient(OkHttp) {
        expectSuccess = true
        engine { proxy = this@InnerTube.proxy }
    }.apply {
        responsePipeline.intercept(HttpResponsePipeline.Transform) { (info, body) ->
            if (body !is ByteReadChannel || !info.type.java.name.startsWith("com.zionhuang.innertube.")) return@intercept
            val text = body.readRemaining().readText()
            proceedWith(HttpResponseContainer(info, gson.fromJson<Any>(text, info.reifiedType)))
        }
    }

    private suspend fun request(
        endpoint: String,
        client: YouTubeClient,
        setLogin: Boolean = false,
        gl: String? = null,
        fill: JsonObject.() -> Unit,
    ): HttpResponse {
        val body = JsonObject()
        body.add("context", JsonObject().apply {
            add("client", JsonObject().apply {
                addProperty("clientName", client.clientName)
                addProperty("clientVersion", client.clientVersion)
                addProperty("gl", gl ?: locale.gl)
                addProperty("hl", locale.hl)
                if (visitorData.isNotEmpty()) addProperty("visitorData", visitorData)
            })
        })
        body.fill()
        return httpClient.post(baseUrl.trimEnd('/') + "/" + endpoint) {
            if (visitorData.isNotEmpty()) header("X-Goog-Visitor-Id", visitorData)
            // A signed-in request carries only the Cookie header here; the library also sends a
            // SAPISIDHASH Authorization header built from the SAPISID cookie.
            if (setLogin && cookie.isNotEmpty()) header("Cookie", cookie)
            setBody(TextContent(body.toString(), ContentType.Application.Json))
        }
    }

    suspend fun browse(
        client: YouTubeClient,
        browseId: String? = null,
        params: String? = null,
        continuation: String? = null,
        isContinuation: Boolean = false,
        setLogin: Boolean = false,
        gl: String? = null,
    ): HttpResponse = request("browse", client, setLogin, gl) {
        browseId?.let { addProperty("browseId", it) }
        params?.let { addProperty("params", it) }
        // The continuation token goes into the JSON body, and only when isContinuation is set; the
        // library sends it as URL query parameters instead.
        if (isContinuation && continuation != null) addProperty("continuation", continuation)
    }

    suspend fun search(client: YouTubeClient, query: String, params: String? = null, continuation: String? = null): HttpResponse =
        request("search", client) {
            addProperty("query", query)
            params?.let { addProperty("params", it) }
            continuation?.let { addProperty("continuation", it) }
        }

    suspend fun next(client: YouTubeClient, videoId: String?, playlistId: String? = null, params: String? = null): HttpResponse =
        request("next", client) {
            videoId?.let { addProperty("videoId", it) }
            playlistId?.let { addProperty("playlistId", it) }
            params?.let { addProperty("params", it) }
        }

    suspend fun player(client: YouTubeClient, videoId: String): HttpResponse =
        request("player", client) { addProperty("videoId", videoId) }

    suspend fun getSearchSuggestions(client: YouTubeClient, input: String): HttpResponse =
        request("music/get_search_suggestions", client) { addProperty("input", input) }

    suspend fun getTranscript(client: YouTubeClient, videoId: String): HttpResponse =
        request("get_transcript", client) { addProperty("videoId", videoId) }

    suspend fun visitorId(client: YouTubeClient): HttpResponse = request("visitor_id", client) {}

    companion object {
        const val BASE_URL_PROPERTY = "innertube.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:18080/youtubei/v1/"

        private val plainGson = Gson()

        /** Reads items by their "type" field (song, album, artist, playlist). */
        @JvmField
        val gson: Gson = GsonBuilder()
            .registerTypeHierarchyAdapter(YTItem::class.java, JsonDeserializer { json, type, _ ->
                val cls: Class<out YTItem>? = when (json.asJsonObject.get("type")?.asString) {
                    "song" -> SongItem::class.java
                    "album" -> AlbumItem::class.java
                    "artist" -> ArtistItem::class.java
                    "playlist" -> PlaylistItem::class.java
                    else -> (type as? Class<*>)?.takeIf { it != YTItem::class.java }?.asSubclass(YTItem::class.java)
                }
                cls?.let { plainGson.fromJson(json, it) }
            })
            .create()
    }
}
