// Stand-in for the innertube library's page classes (see models/Items.kt): what the app reads from
// a search, a browse of an album / playlist / artist, the moods list and the up-next answer.
package com.zionhuang.innertube.pages

import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.YTItem
import com.zionhuang.innertube.models.response.BrowseResponse

/** A titled row of items; moreEndpoint opens the full list. */
data class SearchSummary(
    val title: String = "",
    val items: List<YTItem> = emptyList(),
    val moreEndpoint: BrowseEndpoint? = null,
)

data class SearchSummaryPage(val summaries: List<SearchSummary> = emptyList()) {
    companion object {
        /** A run naming an artist, as an Artist (with the browse id the run links to). */
        @JvmStatic
        fun artistOf(run: com.zionhuang.innertube.models.Run) =
            com.zionhuang.innertube.models.Artist(run.text, run.navigationEndpoint?.browseId)

        /** A run naming an album, as an Album (with the browse id the run links to). */
        @JvmStatic
        fun albumOf(run: com.zionhuang.innertube.models.Run) =
            com.zionhuang.innertube.models.Album(run.text, run.navigationEndpoint?.browseId.orEmpty())
    }
}

data class SearchResult(val items: List<YTItem> = emptyList(), val continuation: String? = null)

data class AlbumPage(val album: AlbumItem, val songs: List<SongItem>)

data class PlaylistPage(val playlist: PlaylistItem, val songs: List<SongItem>, val songsContinuation: String? = null)

data class ArtistPage(val artist: ArtistItem, val sections: List<SearchSummary>, val description: String?)

data class ArtistItemsPage(val title: String, val items: List<YTItem>, val continuation: String? = null) {
    companion object {
        /** The item a grid cell shows, or null for a cell of another kind. */
        @JvmStatic
        fun fromMusicTwoRowItemRenderer(renderer: BrowseResponse.MusicTwoRowItemRenderer): YTItem? = when (renderer.kind) {
            "playlist" -> PlaylistItem(renderer.id, renderer.title, null, renderer.subtitle, renderer.thumbnail)
            "album" -> AlbumItem(renderer.id, "", renderer.title, null, null, renderer.thumbnail)
            "artist" -> ArtistItem(renderer.id, renderer.title, renderer.thumbnail)
            else -> null
        }
    }
}

/** A group of moods or genres; each item opens its category page. */
data class MoodAndGenres(val title: String = "", val items: List<Item> = emptyList()) {
    data class Item(val title: String = "", val color: Int = 0, val endpoint: BrowseEndpoint = BrowseEndpoint())
}

/** The up-next answer: the queue for a song and where its related page and lyrics are. */
data class NextResult(
    val title: String? = null,
    val items: List<SongItem> = emptyList(),
    val currentIndex: Int? = null,
    val lyricsEndpoint: BrowseEndpoint? = null,
    val relatedEndpoint: BrowseEndpoint? = null,
    val continuation: String? = null,
)
