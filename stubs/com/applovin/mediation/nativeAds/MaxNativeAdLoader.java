// Stand-in for AppLovin MAX's MaxNativeAdLoader. Serves no real ads: loadAd() always reports a
// placeholder ad (com.applovin.mediation.PlaceholderAd) with no view, for the app to render into
// its own MaxNativeAdView; render() leaves that view blank, reports the placeholder's revenue as
// its impression, and makes the call-to-action view report clicks.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.PlaceholderAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        PlaceholderAd.load(adUnitId, "native", ad -> {
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(null, ad);
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (view == null || ad == null) return false;
        View action = view.binder.callToActionButtonId == 0 ? null
                : view.findViewById(view.binder.callToActionButtonId);
        if (action != null) {
            action.setOnClickListener(v -> {
                if (nativeAdListener != null) nativeAdListener.onNativeAdClicked(ad);
            });
        }
        Log.i("AppLovinStandIn", "native render " + ad + " revenue=" + ad.getRevenue());
        PlaceholderAd.post(() -> {
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
        return true;
    }
}
