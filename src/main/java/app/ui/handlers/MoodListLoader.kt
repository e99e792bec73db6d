/*
 * Reads the "params" and "browseId" extras from the activity's intent, fetches the mood sections,
 * and maps each section to an album, song or playlist model. It then renders them in the recycler
 * view and switches the state layout. A missing browseId becomes an empty string, while params is
 * passed on as possibly null. A failed fetch shows the error state.
 */
package app.ui.handlers

import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.databinding.ActivityMoodListBinding
import com.raldeza.player.ui.act.MoodListActivity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import app.browse.HomeRepository
import app.player.actions.DownloadMapper

suspend fun MoodListLoader(activity: MoodListActivity, binding: StateLayout) {
    // 1. Fetch Mood Sections
    val result = HomeRepository.getMoodSections(
        moodCode = activity.intent.getStringExtra("params"),
        moodId = activity.intent.getStringExtra("browseId").orEmpty()
    )

    if (result.isSuccess) {
        // 2. Map sections to UI Models
        val models = ArrayList<Any>()

        // Only each section's first item decides the model type, and all items are then cast to
        // that type, so each section must hold a single item type. A section whose first item is
        // none of the three types adds no model.
        result.getOrNull()?.forEach { section ->
            when {
                // Section: Albums
                section.items.first() is AlbumItem -> {
                    // Album sections build AlbumModel without setting type, unlike the playlist
                    // branch below.
                    models.add(
                        AlbumModel(
                            data = section.items.map {
                                DownloadMapper.toAlbumEntity(it as AlbumItem)
                            },
                            moreEndpoint = section.moreEndpoint,
                            title = section.title
                        )
                    )
                }
                // Section: Songs
                section.items.first() is SongItem -> {
                    models.add(
                        SongModel(
                            list = section.items.map { DownloadMapper.toSongEntity(it as SongItem, "mood") },
                            moreEndpoint = section.moreEndpoint,
                            title = section.title
                        )
                    )
                }
                // Section: Playlists
                section.items.first() is PlaylistItem -> {
                    // Playlists reuse AlbumModel and are told apart only by type =
                    // PlaylistType.playlist.
                    models.add(
                        AlbumModel(
                            data = section.items.map { DownloadMapper.toPlaylistEntity(it as PlaylistItem) },
                            moreEndpoint = section.moreEndpoint,
                            title = section.title,
                            type = PlaylistType.playlist
                        )
                    )
                }
            }
        }

        // 3. Render
        with(activity.binding as ActivityMoodListBinding) {
            recyclerView.setModels(models)
        }

        binding.showContent()
    } else {
        binding.showError()
    }
}
