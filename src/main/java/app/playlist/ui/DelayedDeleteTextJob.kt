/*
 * Waits 100 ms, then sets the delete popup's tvDelete text.
 */
package app.playlist.ui

import kotlinx.coroutines.delay

suspend fun delayedDeleteTextJob(popup: DeletePopup, string: String) {
    delay(100)
    popup.binding.tvDelete.text = string
}
