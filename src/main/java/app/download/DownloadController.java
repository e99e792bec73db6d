/*
 * Holds the app-wide download state and the entry points for starting and removing song downloads.
 * A static block builds one Media3 DownloadManager that fetches over OkHttp through a resolving
 * data source. initialize then loads every stored download into downloadsState, puts completed
 * songs into songsLiveData and failed ones into failedSongs, and registers DownloadStateListener,
 * which keeps those three in step afterwards. download checks the network and downloadsState for
 * an existing entry before handing a DownloadSongTask to the notification-permission request, and
 * the alias methods all funnel into it.
 */
package app.download;

import androidx.media3.datasource.cache.Cache;

import kotlin.collections.MapsKt;

import androidx.media3.exoplayer.offline.DownloadManager;

import app.playlist.ui.NotificationPermissions;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.raldeza.player.data.model.SongEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.player.actions.DownloadMapper;


import app.core.AppContext;

import app.net.ProxyConfig;

import app.coroutines.CoroutineLauncher;

import okhttp3.OkHttpClient;

public final class DownloadController {
   /**
    * Completed songs as a List of SongEntity, first posted by initialize and afterwards edited in
    * place by DownloadStateListener.
    */
   public static final MutableLiveData songsLiveData = new MutableLiveData();
   /**
    * SongEntity values of downloads in state 4, filled both by initialize and by the listener.
    */
   public static final LinkedHashSet failedSongs = new LinkedHashSet<>();
   public static final HashMap downloadsMap = new HashMap<>();
   public static final DownloadManager downloadManager;
   /**
    * Download records keyed by request id, which DownloadSongTask sets to the song's mediaId; each
    * writer here replaces the whole map with a new one instead of editing it.
    */
   public static final MutableStateFlow<Map<String, androidx.media3.exoplayer.offline.Download>> downloadsState;
   /** Other names callers use for the completed songs. */
   public static final MutableLiveData songs = songsLiveData;
   public static final MutableLiveData downloadList = songsLiveData;
   public static final DownloadController instance = new DownloadController();
   /** Set to show a still download icon in place of the animated one. */
   public boolean useStaticIcon;

   static {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      ProxyConfig proxyConfig = ProxyConfig.INSTANCE;
      // With proxy(null), OkHttp falls back to its proxy selector rather than a fixed proxy.
      OkHttpClient client = builder.proxy(null).build();
      androidx.media3.datasource.okhttp.OkHttpDataSource.Factory httpFactory = new androidx.media3.datasource.okhttp.OkHttpDataSource.Factory(client);
      app.media.ResolverHandler fallbackFactory = new app.media.ResolverHandler(9);
      // Each data request passes through fallbackFactory's resolver before httpFactory opens it.
      androidx.media3.datasource.ResolvingDataSource.Factory dataSourceFactory = new androidx.media3.datasource.ResolvingDataSource.Factory(httpFactory, fallbackFactory);
      // The database provider and cache are shared through DownloadMapper, and download work runs
      // on a fixed pool of three threads.
      downloadManager = new DownloadManager(AppContext.get(), (androidx.media3.database.DatabaseProvider)DownloadMapper.databaseProvider.getValue(), (Cache)DownloadMapper.cache.getValue(), dataSourceFactory, Executors.newFixedThreadPool(3));
      // Starts empty, so until initialize runs, download's duplicate check finds nothing and lets
      // every song through.
      downloadsState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
   }

