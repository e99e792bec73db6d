package app.discovery

import android.view.View
import app.util.setOfflineSongs
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.delay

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

                    // Changes the passed entities in place.
                    it.source =
                        "isOffline-${it.title}"

                    // Selection is restored by matching mediaId, not by object identity.
                    if (owner.isEditMode) {

                        it.isSelected =
                            owner.selectedSongs
                                .any { s -> s.mediaId == it.mediaId }
                    }

                    it
                }

        owner.binding.recyclerView
            .setOfflineSongs(processed)

        // In edit mode the selected count is refreshed instead of showing the default layout.
        if (owner.isEditMode)
            owner.updateSelectedCount()
        else
            owner.binding.defaultLayout
                .visibility = View.VISIBLE

        owner.binding.state.showContent()
    }
}
