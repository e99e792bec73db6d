/*
 * Suspends for 980 milliseconds, then clears TipActivity.tipShown.
 */
package app.ui.handlers

import com.raldeza.player.ui.act.TipActivity

/**
 * 延迟重置提示显示状态
 */
suspend fun delayedTipReset() {
    kotlinx.coroutines.delay(980)
    TipActivity.tipShown = false
}
