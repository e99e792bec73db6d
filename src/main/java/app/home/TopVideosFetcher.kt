/*
 * Fetches the region's charts and stores the "Top music videos" items as JSON song entities in
 * AppSettings.songChart. It then appends every chart that has a title and items to the sink and
 * returns the Result unchanged.
 */
package app.home

import app.core.AppContext
import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import app.adapter.JsonMapper

import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.pages.SearchSummary

suspend fun fetchTopVideos(
    sink: MutableList<SearchSummary>,
): Result<List<SearchSummary>?> =
    HomeRepository.getCharts(HomeRepository.locale.gl).onSuccess { charts ->
        charts?.firstOrNull { it.title == "Top music videos" }
            ?.items?.let { videos ->
                val mapped = videos.map {
                    // Each item is cast to SongItem, so an item of any other type throws here.
                    DownloadMapper.toSongEntity(it as SongItem, "top")
                }
                AppSettings.songChart = JsonMapper.instance.toJson(mapped)
            }
        val filtered = charts?.filter {
            it.title.isNotEmpty() && it.items.isNotEmpty()
        } ?: emptyList()

        sink.addAll(filtered)
    }
