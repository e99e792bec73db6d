// Stand-in for facebook-core's CrashShieldHandler, which the app's purchase logging is wrapped in.
// The Facebook stand-in (AppEventsLogger) never marks an object as crashing; a throwable it is
// handed is written to the log.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

public final class CrashShieldHandler {
    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Throwable e, Object o) {
        Log.w("FacebookAppEvents", "error in " + o, e);
    }
}
