package app.discovery

import androidx.media3.common.MediaItem
import app.player.actions.DownloadMapper
import com.raldeza.player.data.model.SongEntity

/** The player item of this song (DownloadMapper.toMediaItem). */
internal fun SongEntity.toMediaItem(): MediaItem = DownloadMapper.toMediaItem(this)
