/*
 * Requests the liked-playlists browse page with setLogin = true, then turns the first grid's
 * two-row items into playlist items.
 */
package app.browse

import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.BrowseResponse
import com.zionhuang.innertube.pages.ArtistItemsPage
import io.ktor.client.call.body

class LikedPlaylistsLoader {
    suspend fun load(): List<PlaylistItem> {
        val session = HomeRepository.session
        val response = session.browse(YouTubeClient.WEB_REMIX, "FEmusic_liked_playlists", setLogin = true).body<BrowseResponse>()

        // The first grid item is skipped.
        return response.contents?.singleColumnBrowseResultsRenderer?.tabs?.firstOrNull()
            ?.tabRenderer?.content?.sectionListRenderer?.contents?.firstOrNull()
            ?.gridRenderer?.items!!
            .drop(1)
            .mapNotNull { it.musicTwoRowItemRenderer }
            .map({ ArtistItemsPage.fromMusicTwoRowItemRenderer(it) })
            .filterIsInstance<PlaylistItem>()
    }
}
