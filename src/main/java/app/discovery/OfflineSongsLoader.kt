/*
 * Fills the offline list of an OfflineAllFragment after a 200 ms pause. Songs are sorted with
 * TitleComparator(0), tagged with a source string, and in edit mode marked selected when their
 * mediaId is in the fragment's selection. The loader then updates the selected count or shows the
 * default layout, and finally shows the content state. ShowOfflineSongsCoroutine runs the loader
 * as a coroutine block.
 */
package app.discovery

import android.view.View
import app.util.setOfflineSongs
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.delay
import app.discovery.TitleComparator as SongComparator

class OfflineSongsLoader(
    private val songs: List<SongEntity>?,
    private val owner: OfflineAllFragment
) {

    suspend fun load() {

        delay(200)

        val processed =
            songs!!
                .sortedWith(SongComparator(0))
                .map {

                    // map changes and returns the same entity objects, so the caller's songs are
                    // changed too. For example, the title "Blue" gives "isOffline-Blue".
                    it.source =
                        "isOffline-${it.title}"

                    if (owner.isEditMode) {

                        // Matching is by mediaId, not by identity, so a reloaded copy of a
                        // selected song stays selected.
                        it.selected =
                            owner.selectedSongs
                                .any { s -> s.mediaId == it.mediaId }
                    }

                    it
                }

        owner.binding.recyclerView
            .setOfflineSongs(processed)

        // In edit mode the count is refreshed; otherwise the default layout is made visible.
        if (owner.isEditMode)
            owner.updateSelectedCount()
        else
            owner.binding.defaultLayout
                .visibility = View.VISIBLE

        owner.binding.state.showContent()
    }
}

/** Shows [songs] in [owner]'s list: [OfflineSongsLoader] as a coroutine block (the Java callers' form, with an unused completion). */
class ShowOfflineSongsCoroutine(
    private val songs: List<SongEntity>?,
    private val owner: OfflineAllFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(songs: List<SongEntity>?, owner: OfflineAllFragment, completion: kotlin.coroutines.Continuation<*>?) : this(songs, owner)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = OfflineSongsLoader(songs, owner).load()
}
