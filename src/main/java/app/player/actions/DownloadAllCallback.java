package app.player.actions;

import corelib.UnitValue;

import app.playlist.ui.DownloadAllPopup;

import checks.RuntimeChecks;

import functions.Callback1;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;

import app.adapter.DeviceInfo;

import app.util.StringUtils2;

import logging.LogUtils;

import popupbase.BasePopup;

import appcore.AppContext;

/**
 * Handles the boolean result of the download-all confirmation.
 */
public final class DownloadAllCallback implements Callback1 {
    /**
     * Confirmation handler: true runs the reward path, false shows a retry message.
     */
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
        // The result must be a non-null Boolean, or unboxing throws.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BasePopup basePopup = this.dialog;
        Context context = this.activity;
        // These checks run on every call, before either branch.
        RuntimeChecks.checkNotNullParameter(context, "$this_downloadAll");
        String source = this.source;
        RuntimeChecks.checkNotNullParameter(source, "$source");
        // The same steps as DownloadAllAction kind 1's direct path, except that the popup is
        // dismissed before the toast rather than after it.
        if (booleanValue) {
            // Analytics failures are caught and logged, so the dismissal and toast below still
            // happen.
            try {
                Bundle bundle = new Bundle();
                boolean initialized = DeviceInfo.initialized;
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                bundle.putString("source", "download all");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getContext());
                firebaseAnalytics.a(bundle, "reward_play_count");
                String type = bundle.toString();
                RuntimeChecks.checkNotNullExpressionValue(type, "toString(...)");
                String substring = StringUtils2.stripType(false, type, "Bundle", "");
                Log.i("logEvent", "reward_play_count   ".concat(substring));
            } catch (Exception e) {
                LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
            }
            // Only a true result dismisses the download-all popup. On false it is left as it is.
            basePopup.dismiss();
            String string = context.getString(R.string.download_reward_tips);
            RuntimeChecks.checkNotNullExpressionValue(string, "getString(...)");
            // Uses the app context; 0 is Toast.LENGTH_SHORT.
            Toast.makeText(AppContext.getContext(), string, 0).show();
            try {
                Bundle bundle2 = new Bundle();
                boolean initialized2 = DeviceInfo.initialized;
                bundle2.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                bundle2.putString("source", source);
                FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(AppContext.getContext());
                firebaseAnalytics2.a(bundle2, "All_download_reward_IM");
                String type2 = bundle2.toString();
                RuntimeChecks.checkNotNullExpressionValue(type2, "toString(...)");
                String substring2 = StringUtils2.stripType(false, type2, "Bundle", "");
                Log.i("logEvent", "All_download_reward_IM   ".concat(substring2));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
        } else {
            // A false result only shows the retry message.
            String string2 = context.getString(R.string.plz_retry);
            RuntimeChecks.checkNotNullExpressionValue(string2, "getString(...)");
            Toast.makeText(AppContext.getContext(), string2, 0).show();
        }
        return UnitValue.INSTANCE;
    }
}
