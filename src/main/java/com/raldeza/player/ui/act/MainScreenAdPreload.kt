package com.raldeza.player.ui.act

import app.ad.loader.AdLoader
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene

/**
 * Called when a main screen opens ([screen] "a" = LocalActivity, "b" = HomeActivity): starts
 * loading the page-entry interstitial (place yqcp), the ad the screens opened from a main screen
 * may show first, so it is cached by then. Loaded ads are cached by category, and loadAd skips a
 * category already cached or loading, so repeated calls cost nothing.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun AdLoader.preload(screen: String) {
    AdLoader.loadAd(AdPlace.yqcp, AdScene.splcp)
}
