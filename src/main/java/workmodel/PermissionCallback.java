package workmodel;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import app.adapter.DeviceInfo;
import app.core.AppContext;
import app.playlist.ui.DownloadAllPopup;
import app.util.LogUtils;

/**
 * Popup life events chosen by kind. Kind 15: the download-all popup closed without its yes being
 * tapped; the refusal is logged as All_download_button_CK with "no" = the source (yes logs "yes").
 */
public final class PermissionCallback implements XPopupCallback {
    public final int kind;
    public final Object popup;
    public final String source;

    public PermissionCallback(int kind, Object popup, String source) {
        this.kind = kind;
        this.popup = popup;
        this.source = source;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        if (kind != 15 || ((DownloadAllPopup) popup).confirmed) return;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
            bundle.putString("no", source);
            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("All_download_button_CK", bundle);
            Log.i("logEvent", "All_download_button_CK   " + bundle.toString().replace("Bundle", ""));
        } catch (Exception e) {
            LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
        }
    }
}
