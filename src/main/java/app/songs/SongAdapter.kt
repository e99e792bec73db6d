package app.songs

import android.view.View
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding

/**
 * A song list with a selection mode (the offline "All" tab's edit adapter): rows of
 * item_song_offline. A long press asks for the mode to change ([onEditClick]); in the mode
 * ([editMode], as given when built) a tap toggles through [onSongClick] and the row shows its
 * checkbox.
 */
class SongAdapter(
    private val editMode: Boolean,
    private val onEditClick: () -> Unit,
    private val onSongClick: (SongEntity) -> Unit,
) : BindingAdapter() {

    init {
        addType<SongEntity>(R.layout.item_song_offline)
        onBind {
            val song = getModel<SongEntity>()
            val binding = getBinding<ItemSongOfflineBinding>()
            binding.tvTitle.text = song.title
            binding.tvArtist.text = song.artistName
            binding.ivSelect.visibility = if (editMode) View.VISIBLE else View.GONE
            binding.ivSelect.isSelected = song.selected
        }
        onClick(R.id.itemOfflineSong) {
            if (editMode) {
                onSongClick(getModel())
                notifyItemChanged(layoutPosition)
            }
        }
        onLongClick(R.id.itemOfflineSong) { onEditClick() }
    }

    /** Clears every song's selected flag and redraws the rows. */
    fun clearSelection() {
        models?.forEach { (it as? SongEntity)?.selected = false }
        notifyDataSetChanged()
    }
}
