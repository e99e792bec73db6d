/*
 * Loads an artist page from HomeRepository and fills ArtistDetailActivity with the header image
 * and title, then rows built from the recognized sections in page order, plus a one-line about
 * row. Only sections titled "Top songs", "Albums" and "Fans might also like" become rows; others
 * are dropped. On success the state layout shows content, and a top-songs more endpoint starts a
 * further load through artistSectionCoroutine. On failure the state layout shows its error state.
 */
package app.ui.handlers

import coil.load

import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.AboutModel
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.ArtistModel
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.SongItem

import app.browse.HomeRepository
import app.coroutines.CoroutineLauncher
import app.player.actions.DownloadMapper

/**
 * 加载 Artist 页面
 */
suspend fun loadArtistPage(activity: ArtistDetailActivity, layout: StateLayout) {
    val rq = HomeRepository.loadArtist(activity.browseId.value)
    rq.onSuccess { page ->
        activity.binding.ivImage.load(page.artist.thumbnail)
        activity.binding.collBar.title = page.artist.title

        val newModels = mutableListOf<Any>()
        // Holds the top-songs more endpoint; it stays null when that section is absent or has no
        // endpoint, and then no follow-up load starts.
        var url: BrowseEndpoint? = null

        page.sections.forEach { item ->
            when (item.title) {
                "Top songs" -> {
                    val list = item.items.map {
                        DownloadMapper.toSongEntity(it as SongItem, "allArtists")
                    }
                    newModels.add(SongModel(list, item.moreEndpoint))
                    url = item.moreEndpoint
                }

                "Albums" -> {
                    val list = item.items.map {
                        DownloadMapper.toAlbumEntity(it as AlbumItem)
                    }
                    newModels.add(AlbumModel(list, item.title, item.moreEndpoint))
                }

                "Fans might also like" -> {
                    val list = item.items.map {
                        DownloadMapper.toArtistEntity(it as ArtistItem)
                    }
                    newModels.add(ArtistModel(list, null))
                }
            }
        }

        // 简介只保留第一行
        page.description?.let {
            // Keeps the text before the first newline, so "Line one\nLine two" gives "Line one";
            // text with no newline is kept whole.
            val newItem = it.take(it.indexOf('\n').takeIf { i -> i != -1 } ?: it.length)
            newModels.add(AboutModel(newItem))
        }

        activity.binding.recyclerView.setModels(newModels)
        layout.showContent()

        // Copied to a val so the non-null check still holds inside the launched block, because the
        // captured var url cannot be smart-cast.
        val endpoint = url
        if (endpoint != null) {
            CoroutineLauncher.launch(activity) {
                artistSectionCoroutine(endpoint, activity)
            }
        }
    }.onFailure {
        layout.showError()
    }
}
