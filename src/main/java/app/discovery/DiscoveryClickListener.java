/*
 * Handles clicks on two entries of the discovery screen, chosen by lambdaId. Id 0 opens search and
 * logs an analytics event; any other id opens the download list without logging. Both paths use
 * the same debounce. The last accepted click time is stored as a Long in the layout's tag, and a
 * click is accepted only if more than 800 ms have passed since then. The tag is written before the
 * activity starts, so a quick second tap is dropped even while the launch is still in progress.
 */
package app.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.SearchActivity;

import app.adapter.DeviceInfo;
import app.core.AppContext;
import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DiscoveryClickListener implements View.OnClickListener {
    // Selects the target: 0 opens search, otherwise opens the download list.
    public final int lambdaId;
    public final ShapeLinearLayout layout;
    public final DiscoveryFragment fragment;

    public DiscoveryClickListener(ShapeLinearLayout shapeLinearLayout, DiscoveryFragment discoveryFragment, int i) {
        this.lambdaId = i;
        this.layout = shapeLinearLayout;
        this.fragment = discoveryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DiscoveryFragment discoveryFragment = this.fragment;
        ShapeLinearLayout shapeLinearLayout = this.layout;
        switch (this.lambdaId) {
            case 0:
                long currentTimes = System.currentTimeMillis();
                Object tag = shapeLinearLayout.getTag();
                // A missing tag, or one holding another type, counts as time 0, so the first click
                // always passes.
                Long l = tag instanceof Long ? (Long) tag : null;
                // Ignore clicks within 800 ms of the previous one.
                if (currentTimes - (l != null ? l.longValue() : 0L) > 800) {
                    // For example, if the last accepted click was at 10000 ms, a tap at 10700
                    // gives 700 and is dropped, while a tap at 10801 gives 801 and is accepted and
                    // stored.
                    shapeLinearLayout.setTag(Long.valueOf(currentTimes));
                    // This throws if the view passed in is null, before anything is launched.
                    Intrinsics.checkNotNull(view);
                    Context context = discoveryFragment.requireContext();
                    context.startActivity(new Intent(context, SearchActivity.class));
                    // Analytics is wrapped so that an exception there is only logged; the search
                    // screen has already been started.
                    try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.getDeviceId(AppContext.get()));
                        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("discovery_search", bundle);
                        String string = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        Log.i("logEvent", "discovery_search   ".concat(StringsKt.replace(string, "Bundle", "", false)));
                        break;
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                        break;
                    }
                }
                break;
            // This uses the same 800 ms gate on the same tag but logs no analytics event.
            default:
                long currentTimes2 = System.currentTimeMillis();
                Object tag2 = shapeLinearLayout.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimes2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    shapeLinearLayout.setTag(Long.valueOf(currentTimes2));
                    Intrinsics.checkNotNull(view);
                    Context context2 = discoveryFragment.requireContext();
                    context2.startActivity(new Intent(context2, DownloadListActivity.class));
                    break;
                }
                break;
        }
    }
}
