// Stand-in for Adjust's Adjust (com.adjust.sdk). Sends no events and asks no attribution server:
// each call is written to the log (tag "Adjust") with its token / name and parameters. initSdk
// reports an organic attribution to the config's listener (posted to the main thread, as the real
// one answers later), since no campaign can be known here.
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";

    private Adjust() {
    }

    public static void initSdk(AdjustConfig config) {
        Log.i(TAG, "initSdk appToken=" + config.appToken + " environment=" + config.environment);
        OnAttributionChangedListener listener = config.attributionListener;
        if (listener != null) {
            AdjustAttribution attribution = new AdjustAttribution();
            attribution.trackerName = "Organic";
            attribution.network = "Organic";
            new Handler(Looper.getMainLooper()).post(() -> {
                Log.i(TAG, "attribution " + attribution);
                listener.onAttributionChanged(attribution);
            });
        }
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent " + event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i(TAG, "trackAdRevenue " + adRevenue);
    }

    public static void setPushToken(String token, Context context) {
        Log.i(TAG, "setPushToken " + token);
    }
}
