package app.player.actions

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import app.core.AppContext
import com.google.gson.Gson
import com.raldeza.player.data.model.SongEntity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import java.io.File

/**
 * Turns catalogue items into the app's SongEntity rows (albums, artists and playlists are rows too,
 * their id in mediaId) and songs into player MediaItems; holds the download and player caches.
 */
object DownloadMapper {
    private const val PLAYER_CACHE_BYTES = 256L * 1024 * 1024
    private const val ITEM_SPLIT = "&&&"
    private val gson = Gson()

    @JvmField
    val databaseProvider: Lazy<StandaloneDatabaseProvider> = lazy { StandaloneDatabaseProvider(AppContext.get()) }

    /** Downloaded songs; never evicted. */
    @JvmField
    val cache: Lazy<SimpleCache> = lazy {
        SimpleCache(File(AppContext.get().filesDir, "download"), NoOpCacheEvictor(), databaseProvider.value)
    }

    private val playerCache = lazy {
        SimpleCache(File(AppContext.get().cacheDir, "exoplayer"), LeastRecentlyUsedCacheEvictor(PLAYER_CACHE_BYTES), databaseProvider.value)
    }

    /** What the player has streamed; the settings screen can clear it. */
    @JvmStatic
    fun playerCache(): SimpleCache = playerCache.value

    @JvmStatic
    fun toSongEntity(item: SongItem, source: String) = SongEntity(
        isOffline = true, // a catalogue song (downloadable); a device song is not
        mediaId = item.id,
        title = item.title,
        artistId = item.artists.firstOrNull()?.id.orEmpty(),
        artistName = item.artists.joinToString(", ") { it.name },
        albumId = item.album?.id.orEmpty(),
        albumName = item.album?.name.orEmpty(),
        coverUrl = item.thumbnail,
        duration = (item.duration ?: 0) * 1000L,
        isNew = false,
        source = source,
    )

    @JvmStatic
    fun toAlbumEntity(item: AlbumItem) = SongEntity(
        isOffline = false,
        mediaId = item.browseId,
        title = item.title,
        artistId = item.artists?.firstOrNull()?.id.orEmpty(),
        artistName = item.artists?.joinToString(", ") { it.name }.orEmpty(),
        albumId = item.browseId,
        albumName = item.title,
        coverUrl = item.thumbnail,
        isNew = false,
        releaseDate = item.year?.toString().orEmpty(),
        source = "album",
    )

    @JvmStatic
    fun toArtistEntity(item: ArtistItem) = SongEntity(
        isOffline = false,
        mediaId = item.id,
        title = item.title,
        artistId = item.id,
        artistName = item.title,
        coverUrl = item.thumbnail,
        isNew = false,
        source = "artist",
    )

    @JvmStatic
    fun toPlaylistEntity(item: PlaylistItem) = SongEntity(
        isOffline = false,
        mediaId = item.id,
        title = item.title,
        artistName = item.author?.name.orEmpty(),
        albumId = item.id, // a playlist row opens its page by albumId, as an album row does
        coverUrl = item.thumbnail,
        isNew = false,
        source = "playlist",
    )

    /** The song a download was requested for (stored as JSON in the request data); throws on bad data. */
    @JvmStatic
    fun toSong(download: Download): SongEntity =
        gson.fromJson(String(download.request.data, Charsets.UTF_8), SongEntity::class.java)
            ?: throw IllegalArgumentException("No song in download ${download.request.id}")

    /**
     * A device song (not offline: MediaStore's) plays from its content URI, its mediaId; with no
     * cache key the player's resolver passes it on as it is. A catalogue song plays by its id,
     * which the resolver turns into a stream URL (the id is also its cache key, so a downloaded
     * song plays from the download cache).
     */
    @JvmStatic
    fun toMediaItem(song: SongEntity): MediaItem {
        return MediaItem.Builder()
            .setMediaId(song.mediaId)
            .setUri(Uri.parse(song.mediaId))
            .setCustomCacheKey(if (song.isOffline) song.mediaId else null)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(song.title)
                    .setArtist(song.artistName)
                    .setAlbumTitle(song.albumName)
                    .setArtworkUri(song.coverUrl.takeIf { it.isNotEmpty() }?.let(Uri::parse))
                    .build()
            )
            .build()
    }

    /**
     * Reads the saved home feed: rows of "<model class name><json>&&&" (see HomeSectionsLoader).
     * Rows of an unknown type are skipped; null when nothing could be read.
     */
    @JvmStatic
    fun parseList(saved: String): List<Any>? {
        val rows = saved.split(ITEM_SPLIT).filter { it.isNotBlank() }.mapNotNull { row ->
            val start = row.indexOf('{')
            if (start <= 0) return@mapNotNull null
            val type = runCatching { Class.forName("com.raldeza.player.data.model." + row.substring(0, start)) }.getOrNull()
            type?.let { runCatching { gson.fromJson(row.substring(start), it) }.getOrNull() }
        }
        return rows.ifEmpty { null }
    }
}
