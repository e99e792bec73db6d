package app.data.playlist;

import I8.c_2;

import G8.e_2;

import actions.PlaylistActions;

public final class PlaylistDaoContinuation extends c_2 {
    public Object result;
    public int labelState;

    public PlaylistDaoContinuation(e_2 completion) {
        super(completion);
    }

    @Override
    public final Object m(final Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming when it is handed back to
        // queryPlaylists.
        this.labelState |= Integer.MIN_VALUE;
        return PlaylistActions.queryPlaylists(null, null, this);
    }
}
