/*
 * Static helpers used across the app. The played-songs preference holds a JSON array that
 * parseFromJson decodes and cacheSong re-encodes after appending. confirmAndDownload and playSongs
 * hand song lists to download and playback, and the download path picks a preference by network
 * type and may ask through a popup first. refreshFcmToken keeps its backoff state in the two
 * static fields, so that state carries across calls. Other methods build the service PendingIntent
 * and parse cookies, time strings and zigzag-encoded integers.
 */
package app.util;

import app.adapter.DeviceInfo;
import app.adapter.JsonMapper;
import app.data.playlist.PlaylistLookupFunction;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import app.home.AppPrefs;
import app.media.ResolverHandler;
import app.player.actions.DownloadAllAction;
import app.player.actions.DownloadAllWrapper;
import app.player.actions.ListTypeToken;
import app.playlist.ui.SongItemClickLambda;

import app.util.LogUtils;

import dialog.DialogConfig;


import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppContext;

import com.lxj.xpopup.core.BasePopupView;





import app.coroutines.CoroutineLauncher;

import com.google.firebase.FirebaseApp;





import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.service.PermanentService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CommonKt {
    /**
     * Epoch milliseconds of the last topic subscription attempt; while it is 0, the first call
     * passes the wait check at once.
     */
    public static long lastAttemptTime;
    /**
     * Attempts so far; the next wait is 2^retryCount minutes, e.g. 3 gives 480000 ms.
     */
    public static int retryCount;

    /**
     * Appends the song to the played-songs JSON list in AppPrefs unless one with the same media id
     * is already stored, keeping one entry per id. Nothing is stored when AppContext.isDebug() is
     * true or the song is null.
     */
    public static final void cacheSong(SongEntity songEntity) {
        String value;
        if (AppContext.isDebug() || songEntity == null) {
            return;
        }
        AppPrefs prefs = AppPrefs.INSTANCE;
        KProperty property = AppPrefs.$$delegatedProperties[95];
        // An empty stored string decodes to an empty list, so the first cached song starts a new
        // array.
        List<SongEntity> parseFromJson = parseFromJson((String) AppPrefs.playedSongs$delegate.getValue(prefs, property));
        List mutableList = CollectionsKt.toMutableList(parseFromJson);
        if (!mutableList.isEmpty()) {
            Iterator it = mutableList.iterator();
            while (it.hasNext()) {
                // A matching id, compared with null-tolerant equality, returns before anything is
                // written.
                if (Intrinsics.areEqual(songEntity.getMediaId(), ((SongEntity) it.next()).getMediaId())) {
                    return;
                }
            }
        }
        mutableList.add(songEntity);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The whole list is re-serialized and written back, so the stored array grows by one per
        // new id.
        value = JsonMapper.getInstance().toJson(mutableList);
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        AppPrefs.playedSongs$delegate.setValue(appPrefs, AppPrefs.$$delegatedProperties[95], value);
    }

    /**
     * Downloads every song in list with str as its source once two gates pass: an empty list
     * returns silently, and an unattached host gets a toast and returns. The quality preference
     * for the current network decides whether a confirmation popup comes first. The analytics
     * event is logged whenever the gates pass, whether the download started or only the popup
     * opened.
     */
    public static final void confirmAndDownload(FragmentActivity host, List list, final String str) {
        if (list.isEmpty()) {
            return;
        }
        if (!CoroutineLauncher.isAttached(host)) {
            String string = host.getString(2131951998);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Toast.makeText(AppContext.getContext(), string, 0).show();
            return;
        }
        final AppPrefs appPrefs = AppPrefs.INSTANCE;
        final DownloadAllAction downloadAllAction = new DownloadAllAction(host, list, str, 0);
        // A metered network reads the cellular quality and any other network reads the wifi
        // quality; a value of 0 opens the popup instead of downloading at once.
        if (((ConnectivityManager) AppContext.connectivityManager.getValue()).isActiveNetworkMetered()) {
            KProperty property = AppPrefs.$$delegatedProperties[43];
            if (((Number) AppPrefs.cellularDownloadQuality$delegate.getValue(appPrefs, property)).intValue() == 0) {
                DialogConfig dialogConfig = new DialogConfig();
                // Back press closes the popup but touching outside does not, and no shadow or blur
                // is drawn; the wrapper gets tag 0 here and 1 in the wifi branch.
                dialogConfig.isDismissOnBackPressed = Boolean.TRUE;
                Boolean bool = Boolean.FALSE;
                dialogConfig.hasShadowBg = false;
                dialogConfig.hasBlurBg = false;
                dialogConfig.isDismissOnTouchOutside = bool;
                BasePopupView dialogBuilder = new SongItemClickLambda(host, new DownloadAllWrapper(downloadAllAction, 0));
                dialogBuilder.popupInfo = dialogConfig;
                dialogBuilder.show();
            } else {
                downloadAllAction.invoke();
            }
        } else {
            KProperty property2 = AppPrefs.$$delegatedProperties[42];
            if (((Number) AppPrefs.wifiDownloadQuality$delegate.getValue(appPrefs, property2)).intValue() == 0) {
                DialogConfig dialogConfig2 = new DialogConfig();
                dialogConfig2.isDismissOnBackPressed = Boolean.TRUE;
                Boolean bool2 = Boolean.FALSE;
                dialogConfig2.hasShadowBg = false;
                dialogConfig2.hasBlurBg = false;
                dialogConfig2.isDismissOnTouchOutside = bool2;
                BasePopupView dialogBuilder2 = new SongItemClickLambda(host, new DownloadAllWrapper(downloadAllAction, 1));
                dialogBuilder2.popupInfo = dialogConfig2;
                dialogBuilder2.show();
            } else {
                downloadAllAction.invoke();
            }
        }
        // Analytics errors are caught and logged, so they do not reach the caller after the
        // download was handed off.
        try {
            Bundle bundle = new Bundle();
            boolean initialized = DeviceInfo.initialized;
            bundle.putString("device", DeviceInfo.describe(AppContext.getContext()));
            bundle.putString("source", str);
            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("All_download_CK", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            Log.i("logEvent", "All_download_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e10) {
            LogUtils.logError(e10, new StringBuilder("error: "), "logEvent");
        }
    }

    /**
     * Plays list from its first song, each song tagged with source (the play source that playback
     * events carry, e.g. "calbums-<title>-<count>"). An empty list does nothing. The Discover
     * screen's "play all" rows call it.
     */
    public static final void playSongs(Context context, List list, String source) {
        if (list.isEmpty()) {
            return;
        }
        // The source is set on the caller's song objects in place, so they keep it after playback
        // starts.
        for (Object song : list) {
            ((SongEntity) song).setSource(source);
        }
        AppContext.player().playSongs(0, list, true);
    }

    /**
     * Wraps an explicit intent for PermanentService with the boolean as the "fixed" extra, using
     * getForegroundService from API 26 and getService before that. The request code and target are
     * fixed, and extras take no part in PendingIntent matching, so with FLAG_UPDATE_CURRENT a
     * later call replaces the extra of the existing PendingIntent rather than adding another.
     */
    public static final PendingIntent createPermanentServicePendingIntent(ContextWrapper contextWrapper, boolean z10) {
        Intent intent = new Intent(contextWrapper, (Class<?>) PermanentService.class);
        intent.setPackage(contextWrapper.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixed", z10);
        intent.putExtras(bundle);
        if (Build.VERSION.SDK_INT >= 26) {
            PendingIntent foregroundService = PendingIntent.getForegroundService(contextWrapper, 10010, intent, pendingIntentFlags());
            Intrinsics.checkNotNull(foregroundService);
            return foregroundService;
        }
        PendingIntent service = PendingIntent.getService(contextWrapper, 10010, intent, pendingIntentFlags());
        Intrinsics.checkNotNull(service);
        return service;
    }

    /**
     * Flags by API level: 34+ gets FLAG_IMMUTABLE | FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT, 31–33 gets
     * FLAG_MUTABLE, and every level also gets FLAG_UPDATE_CURRENT. From 31 on, a mutability flag
     * must be set or creating the PendingIntent throws.
     */
    public static final int pendingIntentFlags() {
        int i10 = Build.VERSION.SDK_INT;
        if (i10 >= 34) {
            return 67108864 | 16777216 | 134217728;
        }
        return i10 >= 31 ? 33554432 | 134217728 : 134217728;
    }

    /**
     * Decodes a JSON list using ListTypeToken's type. An empty string returns the empty list
     * without calling the mapper. A null mapper result fails the null check with an exception
     * instead of returning null.
     */
    public static final List parseFromJson(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return CollectionsKt.emptyList();
        }
        List list = (List) JsonMapper.getInstance().fromJson(str, new ListTypeToken().type);
        Intrinsics.checkNotNullExpressionValue(list, "fromJson(...)");
        return list;
    }

    public static void ensureInputView(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
        }
    }

    /**
     * Turns a Cookie header value into a name-to-value map in header order, dropping empty pieces.
     * Example: "a=1; b=x=y" gives a to "1" and b to "x=y", while "a=1;b=2" without a space stays
     * one piece, giving a to "1;b=2". A repeated name keeps its first position but takes the last
     * value.
     */
    public static final LinkedHashMap parseCookies(String str) {
        Intrinsics.checkNotNullParameter(str, "cookie");
        List split = StringUtils.split(str, new String[]{"; "}, 0, 6);
        ArrayList<String> arrayList = new ArrayList();
        for (Object obj : split) {
            if (((String) obj).length() > 0) {
                arrayList.add((String) obj);
            }
        }
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        for (String str2 : arrayList) {
            List split2 = StringUtils.split(str2, new String[]{"="}, 0, 6);
            // The value is everything after the first equals sign. A piece with no equals sign
            // makes substring throw IndexOutOfBoundsException.
            linkedHashMap.put(split2.get(0), str2.substring(((String) split2.get(0)).length() + 1));
        }
        return linkedHashMap;
    }

    /**
     * Converts "m:s" or "h:m:s" to seconds: "2:05" gives 5 + 120 = 125, and "1:02:03" gives 3 +
     * 120 + 3600 = 3723. Any other part count returns null, and so does a part that parseInt
     * rejects, because every exception is caught. Parts are not range-checked, so "1:75" gives
     * 135.
     */
    public static final Integer parseTimeToSeconds(String str) {
        try {
            List split = StringUtils.split(str, new String[]{":"}, 0, 6);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
            Iterator it = split.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(Integer.parseInt((String) it.next())));
            }
            if (arrayList.size() == 2) {
                return Integer.valueOf(((Number) arrayList.get(1)).intValue() + (((Number) arrayList.get(0)).intValue() * 60));
            }
            if (arrayList.size() == 3) {
                return Integer.valueOf(((Number) arrayList.get(2)).intValue() + (((Number) arrayList.get(1)).intValue() * 60) + (((Number) arrayList.get(0)).intValue() * 3600));
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Subscribes to a messaging topic when the context passes the attachment check and the stored
     * subscription flag is false, at most once per backoff window. Both fields change before the
     * request goes out, so a failed request still widens the wait: the first call runs at once,
     * and waits of 2, 4 and 8 minutes follow.
     */
    public static void refreshFcmToken(Context context) {
        if (CoroutineLauncher.isAttached(context)) {
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            KProperty property = AppPrefs.$$delegatedProperties[92];
            if (!((Boolean) AppPrefs.fcmSubStatus$delegate.getValue(appPrefs, property))) {
                // Exponential backoff: wait 2^retryCount minutes between attempts.
                if (System.currentTimeMillis() - lastAttemptTime >= Math.pow(2.0d, retryCount) * 60000) {
                    retryCount++;
                    lastAttemptTime = System.currentTimeMillis();
                    FirebaseMessaging firebaseMessaging;
                    synchronized (FirebaseMessaging.class) {
                        firebaseMessaging = FirebaseMessaging.getInstance();
                    }
                    Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance()");
                    firebaseMessaging.subscribeToTopic("WaveFlow").addOnCompleteListener(new ResolverHandler(11));
                }
            }
        }
    }

    /**
     * Decodes zigzag encoding: an even n gives n/2 and an odd n gives -(n+1)/2, so 4 gives 2 and 3
     * gives -2. The unsigned shift stops the sign bit from spreading, and XOR with all ones or all
     * zeros restores the sign.
     */
    public static int decodeZigZagInt(int i10) {
        return (i10 >>> 1) ^ (-(i10 & 1));
    }

    /**
     * Same decoding for 64-bit values: 1L gives -1L and 2L gives 1L.
     */
    public static long decodeZigZagLong(long j10) {
        return (j10 >>> 1) ^ (-(j10 & 1));
    }

}
