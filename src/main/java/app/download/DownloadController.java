package app.download;

import B0.y_2;

import D8.w_2;

import L0.h_2;

import app.playlist.ui.NotificationPermissions;

import R8.j_2;

import android.database.Cursor;
import android.widget.Toast;

import androidx.lifecycle.J_2;

import com.raldeza.player.data.model.SongEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executors;

import la.F_2;
import la.I_2;

import app.player.actions.DownloadMapper;

import app.common.PermissionCallback;

import app.core.AppContext;

import app.net.ProxyConfig;

import app.tasks.CoroutineLauncher;

import okhttp3.OkHttpClient;

/**
 * Holds the static download state: the map of known downloads keyed by request id, the list of
 * completed songs and the set of failed songs.
 */
public final class DownloadController {
   public static final J_2 songsLiveData = new J_2();
   public static final LinkedHashSet failedSongs = new LinkedHashSet<>();
   public static final HashMap downloadsMap = new HashMap<>();
   public static final h_2 downloadManager;
   public static final I_2 downloadsState;

   static {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      ProxyConfig proxyConfig = ProxyConfig.INSTANCE;
      OkHttpClient client = builder.proxy(null).build();
      C0.a_2 httpFactory = new C0.a_2(client);
      F0.d_2 fallbackFactory = new F0.d_2(9);
      PermissionCallback dataSourceFactory = new PermissionCallback(3, httpFactory, fallbackFactory);
      // The manager is built once, when the class is loaded, and runs its work on a fixed pool of
      // three threads.
      downloadManager = new h_2(AppContext.get(), (z0.a_2)DownloadMapper.databaseProvider.getValue(), (y_2)DownloadMapper.cache.getValue(), dataSourceFactory, Executors.newFixedThreadPool(3));
      downloadsState = F_2.a(w_2.a);
   }

   /**
    * Refuses the request with a toast when there is no network, or when the song is already in the
    * map with status 0, 2 or 3. Any other status, or a song not in the map, goes on to a new
    * download.
    */
   public static void download(SongEntity song, boolean showAd, boolean showToast) {
      j_2.f(song, "song");
      if (!CoroutineLauncher.isNetworkAvailable(AppContext.get())) {
         String message = AppContext.get().getString(2131951998);
         j_2.e(message, "getString(...)");
         Toast.makeText(AppContext.get(), message, 0).show();
         return;
      }

      I_2 state = downloadsState;
      if (((Map)state.h()).keySet().contains(song.getMediaId())) {
         L0.c_2 existing = (L0.c_2)((Map)state.h()).get(song.getMediaId());
         Integer status;
         if (existing != null) {
            status = existing.b;
         } else {
            status = null;
         }

         if (status != null && status.intValue() == 0 || status != null && status.intValue() == 2) {
            String message = AppContext.get().getString(2131952216);
            j_2.e(message, "getString(...)");
            Toast.makeText(AppContext.get(), message, 0).show();
            return;
         }

         if (status != null && status.intValue() == 3) {
            String message = AppContext.get().getString(2131952217);
            j_2.e(message, "getString(...)");
            Toast.makeText(AppContext.get(), message, 0).show();
            return;
         }
      }

      androidx.fragment.app.w_2 activity = AppContext.currentActivity;
      // With no current activity, nothing is downloaded and no message is shown.
      if (activity == null) {
         return;
      }

      NotificationPermissions.requestNotificationPermission(3, new DownloadSongTask(showAd, activity, song, showToast));
   }

   public static void downloadDefault(SongEntity song, int flags) {
      // Bit 2 of flags turns the ad on, and the toast is always on. For example, flags 2 gives
      // showAd true and flags 1 gives false.
      download(song, (flags & 2) != 0, true);
   }

   /**
    * Loads the stored downloads into the state map and the song lists, then registers the
    * listener, so later changes build on the loaded map.
    */
   public static void initialize() {
      Map downloads = new LinkedHashMap<>();
      h_2 manager = downloadManager;
      L0.a_2 index = manager.b;
      int[] states = new int[0];
      index.b();
      Cursor cursor = index.c(L0.a_2.g(states), null);
      ArrayList completed = new ArrayList<>();

      // The cursor starts before the first row, so this steps through every row once.
      while(cursor.moveToPosition(cursor.getPosition() + 1)) {
         int status = L0.a_2.e(cursor).b;
         if (status != 3) {
            if (status == 4) {
               try {
                  failedSongs.add(DownloadMapper.toSong(L0.a_2.e(cursor)));
               } catch (Throwable mappingError) {
                  Y3.s_2.g(mappingError);
               }
            }
         } else {
            try {
               completed.add(DownloadMapper.toSong(L0.a_2.e(cursor)));
            } catch (Throwable mappingError) {
               Y3.s_2.g(mappingError);
            }
         }

         // Every row goes into the map whatever its status, even when mapping it to a song failed.
         downloads.put(L0.a_2.e(cursor).a.a, L0.a_2.e(cursor));
      }

      songsLiveData.i(completed);
      I_2 state = downloadsState;
      state.j(null, downloads);
      DownloadStateListener listener = new DownloadStateListener();
      manager.e.add(listener);
   }
}
