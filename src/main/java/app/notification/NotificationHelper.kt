package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core.AppContext
import app.download.DownloadController
import app.home.AppPrefs
import app.home.AppSettings
import com.raldeza.player.R
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongList
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LikedListActivity
import com.raldeza.player.ui.act.OfflineActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The daily re-engagement notifications, built from the user's own library (liked, downloaded,
 * custom playlists, last played song). Each one opens the screen that reads its push type (1..14,
 * see [tap]) with the SongList "data" and "index". A show answers true when the notification was posted, and then
 * stamps its AppSettings show time (notificationTask skips kinds already shown today) and
 * AppPrefs.notificationShowTime.
 */
object NotificationHelper {
    private const val CHANNEL_ID = "daily"

    suspend fun showAlbumListNotification() = show(1, 10) { library().filter { it.albumName.isNotEmpty() } }
    suspend fun showRecommendedSongsNotification() = show(2, 11) { library().shuffled().take(20) }
    suspend fun showRandomSongsNotification() = show(3, 12) { library().shuffled() }
    suspend fun showAlbumDetailNotification() = show(4, 13) { randomGroup(library()) { it.albumName } }
    suspend fun showAlbumsNotification() = show(5, 14) { library().filter { it.albumName.isNotEmpty() }.shuffled() }
    suspend fun showCurrentSongNotification() = show(6, 1) { listOfNotNull(AppPrefs.instance.lastSong) }
    suspend fun showOfflineSongsNotification() = show(7, 2) { downloaded() }
    suspend fun showLikedSongsNotification() = show(8, 3) { liked() }
    suspend fun showPlaylistNotification(): Boolean {
        var playlist: CustomPlaylist? = null
        return show(9, 4, playlist = { playlist }) {
            MusicDatabase.db.playlistDao().getAllPlaylists().filter { it.songs.isNotEmpty() }.randomOrNull()?.also { playlist = it }?.songs.orEmpty()
        }
    }
    suspend fun showTopArtistNotification() = show(10, 5) { topGroup(library()) }
    suspend fun showArtistSongsNotification() = show(11, 6) { randomGroup(library()) { it.artistName } }
    suspend fun showFrequentArtistNotification() = show(12, 7) { topGroup(downloaded()) }
    suspend fun showSearchSongNotification() = show(13, 8) { library().shuffled().take(1) }

    /** Only when the library is empty: invites the user to find music. */
    suspend fun showEmptyLibraryNotification() = show(14, 9, emptyOk = true) { if (library().isEmpty()) emptyList() else null }

    private fun liked(): List<SongEntity> = MusicDatabase.songDao().getSongs()

    @Suppress("UNCHECKED_CAST")
    private fun downloaded(): List<SongEntity> = (DownloadController.songsLiveData.value as? List<SongEntity>).orEmpty()

    private fun library() = (liked() + downloaded()).distinctBy { it.mediaId }

    private fun topGroup(songs: List<SongEntity>) =
        songs.filter { it.artistName.isNotEmpty() }.groupBy { it.artistName }.maxByOrNull { it.value.size }?.value.orEmpty()

    private fun randomGroup(songs: List<SongEntity>, key: (SongEntity) -> String) =
        songs.filter { key(it).isNotEmpty() }.groupBy(key).values.randomOrNull().orEmpty()

    /**
     * Where a tap on a kind goes, with the push extra that screen reads: Offline (7) and the liked
     * list (8, "entry.type") play the list; a playlist (9) opens as the Library opens it (liked,
     * offline, or its own page with "playlist"); the other kinds go to Home (HomePushEventTask).
     */
    private fun tap(context: Context, type: Int, playlist: CustomPlaylist?): Intent = when {
        type == 7 || playlist?.id == "offline" -> Intent(context, OfflineActivity::class.java).putExtra("notification", type)
        type == 8 || playlist?.id == "my_like" -> Intent(context, LikedListActivity::class.java).putExtra("entry.type", type)
        playlist != null -> Intent(context, CustomPlaylistDetailActivity::class.java).putExtra("notification", type).putExtra("playlist", playlist)
        else -> Intent(context, HomeActivity::class.java).putExtra("notification", type)
    }

    /**
     * [songs] gives the list to offer (null or, unless [emptyOk], empty: nothing to show);
     * [playlist], the playlist it was taken from, if any.
     */
    private suspend fun show(type: Int, timeIndex: Int, emptyOk: Boolean = false, playlist: () -> CustomPlaylist? = { null }, songs: () -> List<SongEntity>?): Boolean {
        val context = AppContext.get()
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        val list = withContext(Dispatchers.IO) { runCatching(songs).getOrNull() } ?: return false
        if (list.isEmpty() && !emptyOk) return false
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val first = list.firstOrNull()
        val intent = tap(context, type, playlist())
            .putExtra("data", SongList(list, first?.title.orEmpty()))
            .putExtra("index", 0)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pending = PendingIntent.getActivity(context, 2000 + type, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_heart)
            .setContentTitle(first?.let { if (list.size == 1) it.title else it.artistName.ifEmpty { it.title } } ?: context.getString(R.string.app_name))
            .setContentText(if (list.isEmpty()) context.getString(R.string.app_name) else "${list.size} songs")
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(2000 + type, notification)
        } catch (e: SecurityException) {
            return false
        }
        val now = System.currentTimeMillis()
        AppSettings.setNotifyShowTime(timeIndex, now)
        AppPrefs.instance.notificationShowTime = now
        return true
    }
}
