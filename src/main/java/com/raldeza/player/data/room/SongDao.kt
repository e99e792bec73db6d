package com.raldeza.player.data.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.room.util.performBlocking
import app.data.playlist.PlaylistQueryFunction
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity

/** Reads the liked songs: the songs of the "my_like" playlist. */
class SongDao(@JvmField val database: MusicDatabase_Impl) {

    /** The liked songs now, read on the calling (background) thread. */
    fun getSongs(): List<SongEntity> =
        (performBlocking(database, true, false, PlaylistQueryFunction(database.playlistDao(), 1)) as CustomPlaylist?)
            ?.songs.orEmpty()

    /** The liked songs, refreshed on every custom_playlist change. */
    fun getLikedSongs(): LiveData<List<SongEntity>> =
        database.playlistDao().observePlaylists().map { it?.songs.orEmpty() }

    fun getAll(): LiveData<List<SongEntity>> = getLikedSongs()
}
