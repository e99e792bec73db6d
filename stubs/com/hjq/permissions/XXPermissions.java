// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves. A small
// working replacement written from this app's callers; no code from the real library. A request
// goes through the activity's own runtime-permission request (a headless fragment's
// ActivityResult launcher), or below API 33 for notifications through the app's notification
// settings, and answers the callback with the granted and denied permissions;
// startPermissionActivity opens the app's settings page and answers when the user comes back.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) if (!this.permissions.contains(p)) this.permissions.add(p);
        return this;
    }

    /** Asks for the permissions not granted yet, then answers [callback]. */
    public void request(OnPermissionCallback callback) {
        List<String> denied = getDenied(context, permissions);
        if (denied.isEmpty()) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity instanceof FragmentActivity) {
            // Below API 33 notifications are no runtime permission: the user turns them on in the
            // app's notification settings, and the callback answers on their return.
            Intent page = Build.VERSION.SDK_INT < 33 && denied.contains(Permission.POST_NOTIFICATIONS)
                    ? getPermissionIntent(context, denied) : null;
            RequestFragment.start((FragmentActivity) activity, permissions, callback, page, null);
        } else if (activity != null) {
            // For an activity that is not a FragmentActivity, this stub sends a plain request
            // under code 1024 and never answers the callback. XXPermissions instead hands the
            // result to the callback through its own fragment.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1024);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    /** The permissions of [permissions] that are not granted. */
    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) if (!granted(context, p)) denied.add(p);
        return denied;
    }

    public static List<String> getDenied(Context context, String... permissions) {
        return getDenied(context, Arrays.asList(permissions));
    }

    /** True when each permission is refused and the system will not ask for it again. */
    public static boolean isPermanentDenied(Activity activity, List<String> permissions) {
        for (String p : permissions) {
            if (granted(activity, p) || ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) return false;
        }
        return true;
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = getPermissionIntent(context, permissions);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Activity activity, String permission, OnPermissionPageCallback callback) {
        startPermissionActivity(activity, Arrays.asList(permission), callback);
    }

    /** Opens the settings page for [permissions] and answers [callback] when the user is back. */
    public static void startPermissionActivity(Activity activity, List<String> permissions, OnPermissionPageCallback callback) {
        Intent intent = getPermissionIntent(activity, permissions);
        if (activity instanceof FragmentActivity) {
            RequestFragment.start((FragmentActivity) activity, permissions, null, intent, callback);
        } else {
            activity.startActivity(intent);
        }
    }

    /** The notification settings of this app for POST_NOTIFICATIONS, else its details page. */
    public static Intent getPermissionIntent(Context context, List<String> permissions) {
        if (permissions != null && permissions.contains(Permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT >= 26) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    private static boolean granted(Context context, String permission) {
        if (Permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < 33) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (Permission.READ_MEDIA_AUDIO.equals(permission) && Build.VERSION.SDK_INT < 33) {
            permission = Permission.READ_EXTERNAL_STORAGE;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A view-less fragment that owns the request and removes itself after the answer. */
    public static final class RequestFragment extends Fragment {
        private List<String> permissions;
        private OnPermissionCallback callback;
        private Intent pageIntent;
        private OnPermissionPageCallback pageCallback;

        private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
        private final ActivityResultLauncher<Intent> pageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onPageResult());

        static void start(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback,
                          Intent pageIntent, OnPermissionPageCallback pageCallback) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = new ArrayList<>(permissions);
            fragment.callback = callback;
            fragment.pageIntent = pageIntent;
            fragment.pageCallback = pageCallback;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                finish();
            } else if (pageIntent != null) {
                pageLauncher.launch(pageIntent);
            } else {
                permissionLauncher.launch(permissions.toArray(new String[0]));
            }
        }

        private void onPermissionResult(Map<String, Boolean> result) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : permissions) {
                if (Boolean.TRUE.equals(result.get(p)) || granted(requireContext(), p)) granted.add(p);
                else denied.add(p);
            }
            if (callback != null) {
                if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                if (!denied.isEmpty()) callback.onDenied(denied, isPermanentDenied(requireActivity(), denied));
            }
            finish();
        }

        private void onPageResult() {
            boolean allGranted = isGranted(requireContext(), permissions);
            if (pageCallback != null) {
                if (allGranted) pageCallback.onGranted();
                else pageCallback.onDenied();
            }
            if (callback != null) {
                if (allGranted) callback.onGranted(new ArrayList<>(permissions), true);
                else callback.onDenied(getDenied(requireContext(), permissions), false);
            }
            finish();
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
