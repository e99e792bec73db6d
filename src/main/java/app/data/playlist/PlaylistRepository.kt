package app.data.playlist

import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase_Impl
import converters.PlaylistConverters

class PlaylistRepository(
    val primary: MusicDatabase_Impl,
) {
    val converters = PlaylistConverters()
    val insertAdapter = PlaylistInsertAdapter(this)
    val deleteAdapter = PlaylistDeleteAdapter()
    val updateAdapter = PlaylistUpdateAdapter(this)

    fun getPlaylist(): CustomPlaylist? {
        return X1_2.r(primary, true, false, PlaylistQuery(this, 1)) as CustomPlaylist?
    }

    fun observeSongs() =
        primary.invalidationTracker.createLiveData(arrayOf("custom_playlist"), PlaylistQuery(this, 2))

    fun observePlaylists() =
        primary.invalidationTracker.createLiveData(arrayOf("custom_playlist"), PlaylistQuery(this, 3))

    fun savePlaylist(data: CustomPlaylist) {
        // When no row exists for this id, or the stored one has no songs, data is written with its
        // own lastPlayTime.
        val existing = X1_2.r(primary, true, false, PlaylistLookup(0, this, data.id)) as CustomPlaylist?
        if (existing != null && existing.songs.isNotEmpty()) {
            // Keep the stored last play time when overwriting a non-empty playlist
            val updated = data.copy(lastPlayTime = existing.lastPlayTime)
            X1_2.r(primary, false, true, PlaylistWrite(this, updated, 0))
        } else {
            X1_2.r(primary, false, true, PlaylistWrite(this, data, 1))
        }
    }

    fun containsMediaId(mediaId: String): Boolean {
        // Requires a stored playlist; the !! throws when none is found.
        return getPlaylist()!!.songs.any { it.mediaId == mediaId }
    }

    fun removeSongsFromPlaylist(songs: List<SongEntity>) {
        val current = X1_2.r(primary, true, false, PlaylistQuery(this, 4)) as CustomPlaylist?
        val remaining = current?.songs?.toMutableList() ?: return
        // Drops every entry equal to one in songs, so duplicates go too.
        remaining.removeAll(songs)
        // This goes through savePlaylist, so a non-empty stored "offline" playlist keeps its
        // lastPlayTime.
        savePlaylist(CustomPlaylist(id = "offline", songs = remaining))
    }
}
