package com.raldeza.player.function.audio

import android.os.Bundle
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.core.AppContext
import app.download.DownloadController
import app.playback2.ServiceJobLauncher
import app.playback2.SessionUpdateTask
import app.playback2.await
import com.raldeza.player.ui.view.toggleLike
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The media session service: publishes the app's one player (PlayerViewModel's ExoPlayer) as a
 * library session, shows the media notification with the "like" and "download" buttons that
 * SessionUpdateTask builds, and keeps those buttons in step with the current song, the favourite
 * playlist and the download states (ServiceJobLauncher).
 */
class PlaybackService : MediaLibraryService() {
    lateinit var librarySession: MediaLibrarySession

    /** The media notification's id. */
    @JvmField
    var sessionId = k

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        setMediaNotificationProvider(
            DefaultMediaNotificationProvider.Builder(this).setNotificationIdProvider { sessionId }.build()
        )
        librarySession = MediaLibrarySession.Builder(this, AppContext.viewModel.player, SessionCallback()).build()
        serviceScope.launch { ServiceJobLauncher(this@PlaybackService, null).await<Any?>(this) }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession = librarySession

    override fun onDestroy() {
        serviceScope.cancel()
        // The player belongs to PlayerViewModel and outlives the service; only the session goes.
        librarySession.release()
        super.onDestroy()
    }

    private inner class SessionCallback : MediaLibrarySession.Callback {
        override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
            val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.buildUpon()
                .add(SessionCommand(LIKE, Bundle.EMPTY))
                .add(SessionCommand(DOWNLOAD, Bundle.EMPTY))
                .build()
            return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(commands)
                .build()
        }

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            val song = AppContext.viewModel.currentSongView.value
                ?: return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_BAD_VALUE))
            when (customCommand.customAction) {
                // The favourite playlist's observer (DatabaseInitTask) redraws the heart.
                LIKE -> application.toggleLike(song)
                DOWNLOAD -> DownloadController.download(song, false, true)
                else -> return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
            }
            // Redraw the buttons so the download icon shows the new state.
            serviceScope.launch(Dispatchers.IO, block = SessionUpdateTask(this@PlaybackService, null))
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    companion object {
        /** The default notification id. */
        const val k = 1001
        const val LIKE = "like"
        const val DOWNLOAD = "download"
    }
}
