/*
 * Loads chart sections for the current locale's gl value, turns them into chart models and shows
 * them in the activity's recycler view, switching the state layout to content or error. A "Video
 * charts" section yields one Charts100Model built from the playlist of its first item. A "Genres"
 * section yields a Charts50Model for each of its first four items. Sections with any other title
 * are ignored. Only a failed chart fetch shows the error state; a playlist that fails to load just
 * drops its model.
 */
package app.ui.handlers

import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.Charts100Model
import com.raldeza.player.data.model.Charts50Model
import com.raldeza.player.databinding.ActivitySongChartBinding
import com.raldeza.player.ui.act.ChartSongActivity
import app.browse.HomeRepository
import app.player.actions.DownloadMapper

/**
 * The binding parameter is the StateLayout that is switched between states; the view binding
 * holding the recycler view comes from activity.binding.
 */
suspend fun ChartSongLoader(activity: ChartSongActivity, binding: StateLayout) {
    // 1. Fetch Chart Sections
    val result = HomeRepository.getCharts(HomeRepository.locale.gl)

    val models = ArrayList<Any>()

    if (result.isSuccess) {
        result.getOrNull()?.forEach { section ->
            when (section.title) {
                "Video charts" -> {
                    // Fetch the first item playlist
                    val item = section.items.firstOrNull()
                    // With no items in the section, the id falls back to "chart", and that id is
                    // also stored in the model.
                    val id = item?.id ?: "chart"
                    val playlistPage = HomeRepository.loadPlaylist(id, false).getOrNull()

                    if (playlistPage != null) {
                        val songs = playlistPage.songs.map { DownloadMapper.toSongEntity(it, "chart100") }
                        // Inserting at index 0 keeps this model first even when the Genres section
                        // came earlier in the response.
                        models.add(
                            0, Charts100Model(
                                id = id,
                                songs = songs,
                                img = playlistPage.playlist.thumbnail
                            )
                        )
                    }
                }

                "Genres" -> {
                    // Fetch the first 4 genres
                    section.items.take(4).forEach { item ->
                        val playlistPage = HomeRepository.loadPlaylist(item.id, false).getOrNull()
                        if (playlistPage != null) {
                            // Cut the title before "Videos" and trim it, only when present
                            var title = item.title
                            // The match is case-sensitive. For example, "Pop Videos" gives index
                            // 4, so substring gives "Pop " and trim gives "Pop"; a title without
                            // "Videos" is kept whole.
                            val videosIndex = title.indexOf("Videos")
                            if (videosIndex != -1) {
                                title = title.substring(0, videosIndex).trim()
                            }
                            // Every song is mapped before take(3), so only the first three reach
                            // the model.
                            val songs = playlistPage.songs
                                .map { DownloadMapper.toSongEntity(it, "charts") }
                                .take(3)

                            models.add(
                                Charts50Model(
                                    id = item.id,
                                    title = title,
                                    songs = songs,
                                    img = item.thumbnail
                                )
                            )
                        }
                    }
                }
            }
        }

        // 3. Render
        with(activity.binding as ActivitySongChartBinding) {
            recyclerView.setModels(models)
        }
        // Content is shown even when no section matched and models is empty, which leaves an empty
        // list.
        binding.showContent()
    } else {
        binding.showError()
    }
}
