/*
 * Performs one write of a CustomPlaylist on a SQLiteConnection, with kind choosing it: 0 hands the
 * playlist to the repository's update adapter, 1 runs an INSERT OR REPLACE bound by the insert
 * adapter, and any other value hands it to the delete adapter. Every branch returns null.
 */
package app.data.playlist;

import com.raldeza.player.data.model.CustomPlaylist;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class InsertPlaylistTransaction implements Function1 {
    public final PlaylistRepository owner;
    public final CustomPlaylist playlist;
    /**
     * Any value other than 0 and 1, such as 2 or -1, falls to the delete branch.
     */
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
                final SQLiteConnection connection = (SQLiteConnection) obj;
                owner.getUpdateAdapter().handle(connection, playlist);
                return null;
            }
            case 1: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                final PlaylistInsertAdapter playlistInsertAdapter = owner.getInsertAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                final CustomPlaylist customPlaylist = playlist;
                // A null playlist skips the insert, so no statement is prepared and nothing is
                // written.
                if (customPlaylist != null) {
                    // OR REPLACE makes a row that conflicts on a unique key get replaced instead
                    // of failing the insert.
                    final androidx.sqlite.SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `custom_playlist` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)");
                    try {
                        playlistInsertAdapter.bind(statement, customPlaylist);
                        statement.step();
                    } catch (Throwable e) {
                        try {
                            // The original failure is rethrown; closeFinally closes the statement
                            // and adds any close error to it as suppressed, so the cause is not
                            // hidden.
                            throw e;
                        } finally {
                            kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
                        }
                    }
                    // On success the statement is closed with no pending cause.
                    kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
                }
                return null;
            }
            default: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                owner.getDeleteAdapter().handle(connection, playlist);
                return null;
            }
        }
    }
}
