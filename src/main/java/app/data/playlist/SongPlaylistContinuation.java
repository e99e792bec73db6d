/*
 * Coroutine state for PlaylistActions.updateSongPlaylists, carrying dao, song, songIds and flag
 * with the result; invokeSuspend stores the resumed value, sets labelState's sign bit and calls
 * updateSongPlaylists again with this continuation.
 */
package app.data.playlist;

import com.raldeza.player.data.model.SongEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import actions.PlaylistActions;

import java.util.Set;

public final class SongPlaylistContinuation extends ContinuationImpl {

    public PlaylistRepository dao;
    public SongEntity song;
    public Set songIds;
    public boolean flag;

    public Object result;
    public int labelState;

    public SongPlaylistContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return PlaylistActions.updateSongPlaylists(null, null, this);
    }
}
