// Stand-in for the "innertube" music catalogue client library (package com.zionhuang.innertube),
// which is not served here. Models written from the app's callers; the client is InnerTube.kt and
// the answers come from the stand-in server in stubs/server.
package com.zionhuang.innertube.models

/** One catalogue entry: song, album, artist or playlist. */
sealed class YTItem {
    abstract val id: String
    abstract val title: String
    abstract val thumbnail: String
}

data class Artist(val name: String = "", val id: String? = null)

data class Album(val name: String = "", val id: String = "")

data class SongItem(
    override val id: String = "",
    override val title: String = "",
    val artists: List<Artist> = emptyList(),
    val album: Album? = null,
    /** Length in seconds. */
    val duration: Int? = null,
    override val thumbnail: String = "",
    val explicit: Boolean = false,
) : YTItem()

data class AlbumItem(
    val browseId: String = "",
    val playlistId: String = "",
    override val title: String = "",
    val artists: List<Artist>? = null,
    val year: Int? = null,
    override val thumbnail: String = "",
) : YTItem() {
    override val id: String get() = browseId
}

data class ArtistItem(
    override val id: String = "",
    override val title: String = "",
    override val thumbnail: String = "",
) : YTItem()

data class PlaylistItem(
    override val id: String = "",
    override val title: String = "",
    val author: Artist? = null,
    val songCountText: String? = null,
    override val thumbnail: String = "",
) : YTItem()

data class BrowseEndpoint(val browseId: String = "", val params: String? = null)

data class WatchEndpoint(val videoId: String? = null, val playlistId: String? = null, val params: String? = null)

/** A piece of text, optionally linking somewhere. */
data class Run(val text: String = "", val navigationEndpoint: BrowseEndpoint? = null)

data class SearchSuggestions(val queries: List<String> = emptyList())

data class YouTubeLocale(val gl: String = "US", val hl: String = "en")

/** The client identity sent in each request's context. */
data class YouTubeClient(val clientName: String, val clientVersion: String) {
    companion object {
        @JvmField val WEB_REMIX = YouTubeClient("WEB_REMIX", "1.20240101.01.00")
        @JvmField val ANDROID_MUSIC = YouTubeClient("ANDROID_MUSIC", "6.33.52")
    }
}
