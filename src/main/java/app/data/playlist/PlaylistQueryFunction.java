/*
 * Read queries on the custom_playlist table, each packaged as a function of a SQLiteConnection.
 * The kind set at construction selects the branch; branches come in identical pairs, 0 and 2, 1
 * and 3, 4 and the default, so paired kinds run the same SQL and return the same shape. List
 * branches step through every row into a new ArrayList, while single-row branches step once and
 * return null when nothing matches. Every branch maps columns by name into a CustomPlaylist the
 * same way and closes its statement in a finally block.
 */
package app.data.playlist;

import com.raldeza.player.data.model.CustomPlaylist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import converter.SongListConverter;

public final class PlaylistQueryFunction implements Function1 {

    /**
     * dao is only touched by getClass(), which throws NullPointerException when it is null, so a
     * null repository fails when invoke runs, not at construction.
     */
    public final PlaylistRepository dao;
    /**
     * Unlisted values, such as -1 or 7, reach the default branch and behave exactly like 4.
     */
    public final int kind;

    /**
     * Nothing is validated here; a wrong kind only shows up as a different query when invoke runs.
     */
    public PlaylistQueryFunction(PlaylistRepository dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    // Kinds 0 and 2 list all playlists, 1 and 3 load the liked one, the rest the offline one
    @Override
    public final Object invoke(final Object obj) {
        // Each branch casts the argument to SQLiteConnection, so passing anything else throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                // This call on dao throws NullPointerException when no repository was supplied.
                dao.getClass();
                // Most recently played first: lastPlayTime values 300, 100 and 200 come back in
                // the order 300, 200, 100.
                final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC");
                final ArrayList<CustomPlaylist> list;
                try {
                    // Indexes are looked up by column name, so the mapping survives a change in
                    // column order; a missing column throws before any row is read.
                    final int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    final int songsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                    final int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    final int lastPlayTimeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                    // The list is created before stepping, so an empty table yields an empty list,
                    // never null.
                    list = new ArrayList<CustomPlaylist>();
                    // step() returns true once per row and false after the last one, which ends
                    // the loop.
                    while (statement.step()) {
                        final CustomPlaylist customPlaylist = new CustomPlaylist();
                        // NULL id, title and type columns stay null on the playlist instead of
                        // becoming empty strings.
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                        // The stored songs text is turned into a song list by SongListConverter; a
                        // NULL column is passed to it as null.
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                        // lastPlayTime is read with getLong and no NULL check, unlike the text
                        // columns.
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                        list.add(customPlaylist);
                    }
                }
                finally {
                    // The statement is closed whether mapping finishes or throws, so a failed read
                    // does not leave it open.
                    statement.close();
                }
                // The list is only reached when the try block completed, so it is always assigned
                // here.
                return list;
            }
            case 1: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                dao.getClass();
                // The id is a literal in the SQL, so nothing is bound; this reads the row whose id
                // is 'my_like'.
                final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM custom_playlist WHERE id = 'my_like'");
                // Stays null when the row does not exist, and that null is what the caller
                // receives.
                CustomPlaylist customPlaylist = null;
                try {
                    final int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    final int songsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                    final int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    final int lastPlayTimeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                    // Only one step: at most the first matching row is mapped.
                    if (statement.step()) {
                        customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                    }
                }
                finally {
                    // Closed in finally as in the list branch, including when column lookup
                    // throws.
                    statement.close();
                }
                return customPlaylist;
            }
            // Same SQL and mapping as kind 0; editing only one of the two makes kinds 0 and 2
            // return different results.
            case 2: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                dao.getClass();
                final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC");
                final ArrayList<CustomPlaylist> list;
                try {
                    final int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    final int songsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                    final int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    final int lastPlayTimeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                    // As in kind 0, an empty table gives an empty list here.
                    list = new ArrayList<CustomPlaylist>();
                    while (statement.step()) {
                        final CustomPlaylist customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                        list.add(customPlaylist);
                    }
                }
                finally {
                    statement.close();
                }
                return list;
            }
            // Same SQL and mapping as kind 1; editing only one of the two makes kinds 1 and 3
            // diverge.
            case 3: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                dao.getClass();
                final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM custom_playlist WHERE id = 'my_like'");
                // Null when there is no 'my_like' row.
                CustomPlaylist customPlaylist = null;
                try {
                    final int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    final int songsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                    final int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    final int lastPlayTimeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                    if (statement.step()) {
                        customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                    }
                }
                finally {
                    statement.close();
                }
                return customPlaylist;
            }
            case 4: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                dao.getClass();
                // Reads the row whose id is the literal 'offline'; no parameter is bound.
                final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM custom_playlist WHERE id = 'offline'");
                // Null when there is no 'offline' row.
                CustomPlaylist customPlaylist = null;
                try {
                    final int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    final int songsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                    final int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    final int lastPlayTimeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                    // A single step, so at most one row is mapped.
                    if (statement.step()) {
                        customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                    }
                }
                finally {
                    statement.close();
                }
                return customPlaylist;
            }
            // Same SQL and mapping as kind 4, and also the path for every kind outside 0 to 4.
            default: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                dao.getClass();
                final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM custom_playlist WHERE id = 'offline'");
                // Null when there is no 'offline' row, as in kind 4.
                CustomPlaylist customPlaylist = null;
                try {
                    final int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    final int songsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                    final int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    final int lastPlayTimeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                    if (statement.step()) {
                        customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                    }
                }
                finally {
                    statement.close();
                }
                return customPlaylist;
            }
        }
    }
}
