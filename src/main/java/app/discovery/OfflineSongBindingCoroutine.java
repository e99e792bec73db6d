package app.discovery;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;

/**
 * A coroutine body that, given a scope, starts OfflineSongBindAction in that scope for one song
 * and its binding.
 */
public final class OfflineSongBindingCoroutine extends I8.i_2 implements Q8.c_2 {
    public final SongEntity entity;
    public final ItemSongOfflineBinding binding;
    public Object scope;

    public OfflineSongBindingCoroutine(SongEntity e, ItemSongOfflineBinding binding, G8.e_2 continuation) {
        super(2, continuation);
        this.entity = e;
        this.binding = binding;
    }

    /**
     * Builds a fresh copy for each start, keeping the entity and binding and storing the scope
     * passed in as value.
     */
    @Override
    public final G8.e_2 i(G8.e_2 completion, Object value) {
        OfflineSongBindingCoroutine coroutine = new OfflineSongBindingCoroutine(this.entity, this.binding, completion);
        coroutine.scope = value;
        return coroutine;
    }

    /**
     * Takes a scope and a completion, creates the copy and runs its body once with the unit
     * result.
     */
    @Override
    public final Object h(Object arg1, Object arg2) {
        ia.z_2 scope = (ia.z_2) arg1;
        OfflineSongBindingCoroutine coroutine = (OfflineSongBindingCoroutine) this.i((G8.e_2) arg2, scope);
        C8.B_2 result = C8.B_2.a;
        coroutine.m(result);
        return result;

    }
    @Override
    public final Object m(Object arg2) {
        H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
        Y3.s_2.q(arg2);
        ia.z_2 scope = (ia.z_2) this.scope;
        ItemSongOfflineBinding songBinding = this.binding;
        SongEntity song = this.entity;
        // The body never reports suspension and returns the unit result right after starting this
        // work.
        ia.B_2.e(scope, null, new OfflineSongBindAction(song, songBinding, null), 3);
        return C8.B_2.a;
    }
}
