/*
 * Handles the Boolean result of the download-all confirmation dialog, holding the popup, activity
 * and source captured when the dialog was built. On true it follows the same sequence as the
 * direct path in DownloadAllAction: analytics, closing the popup, a toast, then the download of
 * the popup's songs. On false it only shows a retry toast. It always returns Unit.
 */
package app.player.actions;

import kotlin.Unit;

import app.playlist.ui.DownloadAllPopup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;

import app.adapter.DeviceInfo;

import kotlin.text.StringsKt;

import app.util.LogUtils;

import com.lxj.xpopup.core.BasePopupView;

import app.core.AppContext;

/**
 * Handles the boolean result of the download-all confirmation.
 */
public final class DownloadAllCallback implements Function1 {
    public final DownloadAllPopup dialog;
    public final FragmentActivity activity;
    public final String source;

    public DownloadAllCallback(DownloadAllPopup downloadAllPopup, FragmentActivity activity, String str) {
        this.dialog = downloadAllPopup;
        this.activity = activity;
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException during unboxing, so callers must pass a real
        // Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BasePopupView basePopup = this.dialog;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "$this_downloadAll");
        String source = this.source;
        Intrinsics.checkNotNullParameter(source, "$source");
        // The reward_play_count event uses the fixed source "download all". The later
        // All_download_reward_IM event carries the captured source. Each is in its own try block,
        // so a failure in one is logged without stopping the download.
        if (booleanValue) {
            try {
                Bundle bundle = new Bundle();
                boolean initialized = DeviceInfo.initialized;
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                bundle.putString("source", "download all");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getContext());
                firebaseAnalytics.logEvent("reward_play_count", bundle);
                String type = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(type, "toString(...)");
                String substring = StringsKt.replace(type, "Bundle", "", false);
                Log.i("logEvent", "reward_play_count   ".concat(substring));
            } catch (Exception e) {
                LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
            }
            // Here the popup is dismissed before the toast. The direct path in DownloadAllAction
            // shows the toast first.
            basePopup.dismiss();
            String string = context.getString(R.string.download_reward_tips);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Toast.makeText(AppContext.getContext(), string, 0).show();
            // Reads the songs from the captured popup, so the list is whatever the popup holds at
            // this moment.
            DownloadAllReward.downloadAfterAd(this.activity, this.dialog.songs);
            try {
                Bundle bundle2 = new Bundle();
                boolean initialized2 = DeviceInfo.initialized;
                bundle2.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                bundle2.putString("source", source);
                FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(AppContext.getContext());
                firebaseAnalytics2.logEvent("All_download_reward_IM", bundle2);
                String type2 = bundle2.toString();
                Intrinsics.checkNotNullExpressionValue(type2, "toString(...)");
                String substring2 = StringsKt.replace(type2, "Bundle", "", false);
                Log.i("logEvent", "All_download_reward_IM   ".concat(substring2));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
        } else {
            // On false the popup stays open and no download starts.
            String string2 = context.getString(R.string.plz_retry);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Toast.makeText(AppContext.getContext(), string2, 0).show();
        }
        return Unit.INSTANCE;
    }
}
