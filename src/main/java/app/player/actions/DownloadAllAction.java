/*
 * Runs one of four actions picked by kind, using three untyped slots whose types depend on that
 * kind. Kind 0 shows the download-all popup and wires its confirm handler as a new instance of
 * kind 1 carrying the same activity and source. Kind 1 either starts the download directly or
 * shows a confirmation dialog whose DownloadAllCallback does the same work on a true result. Kinds
 * 2 and 3 launch a coroutine task from a DeletePopup. Each analytics event sits in its own try
 * block, so a logging failure is only written to the log and never stops the flow.
 */
package app.player.actions;

import kotlin.Unit;

import com.lxj.xpopup.core.PopupInfo;

import app.ui.handlers.DownloadListDelayedTask;
import app.ui.handlers.SearchRecord;
import app.ui.handlers.SearchRefreshCoroutine;

import app.playlist.ui.DownloadAllPopup;
import popups.DownloadConfirmDialog;
import app.playlist.ui.DeletePopup;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineLauncher;

import androidx.media3.exoplayer.offline.Download;

import workmodel.PermissionCallback;



import com.lxj.xpopup.core.BasePopupView;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.SearchActivity;

import java.util.List;
import java.util.UUID;

import app.core.AppContext;

import app.adapter.DeviceInfo;

import kotlin.text.StringsKt;

import app.util.LogUtils;

/**
 * Action chosen by kind: the download-all dialogs and list refreshes.
 */
public final class DownloadAllAction implements Function0 {
    /**
     * Kind selects the action: 0 shows the download-all popup, 1 handles its confirm, 2 and 3
     * launch list refresh tasks, and any other value does nothing (returns null).
     */
    public final int kind;

    /**
     * Kinds 0 and 1: the FragmentActivity. Kinds 2 and 3: the DeletePopup passed to
     * CoroutineLauncher.launch.
     */
    public final Object host;

    /**
     * Kind 0: the song list. Kind 1: the DownloadAllPopup. Kind 2: the DownloadListActivity. Kind
     * 3: the SearchActivity.
     */
    public final Object subject;

    /**
     * Kinds 0 and 1: the source string used in analytics. Kind 2: the Download. Kind 3: the
     * SearchRecord.
     */
    public final Object payload;

