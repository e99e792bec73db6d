/*
 * Lists songs related to the current track. observeData gets the next-page data for the playing
 * song and follows its related endpoint to a browse id. It then loads the summaries for that id
 * and shows the section titled "You might also like" as song rows. Any missing song, failed load
 * or absent endpoint or id ends the coroutine and leaves the list untouched.
 */
package app.discovery

import app.core.AppContext
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.FragmentRelatedBinding
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.WatchEndpoint

import app.browse.HomeRepository
import app.coroutines.CoroutineLauncher
import app.player.actions.DownloadMapper
import app.recycler.bindAdapter
import app.recycler.setModels
import app.recycler.setSpacing

class RelatedFragment : BaseBindingFragment<FragmentRelatedBinding>() {
    override fun setupViews() {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setSpacing(15)
        binding.recyclerView.bindAdapter {
            register<BookHolder>()
        }
    }

    override fun observeData() {
        CoroutineLauncher.launch(this) {
            val currentSong =
                (AppContext.playerViewModel()).currentSongView.value as SongEntity?
                    ?: return@launch
            val nextResult = HomeRepository.loadNext(WatchEndpoint(currentSong.mediaId)).getOrNull()
                ?: return@launch
            val relatedEndpoint = nextResult.relatedEndpoint ?: return@launch
            val browseId = relatedEndpoint.browseId ?: return@launch
            val result = HomeRepository.loadSummaries(browseId).getOrNull() ?: return@launch
            // Each item is cast to SongItem and mapped with the source tag popRelated; with no
            // matching section, webSnippet is null and is passed to setModels as is.
            val webSnippet =
                result.firstOrNull { it.title == "You might also like" }?.items?.map {
                    DownloadMapper.toSongEntity(it as SongItem, "popRelated")
                }
            (binding).recyclerView.setModels(webSnippet)
        }
    }
}
