// Stand-in for Google UMP's ConsentInformation. Asks no consent server: an update reports success
// (posted to the main thread, as the real one answers later) with no consent form required, after
// which canRequestAds() is true. Before the first update the status is unknown and canRequestAds()
// is false, as on a first launch. Like the real one, the status is kept on the device (here in
// SharedPreferences "ump_stand_in").
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private static final String NOT_REQUIRED = "consent_not_required";
    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            prefs.edit().putBoolean(NOT_REQUIRED, true).apply();
            Log.i("UmpStandIn", "consent info updated: no consent form required");
            if (onSuccess != null) onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return prefs.getBoolean(NOT_REQUIRED, false);
    }
}
