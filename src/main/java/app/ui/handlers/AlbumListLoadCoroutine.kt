/*
 * Fills the album list screen either from albums the activity already holds or, when that list is
 * empty, by browsing its stored browse id and params through the repository. Either path sets the
 * recycler models before switching the state layout to content, and a failed browse shows the
 * error view instead. The class is itself a suspending function of a scope, so it can be passed to
 * a launcher directly, and it ignores the scope argument.
 */
package app.ui.handlers

import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.databinding.ActivityAlbumListBinding
import com.raldeza.player.ui.act.AlbumListActivity
import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.BrowseEndpoint

class AlbumListLoadCoroutine(
    private val activity: AlbumListActivity,
    private val layout: StateLayout
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(activity: AlbumListActivity, layout: StateLayout, completion: kotlin.coroutines.Continuation<*>?) : this(activity, layout)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        // Only an empty held list triggers the network browse, and the held title is set only on
        // the cached path.
        val hasCachedData = activity.albumList.value.list.isNotEmpty()
        val albumList = activity.albumList
        if (hasCachedData) {
            val binding = activity.binding
            (binding.P() as ActivityAlbumListBinding).recyclerView.models =
                albumList.value.list
            (binding.P() as ActivityAlbumListBinding).tvTitle.text = albumList.value.title
            layout.showContent()
        } else {
            val endpoint = BrowseEndpoint(
                browseId = albumList.value.browseId,
                params = albumList.value.params
            )
            val result = HomeRepository.browseArtistItems(endpoint)
            result.onSuccess { page ->
                (activity.binding.P() as ActivityAlbumListBinding).recyclerView.models =
                    page.items.map { DownloadMapper.toAlbumEntity(it as AlbumItem) }
                layout.showContent()
            }
            result.onFailure {
                layout.showError()
            }
        }
    }
}
