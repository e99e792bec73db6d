/*
 * Closes the tip screen after 4.8 seconds, with no exit animation.
 */
package app.ui.handlers

import com.raldeza.player.ui.act.TipActivity
import kotlinx.coroutines.delay

class TipFinishCoroutine(private val activity: TipActivity) {
    suspend fun invoke() {
        delay(4800L)
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
