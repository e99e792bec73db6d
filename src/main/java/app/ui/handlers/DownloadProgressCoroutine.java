package app.ui.handlers;

import android.view.View;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import java.util.Map;

/**
 * Updates one song row each time a progress map arrives. h builds a fresh copy holding the map and
 * runs it immediately.
 */
public final class DownloadProgressCoroutine extends I8.i_2 implements Q8.c_2 {
   public Object pendingValue;
   public final ItemSongEditBinding binding;
   public final SongEntity entity;

   public DownloadProgressCoroutine(G8.e_2 completion, SongEntity entity, ItemSongEditBinding binding) {
      super(2, completion);
      this.binding = binding;
      this.entity = entity;
   }

   @Override
   public final Object h(Object value, Object continuation) {
      DownloadProgressCoroutine coroutine = (DownloadProgressCoroutine)this.i((G8.e_2)continuation, (Map)value);
      C8.B_2 unit = C8.B_2.a;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final G8.e_2 i(G8.e_2 completion, Object value) {
      DownloadProgressCoroutine coroutine = new DownloadProgressCoroutine(completion, entity, binding);
      coroutine.pendingValue = value;
      return coroutine;
   }

   @Override
   public final Object m(Object data) {
      Y3.s_2.q(data);
      Map progressMap = (Map)this.pendingValue;
      float progress = binding.downloadView.getProgress(this.entity, progressMap);
      // progress bar and shelter are shown only while a download is in progress
      View progressbar = binding.progressbar;
      // Only a progress of exactly 0.0 hides the bar and shelter (GONE, 8). Any other value,
      // including 1.0, shows them (VISIBLE, 0).
      progressbar.setVisibility((progress == 0.0F ? 1 : 0) == 0 ? 0 : 8);
      View shelter = binding.shelter;
      shelter.setVisibility((progress != 0.0F ? 0 : 1) != 0 ? 8 : 0);
      // The progress is written even when the bar is hidden.
      binding.progressbar.setProgress(progress);
      return C8.B_2.a;
   }
}
