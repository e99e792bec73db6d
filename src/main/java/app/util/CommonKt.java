package app.util;

import app.adapter.DeviceInfo;
import app.adapter.JsonMapper;
import app.data.playlist.PlaylistLookupFunction;
import app.decode.PendingIntentCompat;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.flow.LineSequence;
import app.flow.NoOpAction;
import app.flow.SettingClickListener;
import app.home.AppPrefs;
import app.media.ResolverHandler;
import app.player.actions.DownloadAllAction;
import app.player.actions.DownloadAllWrapper;
import app.player.actions.ListTypeToken;
import app.playlist.ui.SongItemClickLambda;

import app.util.LogUtils;

import popup.DialogConfig;

import mappings.ItemTypeInfo;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppContext;

import dialog.DialogBuilder;

import z9.e0_2;
import z9.y_2;

import g9.n_2;
import g9.o_2;

import l8.B_2;
import l8.D_2;
import l8.z_2;

import functions.ElementTransform;

import app.coroutines.CoroutineLauncher;

import com.google.firebase.FirebaseApp;

import network.NetworkChecker;

import helper.AdapterHelper;

import sequence.SequenceOps;

import execution.ExceptionCollector;
import execution.Executable;
import execution.ExecutionContext;
import execution.ExecutionResult;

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

import com.google.android.gms.internal.ads.JA;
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

/**
 * Static helpers. lastAttemptTime and retryCount hold refreshFcmToken's backoff state for the life
 * of the process. Both start at zero, so the first attempt is never delayed.
 */
public abstract class CommonKt {
    public static long lastAttemptTime;
    public static int retryCount;

    /**
     * Appends songEntity to the played-songs list stored as JSON in AppPrefs. Does nothing in
     * debug builds, on null, or when a song with the same media id is already stored. The stored
     * list therefore keeps one entry per id, in first-played order.
     */
    public static final void cacheSong(SongEntity songEntity) {
        String value;
        if (AppContext.isDebug() || songEntity == null) {
            return;
        }
        AppPrefs prefs = AppPrefs.INSTANCE;
        KProperty property = AppPrefs.$$delegatedProperties[95];
        // An empty stored string reads as an empty list, so the first song starts a new list.
        List<SongEntity> parseFromJson = parseFromJson((String) AppPrefs.playedSongs$delegate.getValue(prefs, property));
        // Works on a mutable copy, so the add below does not go to the list parseFromJson
        // returned.
        ArrayList mutableList = CollectionsKt.toMutableList(parseFromJson);
        if (!mutableList.isEmpty()) {
            Iterator it = mutableList.iterator();
            while (it.hasNext()) {
                // The match is on media id only; a repeat does not update the stored entry's other
                // fields.
                if (Intrinsics.areEqual(songEntity.getMediaId(), ((SongEntity) it.next()).getMediaId())) {
                    return;
                }
            }
        }
        mutableList.add(songEntity);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The whole list is serialized and written back, replacing the previous value.
        value = JsonMapper.getInstance().toJson(mutableList);
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        AppPrefs.playedSongs$delegate.setValue(appPrefs, AppPrefs.$$delegatedProperties[95], value);
    }

