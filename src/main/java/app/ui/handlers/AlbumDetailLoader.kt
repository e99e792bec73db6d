/*
 * Loads the playlist or album page named by the activity's playlist info, stores its songs as the
 * activity's currentPlaylist and passes the page to a detail coroutine on the main thread. The
 * class is itself a suspend block over a CoroutineScope, so invoke and load do the same work.
 */
package app.ui.handlers

import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.zionhuang.innertube.pages.AlbumPage
import com.zionhuang.innertube.pages.PlaylistPage
import app.browse.HomeRepository
import app.coroutines.Coroutines
import app.player.actions.DownloadMapper

class AlbumDetailLoader(
    private val activity: AlbumDetailActivity,
    private val browseId: String,
    private val layout: StateLayout
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing completion is not used. */
    constructor(activity: AlbumDetailActivity, browseId: String, layout: StateLayout, completion: kotlin.coroutines.Continuation<*>?) : this(activity, browseId, layout)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val type = activity.getPlaylistInfo().type
        // Any type other than playlist or album ends the load silently, and the layout keeps the
        // state it already shows.
        val result: Result<*> = when (type) {
            PlaylistType.playlist -> HomeRepository.loadPlaylist(activity.getPlaylistInfo().id, false)
            PlaylistType.album -> HomeRepository.loadAlbum(activity.getPlaylistInfo().id, true)
            else -> return
        }

        // onFailure is inline, so this return leaves load itself, and nothing below runs for a
        // failed load.
        result.onFailure {
            layout.showError()
            return
        }

        // The cast matches the call above: a playlist type got its result from loadPlaylist, and
        // the only other type that reaches here is album.
        if (type == PlaylistType.playlist) {
            (result.getOrNull() as PlaylistPage).let {
                val playlists = it.songs.map { song ->
                    DownloadMapper.toSongEntity(song, browseId)
                }
                activity.currentPlaylist = CustomPlaylist(activity.getPlaylistInfo().id, it.playlist.title, playlists, "playlist")
                // currentPlaylist is set before the UI coroutine is scheduled, and that coroutine
                // gets its own ArrayList copy of the entities.
                Coroutines.runOnMain { PlaylistDetailCoroutine(activity, it, ArrayList(playlists), layout, null).invoke(null, null) }
            }
        } else {
            (result.getOrNull() as AlbumPage).let {
                val playlists = it.songs.map { song ->
                    DownloadMapper.toSongEntity(song, browseId)
                }
                activity.currentPlaylist = CustomPlaylist(activity.getPlaylistInfo().id, it.album.title, playlists, "album")
                Coroutines.runOnMain { AlbumDetailCoroutine(activity, it, ArrayList(playlists), layout, null).invoke(null, null) }
            }
        }
    }
}
