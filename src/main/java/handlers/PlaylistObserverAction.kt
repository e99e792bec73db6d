package handlers

import androidx.lifecycle.Observer
import com.drake.brv.utils.models
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity

/**
 * Receives the playlist each time the custom_playlist table changes and shows its songs; an empty
 * (or deleted) playlist shows the empty state. Edit mode is left before the list is swapped,
 * since it cannot be left once the list is empty.
 */
class PlaylistObserverAction(private val activity: CustomPlaylistDetailActivity, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val songs = (value as? CustomPlaylist)?.songs.orEmpty()
        if (songs.isEmpty() && activity.isEditMode) activity.setEditMode(false)
        activity.songs = ArrayList(songs)
        val binding = activity.binding
        binding.recyclerView.models = activity.songs
        if (songs.isEmpty()) binding.state.showEmpty() else binding.state.showContent()
    }
}
