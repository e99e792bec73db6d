package settings

import binders.AdapterHelper
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity

/**
 * A song list's adapter setup (kind 18 = SongListActivity): one item_song row per SongEntity
 * (cover, title, artist), stable ids from the songs; a tap plays the list from that song, the row's
 * download icon downloads it (AdapterHelper.setup).
 */
class AdapterSetup(private val kind: Int) : Function2<BindingAdapter, Any?, Unit> {

    override fun invoke(adapter: BindingAdapter, list: Any?) {
        adapter.setHasStableIds(true)
        adapter.addType<SongEntity>(R.layout.item_song)
        adapter.onBind { AdapterHelper.bindSong(this) }
        AdapterHelper.setup(adapter)
    }
}
