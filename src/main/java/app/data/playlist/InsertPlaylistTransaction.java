package app.data.playlist;

import com.raldeza.player.data.model.CustomPlaylist;

import Q8.b_2;

import X1.a_2;

/**
 * Runs one write on the given connection. Kind 0 goes through the update adapter, kind 1 inserts
 * or replaces, and any other kind goes through the delete adapter.
 */
public final class InsertPlaylistTransaction implements b_2 {
    public final PlaylistRepository owner;
    public final CustomPlaylist playlist;
    public final int kind;

    public InsertPlaylistTransaction(PlaylistRepository playlistDao, CustomPlaylist customPlaylist, int i) {
        this.kind = i;
        this.owner = playlistDao;
        this.playlist = customPlaylist;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0: {
                final a_2 connection = (a_2) obj;
                ((PlaylistUpdateAdapter) owner.holder).e(connection, playlist);
                return null;
            }
            case 1: {
                final a_2 connection = (a_2) obj;
                final PlaylistInsertAdapter playlistInsertAdapter = (PlaylistInsertAdapter) owner.secondary;
                R8.j_2.f(connection, "connection");
                final CustomPlaylist customPlaylist = playlist;
                // A null playlist writes nothing and still returns null.
                if (customPlaylist != null) {
                    // INSERT OR REPLACE overwrites a conflicting row instead of failing.
                    final X1.c_2 statement = connection.n0("INSERT OR REPLACE INTO `custom_playlist` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)");
                    try {
                        playlistInsertAdapter.a(statement, customPlaylist);
                        statement.i0();
                    } catch (Throwable e) {
                        try {
                            // The failure is rethrown after the statement is closed with it. The
                            // normal path closes with null.
                            throw e;
                        } finally {
                            Q3.c_2.g(statement, e);
                        }
                    }
                    Q3.c_2.g(statement, null);
                }
                return null;
            }
            default: {
                final a_2 connection = (a_2) obj;
                ((PlaylistDeleteAdapter) owner.cache).e(connection, playlist);
                return null;
            }
        }
    }
}