    /**
     * Appends obj to sb. A non-null transform takes precedence for every value, including null.
     * Without one, null appends "null", CharSequences and Characters are appended directly, and
     * anything else goes through toString.
     */
    public static void appendElement(StringBuilder sb, Object obj, ElementTransform elementTransform) throws IOException {
        if (elementTransform != null) {
            sb.append((CharSequence) elementTransform.invoke(obj));
        } else {
            if (obj == null ? true : obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
                return;
            }
            if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
    }

    /**
     * Maps switch-map position 1 to o_2.d, 2 to a, 3 to b, 4 to c, 5 to e and 6 to f. Null, and
     * any other position, fall back to o_2.a.
     */
    public static final n_2 toDescriptorVisibility(e0_2 visibility) {
        int i10 = visibility == null ? -1 : ItemTypeInfo.$SwitchMap$z9$e0_2[visibility.ordinal()];
        return i10 != 1 ? i10 != 2 ? i10 != 3 ? i10 != 4 ? i10 != 5 ? i10 != 6 ? o_2.a : o_2.f : o_2.e : o_2.c : o_2.b : o_2.a : o_2.d;
    }

    /**
     * Starts a bulk download of list, tagged with str as its source. An empty list does nothing,
     * not even the analytics event, and a detached host only gets a toast. Otherwise a setting of
     * 0 for the current network kind shows a dialog wrapping the download; any other value
     * downloads at once.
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
        // A metered active network reads the cellular setting and passes 0 to DownloadAllWrapper.
        // An unmetered one reads the Wi-Fi setting and passes 1.
        if (((ConnectivityManager) AppContext.connectivityManager.getValue()).isActiveNetworkMetered()) {
            KProperty property = AppPrefs.$$delegatedProperties[43];
            if (((Number) AppPrefs.cellularDownloadQuality$delegate.getValue(appPrefs, property)).intValue() == 0) {
                DialogConfig dialogConfig = new DialogConfig();
                // Back press may dismiss the dialog but touching outside may not, and no shadow or
                // blur is drawn behind it.
                dialogConfig.dismissOnBackPressed = Boolean.TRUE;
                Boolean bool = Boolean.FALSE;
                dialogConfig.hasShadowBg = false;
                dialogConfig.hasBlurBg = false;
                dialogConfig.dismissOnTouchOutside = bool;
                DialogBuilder dialogBuilder = new SongItemClickLambda(host, new DownloadAllWrapper(downloadAllAction, 0));
                dialogBuilder.config = dialogConfig;
                dialogBuilder.show();
            } else {
                downloadAllAction.invoke();
            }
        } else {
            KProperty property2 = AppPrefs.$$delegatedProperties[42];
            if (((Number) AppPrefs.wifiDownloadQuality$delegate.getValue(appPrefs, property2)).intValue() == 0) {
                DialogConfig dialogConfig2 = new DialogConfig();
                dialogConfig2.dismissOnBackPressed = Boolean.TRUE;
                Boolean bool2 = Boolean.FALSE;
                dialogConfig2.hasShadowBg = false;
                dialogConfig2.hasBlurBg = false;
                dialogConfig2.dismissOnTouchOutside = bool2;
                DialogBuilder dialogBuilder2 = new SongItemClickLambda(host, new DownloadAllWrapper(downloadAllAction, 1));
                dialogBuilder2.config = dialogConfig2;
                dialogBuilder2.show();
            } else {
                downloadAllAction.invoke();
            }
        }
        // The event is logged once the download or the dialog has started, whether or not a
        // download follows. Failures here are only logged, so they cannot block the download flow.
        try {
            Bundle bundle = new Bundle();
            boolean initialized = DeviceInfo.initialized;
            bundle.putString("device", DeviceInfo.describe(AppContext.getContext()));
            bundle.putString("source", str);
            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("All_download_CK", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            // The "Bundle" text is stripped from the bundle's toString to shorten the log line.
            Log.i("logEvent", "All_download_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e10) {
            LogUtils.logError(e10, new StringBuilder("error: "), "logEvent");
        }
    }

    /**
     * Builds the PendingIntent that starts PermanentService, carrying z10 as the "fixed" extra.
     * setPackage keeps the intent within this app.
     */
    public static final PendingIntent createPermanentServicePendingIntent(ContextWrapper contextWrapper, boolean z10) {
        Intent intent = new Intent(contextWrapper, (Class<?>) PermanentService.class);
        intent.setPackage(contextWrapper.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixed", z10);
        intent.putExtras(bundle);
        // From API 26 the service is started as a foreground service, because apps in the
        // background may no longer start ordinary services there.
        if (Build.VERSION.SDK_INT >= 26) {
            PendingIntent foregroundService = PendingIntentCompat.getForegroundService(contextWrapper, intent, pendingIntentFlags());
            Intrinsics.checkNotNull(foregroundService);
            return foregroundService;
        }
        // Request code 10010 with an equal intent returns the existing PendingIntent.
        // FLAG_UPDATE_CURRENT from pendingIntentFlags replaces its "fixed" extra with the new
        // value.
        PendingIntent service = PendingIntent.getService(contextWrapper, 10010, intent, pendingIntentFlags());
        Intrinsics.checkNotNull(service);
        return service;
    }

    /**
     * Runs executable and wraps the outcome. The context value starts as the executable's class
     * and is replaced only by a non-null return value. Exceptions are collected into the result
     * rather than thrown, while Errors are not caught.
     */
    public static ExecutionResult executeWithResult(Executable executable) {
        ExecutionContext executionContext = new ExecutionContext();
        executionContext.collector = new ExceptionCollector();
        ExecutionResult executionResult = new ExecutionResult(executionContext);
        executionContext.result = executionResult;
        executionContext.value = executable.getClass();
        try {
            Object execute = executable.execute(executionContext);
            if (execute != null) {
                executionContext.value = execute;
            }
        } catch (Exception e10) {
            executionResult.collector.collect(e10);
        }
        return executionResult;
    }

    /**
     * Flags by API level: 34+ gets FLAG_IMMUTABLE | FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT, 31–33 gets
     * FLAG_MUTABLE, and older levels get FLAG_UPDATE_CURRENT. From 31 on, a mutability flag must
     * be set or creating the PendingIntent throws.
     */
    public static final int pendingIntentFlags() {
        int i10 = Build.VERSION.SDK_INT;
        if (i10 >= 34) {
            return 67108864 | 16777216;
        }
        return i10 >= 31 ? 33554432 : 134217728;
    }

    /* Replaces each "%s" in the template with the next argument; arguments left over are appended in square brackets. */
    public static String lenientFormat(String template, Object... args) {
        // args is rewritten in place, with each element replaced by its string form.
        int argIndex = 0;
        for (int i10 = 0; i10 < args.length; i10++) {
            Object arg = args[i10];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e10) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e10);
                    arg = JA.p("<", objectToString, " threw ").append(e10.getClass().getName()).append(">").toString();
                }
            }
            args[i10] = arg;
        }
        // The capacity guesses 16 characters per argument; the builder grows if that falls short.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int templateStart = 0;
        // Placeholders are searched only in the template, so an argument containing "%s" is
        // inserted verbatim. Surplus "%s" with no argument left stay as literal text.
        for (; argIndex < args.length; argIndex++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }
        sb.append(template, templateStart, template.length());
        // For example, lenientFormat("a%sb", 1, 2) gives "a1b [2]", and lenientFormat("%s-%s", 1)
        // gives "1-%s".
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i11 = argIndex + 1; i11 < args.length; i11++) {
                sb.append(", ");
                sb.append(args[i11]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Decodes a JSON list using ListTypeToken's type. An empty string returns NoOpAction.INSTANCE
     * without calling the mapper. A null mapper result fails the null check with an exception
     * instead of returning null.
     */
    public static final List parseFromJson(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return NoOpAction.INSTANCE;
        }
        List list = (List) JsonMapper.getInstance().fromJson(str, new ListTypeToken().type);
        Intrinsics.checkNotNullExpressionValue(list, "fromJson(...)");
        return list;
    }

    /**
     * Switch-map positions 2, 3 and 4 map to the same numbers; null and every other position map
     * to 1.
     */
    public static final int mapStateCode(y_2 stateCode) {
        int i10 = stateCode == null ? -1 : ItemTypeInfo.$SwitchMap$z9$y_2[stateCode.ordinal()];
        return i10 == 2 ? 2 : i10 == 3 ? 3 : i10 == 4 ? 4 : 1;
    }

    public static void ensureInputView(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
        }
    }

    /**
     * Parses a cookie string into name-to-value pairs in their original order. Pairs must be
     * separated by "; " exactly, and empty pieces are skipped. A repeated name keeps its first
     * position but takes the last value.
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
        // Capacity is sized for the piece count, never below 16.
        int iMapCapacity = SettingClickListener.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        for (String str2 : arrayList) {
            List split2 = StringUtils.split(str2, new String[]{"="}, 0, 6);
            // A piece that splits into a single part makes get(1) throw IndexOutOfBoundsException.
            linkedHashMap.put(split2.get(0), split2.get(1));
        }
        return linkedHashMap;
    }

    /**
     * Converts "m:s" or "h:m:s" to seconds, e.g. "2:30" gives 150 and "1:02:03" gives 3723. Any
     * other number of parts, or a part that is not an int, gives null. Parts are not
     * range-checked, so "0:90" gives 90 and "-1:00" gives -60.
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

    public static String prefixLinesWithIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return SequenceOps.joinToString(SequenceOps.map(new LineSequence(4, str), new PlaylistLookupFunction("    ")), "\n");
    }

    /**
     * Requests the FCM token again only while the context is attached and fcmSubStatus is false,
     * at most once per backoff window.
     */
    public static void refreshFcmToken(Context context) {
        if (CoroutineLauncher.isAttached(context)) {
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            KProperty property = AppPrefs.$$delegatedProperties[92];
            if (!((Boolean) AppPrefs.fcmSubStatus$delegate.getValue(appPrefs, property))) {
                // Exponential backoff: wait 2^retryCount minutes between attempts.
                if (System.currentTimeMillis() - lastAttemptTime >= Math.pow(2.0d, retryCount) * 60000) {
                    // The counter and timestamp advance before the request goes out, so a failed
                    // request still widens the window. The first call runs at once, and later ones
                    // wait 2, 4, 8… minutes after the previous attempt. Both are plain statics, so
                    // the backoff restarts with each new process.
                    retryCount++;
                    lastAttemptTime = System.currentTimeMillis();
                    NetworkChecker networkChecker = FirebaseMessaging.l;
                    FirebaseMessaging firebaseMessaging;
                    synchronized (FirebaseMessaging.class) {
                        firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                    }
                    Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance()");
                    firebaseMessaging.h.onSuccessTask(new ResolverHandler(29)).addOnCompleteListener(new ResolverHandler(11));
                }
            }
        }
    }

    /**
     * Copies every field of url into urlBuilder. scheme, host, pathSegments and fragment are
     * null-checked, while c, e, f and d are copied as they are.
     */
    public static final void copyUrlInto(B_2 urlBuilder, B_2 url) {
        Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        D_2 scheme = url.a;
        Intrinsics.checkNotNullParameter(scheme, "<set-?>");
        urlBuilder.a = scheme;
        String host = url.b;
        Intrinsics.checkNotNullParameter(host, "<set-?>");
        urlBuilder.b = host;
        urlBuilder.c = url.c;
        List pathSegments = url.h;
        Intrinsics.checkNotNullParameter(pathSegments, "<set-?>");
        urlBuilder.h = pathSegments;
        urlBuilder.e = url.e;
        urlBuilder.f = url.f;
        // The builder gets a new z_2 rather than url.i's own instance. j is rebuilt around that
        // same new object, so the two stay paired.
        z_2 parameters = new z_2(8);
        q8.m_2.b(parameters, url.i);
        urlBuilder.i = parameters;
        urlBuilder.j = new k.y_2(parameters);
        String fragment = url.g;
        Intrinsics.checkNotNullParameter(fragment, "<set-?>");
        urlBuilder.g = fragment;
        urlBuilder.d = url.d;
    }

    /**
     * Removes the smallest indentation shared by non-blank lines, and drops the first and last
     * line when blank. Example: "\n    a\n      b\n" gives "a\n  b".
     */
    public static String removeCommonIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        LineIterator lineIterator = new LineIterator(str);
        ArrayList arrayList = new ArrayList();
        while (lineIterator.hasNext()) {
            arrayList.add(lineIterator.next());
        }
        ArrayList arrayList2 = new ArrayList();
        // Whitespace-only lines do not count toward the common indent.
        for (Object obj : arrayList) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int length = str2.length();
            int i10 = 0;
            while (true) {
                if (i10 >= length) {
                    i10 = -1;
                    break;
                }
                if (!AdapterHelper.isWhitespace(str2.charAt(i10))) {
                    break;
                }
                i10++;
            }
            if (i10 == -1) {
                i10 = str2.length();
            }
            arrayList3.add(Integer.valueOf(i10));
        }
        Iterator it2 = arrayList3.iterator();
        Object obj3;
        if (!it2.hasNext()) {
            obj3 = null;
        } else {
            Object next = it2.next();
            while (it2.hasNext()) {
                Comparable comparable = (Comparable) next;
                Object next2 = it2.next();
                Comparable comparable2 = (Comparable) next2;
                if (comparable.compareTo(comparable2) > 0) {
                    next = next2;
                }
            }
            obj3 = next;
        }
        Integer num = (Integer) obj3;
        // With no non-blank lines, nothing is dropped from any line.
        int iIntValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        int size = arrayList.size();
        int lastIndex = CollectionsKt.getLastIndex(arrayList);
        ArrayList arrayList4 = new ArrayList();
        int i11 = 0;
        for (Object obj4 : arrayList) {
            int i12 = i11 + 1;
            if (i11 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj4;
            String strDrop = null;
            // Only a blank first or last line is removed. Blank lines in between are kept,
            // shortened by the common indent.
            if ((i11 == 0 || i11 == lastIndex) && StringUtils.isBlank(str3)) {
                str3 = null;
            } else {
                strDrop = StringUtils.drop(iIntValue, str3);
            }
            if (strDrop != null) {
                arrayList4.add(strDrop);
            }
            i11 = i12;
        }
        // Lines are always joined with "\n", and the builder is sized to the input length.
        return CollectionsKt.joinTo(arrayList4, new StringBuilder(length2), "\n", null, null, null, 124).toString();
    }

    /**
     * Strips leading whitespace plus a "|" margin from each line, and drops the first and last
     * line when blank. Lines with no "|" after their leading whitespace stay unchanged, as do
     * blank lines in between. Example: "  |a\n  |b" gives "a\nb".
     */
    public static String stripMarginPrefix(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringUtils.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        LineIterator lineIterator = new LineIterator(str);
        ArrayList arrayList = new ArrayList();
        while (lineIterator.hasNext()) {
            arrayList.add(lineIterator.next());
        }
        int length = str.length();
        int size = arrayList.size();
        int lastIndex = CollectionsKt.getLastIndex(arrayList);
        ArrayList arrayList2 = new ArrayList();
        int i10 = 0;
        for (Object obj : arrayList) {
            int i11 = i10 + 1;
            if (i10 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj;
            String strSubstring = null;
            if (!((i10 == 0 || i10 == lastIndex) && StringUtils.isBlank(str2))) {
                int length2 = str2.length();
                int i12 = 0;
                while (true) {
                    if (i12 >= length2) {
                        i12 = -1;
                        break;
                    }
                    if (!AdapterHelper.isWhitespace(str2.charAt(i12))) {
                        break;
                    }
                    i12++;
                }
                // Only the first "|" is removed, so "||x" becomes "|x", and any spaces after it
                // are kept.
                if (i12 != -1 && StringsKt.startsWith(str2, "|", i12, false)) {
                    strSubstring = str2.substring(i12 + 1);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                }
                if (strSubstring == null) {
                    strSubstring = str2;
                }
            }
            if (strSubstring != null) {
                arrayList2.add(strSubstring);
            }
            i10 = i11;
        }
        return CollectionsKt.joinTo(arrayList2, new StringBuilder(length), "\n", null, null, null, 124).toString();
    }

    /**
     * ZigZag decoding as used by Protocol Buffers: 0 gives 0, 1 gives -1, 2 gives 1 and 3 gives
     * -2. The unsigned shift is required: with >>, an encoded 0xFFFFFFFE would decode to -1
     * instead of Integer.MAX_VALUE.
     */
    public static int decodeZigZagInt(int i10) {
        return (i10 >>> 1) ^ (-(i10 & 1));
    }

    /**
     * Same decoding for 64-bit values; an encoded 0xFFFFFFFFFFFFFFFE gives Long.MAX_VALUE.
     */
    public static long decodeZigZagLong(long j10) {
        return (j10 >>> 1) ^ (-(j10 & 1));
    }

}
