package app.download;

import C8.B_2;

import L0.k_2;
import L0.m_2;

import R8.j_2;

import X8.u_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.w_2;

import c6.O;
import c6.S_2;
import c6.n0_2;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.AdSource;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.download.MediaDownloadService;

import app.util.s_2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.core.AppContext;

import app.ad.loader.AdLoader;

import app.log.LogUtils;

import app.home.AppPrefs;

import app.adapter.JsonMapper;
import app.adapter.DeviceInfo;

import app.common.PermissionCallback;

/**
 * Runs when a download is confirmed. It may show an ad, then sends the download request to
 * MediaDownloadService, shows an optional toast and logs two analytics events.
 */
public final class DownloadSongTask implements Q8.a_2 {
   public final boolean showAd;
   public final w_2 activity;
   public final SongEntity song;
   public final boolean showToast;

   public DownloadSongTask(boolean showAd, w_2 activity, SongEntity song, boolean showToast) {
      this.showAd = showAd;
      this.activity = activity;
      this.song = song;
      this.showToast = showToast;
   }

   /**
    * Reads only the fields set in the constructor. It always returns B_2.a, whether or not the ad
    * or the analytics steps ran.
    */
   @Override
   public final Object invoke() {
      w_2 activity = this.activity;
      j_2.f(activity, "$currentActivity");
      SongEntity song = this.song;
      j_2.f(song, "$song");
      if (showAd) {
         AdPlace place = AdPlace.dlcp;
         AdScene scene = AdScene.xzcp;
         j_2.f(place, "place");
         j_2.f(scene, "scene");
         AdSource source = X1_2.u(place);
         if (source != null) {
            AppPrefs appPrefs = AppPrefs.instance;
            appPrefs.getClass();
            u_2 timesProperty = AppPrefs.propertyRefs[16];
            PermissionCallback downloadTimes = AppPrefs.downloadTimes;
            // The counter is raised and saved before the ad checks, so the first download already
            // counts as 1. It is then read back from AppPrefs, and that stored value is the one
            // the checks use.
            Integer nextTimes = Integer.valueOf(((Number)downloadTimes.getValue(appPrefs, timesProperty)).intValue() + 1);
            downloadTimes.setValue(appPrefs, AppPrefs.propertyRefs[16], nextTimes);
            int times = ((Number)downloadTimes.getValue(appPrefs, AppPrefs.propertyRefs[16])).intValue();
            u_2 fitProperty = AppPrefs.propertyRefs[22];
            int fitTimes = ((Number)AppPrefs.downloadFitTimes.getValue(appPrefs, fitProperty)).intValue();
            Integer firstShowSetting = source.getFt_ds();
            // When the source has no getFt_ds value, the first-show point falls back to the first
            // download.
            int firstShow = 1;
            if (firstShowSetting != null) {
               firstShow = firstShowSetting.intValue();
            }

            // Worked numbers: interval 5, preload 1 and fitTimes 0. The ad is loaded at times 4
            // and shown at times 5.
            int interval = X1_2.n(source);
            int preload = X1_2.t(source);
            // preload the ad shortly before it is due
            if (preload > 0 && times - fitTimes == interval - preload) {
               LinkedHashMap loaders = AdLoader.loaders;
               AdLoader.loadAd(place, scene);
            }

            // Once times - fitTimes reaches interval, the integer quotient stays at 1 or more. So
            // every later download shows the ad until downloadFitTimes moves forward.
            if (times == firstShow || (times - fitTimes) / interval >= 1) {
               AdLoader.showAd(activity, place, scene, times, 16);
            }
         }
      }

      // The same mediaId is used as the request id, the URI and the cache key. Later lookups in
      // the download state map rely on that id.
      String mediaId = song.getMediaId();
      Uri uri = Uri.parse(song.getMediaId());
      String cacheKey = song.getMediaId();
      // The whole song travels as JSON bytes in the request data, so the song can be rebuilt from
      // the stored download.
      String json = JsonMapper.get().toJson(song);
      j_2.e(json, "toJson(...)");
      byte[] data = json.getBytes(ga.a_2.a);
      j_2.e(data, "getBytes(...)");
      O emptyList = S_2.b;
      n0_2 streamKeys = n0_2.e;
      k_2 request = new k_2(mediaId, uri, null, streamKeys, null, cacheKey, data, null);
      Context context = AppContext.get();
      HashMap serviceHelpers = m_2.f;
      // The request goes to MediaDownloadService with the add-download action and stop reason 0.
      // This happens whether or not an ad was shown.
      context.startService((new Intent(context, MediaDownloadService.class)).setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD").putExtra("foreground", false).putExtra("download_request", request).putExtra("stop_reason", 0));
      if (showToast) {
         String message = AppContext.get().getString(2131951652);
         j_2.e(message, "getString(...)");
         Toast.makeText(AppContext.get(), message, 0).show();
      }

      // Each analytics event has its own try block, so a failure while logging one does not skip
      // the other or end the task.
      try {
         Bundle bundle = new Bundle();
         boolean initialized = DeviceInfo.initialized;
         bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
         bundle.putString("source", song.getSource());
         FirebaseAnalytics.getInstance(AppContext.get()).a(bundle, "download_button");
         String text = bundle.toString();
         j_2.e(text, "toString(...)");
         Log.i("logEvent", "download_button   ".concat(s_2.G(false, text, "Bundle", "")));
      } catch (Exception error) {
         LogUtils.logError(error, new StringBuilder("error: "), "logEvent");
      }

      try {
         Bundle bundle = new Bundle();
         boolean initialized = DeviceInfo.initialized;
         bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
         FirebaseAnalytics.getInstance(AppContext.get()).a(bundle, "song_start_download");
         String text = bundle.toString();
         j_2.e(text, "toString(...)");
         Log.i("logEvent", "song_start_download   ".concat(s_2.G(false, text, "Bundle", "")));
      } catch (Exception error) {
         LogUtils.logError(error, new StringBuilder("error: "), "logEvent");
      }

      return B_2.a;
   }
}
