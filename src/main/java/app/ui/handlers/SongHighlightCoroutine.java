package app.ui.handlers;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import java.util.Objects;

/**
 * Restyles one song row each time a SongEntity arrives. h makes a fresh copy holding that value
 * and runs it at once.
 */
public final class SongHighlightCoroutine extends I8.i_2 implements Q8.c_2 {
   public Object pendingValue;
   public final SongEntity entity;
   public final ItemSongEditBinding binding;

   public SongHighlightCoroutine(G8.e_2 completion, SongEntity entity, ItemSongEditBinding binding) {
      super(2, completion);
      this.entity = entity;
      this.binding = binding;
   }

   @Override
   public final Object h(Object value, Object continuation) {
      SongHighlightCoroutine coroutine = (SongHighlightCoroutine)this.i((G8.e_2)continuation, (SongEntity)value);
      C8.B_2 unit = C8.B_2.a;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final G8.e_2 i(G8.e_2 completion, Object value) {
      // Each value gets its own copy, so pendingValue on this instance is never overwritten.
      SongHighlightCoroutine coroutine = new SongHighlightCoroutine(completion, entity, binding);
      coroutine.pendingValue = value;
      return coroutine;
   }

   @Override
   public final Object m(Object data) {
      Y3.s_2.q(data);
      SongEntity playing = (SongEntity)this.pendingValue;
      // highlight the row of the song that is currently playing
      if (Objects.equals(this.entity.getMediaId(), playing != null ? playing.getMediaId() : null)) {
         int parseColor = Color.parseColor("#E928BE");
         binding.tvTitle.setTextColor(parseColor);
         binding.tvArtist.setTextColor(parseColor);
         binding.tvTitle.setSelected(true);
      } else {
         binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
         binding.tvArtist.setTextColor(Color.parseColor("#666666"));
         binding.tvTitle.setSelected(false);
      }

      return C8.B_2.a;
   }
}
