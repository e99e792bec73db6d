package app.click;

import android.view.View;

import app.util.LogUtils;

/** The click stamp of the throttled buttons under the name some callers use (LogUtils.recordClick). */
public final class Joiner {
    private Joiner() {
    }

    /** Stores the time of an accepted click on the view (its tag). */
    public static void recordClick(long time, View view, View clicked) {
        LogUtils.recordClick(time, view, clicked);
    }
}
