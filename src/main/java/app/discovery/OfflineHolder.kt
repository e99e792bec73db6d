package app.discovery

import android.widget.ImageView
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding

/**
 * A song row of the local list (item_song_offline) as LocalListFragment's bindAdapter block sees
 * it: the row's binding, its song ([item]) and whether the row may be swiped. The block hands the
 * row to OfflineListBinder 4 to fill it.
 */
class OfflineHolder(val row: BindingAdapter.BindingViewHolder) {
    val binding: ItemSongOfflineBinding = row.getBinding()

    /** Off while the list is in edit mode (rows are not swiped here; the flag is kept for the list). */
    var isSwipeEnable = true

    val item: SongEntity get() = row.getModel()

    companion object {
        const val LAYOUT = R.layout.item_song_offline
        const val CLICK_ID = R.id.itemOfflineSong
    }
}

/** The row's select mark. */
val ItemSongOfflineBinding.rbSelect: ImageView get() = ivSelect
