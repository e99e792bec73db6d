package handlers

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.core.AppContext
import coil.load
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongList2Binding
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity

/**
 * CustomPlaylistDetailActivity's blocks. Kind 1 sets up the song list: in edit mode a row shows
 * its checkbox and a tap toggles it, otherwise a tap plays the playlist from that song; a long
 * press enters edit mode with the row selected. Kind 2 is the state layout's empty block: an
 * empty playlist has nothing to shuffle or edit, so those buttons are hidden.
 */
class CustomPlaylistAction(private val activity: CustomPlaylistDetailActivity, private val kind: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, arg: Any?) {
        if (kind != 1) {
            activity.binding.tvShuffle.visibility = View.GONE
            activity.binding.tvEdit.visibility = View.GONE
            return
        }
        val adapter = receiver as BindingAdapter
        adapter.addType<SongEntity>(R.layout.item_song_list_2)
        adapter.onBind {
            activity.binding.tvShuffle.visibility = View.VISIBLE
            activity.binding.tvEdit.visibility = View.VISIBLE
            val model = getModel<SongEntity>()
            val item = getBinding<ItemSongList2Binding>()
            item.tvTitle.text = model.title
            item.tvArtist.text = model.artistName
            item.ivImage.load(model.coverUrl)
            item.selectLayout.isVisible = activity.isEditMode
            if (activity.isEditMode) {
                item.selectCheckBox.isSelected = model.selected
                item.selectCheckBox.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        if (model.selected) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off
                    )
                )
            }
            itemView.setOnLongClickListener {
                activity.setEditMode(true)
                if (!model.selected) {
                    model.selected = true
                    adapter.notifyItemChanged(layoutPosition)
                    activity.updateSelectedCount()
                }
                true
            }
            itemView.setOnClickListener {
                if (activity.isEditMode) {
                    model.selected = !model.selected
                    adapter.notifyItemChanged(layoutPosition)
                    activity.updateSelectedCount()
                } else {
                    AppContext.player().playSongs(modelPosition, activity.songs, true)
                }
            }
        }
    }
}
