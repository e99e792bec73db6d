/*
 * Waits 100 ms, then sets the delete popup's content text.
 */
package app.playlist.ui

import kotlinx.coroutines.delay

suspend fun delayedContentTextJob(popup: DeletePopup, string: String) {
    delay(100)
    popup.binding.content.text = string
}
