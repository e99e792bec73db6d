// Stand-in for AppLovin MAX's MaxNativeAdListener. Serves no real ads: MaxNativeAdLoader calls it
// with a placeholder ad. Subclasses override what they need; the defaults do nothing.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }
}
