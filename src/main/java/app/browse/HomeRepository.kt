package app.browse

import com.zionhuang.innertube.InnerTube
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SearchSuggestions
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.WatchEndpoint
import com.zionhuang.innertube.models.YTItem
import com.zionhuang.innertube.models.YouTubeClient.Companion.WEB_REMIX
import com.zionhuang.innertube.models.YouTubeLocale
import com.zionhuang.innertube.models.response.BrowseResponse
import com.zionhuang.innertube.models.response.PlayerResponse
import com.zionhuang.innertube.pages.AlbumPage
import com.zionhuang.innertube.pages.ArtistItemsPage
import com.zionhuang.innertube.pages.ArtistPage
import com.zionhuang.innertube.pages.MoodAndGenres
import com.zionhuang.innertube.pages.NextResult
import com.zionhuang.innertube.pages.PlaylistPage
import com.zionhuang.innertube.pages.SearchResult
import com.zionhuang.innertube.pages.SearchSummary
import app.home.AppPrefs
import app.text.parseCookies
import io.ktor.client.call.body

/**
 * The app's door to the music catalogue: each call sends one innertube request through [session]
 * and returns its page, or the failure, as a Result.
 */
object HomeRepository {
    val session = InnerTube()

    /** Country and language sent with every request. */
    var locale: YouTubeLocale
        get() = session.locale
        set(value) { session.locale = value }

    /** Set when a home-feed page fails or comes back empty (HomeFeedLoader clears it per load). */
    @Volatile
    var hasError = false

    suspend fun search(query: String, params: String): Result<SearchResult> = runCatching {
        session.search(WEB_REMIX, query, params).body<SearchResult>()
    }

    suspend fun searchSuggestions(query: String): Result<SearchSuggestions> = runCatching {
        session.getSearchSuggestions(WEB_REMIX, query).body<SearchSuggestions>()
    }

    /** The moods and genres groups shown on the search tab. */
    suspend fun loadSearchSuggestions(): Result<List<MoodAndGenres>> = runCatching {
        browse("FEmusic_moods_and_genres").moods.orEmpty()
    }

    /** The chart sections ("Video charts", "Top music videos", "Top artists", "Genres") for country [gl]. */
    suspend fun getCharts(gl: String): Result<List<SearchSummary>?> = runCatching {
        session.browse(WEB_REMIX, "FEmusic_charts", gl = gl).body<BrowseResponse>().sections
    }

    suspend fun getNewReleaseAlbums(): Result<List<AlbumItem>> = runCatching {
        browse("FEmusic_new_releases_albums").items.orEmpty().filterIsInstance<AlbumItem>()
    }

    /** The sections of a mood or genre category page. */
    suspend fun getMoodSections(moodCode: String?, moodId: String): Result<List<SearchSummary>> = runCatching {
        browse(moodId, moodCode).sections.orEmpty()
    }

    suspend fun loadAlbum(browseId: String, withSongs: Boolean): Result<AlbumPage> = runCatching {
        val response = browse(browseId)
        AlbumPage(response.album!!, if (withSongs) response.songs.orEmpty() else emptyList())
    }

    /** A playlist with its songs; with [allPages] the later pages of songs are fetched too. */
    suspend fun loadPlaylist(playlistId: String, allPages: Boolean): Result<PlaylistPage> = runCatching {
        val browseId = if (playlistId.startsWith("VL")) playlistId else "VL$playlistId"
        val first = browse(browseId)
        val songs = first.songs.orEmpty().toMutableList()
        var continuation = first.continuation
        while (allPages && continuation != null) {
            val page = session.browse(WEB_REMIX, browseId, continuation = continuation, isContinuation = true).body<BrowseResponse>()
            songs += page.songs.orEmpty()
            continuation = page.continuation
        }
        PlaylistPage(first.playlist!!, songs, continuation)
    }

    suspend fun loadArtist(browseId: String): Result<ArtistPage> = runCatching {
        val response = browse(browseId)
        ArtistPage(response.artist!!, response.sections.orEmpty(), response.description)
    }

    /** The full list behind an artist section's "more" endpoint. */
    suspend fun browseArtistItems(endpoint: BrowseEndpoint): Result<ArtistItemsPage> = runCatching {
        val response = browse(endpoint.browseId, endpoint.params)
        ArtistItemsPage(response.title.orEmpty(), response.items.orEmpty(), response.continuation)
    }

    /** The queue for a song and its related / lyrics endpoints. */
    suspend fun loadNext(endpoint: WatchEndpoint): Result<NextResult> = runCatching {
        session.next(WEB_REMIX, endpoint.videoId, endpoint.playlistId, endpoint.params).body<NextResult>()
    }

    /** The sections of a browse page, e.g. a song's related page. */
    suspend fun loadSummaries(browseId: String): Result<List<SearchSummary>> = runCatching {
        browse(browseId).sections.orEmpty()
    }

    /**
     * The signed-in user's playlists; fails with an HTTP 401 message when the cookie is missing or
     * expired. The cookie is the one the sign-in stored (AppPrefs.ytbCookie), also when it was
     * stored after the home feed's load put the earlier one into the session.
     */
    suspend fun fetchPlaylists(): Result<List<PlaylistItem>> = runCatching {
        session.cookie = AppPrefs.instance.getYtbCookie
        session.cookieMap = parseCookies(session.cookie)
        LikedPlaylistsLoader().load()
    }

    suspend fun fetchVisitorData(): Result<String> = runCatching {
        session.visitorId(WEB_REMIX).body<BrowseResponse>().responseContext?.visitorData.orEmpty()
    }

    /** The streams of one song. */
    suspend fun fetch(videoId: String): Result<PlayerResponse> = runCatching {
        session.player(WEB_REMIX, videoId).body<PlayerResponse>()
    }

    /** All items of a home page's sections, or null when the page has no sections. */
    fun parseItems(response: BrowseResponse): List<YTItem>? = response.sections?.flatMap { it.items }

    fun continuationOf(response: BrowseResponse): String? = response.continuation

    private suspend fun browse(browseId: String, params: String? = null): BrowseResponse =
        session.browse(WEB_REMIX, browseId, params).body<BrowseResponse>()
}
