/*
 * Browses an artist endpoint through the repository and, on success, replaces the activity's songs
 * with the returned items mapped to song entities tagged "songList".
 */
package app.ui.handlers

import com.raldeza.player.ui.act.ArtistDetailActivity
import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.SongItem

class ArtistSongsLoadCoroutine(
    private val endpoint: BrowseEndpoint,
    private val activity: ArtistDetailActivity
) {
    suspend fun invoke() {
        val result = HomeRepository
            .browseArtistItems(BrowseEndpoint(browseId = endpoint.browseId, params = endpoint.params))
            .getOrNull()
        // On failure the existing songs are left as they were and nothing is reported.
        if (result != null) {
            activity.songs.clear()
            activity.songs.addAll(result.items.map { DownloadMapper.toSongEntity(it as SongItem, "songList") })
        }
    }
}
