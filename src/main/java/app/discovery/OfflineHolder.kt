package app.discovery

import android.widget.ImageView
import app.util.TimeFormatter
import coil.load
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding

/**
 * A song row of the local list (item_song_offline) as LocalListFragment's bindAdapter block sees
 * it: the row's binding, its song ([item]) and whether the row may be swiped. [bind] fills the
 * cover, title and "artist·m:ss" line, as the offline lists' row binders do.
 */
class OfflineHolder(val row: BindingAdapter.BindingViewHolder) {
    val binding: ItemSongOfflineBinding = row.getBinding()

    /** Off while the list is in edit mode (rows are not swiped here; the flag is kept for the list). */
    var isSwipeEnable = true

    val item: SongEntity get() = row.getModel()

    fun bind() {
        val song = item
        binding.ivImage.load(song.coverUrl) {
            placeholder(2131231296)
            error(2131231296)
        }
        binding.tvTitle.text = song.title
        binding.tvArtist.text =
            if (song.duration == 0L) song.artistName else song.artistName + "·" + TimeFormatter.formatDuration(song.duration)
    }

    companion object {
        const val LAYOUT = R.layout.item_song_offline
        const val CLICK_ID = R.id.itemOfflineSong
    }
}

/** The row's select mark. */
val ItemSongOfflineBinding.rbSelect: ImageView get() = ivSelect
