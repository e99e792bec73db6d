// Part of the AppLovin MAX stand-in (not a class of the real SDK). Serves no real ads: this is the
// placeholder ad every stand-in load reports, with a fixed revenue value and the stand-in's own
// network name, and the callback sequencing the stand-in ad classes share. Callbacks are posted to
// the main thread, as the SDK delivers them.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class PlaceholderAd implements MaxAd {
    /** The network name this stand-in reports for its placeholder ads. */
    public static final String NETWORK_NAME = "placeholder";
    /** Revenue of one placeholder impression in USD (an eCPM of 1.0). */
    public static final double REVENUE = 0.001;
    static final String TAG = "AppLovinStandIn";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;

    public PlaceholderAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public double getRevenue() {
        return REVENUE;
    }

    @Override
    public String getNetworkName() {
        return NETWORK_NAME;
    }

    @Override
    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public String toString() {
        return "PlaceholderAd[" + adUnitId + "]";
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A load that always fills: reports onAdLoaded with a new placeholder ad. */
    public static void load(String adUnitId, String kind, java.util.function.Consumer<PlaceholderAd> loaded) {
        Log.i(TAG, kind + " load " + adUnitId + ": filled with a placeholder ad");
        post(() -> loaded.accept(new PlaceholderAd(adUnitId)));
    }

    /**
     * Shows a loaded placeholder: displayed, revenue paid, hidden. Nothing is drawn (a full-screen
     * placeholder has no content) so it is hidden at once. Showing before a load reports
     * onAdDisplayFailed.
     */
    public static void show(PlaceholderAd ad, String adUnitId, MaxAdListener listener,
                            MaxAdRevenueListener revenueListener) {
        if (ad == null) {
            Log.w(TAG, "show " + adUnitId + " before a load");
            if (listener != null) post(() -> listener.onAdDisplayFailed(null, new Failure(-24, "Ad not ready")));
            return;
        }
        Log.i(TAG, "show " + ad + " revenue=" + REVENUE);
        post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    static final class Failure implements MaxError {
        private final int code;
        private final String message;

        Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
