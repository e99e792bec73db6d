package com.raldeza.player.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import app.data.playlist.MusicDatabaseOpenDelegate
import app.data.playlist.PlaylistRepository

/** The Room implementation of [MusicDatabase]: DAOs, open delegate and invalidation tracker. */
class MusicDatabase_Impl : MusicDatabase() {
    private val playlistDaoLazy = lazy { PlaylistRepository(this) }
    private val songDaoLazy = lazy { SongDao(this) }

    override fun playlistDao(): PlaylistRepository = playlistDaoLazy.value

    override fun songDao(): SongDao = songDaoLazy.value

    override fun createOpenDelegate(): RoomOpenDelegateMarker = MusicDatabaseOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), "songList", "custom_playlist")

    override fun clearAllTables() {
        performClear(false, "songList", "custom_playlist")
    }

    /** Called by the open delegate on every open, so table observers work on this connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    companion object {
        @JvmField
        val version: Int = 1
    }
}
