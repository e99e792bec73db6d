/*
 * Keeps DownloadController's shared state in step with the DownloadManager once initialize
 * registers it. For each change, onDownloadChanged copies the current downloadsState map and
 * applies the change for the download's state. Along the way it edits songsLiveData or failedSongs
 * and logs an analytics event. It then publishes the copy with compareAndSet, retrying from a
 * fresh snapshot if another thread replaced the state first.
 */
package app.download;

import kotlin.collections.MapsKt;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.player.actions.DownloadMapper;

import app.core.AppContext;

import app.util.LogUtils;

import app.coroutines.CoroutineLauncher;

import app.adapter.DeviceInfo;

public final class DownloadStateListener implements DownloadManager.Listener {
   public final void a() {
   }

   public final void b(DownloadManager manager) {
   }

   public final void c(DownloadManager manager, boolean idle) {
   }

   public final void d() {
   }

   public final void e() {
   }

   /**
    * Maps the state of currentDownload onto the state map. States 0 and 2 are only recorded. State
    * 3 also adds the song to the list, state 4 adds it to failedSongs, and state 5 removes it. Any
    * other state leaves updated as toMutableMap built it.
    */
   @Override
   public final void onDownloadChanged(DownloadManager downloadManager, Download currentDownload, Exception error) {
      Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
      Intrinsics.checkNotNullParameter(currentDownload, "currentDownload");

      Object current;
      Map updated;
      // Lets a retried pass skip appending the same completed song a second time; the other side
      // effects in the loop, such as posting the list and logging events, run again on each retry.
      boolean songAdded = false;
      // The map is rebuilt from a fresh downloadsState snapshot on each pass, until compareAndSet
      // accepts the pair of current and updated.
      do {
         current = DownloadController.downloadsState.getValue();
         updated = MapsKt.toMutableMap((Map)current);
         DownloadRequest request = currentDownload.request;
         int state = currentDownload.state;
         if (state != 0 && state != 2) {
            if (state != 3) {
               if (state != 4) {
                  if (state == 5) {
                     updated.remove(request.id);
                     // Works on the list songsLiveData currently holds, or a new empty list when
                     // none has been set, and edits it in place before posting it.
                     List songs = (List)DownloadController.songsLiveData.getValue();
                     if (songs == null) {
                        songs = new ArrayList<>();
                     }

                     // Finds the first song whose mediaId equals the request id. Only that one is
                     // removed, and when none matches, the list is posted unchanged.
                     Iterator iterator = songs.iterator();
                     Object found;

                     while(true) {
                        if (!iterator.hasNext()) {
                           found = null;
                           break;
                        }

                        Object item = iterator.next();
                        if (Intrinsics.areEqual(((SongEntity)item).getMediaId(), request.id)) {
                           found = item;
                           break;
                        }
                     }

                     SongEntity removed = (SongEntity)found;
                     if (removed != null) {
                        songs.remove(removed);
                     }

                     DownloadController.songsLiveData.postValue(songs);

                     try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
                        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("song_delete_count", bundle);
                        String text = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                        Log.i("logEvent", "song_delete_count   " + StringsKt.replace(text, "Bundle", "", false));
                     } catch (Exception logError) {
                        LogUtils.logError(logError, new StringBuilder("error: "), "logEvent");
                     }
                  }
               } else {
                  // A failed download stays in the map, so download sees state 4 later and lets
                  // the song be queued again.
                  updated.put(request.id, currentDownload);

                  try {
                     // If mapping to a song throws, createFailure gets the error and no failed song
                     // or event is recorded. The map entry is still written.
                     SongEntity failed = DownloadMapper.toSong(currentDownload);
                     DownloadController.failedSongs.add(failed);

                     try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
                        // The reason is the exception's message, or null when the manager passed
                        // no exception.
                        bundle.putString("reason", error != null ? error.getMessage() : null);
                        bundle.putString("songId", failed.getMediaId());
                        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("downloader_failed_count", bundle);
                        String text = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                        Log.i("logEvent", "downloader_failed_count   " + StringsKt.replace(text, "Bundle", "", false));
                     } catch (Exception logError) {
                        Log.e("logEvent", "error: " + logError.getMessage());
                     }
                  } catch (Throwable mappingError) {
                     kotlin.ResultKt.createFailure(mappingError);
                  }
               }
            } else {
               // A completed download stays in the map, which makes download answer a new request
               // for the song with its state-3 toast instead of queueing it.
               updated.put(request.id, currentDownload);

               try {
                  // If toSong throws, the list update and success event are skipped, but the map
                  // entry set above is still published.
                  SongEntity completed = DownloadMapper.toSong(currentDownload);
                  androidx.lifecycle.MutableLiveData songsLiveData = DownloadController.songsLiveData;
                  List songs = (List)songsLiveData.getValue();
                  if (songs == null) {
                     songs = new ArrayList<>();
                  }

                  if (!songAdded) {
                     songs.add(completed);
                     // HomeBindAction runs on Dispatchers.IO, apart from the list publish below.
                     CoroutineLauncher.launch(Dispatchers.getIO(), new HomeBindAction(completed, null));
                     songAdded = true;
                  }
                  // Posted on every pass, including retries, so observers always receive the list
                  // that already holds the song added on the first pass.
                  songsLiveData.postValue(songs);

                  try {
                     Bundle bundle = new Bundle();
                     boolean initialized = DeviceInfo.initialized;
                     bundle.putString("device", DeviceInfo.deviceName(AppContext.get()));
                     bundle.putString("source", completed.getSource());
                     FirebaseAnalytics.getInstance(AppContext.get()).logEvent("download_song_success", bundle);
                     String text = bundle.toString();
                     Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                     Log.i("logEvent", "download_song_success   " + StringsKt.replace(text, "Bundle", "", false));
                  } catch (Exception logError) {
                     Log.e("logEvent", "error: " + logError.getMessage());
                  }
               } catch (Throwable mappingError) {
                  kotlin.ResultKt.createFailure(mappingError);
               }
            }
         } else {
            updated.put(request.id, currentDownload);
         }

         // When the snapshot was null, null is handed to compareAndSet.
         Object nullMarker = null;
         if (current == null) {
            current = nullMarker;
         }
      } while (!DownloadController.downloadsState.compareAndSet((Map) current, updated));

   }
}
