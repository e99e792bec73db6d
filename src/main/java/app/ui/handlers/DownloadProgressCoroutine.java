/*
 * Updates one song-edit row from a map of download progress. Each new map is turned into a
 * progress value for the row's song, and that value drives the visibility of the progress bar and
 * shelter and the bar's own value. invoke builds a fresh instance through create, which keeps the
 * map in pendingValue, and then runs invokeSuspend at once.
 */
package app.ui.handlers;

import android.view.View;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DownloadProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object pendingValue;
   public final ItemSongEditBinding binding;
   public final SongEntity entity;

   public DownloadProgressCoroutine(Continuation completion, SongEntity entity, ItemSongEditBinding binding) {
      super(2, completion);
      this.binding = binding;
      this.entity = entity;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The Unit passed on to invokeSuspend only satisfies throwOnFailure; the map travels through
      // pendingValue instead.
      DownloadProgressCoroutine coroutine = (DownloadProgressCoroutine)this.create((Map)value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DownloadProgressCoroutine coroutine = new DownloadProgressCoroutine(completion, entity, binding);
      coroutine.pendingValue = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      ResultKt.throwOnFailure(data);
      Map progressMap = (Map)this.pendingValue;
      float progress = binding.downloadView.getProgress(this.entity, progressMap);
      // progress bar and shelter are shown only while a download is in progress
      View progressbar = binding.progressbar;
      // Worked through: progress 0.4 gives 0, so 0 == 0 holds and the bar is VISIBLE (0); progress
      // 0 gives 1, so the bar is GONE (8).
      progressbar.setVisibility((progress == 0.0F ? 1 : 0) == 0 ? 0 : 8);
      View shelter = binding.shelter;
      shelter.setVisibility((progress != 0.0F ? 0 : 1) != 0 ? 8 : 0);
      binding.progressbar.setProgress(progress);
      return Unit.INSTANCE;
   }
}
