// Stand-in for the innertube library's browse answer (see models/Items.kt). The stand-in server
// sends the page parts directly (album, playlist, artist, sections, items, moods) and, where the
// app reads renderers itself, the few renderer paths it reads (contents).
package com.zionhuang.innertube.models.response

import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.Run
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.YTItem
import com.zionhuang.innertube.pages.MoodAndGenres
import com.zionhuang.innertube.pages.SearchSummary

data class BrowseResponse(
    val responseContext: ResponseContext? = null,
    val contents: Contents? = null,
    val album: AlbumItem? = null,
    val playlist: PlaylistItem? = null,
    val artist: ArtistItem? = null,
    val description: String? = null,
    val songs: List<SongItem>? = null,
    val items: List<YTItem>? = null,
    val sections: List<SearchSummary>? = null,
    val moods: List<MoodAndGenres>? = null,
    val title: String? = null,
    val continuation: String? = null,
) {
    data class ResponseContext(val visitorData: String? = null)

    data class Contents(
        val sectionListRenderer: SectionListRenderer? = null,
        val singleColumnBrowseResultsRenderer: SingleColumnBrowseResultsRenderer? = null,
    )

    data class SectionListRenderer(val contents: List<Content>? = null) {
        data class Content(
            val musicDescriptionShelfRenderer: MusicDescriptionShelfRenderer? = null,
            val gridRenderer: GridRenderer? = null,
        )
    }

    data class MusicDescriptionShelfRenderer(val description: Runs? = null)

    data class Runs(val runs: List<Run>? = null)

    data class GridRenderer(val items: List<Item>? = null) {
        data class Item(val musicTwoRowItemRenderer: MusicTwoRowItemRenderer? = null)
    }

    /** A grid cell: kind ("playlist", "album", "artist"), id, title, thumbnail, subtitle. */
    data class MusicTwoRowItemRenderer(
        val kind: String = "",
        val id: String = "",
        val title: String = "",
        val thumbnail: String = "",
        val subtitle: String? = null,
    )

    data class SingleColumnBrowseResultsRenderer(val tabs: List<Tab>? = null) {
        data class Tab(val tabRenderer: TabRenderer? = null)
        data class TabRenderer(val content: TabContent? = null)
        data class TabContent(val sectionListRenderer: SectionListRenderer? = null)
    }
}
