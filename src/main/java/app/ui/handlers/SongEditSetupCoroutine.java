/*
 * Starting point for a song-edit row's background work: given a coroutine scope, it starts two
 * further coroutines in that scope for the same song and row binding, one built from
 * SongEditCoroutine and one from SongEditSaveCoroutine. invoke creates a new instance through
 * create, which keeps the scope in pendingValue, and runs it at once.
 */
package app.ui.handlers;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class SongEditSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object pendingValue;
   public final SongEntity entity;
   public final ItemSongEditBinding binding;

   public SongEditSetupCoroutine(Continuation completion, SongEntity entity, ItemSongEditBinding binding) {
      super(2, completion);
      this.entity = entity;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      SongEditSetupCoroutine coroutine = (SongEditSetupCoroutine)this.create((CoroutineScope)value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SongEditSetupCoroutine coroutine = new SongEditSetupCoroutine(completion, entity, binding);
      coroutine.pendingValue = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      ResultKt.throwOnFailure(data);
      CoroutineScope scope = (CoroutineScope)this.pendingValue;
      // Both coroutines are handed to CoroutineLauncher.launch with the same scope, a null second
      // argument and 3, in the order shown, and invokeSuspend returns Unit right after.
      CoroutineLauncher.launch(scope, null, new SongEditCoroutine(null, this.entity, this.binding), 3);
      CoroutineLauncher.launch(scope, null, new SongEditSaveCoroutine(null, this.entity, this.binding), 3);
      return Unit.INSTANCE;
   }
}
