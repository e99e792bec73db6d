package app.callback;

import app.data.playlist.SongAdapterHolder;

import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers. Kind 9: PlayerViewModel's songList holder over the app database (the one
 * Room built, which is a MusicDatabase_Impl).
 */
public final class CallbackAdapter implements Function0<Object> {
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            return new SongAdapterHolder((MusicDatabase_Impl) MusicDatabase.getDb());
        }
        throw new IllegalStateException("CallbackAdapter kind " + kind);
    }
}
