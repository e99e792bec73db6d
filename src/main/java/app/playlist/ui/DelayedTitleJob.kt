/*
 * Waits 100 ms, then sets the delete popup's title to string.
 */
package app.playlist.ui

import kotlinx.coroutines.delay

suspend fun delayedTitleJob(popup: DeletePopup, string: String) {
    delay(100)
    popup.binding.title.text = string
}
