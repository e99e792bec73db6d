/*
 * Coroutine state for PlaylistActions.queryPlaylists: invokeSuspend stores the resumed value in
 * result, sets the sign bit of labelState, and calls queryPlaylists again with this continuation.
 */
package app.data.playlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import actions.PlaylistActions;

public final class PlaylistDaoContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;

    public PlaylistDaoContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return PlaylistActions.queryPlaylists(null, null, this);
    }
}
