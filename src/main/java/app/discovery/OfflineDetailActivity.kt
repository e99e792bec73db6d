package app.discovery

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.download.DownloadController
import app.local.LocalSongsLiveData
import app.util.TimeFormatter
import com.raldeza.player.data.model.SongEntity

/**
 * The details of one song file: its title, artist, album, length and where it is. The song is the
 * local (or downloaded) one whose mediaId is the Constants.SONG_ID extra; "isFile" marks a device
 * file. Shows "not found" when no current list has it.
 */
class OfflineDetailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra(Constants.SONG_ID)
        val isFile = intent.getBooleanExtra("isFile", false)
        val lists = listOf(LocalSongsLiveData.songs.value, DownloadController.songsLiveData.value as? List<*>)
        val song = lists.asSequence().filterNotNull().flatten().filterIsInstance<SongEntity>().firstOrNull { it.mediaId == id }
        val lines = if (song == null) listOf("not found: $id") else listOfNotNull(
            song.title,
            song.artistName,
            song.albumName,
            TimeFormatter.formatDuration(song.duration),
            if (isFile) song.filePath else song.mediaId,
        )
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            lines.forEach { addView(TextView(context).apply { text = it }) }
        })
    }
}
