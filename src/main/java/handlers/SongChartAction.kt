package handlers

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DispatchLambda
import app.core.AppContext
import app.ui.handlers.ChartSongLoader
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.raldeza.player.R
import com.raldeza.player.data.model.Charts100Model
import com.raldeza.player.data.model.Charts50Model
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemChartSong100RecyBinding
import com.raldeza.player.databinding.ItemChartSong50RecyBinding
import com.raldeza.player.ui.act.ChartSongActivity
import kotlinx.coroutines.launch

/**
 * ChartSongActivity's blocks. Kind 0 sets up the chart list: the video chart (Charts100Model) and
 * the genre rows (Charts50Model), each with its own song list where a tap plays that list from
 * the tapped song. Kind 1 is the state layout's refresh, which loads the charts.
 */
class SongChartAction(private val activity: ChartSongActivity, private val kind: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, arg: Any?) {
        if (kind != 0) {
            val state = receiver as StateLayout
            activity.lifecycleScope.launch { ChartSongLoader(activity, state) }
            return
        }
        val adapter = receiver as BindingAdapter
        adapter.addType<Charts100Model>(R.layout.item_chart_song100_recy)
        adapter.addType<Charts50Model>(R.layout.item_chart_song50_recy)
        adapter.onCreate {
            getBindingOrNull<ItemChartSong100RecyBinding>()?.let { setupSongs(it.recySong100) }
            getBindingOrNull<ItemChartSong50RecyBinding>()?.let { setupSongs(it.recySong50) }
        }
        adapter.onBind { DispatchLambda(16).invoke(this) }
    }

    private fun setupSongs(list: RecyclerView) {
        list.linear()
        list.setup {
            addType<SongEntity>(R.layout.item_chart_song)
            onBind { DispatchLambda(15).invoke(this) }
            onClick(R.id.tvTitle) {
                val songs = adapter.models?.filterIsInstance<SongEntity>() ?: emptyList()
                AppContext.player().playSongs(modelPosition, songs, true)
            }
        }
    }
}
