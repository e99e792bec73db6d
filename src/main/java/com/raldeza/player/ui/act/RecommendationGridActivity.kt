package com.raldeza.player.ui.act

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.raldeza.player.R
import com.raldeza.player.data.model.SongSheetEntity

/**
 * Opened from a mood page with extra "data" (a SongSheetEntity): shows that playlist's cover,
 * name and number of songs.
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
        })
    }
}
