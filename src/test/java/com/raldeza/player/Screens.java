package com.raldeza.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.session.MediaSessionService;

import com.raldeza.player.function.audio.PlaybackService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Drives the app under Robolectric as a user would: starts screens, waits for the next one, reads texts. */
final class Screens {
    private Screens() {}

    /** Starts the activity that the manifest marks as the launcher. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLog.stream = System.out;
        hostPlaybackService();
        hostNetwork();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * Plays Android's part for the app's media session service: whoever binds to the manifest's
     * PlaybackService (the player's MediaController) gets the binder of a created PlaybackService.
     * The binding is registered first, since the service's own start already binds to it.
     */
    static void hostPlaybackService() {
        if (hostedService != null) hostedService.onDestroy(); // an earlier test's, with its session
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(MediaSessionService.SERVICE_INTERFACE).setClass(app, PlaybackService.class);
        ServiceBinder binder = new ServiceBinder();
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
        Service service = Robolectric.buildService(PlaybackService.class, intent).get();
        service.onCreate();
        binder.target = service.onBind(intent);
        hostedService = service;
    }

    private static Service hostedService;

    /** The device is online on a validated network (the stand-in server on 127.0.0.1 is reachable). */
    static void hostNetwork() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED); // media3's download manager waits for it
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** A binder that answers for the service's own one once the service is created. */
    private static final class ServiceBinder extends Binder {
        IBinder target;

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return target.queryLocalInterface(descriptor);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return target.transact(code, data, reply, flags);
        }
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lets time pass on the main looper (the splash's progress bar, delayed tasks) and the
     * background threads, until the app starts another activity; returns its intent, or null.
     * A runtime-permission request that the screen makes meanwhile is answered "Allow".
     */
    static Intent waitForNext(Activity screen, long maxMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity.PermissionsRequest answered = null;
        for (long waited = 0; waited < maxMillis; waited += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            if (next != null) System.out.println("   (the system is asked: " + next + ")");
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                System.out.println("   (asked for " + String.join(", ", request.requestedPermissions) + ": Allow)");
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Lets the main looper and the background threads run until [done] holds, at most maxMillis; its last answer. */
    static boolean waitUntil(long maxMillis, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long waited = 0; waited < maxMillis; waited += 100) {
            if (done.getAsBoolean()) return true;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** The texts of the visible text views on the screen, in layout order. */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The shown views under view (itself first, then its children in order), none under a hidden one. */
    static List<View> shown(View view) {
        List<View> views = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return views;
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views.addAll(shown(group.getChildAt(i)));
        }
        return views;
    }

    /** Taps the screen's visible view with id tvStart (the guide's start button); false if none. */
    static boolean tapStart(Activity activity) {
        View start = activity.findViewById(R.id.tvStart);
        if (start == null || start.getVisibility() != View.VISIBLE) return false;
        return start.performClick();
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity));
    }
}
