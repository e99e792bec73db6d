package handlers

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.adapter.DispatchLambda
import app.ui.handlers.ChartArtistLoader
import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.ChartArtistActivity
import kotlinx.coroutines.launch

/**
 * ChartArtistActivity's blocks. Kind 0 sets up the artist list (one item_chart_artist row per
 * artist, a tap opens the artist page); kind 1 is the state layout's refresh, which loads the top
 * artists chart.
 */
class ArtistChartAction(private val activity: ChartArtistActivity, private val kind: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, arg: Any?) {
        if (kind == 0) {
            val adapter = receiver as BindingAdapter
            adapter.addType<SongEntity>(R.layout.item_chart_artist)
            adapter.onBind { DispatchLambda(14).invoke(this) }
            adapter.onClick(R.id.ivArtist, R.id.tvArtist) {
                val song = getModel<SongEntity>()
                val intent = Intent(activity, ArtistDetailActivity::class.java)
                intent.putExtra("artistId", song.artistId)
                activity.startActivity(intent)
            }
        } else {
            val state = receiver as StateLayout
            activity.lifecycleScope.launch { ChartArtistLoader(activity, state) }
        }
    }
}
