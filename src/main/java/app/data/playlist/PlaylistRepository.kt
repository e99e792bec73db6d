/*
 * Wraps a Room database to read, observe and write CustomPlaylist rows. Reads go through
 * performBlocking as read-only calls outside a transaction, each selecting its query with an
 * integer. Writes go through PlaylistWrite as non-read-only calls inside a transaction. Observers
 * are LiveData from the invalidation tracker, so they re-run when custom_playlist changes.
 */
package app.data.playlist

import androidx.room.util.performBlocking
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase_Impl
import converter.SongListConverter as PlaylistConverters
import androidx.lifecycle.LiveData
import app.data.playlist.PlaylistQueryFunction as PlaylistQuery
import app.data.playlist.PlaylistLookupFunction as PlaylistLookup
import app.data.playlist.InsertPlaylistTransaction as PlaylistWrite

class PlaylistRepository(
    val primary: MusicDatabase_Impl,
) {
    @JvmField val converters = PlaylistConverters()
    val insertAdapter = PlaylistInsertAdapter(this)
    val deleteAdapter = PlaylistDeleteAdapter()
    val updateAdapter = PlaylistUpdateAdapter(this)

    fun getPlaylist(): CustomPlaylist? {
        return performBlocking(primary, true, false, PlaylistQuery(this, 1)) as CustomPlaylist?
    }

    /**
     * The false argument runs the recomputing query outside a transaction.
     */
    fun observeSongs() =
        primary.invalidationTracker.createLiveData(arrayOf("custom_playlist"), false, PlaylistQuery(this, 2)) as LiveData<List<CustomPlaylist>>

    fun observePlaylists() =
        primary.invalidationTracker.createLiveData(arrayOf("custom_playlist"), false, PlaylistQuery(this, 3)) as LiveData<CustomPlaylist?>

    fun savePlaylist(data: CustomPlaylist) {
        // Looks up the stored row with the same id before writing, so the write can depend on what
        // is already stored.
        val existing = performBlocking(primary, true, false, PlaylistLookup(this, data.id)) as CustomPlaylist?
        if (existing != null && existing.songs.isNotEmpty()) {
            // Keep the stored last play time when overwriting a non-empty playlist
            val updated = data.copy(lastPlayTime = existing.lastPlayTime)
            performBlocking(primary, false, true, PlaylistWrite(this, updated, 0))
        } else {
            // A missing row, or one with no songs, is written exactly as given, so its
            // lastPlayTime comes from data.
            performBlocking(primary, false, true, PlaylistWrite(this, data, 1))
        }
    }

    fun containsMediaId(mediaId: String): Boolean {
        // Before the seeding has stored "my_like" (it runs after the database is created), nothing is liked.
        return getPlaylist()?.songs?.any { it.mediaId == mediaId } ?: false
    }

    /**
     * Returns without writing when no playlist is stored.
     */
    fun removeSongsFromPlaylist(songs: List<SongEntity>) {
        val current = performBlocking(primary, true, false, PlaylistQuery(this, 4)) as CustomPlaylist?
        val remaining = current?.songs?.toMutableList() ?: return
        // removeAll matches by equality and drops every copy, so removing [a] from [a, b, a]
        // leaves [b].
        remaining.removeAll(songs)
        // Going through savePlaylist keeps the lastPlayTime of a stored non-empty row whose id is
        // offline.
        savePlaylist(CustomPlaylist(id = "offline", songs = remaining))
    }

    /**
     * database and db are both plain aliases for primary.
     */
    val database: MusicDatabase_Impl get() = primary
    val db: MusicDatabase_Impl get() = primary

    /** The liked-songs playlist, or an empty "my_like" one before the seeding has run. */
    @get:JvmName("getLikedPlaylist")
    val playlist: CustomPlaylist get() = getPlaylist() ?: CustomPlaylist("my_like", "Liked Songs")

    fun getPlaylistById(id: String): CustomPlaylist? =
        performBlocking(primary, true, false, PlaylistLookup(this, id)) as CustomPlaylist?

    fun getAllPlaylists(): List<CustomPlaylist> =
        performBlocking(primary, true, false, PlaylistQuery(this, 0)) as List<CustomPlaylist>

    /** Inserts the playlist, replacing a stored one with the same id. */
    fun insertCustomPlaylist(playlist: CustomPlaylist) {
        performBlocking(primary, false, true, PlaylistWrite(this, playlist, 1))
    }

    /**
     * Runs as a write inside a transaction, like the other PlaylistWrite calls.
     */
    fun delete(playlist: CustomPlaylist) {
        performBlocking(primary, false, true, PlaylistWrite(this, playlist, 2))
    }
}
