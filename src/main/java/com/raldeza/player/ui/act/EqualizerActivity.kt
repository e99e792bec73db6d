/*
 * Builds a local-mode equalizer in code: a scrolling column with a label and a slider for each
 * band of an Equalizer attached to the player's audio session. Moving a slider writes that band's
 * level straight to the effect, and the effect is released in onDestroy.
 */
package com.raldeza.player.ui.act

import android.media.audiofx.Equalizer
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.AppContext

/**
 * Local-mode equalizer: one slider per band of an Equalizer on the player's audio session. The
 * effect lives as long as this screen.
 */
class EqualizerActivity : AppCompatActivity() {

    private var equalizer: Equalizer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        list.addView(TextView(this).apply { text = "Equalizer" })
        val eq = try {
            // Creating the effect can throw when the session or effect is unsupported; the screen
            // then shows only a notice and equalizer stays null, so onDestroy has nothing to
            // release.
            Equalizer(0, AppContext.viewModel.player.audioSessionId).apply { enabled = true }
        } catch (e: Exception) {
            list.addView(TextView(this).apply { text = "Equalizer not available" })
            return
        }
        equalizer = eq
        val (min, max) = eq.bandLevelRange.let { it[0].toInt() to it[1].toInt() }
        for (band in 0 until eq.numberOfBands) {
            val b = band.toShort()
            // getCenterFreq reports milliHertz, so dividing by 1000 gives Hz.
            list.addView(TextView(this).apply { text = "${eq.getCenterFreq(b) / 1000} Hz" })
            list.addView(SeekBar(this).apply {
                // Band levels are in millibels and may be negative, while a SeekBar starts at 0,
                // so the slider is shifted by min: a range of -1500..1500 gives max 3000, and a
                // level of -300 shows as progress 1200.
                this.max = max - min
                progress = eq.getBandLevel(b) - min
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                        if (fromUser) eq.setBandLevel(b, (value + min).toShort())
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            })
        }
    }

    override fun onDestroy() {
        equalizer?.release()
        super.onDestroy()
    }
}
