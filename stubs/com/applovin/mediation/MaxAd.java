// Stand-in for AppLovin MAX's MaxAd (com.applovin.mediation). Serves no real ads: every ad is the
// stand-in's own placeholder (PlaceholderAd), with the members the app reads.
package com.applovin.mediation;

public interface MaxAd {
    /** Revenue of one impression, in USD. */
    double getRevenue();

    String getNetworkName();

    String getNetworkPlacement();
}
