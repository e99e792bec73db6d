package app.discovery;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.adapter.DeviceInfo;
import app.core.AppContext;
import app.util.LogUtils;
import app.util.StringUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the notification-permission request of the "pop1" banner (Discovery and Library
 * tabs): logs "pop1_ncheck" with status success or failure, the twin of search's "pop2_ncheck"
 * (LogEventFunction). One instance per tab.
 */
public final class PermissionRationale implements Function1<Boolean, Unit> {
    public static final PermissionRationale forDiscovery = new PermissionRationale("discovery");
    public static final PermissionRationale forLibrary = new PermissionRationale("library");

    public final String tab;

    private PermissionRationale(String tab) {
        this.tab = tab;
    }

    @Override
    public Unit invoke(Boolean granted) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", DeviceInfo.getDeviceId(AppContext.getContext()));
            bundle.putString("status", granted ? "success" : "failure");
            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("pop1_ncheck", bundle);
            Log.i("logEvent", "pop1_ncheck   " + StringUtils2.replace(false, bundle.toString(), "Bundle", ""));
        } catch (Exception e) {
            LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
        }
        return Unit.INSTANCE;
    }
}
