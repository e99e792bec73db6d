package app.ui.handlers

import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * First step of removing the selected songs from a custom playlist: the page leaves edit mode
 * (which clears the selection; the remover has taken its snapshot before).
 */
suspend fun playlistCleanupBlock(activity: CustomPlaylistDetailActivity) = withContext(Dispatchers.Main) {
    activity.setEditMode(false)
}

/** The page's playlist, for the handlers in this package. */
val CustomPlaylistDetailActivity.playlist: CustomPlaylist get() = getPlaylist()

/**
 * First step of removing the selected songs from the liked list: the page leaves edit mode (which
 * clears the selection; LikedSongsSync has taken its snapshot before).
 */
suspend fun refreshLikedSongs(activity: com.raldeza.player.ui.act.LikedListActivity) = withContext(Dispatchers.Main) {
    activity.setEditMode(false)
}

/** The search screen's delete-record popup (built by SearchActivityProvider kind 2). */
val com.raldeza.player.ui.act.SearchActivity.viewModel: app.playlist.ui.DeletePopup
    get() = historyKey as app.playlist.ui.DeletePopup

/** Closes the delete-record popup before the record is removed. */
fun app.playlist.ui.DeletePopup.reset() = dismiss()
