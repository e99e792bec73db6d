package com.raldeza.player.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.exoplayer.offline.Download
import app.download.DownloadController
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity

/**
 * Download state icon of one song. The state comes from a map of media id to media3 Download
 * (DownloadController.downloadsState): no entry shows the download icon, a queued or running
 * download the active icon, a finished one the downloaded icon.
 */
class DownloadView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    init {
        setImageResource(R.drawable.ic_download)
    }

    /**
     * Shows the state of [song] in [downloads], or in the current downloads when it is null.
     */
    fun bindSong(song: SongEntity, downloads: Map<*, *>?) {
        updateProgress(song, downloads ?: DownloadController.downloadsState.value as Map<*, *>)
    }

    /**
     * Updates the icon from [downloads] and returns the progress in percent of a queued or running
     * download of [song], at least 1 so that a running download always counts as shown; 0 when it is
     * not downloading. The song rows call it under this name, the player sheet as [updateProgress].
     */
    fun getProgress(song: SongEntity, downloads: Map<*, *>): Float {
        val download = downloads[song.mediaId] as? Download
        setImageResource(
            when (download?.state) {
                Download.STATE_COMPLETED -> R.drawable.ic_downloaded
                Download.STATE_QUEUED, Download.STATE_DOWNLOADING, Download.STATE_RESTARTING -> R.drawable.ic_download_active
                else -> R.drawable.ic_download
            }
        )
        if (download == null || (download.state != Download.STATE_QUEUED && download.state != Download.STATE_DOWNLOADING)) return 0f
        return download.percentDownloaded.coerceIn(1f, 100f)
    }

    /**
     * The same as [getProgress].
     */
    fun updateProgress(song: SongEntity, downloads: Map<*, *>): Float = getProgress(song, downloads)
}
