package app.ui.handlers;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

/**
 * Receives a scope through h and starts SongEditCoroutine, then SongEditSaveCoroutine, both in
 * that same scope.
 */
public final class SongEditSetupCoroutine extends I8.i_2 implements Q8.c_2 {
   public Object pendingValue;
   public final SongEntity entity;
   public final ItemSongEditBinding binding;

   public SongEditSetupCoroutine(G8.e_2 completion, SongEntity entity, ItemSongEditBinding binding) {
      super(2, completion);
      this.entity = entity;
      this.binding = binding;
   }

   @Override
   public final Object h(Object value, Object continuation) {
      // h builds a new instance holding the scope and runs it, leaving this instance's
      // pendingValue unchanged.
      SongEditSetupCoroutine coroutine = (SongEditSetupCoroutine)this.i((G8.e_2)continuation, (ia.z_2)value);
      C8.B_2 unit = C8.B_2.a;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final G8.e_2 i(G8.e_2 completion, Object value) {
      SongEditSetupCoroutine coroutine = new SongEditSetupCoroutine(completion, entity, binding);
      coroutine.pendingValue = value;
      return coroutine;
   }

   @Override
   public final Object m(Object data) {
      Y3.s_2.q(data);
      ia.z_2 scope = (ia.z_2)this.pendingValue;
      ia.B_2.e(scope, null, new SongEditCoroutine(null, this.entity, this.binding), 3);
      ia.B_2.e(scope, null, new SongEditSaveCoroutine(null, this.entity, this.binding), 3);
      return C8.B_2.a;
   }
}
