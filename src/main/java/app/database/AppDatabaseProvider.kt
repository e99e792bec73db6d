package app.database

import app.data.playlist.PlaylistRepository
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.data.room.LibraryDao

/** One way in to the app database and its DAOs, for Kotlin and Java callers. */
object AppDatabaseProvider {
    @JvmStatic
    fun getDatabase(): MusicDatabase = MusicDatabase.db

    /** The custom_playlist DAO (the same object under each name callers use). */
    @JvmStatic
    fun playlistRepository(): PlaylistRepository = getDatabase().playlistDao()

    @JvmStatic
    fun playlistDao(): PlaylistRepository = playlistRepository()

    @JvmStatic
    fun dao(): PlaylistRepository = playlistRepository()

    @JvmStatic
    fun songListDao(): PlaylistRepository = playlistRepository()

    /** The songs saved to the library (the player sheet's Save); liked songs are songDao's. */
    @JvmStatic
    fun libraryDao(): LibraryDao = library

    private val library by lazy { LibraryDao(playlistRepository()) }

    /**
     * The value ad events carry as "pnggz": the install referrer read at start-up (TimedListener),
     * or "" while it is not known. A guess from the callers: the stored source is unknown.
     */
    @JvmStatic
    fun getTrackingValue(): String = core.AppGlobals.referrer ?: ""
}
