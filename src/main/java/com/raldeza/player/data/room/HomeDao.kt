package com.raldeza.player.data.room

import androidx.lifecycle.LiveData
import app.data.playlist.PlaylistRepository
import com.raldeza.player.data.model.CustomPlaylist

/** The Discover screen's read of the stored playlists. */
class HomeDao(private val playlists: PlaylistRepository) {
    /** Every stored playlist, read again on each change of the custom_playlist table. */
    fun getTotalCounts(): LiveData<List<CustomPlaylist>> = playlists.observeSongs()
}
