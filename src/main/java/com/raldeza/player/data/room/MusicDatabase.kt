package com.raldeza.player.data.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.AppContext
import app.data.playlist.DatabaseCreateCallback
import app.data.playlist.PlaylistRepository
import com.raldeza.player.data.model.CustomPlaylist

/**
 * The app's Room database (file "music.db", schema version 1): the songList table (SongEntity)
 * and the custom_playlist table (CustomPlaylist). Room finds MusicDatabase_Impl by name.
 */
abstract class MusicDatabase : RoomDatabase() {
    abstract fun playlistDao(): PlaylistRepository

    abstract fun songDao(): SongDao

    /** All playlists, newest played first, refreshed on every custom_playlist change. */
    fun getPlaylists(): LiveData<List<CustomPlaylist>> = playlistDao().observeSongs()

    /** The liked-songs playlist ("my_like"); an empty one until the seeding has run. */
    fun getFavoritePlaylist(): CustomPlaylist = playlistDao().playlist

    /** The liked-songs playlist as it changes. */
    fun observeAll(): LiveData<CustomPlaylist?> = playlistDao().observePlaylists()

    /** The Discover screen's playlist reads. */
    fun getHomeDao(): HomeDao = HomeDao(playlistDao())

    /**
     * The Library tab's playlists: every stored playlist but the liked songs and the downloads
     * ("my_like" and "offline" have their own tiles), newest played first.
     */
    val songCount: LiveData<List<CustomPlaylist>> by lazy {
        getPlaylists().map { all -> all.filter { it.id != "my_like" && it.id != "offline" } }
    }

    companion object {
        @JvmField
        val `instance$delegate`: Lazy<MusicDatabase> = lazy {
            Room.databaseBuilder(AppContext.get(), MusicDatabase::class.java, "music.db")
                .addCallback(DatabaseCreateCallback())
                .build()
        }

        @JvmField
        val instanceLazy: Lazy<MusicDatabase> = `instance$delegate`

        @JvmField
        val databaseLazy: Lazy<MusicDatabase> = `instance$delegate`

        @JvmStatic
        val db: MusicDatabase get() = `instance$delegate`.value

        fun songDao(): SongDao = db.songDao()
    }
}
