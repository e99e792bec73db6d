package settings

import app.core.AppContext
import binders.AdapterHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity

/**
 * A song list's adapter setup (kind 18 = SongListActivity): one item_song row per SongEntity
 * (cover, title, artist), stable ids from the songs, and a tap plays the list from that song.
 */
class AdapterSetup(private val kind: Int) : Function2<BindingAdapter, Any?, Unit> {

    override fun invoke(adapter: BindingAdapter, list: Any?) {
        adapter.setHasStableIds(true)
        adapter.addType<SongEntity>(R.layout.item_song)
        adapter.onBind { AdapterHelper.bindSong(this) }
        adapter.onClick(R.id.itemSong) {
            val songs = adapter.models?.filterIsInstance<SongEntity>() ?: emptyList()
            AppContext.player().playSongs(modelPosition, songs, true)
        }
    }
}
