/*
 * Logs the "pop2_ncheck" analytics event with the device id and a success or failure status taken
 * from the Boolean argument, then echoes the bundle to logcat. INSTANCE is a ready-made shared
 * instance.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.adapter.DeviceInfo;
import app.util.LogUtils;
import app.core.AppContext;
import app.util.StringUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LogEventFunction implements Function1 {
    public static final LogEventFunction INSTANCE = new LogEventFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; a null or another type throws here, outside the
        // try block.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        try {
            Bundle bundle = new Bundle();
            boolean isDebug = DeviceInfo.isDebug;
            bundle.putString("device", DeviceInfo.getDeviceId(AppContext.getContext()));
            bundle.putString("status", booleanValue ? "success" : "failure");
            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("pop2_ncheck", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            Log.i("logEvent", "pop2_ncheck   " + StringUtils2.formatText(false, bundle2, "Bundle", ""));
        } catch (Exception e) {
            // Any failure while building or sending the event is passed to LogUtils.logError and
            // does not reach the caller.
            LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
        }
        return Unit.INSTANCE;
    }
}
