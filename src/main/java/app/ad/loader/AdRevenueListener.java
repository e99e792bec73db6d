/*
 * Forwards each paid-revenue callback from the MAX SDK to AdSignalUtils.trackAdRevenueEvent. It
 * combines the revenue, network name and placement reported for the ad with the place, scene,
 * source number, category and group captured at construction.
 */
package app.ad.loader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.raldeza.player.data.model.AdModel;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;

import app.ads.AdSignalUtils;

public final class AdRevenueListener implements MaxAdRevenueListener {
    public final AdPlace f$0;
    public final AdModel f$1;
    public final int f$2;
    public final AdScene f$3;
    public final long f$4;

    /**
     * The argument order differs from the field order. The long j goes to f$4, which is sent as
     * the tracking call's second argument, and the int i goes to f$2.
     */
    public AdRevenueListener(AdPlace adPlace, AdModel adModel, AdScene adScene, long j, int i) {
        this.f$0 = adPlace;
        this.f$1 = adModel;
        this.f$2 = i;
        this.f$3 = adScene;
        this.f$4 = j;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AdSignalUtils.trackAdRevenueEvent(
                maxAd.getRevenue(), this.f$4, this.f$0.name(),
                this.f$1.getAdSource().getAdNumber(),
                maxAd.getNetworkName(),
                this.f$3.name(),
                this.f$1.getAdSource().getAdCate(),
                maxAd.getNetworkPlacement(),
                this.f$1.getGroup()
        );
    }
}
