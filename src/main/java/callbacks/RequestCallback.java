package callbacks;

import android.app.Activity;
import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.raldeza.player.ui.act.HomeActivity;

import java.util.List;

/**
 * Answer of the notification-permission request made from the intro's "open now" button (kind
 * 11, host NotificationActivity): whether the user allows or refuses, the intro is done, so Home
 * opens as after the guide ("fromGuide") and the intro screen closes, like its skip button.
 */
public final class RequestCallback implements OnPermissionCallback {
    public final int kind;
    public final Activity activity;

    public RequestCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        leaveIntro();
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        leaveIntro();
    }

    private void leaveIntro() {
        if (activity.isFinishing()) return;
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("fromGuide", true);
        activity.startActivity(intent);
        activity.finish();
    }
}
