/*
 * Colours one song-edit row according to the song now playing: each emitted SongEntity, possibly
 * null, is compared by media id with the row's own song. A match gets the accent colour on title
 * and artist and a selected title; any other value restores a white title, a grey artist and an
 * unselected title. invoke creates a fresh instance through create, which holds the emitted song
 * in pendingValue.
 */
package app.ui.handlers;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SongHighlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object pendingValue;
   public final SongEntity entity;
   public final ItemSongEditBinding binding;

   public SongHighlightCoroutine(Continuation completion, SongEntity entity, ItemSongEditBinding binding) {
      super(2, completion);
      this.entity = entity;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      SongHighlightCoroutine coroutine = (SongHighlightCoroutine)this.create((SongEntity)value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SongHighlightCoroutine coroutine = new SongHighlightCoroutine(completion, entity, binding);
      coroutine.pendingValue = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      ResultKt.throwOnFailure(data);
      SongEntity playing = (SongEntity)this.pendingValue;
      // highlight the row of the song that is currently playing
      if (Objects.equals(this.entity.getMediaId(), playing != null ? playing.getMediaId() : null)) {
         int parseColor = Color.parseColor("#E928BE");
         binding.tvTitle.setTextColor(parseColor);
         binding.tvArtist.setTextColor(parseColor);
         binding.tvTitle.setSelected(true);
      } else {
         // Both branches set both colours and the selected flag, so the row drops an earlier
         // highlight once another song plays.
         binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
         binding.tvArtist.setTextColor(Color.parseColor("#666666"));
         binding.tvTitle.setSelected(false);
      }

      return Unit.INSTANCE;
   }
}
