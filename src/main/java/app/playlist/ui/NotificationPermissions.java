/*
 * Decides whether to show a notification-permission prompt before running a caller's callback. If
 * POST_NOTIFICATIONS is already granted or night mode is on, the callback runs at once. It also
 * runs at once if the last-shown time stored in AppPrefs is less than 12 hours old. Otherwise a
 * PlaylistItemView popup is shown on the current activity, and the callback is wrapped in
 * ActionWrapper and left to that popup. SavePlaylistCoroutine and SongAddFailedCoroutine call the
 * default variant with kinds 2 and 1.
 */
package app.playlist.ui;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.Job;
import app.home.AppPrefs;
import callback.CallbackAdapter;
import dialog.DialogConfig;
import app.core.AppContext;
import kotlin.jvm.functions.Function0;
import app.permission.PermissionRequest;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.reflect.KProperty;

public final class NotificationPermissions {
    public static Job EnableNotification;

    public static void requestNotificationPermission(int i, Function0 function0) {
        if (!PermissionRequest.isGranted(AppContext.getContext(), "android.permission.POST_NOTIFICATIONS") && !AppContext.isNightMode()) {
            // 43200000 ms is 12 hours. A prompt last shown 11 hours ago gives a gap below that, so
            // the callback runs and no popup appears.
            long currentTimeMillis = System.currentTimeMillis();
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            KProperty property = AppPrefs.$$delegatedProperties[99];
            // the prompt is shown at most once every 12 hours
            if (currentTimeMillis - ((Number) AppPrefs.funPermissionShowTime$delegate.getValue(appPrefs, property)).longValue() < 43200000L) {
                function0.invoke();
                return;
            }
            FragmentActivity currentActivity = AppContext.currentActivity;
            // With no current activity the method returns without showing anything and without
            // invoking function0.
            if (currentActivity != null) {
                // The prompt closes on back press or an outside touch and is drawn without a
                // shadow or blurred background.
                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.isDismissOnBackPressed = Boolean.TRUE;
                dialogConfig.isDismissOnTouchOutside = Boolean.TRUE;
                dialogConfig.hasShadowBg = false;
                dialogConfig.hasBlurBg = false;
                // The kind i goes to the popup unchanged, and function0 runs only through the
                // popup from here on.
                BasePopupView dialogBuilder = new PlaylistItemView(currentActivity, i, new ActionWrapper(0, function0));
                dialogBuilder.popupInfo = dialogConfig;
                dialogBuilder.show();
                return;
            }
            return;
        }
        function0.invoke();
    }

    public static void requestNotificationPermissionDefault(int i) {
        // Applies the same rules with a fixed CallbackAdapter as the callback.
        requestNotificationPermission(i, new CallbackAdapter(16));
    }
}
