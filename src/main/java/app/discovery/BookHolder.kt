package app.discovery

import app.recycler.RowKind
import binders.AdapterHelper
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity

/**
 * The player's Related list's song row (item_song, as the Up next rows beside it): cover, title and
 * artist. A tap plays the related songs from the tapped one, and the download icon downloads the
 * row's song, as the other song lists' rows do (AdapterHelper.clickSong).
 */
object BookHolder : RowKind {
    override val layout = R.layout.item_song

    override fun register(adapter: BindingAdapter) {
        adapter.addType<SongEntity>(layout)
        AdapterHelper.clickSong(adapter)
    }

    override fun bind(row: BindingAdapter.BindingViewHolder) = AdapterHelper.bindSong(row)
}