    /**
     * Argument order is host, subject, payload, then kind.
     */
    public DownloadAllAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.host = obj;
        this.subject = obj2;
        this.payload = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        Object obj2 = this.subject;
        Object obj3 = this.host;
        switch (this.kind) {
            case 0:
                FragmentActivity activity = (FragmentActivity) obj3;
                Intrinsics.checkNotNullParameter(activity, "$this_downloadAll");
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(list, "$list");
                String source = (String) obj;
                Intrinsics.checkNotNullParameter(source, "$source");
                // Kind 0 returns this popup rather than Unit. The confirm handler is built with
                // the popup itself as subject, so kind 1 can read the popup's songs and dismiss
                // it.
                DownloadAllPopup downloadAllDialog = new DownloadAllPopup(activity, list.size());
                downloadAllDialog.songs = list;
                downloadAllDialog.onConfirm = new DownloadAllAction(activity, downloadAllDialog, source, 1);
                // This popup closes on back press and on outside touch and has no shadow behind
                // it.
                PopupInfo dialogConfig = new PopupInfo();
                Boolean bool = Boolean.TRUE;
                dialogConfig.isDismissOnBackPressed = bool;
                dialogConfig.hasShadowBg = false;
                dialogConfig.isDismissOnTouchOutside = bool;
                dialogConfig.autoDismiss = true;
                dialogConfig.xPopupCallback = new PermissionCallback(15, downloadAllDialog, source);
                downloadAllDialog.popupInfo = dialogConfig;
                downloadAllDialog.show();
                return downloadAllDialog;
            case 1:
                FragmentActivity activity2 = (FragmentActivity) obj3;
                Intrinsics.checkNotNullParameter(activity2, "$this_downloadAll");
                DownloadAllPopup dialog = (DownloadAllPopup) obj2;
                String source2 = (String) obj;
                Intrinsics.checkNotNullParameter(source2, "$source");
                // When X1_2.w("fn") is true, the download starts at once. The order is: a
                // reward_play_count event, a toast, dismissing the popup, then
                // DownloadAllReward.downloadAfterAd with the popup's songs, then an
                // All_download_reward_IM event tagged with the source.
                if (X1_2.w("fn")) {
                    try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                        bundle.putString("source", "download all");
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getContext());
                        firebaseAnalytics.logEvent("reward_play_count", bundle);
                        String type = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(type, "toString(...)");
                        // The logged text is Bundle.toString() with the word "Bundle" removed.
                        String substring = StringsKt.replace(type, "Bundle", "", false);
                        Log.i("logEvent", "reward_play_count   ".concat(substring));
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    String string = activity2.getString(R.string.download_reward_tips);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(AppContext.getContext(), string, 0).show();
                    dialog.dismiss();
                    DownloadAllReward.downloadAfterAd(activity2, dialog.songs);
                    try {
                        Bundle bundle2 = new Bundle();
                        boolean initialized2 = DeviceInfo.initialized;
                        bundle2.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                        bundle2.putString("source", source2);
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
                    // Otherwise a DownloadConfirmDialog is shown that cannot be dismissed by back
                    // press or outside touch. Its DownloadAllCallback repeats the direct path
                    // above when it gets true.
                    PopupInfo dialogConfig2 = new PopupInfo();
                    Boolean bool2 = Boolean.FALSE;
                    dialogConfig2.hasShadowBg = false;
                    dialogConfig2.isDismissOnBackPressed = bool2;
                    dialogConfig2.isDismissOnTouchOutside = bool2;
                    dialogConfig2.autoDismiss = true;
                    BasePopupView downloadConfirmDialog = new DownloadConfirmDialog(activity2, new DownloadAllCallback(dialog, activity2, source2));
                    downloadConfirmDialog.popupInfo = dialogConfig2;
                    downloadConfirmDialog.show();
                }
                // Logged on both paths, after the branch. The source goes under the key "yes", not
                // "source".
                try {
                    Bundle bundle3 = new Bundle();
                    boolean initialized3 = DeviceInfo.initialized;
                    bundle3.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                    bundle3.putString("yes", source2);
                    FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(AppContext.getContext());
                    firebaseAnalytics3.logEvent("All_download_button_CK", bundle3);
                    String type3 = bundle3.toString();
                    Intrinsics.checkNotNullExpressionValue(type3, "toString(...)");
                    String substring3 = StringsKt.replace(type3, "Bundle", "", false);
                    Log.i("logEvent", "All_download_button_CK   ".concat(substring3));
                } catch (Exception e3) {
                    LogUtils.logError(e3, new StringBuilder("error: "), "logEvent");
                }
                return unit;
            case 2:
                int i = DownloadListActivity.c;
                DeletePopup action = (DeletePopup) obj3;
                DownloadListActivity this$0 = (DownloadListActivity) obj2;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Download downloadTask = (Download) obj;
                // The DeletePopup in host is passed as the first argument to launch, along with a
                // DownloadListDelayedTask built from the activity and the download.
                CoroutineLauncher.launch(action, null, new DownloadListDelayedTask(this$0, downloadTask, null), 3);
                return unit;
            case 3:
                int i2 = SearchActivity.j;
                DeletePopup action2 = (DeletePopup) obj3;
                SearchActivity this$02 = (SearchActivity) obj2;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SearchRecord item = (SearchRecord) obj;
                // Same pattern as kind 2, with a SearchRefreshCoroutine built from the search
                // activity and the record.
                CoroutineLauncher.launch(action2, null, new SearchRefreshCoroutine(this$02, item, null), 3);
                return unit;
            // Any other kind was WorkManager's progress runnable (see app.player.actions.copies);
            // WorkManager runs its own, so nothing is left to do here.
            default:
                return null;
        }
    }
}
