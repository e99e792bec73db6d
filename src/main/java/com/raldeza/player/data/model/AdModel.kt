package com.raldeza.player.data.model

import com.applovin.mediation.MaxAd
import com.google.android.gms.internal.measurement.X1_2
import events.TimedListener

/**
 * A loaded ad waiting in AdLoader's cache: the ad object (MaxInterstitialAd, MaxAppOpenAd or the
 * rendered MaxNativeAdView), its revenue, its unit and the network that filled it.
 */
class AdModel(
    val ad: Any?,
    val revenue: Double,
    val adSource: AdSource,
    val loadTime: Long,
    val maxAd: MaxAd?,
    val channel: String,
) {
    /** Set while a native ad is on screen; gets its clicks. */
    var eventListener: TimedListener? = null

    /** Events of this ad carry the A/B group. */
    fun getGroup(): Boolean = X1_2.m()

    fun performClick() {
        eventListener?.onAdClicked()
    }
}
