/*
 * Carries out a download that DownloadController.download has let through. When asked, it counts
 * the download toward an ad schedule kept in AppPrefs and may preload or show an ad. It then
 * builds a Media3 DownloadRequest from the song and sends it to MediaDownloadService as an
 * add-download Intent. Finally it optionally shows a confirmation toast and logs two analytics
 * events. The song's mediaId is the key that DownloadController and DownloadStateListener later
 * use to match downloads to songs.
 */
package app.download;

import kotlin.Unit;

import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.AdSource;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.download.MediaDownloadService;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.core.AppContext;

import app.ad.loader.AdLoader;

import app.util.LogUtils;

import app.home.AppPrefs;

import app.adapter.JsonMapper;
import app.adapter.DeviceInfo;

import app.prefs.PermissionCallback;

/**
 * A Function0, so it can be passed as the callback to requestNotificationPermission; its fields
 * are the arguments captured from download.
 */
public final class DownloadSongTask implements kotlin.jvm.functions.Function0 {
   public final boolean showAd;
   public final FragmentActivity activity;
   public final SongEntity song;
   public final boolean showToast;

   public DownloadSongTask(boolean showAd, FragmentActivity activity, SongEntity song, boolean showToast) {
      this.showAd = showAd;
      this.activity = activity;
      this.song = song;
      this.showToast = showToast;
   }

   @Override
   public final Object invoke() {
      FragmentActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "$currentActivity");
      SongEntity song = this.song;
      Intrinsics.checkNotNullParameter(song, "$song");
      if (showAd) {
         AdPlace place = AdPlace.dlcp;
         AdScene scene = AdScene.xzcp;
         Intrinsics.checkNotNullParameter(place, "place");
         Intrinsics.checkNotNullParameter(scene, "scene");
         AdSource source = X1_2.u(place);
         // Without an ad source for this place, nothing is counted and no ad is loaded or shown.
         if (source != null) {
            AppPrefs appPrefs = AppPrefs.instance;
            appPrefs.getClass();
            KProperty timesProperty = AppPrefs.propertyRefs[16];
            PermissionCallback downloadTimes = AppPrefs.downloadTimes;
            // The counter is stored in AppPrefs and grows by one on each download made with showAd
            // and an ad source; times is read back after the write, so it reflects the stored
            // value.
            Integer nextTimes = Integer.valueOf(((Number)downloadTimes.getValue(appPrefs, timesProperty)).intValue() + 1);
            downloadTimes.setValue(appPrefs, AppPrefs.propertyRefs[16], nextTimes);
            int times = ((Number)downloadTimes.getValue(appPrefs, AppPrefs.propertyRefs[16])).intValue();
            KProperty fitProperty = AppPrefs.propertyRefs[22];
            int fitTimes = ((Number)AppPrefs.downloadFitTimes.getValue(appPrefs, fitProperty)).intValue();
            Integer firstShowSetting = source.getFt_ds();
            // firstShow falls back to 1 when the source gives no ft_ds, so the first counted
            // download then shows an ad.
            int firstShow = 1;
            if (firstShowSetting != null) {
               firstShow = firstShowSetting.intValue();
            }

            int interval = X1_2.n(source);
            int preload = X1_2.t(source);
            // preload the ad shortly before it is due
            if (preload > 0 && times - fitTimes == interval - preload) {
               AdLoader.loadAd(place, scene);
            }

            // Shows the ad when times equals firstShow, or when at least interval counts have
            // passed since fitTimes. Example: times 4, fitTimes 0, interval 4 gives 4 / 4 = 1, so
            // the ad shows, while times 3 gives 0 and none. interval must be nonzero, since
            // integer division by 0 throws ArithmeticException.
            if (times == firstShow || (times - fitTimes) / interval >= 1) {
               AdLoader.showAd(activity, place, scene, times);
            }
         }
      }

      // The mediaId serves as the request id, the parsed URI and the custom cache key, so the
      // index entry and cached data share the string the listener matches songs on.
      String mediaId = song.getMediaId();
      Uri uri = Uri.parse(song.getMediaId());
      String cacheKey = song.getMediaId();
      String json = JsonMapper.get().toJson(song);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      // The song is serialized to JSON and kept as UTF-8 bytes in the request data, stored with
      // the download.
      byte[] data = json.getBytes(kotlin.text.Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(data, "getBytes(...)");
      ImmutableList emptyList = ImmutableList.of();
      ImmutableList streamKeys = ImmutableList.of();
      // The stream key list is empty, so no subset of streams is selected.
      DownloadRequest request = new DownloadRequest.Builder(mediaId, uri).setStreamKeys(streamKeys).setCustomCacheKey(cacheKey).setData(data).build();
      Context context = AppContext.get();
      // The action and extra keys are the ones DownloadService reads when adding a download; with
      // foreground false, a plain startService call starts it.
      context.startService((new Intent(context, MediaDownloadService.class)).setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD").putExtra("foreground", false).putExtra("download_request", request).putExtra("stop_reason", 0));
      if (showToast) {
         String message = AppContext.get().getString(2131951652);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         Toast.makeText(AppContext.get(), message, 0).show();
      }

      // Each analytics event has its own try, so a failure in the first still lets the second be
      // logged. Neither can stop the download, which has already been sent.
      try {
         Bundle bundle = new Bundle();
         boolean initialized = DeviceInfo.initialized;
         bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
         bundle.putString("source", song.getSource());
         FirebaseAnalytics.getInstance(AppContext.get()).logEvent("download_button", bundle);
         String text = bundle.toString();
         Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
         // The logged text is the bundle's toString with the word Bundle removed.
         Log.i("logEvent", "download_button   ".concat(StringsKt.replace(text, "Bundle", "", false)));
      } catch (Exception error) {
         LogUtils.logError(error, new StringBuilder("error: "), "logEvent");
      }

      try {
         Bundle bundle = new Bundle();
         boolean initialized = DeviceInfo.initialized;
         bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
         FirebaseAnalytics.getInstance(AppContext.get()).logEvent("song_start_download", bundle);
         String text = bundle.toString();
         Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
         Log.i("logEvent", "song_start_download   ".concat(StringsKt.replace(text, "Bundle", "", false)));
      } catch (Exception error) {
         LogUtils.logError(error, new StringBuilder("error: "), "logEvent");
      }

      return Unit.INSTANCE;
   }
}
