/*
 * Redraws an offline download fragment's list after a 200 ms pause. Each song is tagged with an
 * offline source. In edit mode, each song is marked selected when its mediaId is in the current
 * selection. Then either the selection counter or the default layout is updated, and the content
 * state is shown.
 */
package app.discovery

import android.view.View
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.delay

internal suspend fun refreshSongList(fragment: OfflineDownloadFragment, songs: List<SongEntity>) {
    delay(200)
    val list = fragment.binding.recyclerView
    // apply changes the given SongEntity objects in place, so list2 holds the same objects as
    // songs.
    val list2 = songs.map { song ->
        song.apply {
            // Set on every song in either mode: "isOffline-" followed by the title.
            source = "isOffline-$title"
            if (fragment.isEditMode) {
                // Matching by mediaId carries a selection over to new SongEntity objects after a
                // reload.
                selected = fragment.selectedSongs.find { (it as SongEntity).mediaId == mediaId } != null
            }
        }
    }
    list.models = list2

    // In edit mode the counter is rebuilt from the new flags, and the default layout is left as it
    // is.
    if (fragment.isEditMode)
        fragment.updateSelectedCount()
    else fragment.binding.defaultLayout.setVisibility(View.VISIBLE)

    fragment.binding.state.showContent()
}

/** [refreshSongList] as a coroutine block (the Java callers' form, with an unused completion). */
class RefreshSongListCoroutine(
    private val fragment: OfflineDownloadFragment,
    private val songs: List<SongEntity>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: OfflineDownloadFragment, songs: List<SongEntity>, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, songs)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = refreshSongList(fragment, songs)
}
