/*
 * Pairs the music database with a SongEntityInsertAdapter, whose adapter DatabaseTask kind 1 uses
 * to bind each song it writes.
 */
package app.data.playlist;

import com.raldeza.player.data.room.MusicDatabase_Impl;

public final class SongAdapterHolder {
    public final MusicDatabase_Impl database;
    public final SongEntityInsertAdapter insertAdapter;

    public SongAdapterHolder(MusicDatabase_Impl _musicDatabase_Impl) {
        this.database = _musicDatabase_Impl;
        this.insertAdapter = new SongEntityInsertAdapter();
    }
}
