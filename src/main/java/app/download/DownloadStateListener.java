package app.download;

import D8.A_2;

import L0.c_2;
import L0.f_2;
import L0.h_2;
import L0.k_2;

import R8.j_2;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.G_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;

import app.util.s_2;

import ia.K_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.player.actions.DownloadMapper;

import app.core.AppContext;

import app.log.LogUtils;

import app.tasks.CoroutineLauncher;

import app.adapter.DeviceInfo;

/**
 * Keeps DownloadController.downloadsState and songsLiveData in step with download changes. Only f
 * does any work.
 */
public final class DownloadStateListener implements f_2 {
   @Override
   public final void a() {
   }

   @Override
   public final void b(h_2 manager) {
   }

   @Override
   public final void c(h_2 manager, boolean idle) {
   }

   @Override
   public final void d() {
   }

   @Override
   public final void e() {
   }

   /**
    * Maps the state of currentDownload onto the state map. States 0 and 2 are only recorded. State
    * 3 also adds the song to the list, state 4 adds it to failedSongs, and state 5 removes it. Any
    * other state leaves updated as A_2.A built it.
    */
   @Override
   public final void f(h_2 downloadManager, c_2 currentDownload, Exception error) {
      j_2.f(downloadManager, "downloadManager");
      j_2.f(currentDownload, "currentDownload");

      Object current;
      Map updated;
      // The map is rebuilt from a fresh h() snapshot on each pass, until j accepts the pair of
      // current and updated.
      do {
         current = DownloadController.downloadsState.h();
         updated = A_2.A((Map)current);
         k_2 request = currentDownload.a;
         int state = currentDownload.b;
         if (state != 0 && state != 2) {
            if (state != 3) {
               if (state != 4) {
                  if (state == 5) {
                     // A state 5 entry is dropped from the map, and the first listed song with the
                     // same mediaId is dropped from the song list.
                     updated.remove(request.a);
                     List songs = (List)DownloadController.songsLiveData.d();
                     // If the LiveData has no value yet, an empty list is used, so the search and
                     // the publish still run.
                     if (songs == null) {
                        songs = new ArrayList<>();
                     }

                     Iterator iterator = songs.iterator();
                     Object found;

                     while(true) {
                        if (!iterator.hasNext()) {
                           found = null;
                           break;
                        }

                        Object item = iterator.next();
                        if (j_2.a(((SongEntity)item).getMediaId(), request.a)) {
                           found = item;
                           break;
                        }
                     }

                     SongEntity removed = (SongEntity)found;
                     if (removed != null) {
                        songs.remove(removed);
                     }

                     // The list is published again even when no song matched.
                     DownloadController.songsLiveData.i(songs);

                     try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
                        FirebaseAnalytics.getInstance(AppContext.get()).a(bundle, "song_delete_count");
                        String text = bundle.toString();
                        j_2.e(text, "toString(...)");
                        Log.i("logEvent", "song_delete_count   " + s_2.G(false, text, "Bundle", ""));
                     } catch (Exception logError) {
                        LogUtils.logError(logError, new StringBuilder("error: "), "logEvent");
                     }
                  }
               } else {
                  // A failed entry stays in the map, so download() does not block a retry for it.
                  updated.put(request.a, currentDownload);

                  try {
                     // If mapping to a song throws, the error goes to Y3.s_2.g and no failed song
                     // or event is recorded. The map entry is still written.
                     SongEntity failed = DownloadMapper.toSong(currentDownload);
                     DownloadController.failedSongs.add(failed);

                     try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
                        bundle.putString("reason", error != null ? error.getMessage() : null);
                        bundle.putString("songId", failed.getMediaId());
                        FirebaseAnalytics.getInstance(AppContext.get()).a(bundle, "downloader_failed_count");
                        String text = bundle.toString();
                        j_2.e(text, "toString(...)");
                        Log.i("logEvent", "downloader_failed_count   " + s_2.G(false, text, "Bundle", ""));
                     } catch (Exception logError) {
                        Log.e("logEvent", "error: " + logError.getMessage());
                     }
                  } catch (Throwable mappingError) {
                     Y3.s_2.g(mappingError);
                  }
               }
            } else {
               // A state 3 entry is kept in the map, which download() uses to refuse a second
               // download of the same song.
               updated.put(request.a, currentDownload);

               try {
                  SongEntity completed = DownloadMapper.toSong(currentDownload);
                  G_2 songsLiveData = DownloadController.songsLiveData;
                  List songs = (List)songsLiveData.d();
                  if (songs == null) {
                     songs = new ArrayList<>();
                  }

                  songs.add(completed);
                  // HomeBindAction runs on K_2.c, separate from the list publish that follows.
                  CoroutineLauncher.launch(K_2.c, new HomeBindAction(completed, null));
                  songsLiveData.i(songs);

                  try {
                     Bundle bundle = new Bundle();
                     boolean initialized = DeviceInfo.initialized;
                     bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
                     bundle.putString("source", completed.getSource());
                     FirebaseAnalytics.getInstance(AppContext.get()).a(bundle, "download_song_success");
                     String text = bundle.toString();
                     j_2.e(text, "toString(...)");
                     Log.i("logEvent", "download_song_success   " + s_2.G(false, text, "Bundle", ""));
                  } catch (Exception logError) {
                     Log.e("logEvent", "error: " + logError.getMessage());
                  }
               } catch (Throwable mappingError) {
                  Y3.s_2.g(mappingError);
               }
            }
         } else {
            updated.put(request.a, currentDownload);
         }

         // When the snapshot was null, ma.c_2.b is handed to j in place of null.
         Y1.a_2 nullMarker = ma.c_2.b;
         if (current == null) {
            current = nullMarker;
         }
      } while (!DownloadController.downloadsState.j(current, updated));

   }
}
