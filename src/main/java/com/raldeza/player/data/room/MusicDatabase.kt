package com.raldeza.player.data.room

import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.AppContext
import app.data.playlist.DatabaseCreateCallback
import app.data.playlist.PlaylistRepository
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity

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

    /** The songList table (the play queue), read again on each change of it. */
    @Suppress("UNCHECKED_CAST")
    val songCount: LiveData<List<SongEntity>> by lazy {
        invalidationTracker.createLiveData(arrayOf("songList"), false) { connection ->
            app.adapter.DispatchLambda(2).invoke(connection) as List<SongEntity>
        }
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
