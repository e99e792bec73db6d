/*
 * Fetches the charts for the repository's current country and puts the "Top artists" section into
 * the chart list as artist entities. It then switches the state layout to content, or to error
 * when the request failed.
 */
package app.ui.handlers

import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import com.drake.statelayout.StateLayout
import com.raldeza.player.databinding.ActivityArtistChartBinding
import com.raldeza.player.ui.act.ChartArtistActivity
import com.zionhuang.innertube.models.ArtistItem

internal suspend fun ChartArtistLoader(activity: ChartArtistActivity, layout: StateLayout) {

    val _countryCode = HomeRepository.locale.gl;
    val result = HomeRepository.getCharts(_countryCode);

    result.getOrNull()?.find { it.title == "Top artists" }
        ?.let { data ->
            val list = data.items.map { DownloadMapper.toArtistEntity(it as ArtistItem) }
            (activity.holder.binding as ActivityArtistChartBinding).recyclerView.items(list)
            layout.showContent()
        }

    // If the call succeeded but had no "Top artists" section, the layout state is left unchanged.
    if (result.exceptionOrNull() != null) {
        layout.showError()
    }
}
