package app.playlist.ui

import app.data.playlistDao
import com.raldeza.player.data.room.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The popups' coroutine blocks as the Java callers build them: `new X(popup, arg, null)`, launched
 * with CoroutineLauncher. Each runs the suspend function of the same name (the completion the
 * decompiled callers pass is not used).
 */

/** Creates the playlist named in the create popup, then closes it. */
class CreatePlaylistTask(private val popup: NewPlaylistPopup, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createPlaylistJob(popup)
}

/** Deletes the playlist of the action sheet (after the delete confirmation), then closes it. */
class SaveCustomPlaylistJob(private val popup: CustomPlaylistPopup, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveCustomPlaylistJob(popup)
}

class DelayedTitleJob(private val popup: DeletePopup, private val text: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedTitleJob(popup, text.orEmpty())
}

class DelayedContentTextJob(private val popup: DeletePopup, private val text: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedContentTextJob(popup, text.orEmpty())
}

class DelayedDeleteTextJob(private val popup: DeletePopup, private val text: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedDeleteTextJob(popup, text.orEmpty())
}

class DelayedTitleCountJob(private val popup: DeletePopup, private val count: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedTitleCountJob(popup, count)
}

/**
 * Renames the playlist to the text typed in the rename popup (a blank entry keeps the old title),
 * then on the main thread runs RenameCompletionCoroutine (the owner's callback, then dismiss).
 */
class RenamePlaylistCoroutine(private val popup: RenamePlaylistPopup, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = popup.binding.editText.text.toString().trim()
        if (name.isNotEmpty()) {
            MusicDatabase.playlistDao().savePlaylist(popup.customPlaylist.copy(title = name))
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, RenameCompletionCoroutine(popup, null) as suspend CoroutineScope.() -> Any?)
    }
}

/**
 * The save popup's "add" button: adds the popup's song to the tapped playlist. Saved → toast
 * "added to …" (SavePlaylistCoroutine); already there or the write failed → toast "add failed"
 * (SongAddFailedCoroutine). Both then close the popup on the main thread.
 */
class SongToggleCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val popup: SavePlaylistPopup,
    private val holder: com.drake.brv.BindingAdapter.BindingViewHolder,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val tapped = holder.getModel<com.raldeza.player.data.model.CustomPlaylist>()
        val song = popup.song
        val saved = try {
            val dao = MusicDatabase.playlistDao()
            val stored = dao.getPlaylistById(tapped.id) ?: tapped
            if (stored.songs.any { it.mediaId == song.mediaId }) null
            else stored.copy(songs = stored.songs + song).also { dao.savePlaylist(it) }
        } catch (e: Exception) {
            null
        }
        val done = if (saved != null) SavePlaylistCoroutine(holder, saved, popup, null)
        else SongAddFailedCoroutine(null, popup, holder)
        withContext(Dispatchers.Main, done as suspend CoroutineScope.() -> Any?)
    }
}

/** The save popup's "remove" button: takes the popup's song out of the tapped playlist. */
class SongDeleteCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val popup: SavePlaylistPopup,
    private val holder: com.drake.brv.BindingAdapter.BindingViewHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tapped = holder.getModel<com.raldeza.player.data.model.CustomPlaylist>()
        val dao = MusicDatabase.playlistDao()
        val stored = dao.getPlaylistById(tapped.id) ?: return
        dao.savePlaylist(stored.copy(songs = stored.songs.filter { it.mediaId != popup.song.mediaId }))
    }
}
