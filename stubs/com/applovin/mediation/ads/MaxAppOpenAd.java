// Stand-in for AppLovin MAX's MaxAppOpenAd. Serves no real ads: loadAd() always reports a
// placeholder ad (PlaceholderAd), showAd() reports displayed, revenue paid and hidden.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.PlaceholderAd;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private PlaceholderAd loaded;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        PlaceholderAd.load(adUnitId, "app-open", ad -> {
            loaded = ad;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    /** A shown ad is used up; the next show needs a new load. */
    public void showAd() {
        PlaceholderAd.show(loaded, adUnitId, listener, revenueListener);
        loaded = null;
    }
}
