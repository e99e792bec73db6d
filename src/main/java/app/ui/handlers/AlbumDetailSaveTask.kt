/*
 * Handles the album-detail add button according to its selected state, as a suspend block the
 * activity launches. When the button is selected, the activity's playlist is written through a
 * Room transaction and a toast coroutine runs on the main thread. Otherwise every song is marked
 * new, the playlist is saved, an analytics event is logged and a notify coroutine runs on the main
 * thread. Both paths read the playlist from the activity and do nothing when it is null.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import com.drake.net.utils.withMain
import app.adapter.DeviceInfo
import app.core.AppContext
import app.database.AppDatabaseProvider
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.measurement.X1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.room.MusicDatabase_Impl
import com.raldeza.player.databinding.ActivityAlbumDetailBinding
import com.raldeza.player.ui.act.AlbumDetailActivity

/**
 * Save or unsave an album and notify; a save is also logged.
 */
class AlbumDetailSaveTask(private val activity: AlbumDetailActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(activity: AlbumDetailActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope argument is ignored, and all the work happens in run.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        val binding: ActivityAlbumDetailBinding = activity.binding.value
        if (binding.addView.isSelected()) {
            val album = activity.playlist
            if (album != null) {
                val database = AppDatabaseProvider.playlistDao()
                androidx.room.util.performBlocking(
                    database.db as MusicDatabase_Impl,
                    false,
                    true,
                    app.data.playlist.InsertPlaylistTransaction(database, album, 2)
                )
                // The switch to the main thread for the toast comes only after the blocking write
                // has returned.
                withMain(AlbumDetailToastCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
            }
        } else {
            val album = activity.playlist
            if (album == null) return
            val database = AppDatabaseProvider.playlistDao()
            val songs = album.songs
            for (song in songs) {
                // Each song is flagged before savePlaylist receives the album.
                song.setNew(true)
            }
            database.savePlaylist(album)
            // Analytics errors are caught and logged, so they never skip the main-thread notify
            // below.
            try {
                val bundle = Bundle()
                val deviceInfo = DeviceInfo
                bundle.putString("device", DeviceInfo.deviceName(AppContext.context()))
                FirebaseAnalytics.getInstance(AppContext.context())
                    .logEvent("save_album_button", bundle)
                // Bundle's string form starts with "Bundle", which the log strips:
                // "Bundle[{device=…}]" becomes "[{device=…}]".
                val content = bundle.toString()
                Log.i(
                    "logEvent",
                    "save_album_button   " + content.replace("Bundle", "")
                )
            } catch (e: Exception) {
                Log.i("logEvent", "error: " + e)
            }
            withMain(AlbumDetailNotifyCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
