/*
 * Waits 100 ms, then sets the delete popup's title from count_songs with count.
 */
package app.playlist.ui

import com.raldeza.player.R
import kotlinx.coroutines.delay

suspend fun delayedTitleCountJob(popup: DeletePopup, count: Int) {
    delay(100)
    popup.binding.title.text = popup.context.getString(R.string.count_songs, count)
}
