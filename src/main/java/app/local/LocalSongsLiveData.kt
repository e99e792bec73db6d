package app.local

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.AppContext
import app.home.AppPrefs
import com.raldeza.player.data.model.LocalAlbumModel
import com.raldeza.player.data.model.LocalArtistModel
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The device's music (MediaStore audio marked as music), less the songs the user removed from the
 * app's lists (AppPrefs.deletedSongIds), and the same songs grouped by artist and by album.
 * A local song is not an offline (downloaded) one: isOffline is false and its mediaId is its
 * content URI, which the player plays as it is.
 */
object LocalSongsLiveData {

    /** The local songs, sorted by title as MediaStore gives them. */
    @JvmField
    val songs = MutableLiveData<List<SongEntity>>()

    /** True while a scan that was asked to show loading runs. */
    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val artistsLive = MutableLiveData<List<LocalArtistModel>>()

    @JvmField
    val albumsLive = MutableLiveData<List<LocalAlbumModel>>()

    /** Posted after each scan: lists that keep a selection rebuild it from the songs' flags. */
    @JvmField
    val selectionChanges = MutableLiveData<Unit>()

    val songsLiveData: MutableLiveData<List<SongEntity>> get() = songs
    val liveData: MutableLiveData<List<SongEntity>> get() = songs
    val songsLive: MutableLiveData<Boolean> get() = loading
    val downloadsLiveData: MutableLiveData<Boolean> get() = loading

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var scan: Job? = null

    /** Scans MediaStore again (a newer call replaces a running scan); [showLoading] posts loading first. */
    @JvmStatic
    fun refresh(showLoading: Boolean) {
        if (showLoading) loading.postValue(true)
        scan?.cancel()
        scan = scope.launch {
            try {
                val hidden = AppPrefs.instance.deletedSongIds
                val list = query(AppContext.get()).filter { it.mediaId !in hidden }
                songs.postValue(list)
                artistsLive.postValue(list.groupBy { it.artistName }.map { (name, s) -> LocalArtistModel(name, s) })
                albumsLive.postValue(list.groupBy { it.albumId }.map { (_, s) -> LocalAlbumModel(s[0].albumName, s[0].artistName, s) })
                selectionChanges.postValue(Unit)
            } catch (e: SecurityException) {
                Log.e("LocalSongs", "no permission to read audio: " + e.message)
            } finally {
                if (isActive) loading.postValue(false)
            }
        }
    }

    /** The same as [refresh]. */
    @JvmStatic
    fun update(showLoading: Boolean) = refresh(showLoading)

    private fun query(context: Context): List<SongEntity> {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA,
        )
        val result = ArrayList<SongEntity>()
        context.contentResolver.query(
            uri, projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC"
        )?.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                val albumId = c.getLong(5)
                result.add(
                    SongEntity(
                        isOffline = false,
                        mediaId = ContentUris.withAppendedId(uri, id).toString(),
                        title = c.getString(1) ?: "",
                        artistId = c.getLong(3).toString(),
                        artistName = c.getString(2) ?: "",
                        albumId = albumId.toString(),
                        albumName = c.getString(4) ?: "",
                        coverUrl = "content://media/external/audio/albumart/$albumId",
                        duration = c.getLong(6),
                        filePath = c.getString(7) ?: "",
                        isNew = false,
                        source = "local",
                    )
                )
            }
        }
        return result
    }
}
