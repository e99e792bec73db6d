package app.data

import app.data.playlist.PlaylistRepository
import com.raldeza.player.data.room.MusicDatabase

/** `MusicDatabase.playlistDao()`: the custom_playlist DAO of the app database. */
fun MusicDatabase.Companion.playlistDao(): PlaylistRepository = db.playlistDao()