   /**
    * A missing network shows a toast and stops. An existing entry in state 0 or 2 shows one toast
    * and state 3 another, and both stop. Any other state, or a key mapped to null, goes ahead.
    * Without a current activity it returns silently; otherwise it passes 3 and a DownloadSongTask
    * holding the arguments to requestNotificationPermission.
    */
   public static void download(SongEntity song, boolean showAd, boolean showToast) {
      Intrinsics.checkNotNullParameter(song, "song");
      if (!CoroutineLauncher.isNetworkAvailable(AppContext.get())) {
         String message = AppContext.get().getString(2131951998);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         Toast.makeText(AppContext.get(), message, 0).show();
         return;
      }

      MutableStateFlow state = downloadsState;
      if (((Map)state.getValue()).keySet().contains(song.getMediaId())) {
         androidx.media3.exoplayer.offline.Download existing = (androidx.media3.exoplayer.offline.Download)((Map)state.getValue()).get(song.getMediaId());
         Integer status;
         if (existing != null) {
            status = existing.state;
         } else {
            status = null;
         }

         if (status != null && status.intValue() == 0 || status != null && status.intValue() == 2) {
            String message = AppContext.get().getString(2131952216);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(AppContext.get(), message, 0).show();
            return;
         }

         if (status != null && status.intValue() == 3) {
            String message = AppContext.get().getString(2131952217);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(AppContext.get(), message, 0).show();
            return;
         }
      }

      androidx.fragment.app.FragmentActivity activity = AppContext.currentActivity;
      if (activity == null) {
         return;
      }

      NotificationPermissions.requestNotificationPermission(3, new DownloadSongTask(showAd, activity, song, showToast));
   }

   /**
    * Bit 2 of flags turns on the ad, and the toast is always shown: flags 2 or 3 give showAd true,
    * while flags 0 or 1 give false.
    */
   public static void downloadDefault(SongEntity song, int flags) {
      download(song, (flags & 2) != 0, true);
   }

   /**
    * enqueue, queueDownload and requestDownload all forward unchanged to downloadDefault.
    */
   public static void enqueue(SongEntity song, int flags) {
      downloadDefault(song, flags);
   }

   public static void queueDownload(SongEntity song, int flags) {
      downloadDefault(song, flags);
   }

   public static void requestDownload(SongEntity song, int flags) {
      downloadDefault(song, flags);
   }

   /**
    * Unlike the flag-based forms, this keeps both showAd and showToast exactly as given.
    */
   public static void startDownload(SongEntity song, boolean showAd, boolean showToast) {
      download(song, showAd, showToast);
   }

   /** Removes the song's download and its cached audio; the listener then drops it from the state. */
   public static void deleteSong(String mediaId) {
      downloadManager.removeDownload(mediaId);
   }

   /**
    * Publishes the loaded map and list before adding the listener, so listener updates start from
    * the stored downloads rather than the empty map. Each call registers another listener.
    */
   public static void initialize() throws java.io.IOException {
      Map downloads = new LinkedHashMap<>();
      DownloadManager manager = downloadManager;
      androidx.media3.exoplayer.offline.DownloadIndex index = manager.getDownloadIndex();
      // An empty state array asks the index for downloads in every state.
      int[] states = new int[0];
      androidx.media3.exoplayer.offline.DownloadCursor cursor = index.getDownloads(states);
      ArrayList completed = new ArrayList<>();

      try {
      // The cursor starts before the first row, so each pass moves one row forward until
      // moveToPosition reports no row left.
      while(cursor.moveToPosition(cursor.getPosition() + 1)) {
         int status = cursor.getDownload().state;
         // State 3 rows go to completed and state 4 rows to failedSongs, while other states only
         // reach the map. A row that toSong cannot map is left out of the list or set but still
         // lands in the map.
         if (status != 3) {
            if (status == 4) {
               try {
                  failedSongs.add(DownloadMapper.toSong(cursor.getDownload()));
               } catch (Throwable mappingError) {
                  kotlin.ResultKt.createFailure(mappingError);
               }
            }
         } else {
            try {
               completed.add(DownloadMapper.toSong(cursor.getDownload()));
            } catch (Throwable mappingError) {
               kotlin.ResultKt.createFailure(mappingError);
            }
         }

         downloads.put(cursor.getDownload().request.id, cursor.getDownload());
      }
      } finally {
         // Closes the cursor even when reading or mapping a row throws.
         cursor.close();
      }

      // postValue delivers the list to observers on the main thread later, while the state map
      // below is set at once.
      songsLiveData.postValue(completed);
      MutableStateFlow state = downloadsState;
      state.setValue(downloads);
      DownloadStateListener listener = new DownloadStateListener();
      manager.addListener(listener);
   }
}
