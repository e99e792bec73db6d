/*
 * Fills the song list screen from a song list the activity already holds or, when it holds none,
 * by browsing the activity's browse id and params and mapping each item to a song entity tagged
 * "songList". Both paths set the recycler models before showing content, and a failed browse shows
 * the error view.
 */
package app.ui.handlers

import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.databinding.ActivitySongListBinding
import com.raldeza.player.ui.act.SongListActivity
import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.SongItem

class SongListLoadCoroutine(
    private val activity: SongListActivity,
    private val initialLayout: StateLayout
) {
    suspend fun invoke() {
        // A null held list, not an empty one, selects the network path, and the early return keeps
        // the two paths from both running.
        val cached = activity.songList as com.raldeza.player.data.model.SongList?
        if (cached != null) {
            (activity.binding.P() as ActivitySongListBinding).recyclerView.models = cached.list
            (activity.binding.P() as ActivitySongListBinding).title.text = cached.title
            initialLayout.showContent()
            return
        }
        val result = HomeRepository.browseArtistItems(
            BrowseEndpoint(browseId = activity.browseId as String, params = activity.params as String?)
        )
        result.onSuccess { page ->
            val items = page.items.map { DownloadMapper.toSongEntity(it as SongItem, "songList") }
            (activity.binding.P() as ActivitySongListBinding).recyclerView.models = items
            initialLayout.showContent()
        }
        result.onFailure {
            initialLayout.showError()
        }
    }
}
