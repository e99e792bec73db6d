/*
 * Fetches and shows lyrics for the player's current song, then records that song in the fragment's
 * currentSong so a later start with the same song does nothing.
 */
package app.discovery

import android.view.View
import app.data.LyricsRepository
import app.playback2.PlayerViewModel
import app.core.AppContext
import com.raldeza.player.R

class LyricsLoader(
    private val fragment: LyricsFragment
) {

    suspend fun load() {

        // Returns without changing the view while the player has no current song.
        val song =
            (AppContext.playerViewModel() as PlayerViewModel)
                .currentSongView.value
                ?: return

        // The same song is already shown, so the fetch is skipped and the old text stays.
        if (song == fragment.currentSong) return

        val lyrics =
            LyricsRepository.fetchLyrics(song)

        if (lyrics.isEmpty()) {

            fragment.binding.tv.text = ""

            fragment.binding.status.visibility = View.VISIBLE

            fragment.binding.status
                .text = fragment.getString(
                R.string.theres_no_hyric
            )

        } else {

            fragment.binding.status.visibility = View.GONE

            fragment.binding.tv.text = lyrics
        }

        // This is set only after the view is updated, so if fetchLyrics throws, the next start
        // tries again.
        fragment.currentSong = song
    }
}
