package revenue

import app.ads.AdSignalUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.data.model.AdSource

/**
 * Revenue of a native ad of [source] (kind 26, the native loader's listener): reported through
 * AdSignalUtils.trackAdRevenue. The loader knows no place or scene, so those go empty.
 */
class SourceRevenueListener(val kind: Int, private val source: AdSource) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        AdSignalUtils.trackAdRevenue(
            ad.revenue, System.currentTimeMillis(), "", source.adNumber, ad.networkName, "",
            source.adCate, ad.networkPlacement, X1_2.m()
        )
    }
}
