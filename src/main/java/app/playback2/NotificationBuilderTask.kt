/*
 * Builds the custom notification buttons for the song currently shown and passes them, with an
 * intent that opens the app, to LibrarySessionSetup, which Coroutines.run executes. The like
 * button always comes first, and its icon shows whether the song is in the favorite playlist. A
 * download button follows only for songs flagged isOffline. When no current song is set, nothing
 * is built.
 */
package app.playback2

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.media3.exoplayer.offline.Download
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import app.download.DownloadController
import app.util.CommonKt.pendingIntentFlags
import app.coroutines.Coroutines
import com.raldeza.player.R
import com.raldeza.player.function.audio.PlaybackService
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LocalActivity
import app.database.AppDatabaseProvider
import app.core.AppContext

class NotificationBuilderTask(private val service: PlaybackService) {
    suspend operator fun invoke() {
        val song = AppContext.viewModel.currentSongView.value ?: return
        // A song counts as a favorite when any song in the favorite playlist shares its mediaId;
        // the playlist's song list is scanned in order.
        val isFavorite = AppDatabaseProvider.getDatabase().getFavoritePlaylist().songs.firstOrNull { it.mediaId == song.mediaId } != null
        val customCmds = mutableListOf<CommandButton>()
        val favoriteIcon = if (isFavorite) R.drawable.ic_heart else R.drawable.ic_not_add
        val favoriteAction = CommandButton.Builder().apply {
            setDisplayName("like")
            setIconResId(favoriteIcon)
            setSessionCommand(SessionCommand("like", Bundle.EMPTY))
            setEnabled(true)
        }.build()
        customCmds.add(favoriteAction)
        if (song.isOffline) {
            // A song missing from downloadsState gives a null state, which falls through to the
            // plain download icon, as does any state other than completed, downloading or queued.
            val downloadState = DownloadController.downloadsState.value[song.mediaId]?.state
            val downloadIcon = when (downloadState) {
                Download.STATE_COMPLETED -> R.drawable.ic_downloaded
                Download.STATE_DOWNLOADING, Download.STATE_QUEUED -> R.drawable.ic_download_active
                else -> R.drawable.ic_download
            }
            val onesong = CommandButton.Builder().apply {
                setDisplayName("download")
                setIconResId(downloadIcon)
                setSessionCommand(SessionCommand("download", Bundle.EMPTY))
                setEnabled(true)
            }.build()
            customCmds.add(onesong)
        }

        // The activity is chosen from AppContext.isLocalMode when the notification is built, so a
        // later mode switch changes the target only after a rebuild; the intent carries a
        // player=true extra.
        val targetActivity = if (AppContext.isLocalMode()) LocalActivity::class.java else HomeActivity::class.java
        val openAppIntent = PendingIntent.getActivity(service.application, 500,Intent(service.application,targetActivity).putExtra("player",true), pendingIntentFlags() )

        val coroutines = LibrarySessionSetup(service, customCmds, openAppIntent)
        Coroutines.run(coroutines)
    }
}
