// Stand-in for AppLovin MAX's MaxAdRevenueListener. Serves no real ads: it is called with the
// placeholder ad's own revenue value when a placeholder ad is shown.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
