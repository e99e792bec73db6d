package com.raldeza.player.function.download

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import app.download.DownloadController
import com.raldeza.player.R

/**
 * Runs the app's DownloadManager (DownloadController.downloadManager) as a service: DownloadSongTask
 * sends it each new request, and while songs download it shows their progress in a notification.
 */
class MediaDownloadService : DownloadService(
    NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    androidx.media3.exoplayer.R.string.exo_download_notification_channel_name,
    0
) {
    private val notificationHelper by lazy { DownloadNotificationHelper(this, CHANNEL_ID) }

    override fun getDownloadManager(): DownloadManager = DownloadController.downloadManager

    /** No scheduler: downloads resume when the app next runs. */
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: List<Download>, notMetRequirements: Int): Notification =
        notificationHelper.buildProgressNotification(
            this, R.drawable.ic_download_active, null, null, downloads, notMetRequirements
        )

    companion object {
        private const val NOTIFICATION_ID = 1002
        private const val CHANNEL_ID = "download"
    }
}
