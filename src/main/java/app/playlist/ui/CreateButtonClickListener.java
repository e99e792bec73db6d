/*
 * Click handler for the new-playlist popup's buttons, with type choosing the action. Types 0 and 1
 * dismiss the popup, and any other type starts a CreatePlaylistTask on the IO dispatcher and logs
 * a create_button analytics event. Every type applies the same debounce against a time read from
 * the clicked view's tag, so a repeated tap within 800 ms does nothing.
 */
package app.playlist.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.adapter.DeviceInfo;
import app.util.LogUtils;
import app.core.AppContext;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class CreateButtonClickListener implements View.OnClickListener {
    public final int type;
    public final View view;
    public final NewPlaylistPopup popup;

    public CreateButtonClickListener(View view, NewPlaylistPopup popup, int type) {
        this.type = type;
        this.view = view;
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                // clicks within 800 ms of the previous one are ignored
                long jCurrentTimeMillis = System.currentTimeMillis();
                Object tag = this.view.getTag();
                // The tag is read as the previous click time in milliseconds, and a missing or
                // non-Long tag counts as 0, so the first click passes. Example: with tag 10,000, a
                // click at 10,500 gives 500 and is ignored, while a click at 10,900 gives 900 and
                // is handled.
                long jLongValue = jCurrentTimeMillis - (tag instanceof Long ? ((Long) tag).longValue() : 0L);
                if (jLongValue > 800) {
                    // recordClick receives the current time and both views before the action runs.
                    LogUtils.recordClick(jCurrentTimeMillis, this.view, it);
                    this.popup.dismiss();
                }
                return;
            }
            case 1: {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.view.getTag();
                long jLongValue2 = jCurrentTimeMillis2 - (tag2 instanceof Long ? ((Long) tag2).longValue() : 0L);
                if (jLongValue2 > 800) {
                    LogUtils.recordClick(jCurrentTimeMillis2, this.view, it);
                    this.popup.dismiss();
                }
                return;
            }
            default: {
                NewPlaylistPopup popup = this.popup;
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = this.view.getTag();
                long jLongValue3 = jCurrentTimeMillis3 - (tag3 instanceof Long ? ((Long) tag3).longValue() : 0L);
                if (jLongValue3 > 800) {
                    LogUtils.recordClick(jCurrentTimeMillis3, this.view, it);
                    // launchOn is given the popup, the IO dispatcher and the task, and the
                    // analytics code below runs without waiting for the task.
                    CoroutineLauncher.launchOn(popup, kotlinx.coroutines.Dispatchers.getIO(), new CreatePlaylistTask(popup, null));
                    // Analytics failures are caught and logged, so they cannot disturb a click
                    // whose task is already launched.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("create_button", bundle);
                        String strG = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(strG, "toString(...)");
                        // The logged text is the bundle's toString with the word Bundle removed.
                        Log.i("logEvent", "create_button   ".concat(kotlin.text.StringsKt.replace(strG, "Bundle", "", false)));
                        return;
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            }
        }
    }
}
