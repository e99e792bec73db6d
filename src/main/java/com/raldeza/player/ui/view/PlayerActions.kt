package com.raldeza.player.ui.view

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.core.AppContext
import app.database.AppDatabaseProvider
import app.download.DownloadController
import app.home.AppPrefs
import app.playback2.PlayerViewModel
import app.prefs.PreferenceLiveData
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The player actions PlayerView asks of the app (AppContext.get()) and of the shared settings.

private val actionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
private val likedMutex = Mutex()
private val viewModel: PlayerViewModel get() = AppContext.player()

/** Whether the song is in the liked songs ("my_like"). Reads the database: call off the main thread. */
fun PlayerViewModel.isLiked(song: SongEntity): Boolean =
    AppDatabaseProvider.playlistRepository().playlist.songs.any { it.mediaId == song.mediaId }

/** Adds the song to the liked songs, or removes it when it is there already. */
private fun toggleInLiked(song: SongEntity) {
    actionScope.launch {
        // One toggle at a time, so two quick taps each see the other's result.
        likedMutex.withLock {
            val repo = AppDatabaseProvider.playlistRepository()
            val liked = repo.playlist
            val songs = if (liked.songs.any { it.mediaId == song.mediaId }) liked.songs.filterNot { it.mediaId == song.mediaId }
            else liked.songs + song
            repo.savePlaylist(liked.copy(songs = songs))
        }
    }
}

/** Makes the song in the current queue the playing one; [play] also starts playback. */
fun Application.makeSongIndex(song: SongEntity, play: Boolean) {
    val index = viewModel.songListView.value?.indexOfFirst { it.mediaId == song.mediaId } ?: -1
    if (index < 0 || index >= viewModel.player.mediaItemCount) return
    viewModel.player.seekTo(index, 0L)
    if (play) viewModel.player.play()
}

/** Skips to the previous ([previous] = true) or the next song of the queue. */
fun Application.dispatchNewIntentSong(previous: Boolean) {
    val player = viewModel.player
    if (previous) player.seekToPreviousMediaItem() else player.seekToNextMediaItem()
}

fun Application.toggleLike(song: SongEntity) {
    if (song.mediaId.isNotEmpty()) toggleInLiked(song)
}

/** Saves the song to the library, or removes it (the saved flag reads AppDatabaseProvider.libraryDao().getAll()). */
fun Application.toggleSave(song: SongEntity) {
    if (song.mediaId.isNotEmpty()) actionScope.launch { AppDatabaseProvider.libraryDao().toggle(song) }
}

/** Queues the song for download, marked as started from the player. */
fun Application.download(song: SongEntity) {
    if (song.mediaId.isEmpty()) return
    song.source = "playing-" + song.title
    DownloadController.enqueue(song, 6)
}

@Suppress("UNCHECKED_CAST")
fun AppPrefs.get_isShuffle(): PreferenceLiveData<Boolean> = getIsShuffle() as PreferenceLiveData<Boolean>

fun AppPrefs.set_isShuffle(shuffle: Boolean) = get_isShuffle().setValue(shuffle)

/** Repeat-one as a flag: stored cycle mode 1 is true, 0 (list loop) false. */
private val repeatOne: LiveData<Boolean> by lazy {
    @Suppress("UNCHECKED_CAST")
    val mode = AppPrefs.instance.getCycleMode2() as PreferenceLiveData<Int>
    object : MediatorLiveData<Boolean>() {
        init { addSource(mode) { value = it == 1 } }
        override fun getValue(): Boolean = mode.value == 1
    }
}

fun AppPrefs.get_cycleMode2(): LiveData<Boolean> = repeatOne

@Suppress("UNCHECKED_CAST")
fun AppPrefs.set_cycleMode2(mode: Int) = (getCycleMode2() as PreferenceLiveData<Int>).setValue(mode)
