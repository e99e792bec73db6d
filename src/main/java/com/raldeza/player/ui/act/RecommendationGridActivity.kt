package com.raldeza.player.ui.act

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import coil.load
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.raldeza.player.R
import com.raldeza.player.data.model.SongSheetEntity
import kotlinx.coroutines.launch
import settings.AdapterSetup

/**
 * Opened from a mood page with extra "data" (a SongSheetEntity): shows that playlist's cover,
 * name and number of songs, and its songs from the server as song rows (item_song); a tapped row
 * plays the playlist from that song, as the song list page's rows do (AdapterSetup).
 */
class RecommendationGridActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sheet = intent.getParcelableExtra<SongSheetEntity>("data")
        if (sheet == null) {
            finish()
            return
        }
        title = sheet.name
        val songs = RecyclerView(this).apply {
            linear()
            setup(AdapterSetup(18))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply {
                load(sheet.cover) {
                    placeholder(R.drawable.ic_song_cover_24x24)
                    error(R.drawable.ic_song_cover_24x24)
                }
            })
            addView(TextView(context).apply { text = sheet.name })
            addView(TextView(context).apply { text = sheet.fileCount.toString() })
            addView(songs, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        lifecycleScope.launch {
            HomeRepository.loadPlaylist(sheet.id, true).onSuccess { page ->
                songs.models = page.songs.map { DownloadMapper.toSongEntity(it, sheet.id) }
            }
        }
    }
}
