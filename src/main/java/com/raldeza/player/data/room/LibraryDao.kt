package com.raldeza.player.data.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.playlist.PlaylistRepository
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity

/**
 * The songs saved to the library from the player sheet's Save button: the songs of the built-in
 * "library" row of custom_playlist (made on the first save). Liked songs are kept apart ("my_like").
 */
class LibraryDao(private val playlists: PlaylistRepository) {
    private val saved: LiveData<List<SongEntity>> by lazy {
        playlists.observeSongs().map { rows -> rows.orEmpty().firstOrNull { it.id == ID }?.songs.orEmpty() }
    }

    /** The saved songs as they change (one LiveData, so its value is the last one read). */
    fun getAll(): LiveData<List<SongEntity>> = saved

    /** Saves [song] to the library, or removes it when it is there. Writes Room: call off the main thread. */
    fun toggle(song: SongEntity) {
        val library = playlists.getPlaylistById(ID) ?: CustomPlaylist(ID, "Library", type = ID)
        val songs = if (library.songs.any { it.mediaId == song.mediaId }) library.songs.filterNot { it.mediaId == song.mediaId }
        else library.songs + song
        playlists.savePlaylist(library.copy(songs = songs))
    }

    companion object {
        const val ID = "library"
    }
}
