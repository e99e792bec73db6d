// Stand-in for AppLovin's AppLovinSdk (com.applovin.sdk): SDK start-up. Serves no real ads; it
// only records that it was started and tells the listener on the main thread, as the SDK does.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.mediation.PlaceholderAd;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) PlaceholderAd.post(listener::onSdkInitialized);
    }

    public boolean isInitialized() {
        return initialized;
    }
}
