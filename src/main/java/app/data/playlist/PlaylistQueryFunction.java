package app.data.playlist;

import com.raldeza.player.data.model.CustomPlaylist;

import java.util.ArrayList;

import Q8.b_2;

import X1.a_2;

import converter.SongListConverter;

/**
 * Read queries on custom_playlist. Each call opens its own statement on the connection passed to
 * invoke and closes it before returning.
 */
public final class PlaylistQueryFunction implements b_2 {

    public final PlaylistRepository dao;
    public final int kind;

    public PlaylistQueryFunction(PlaylistRepository dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    // Kinds 0 and 2 list all playlists, 1 and 3 load the liked one, the rest the offline one
    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0: {
                final a_2 connection = (a_2) obj;
                // getClass only forces a null check on dao. The query does not otherwise use it.
                dao.getClass();
                // Rows come newest first by lastPlayTime. An empty table yields an empty list,
                // never null.
                final X1.c_2 statement = connection.n0("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC");
                final ArrayList<CustomPlaylist> list;
                try {
                    // Column positions are looked up by name once before reading, so the table's
                    // column order does not matter.
                    final int idIndex = i6.b_2.g(statement, "id");
                    final int titleIndex = i6.b_2.g(statement, "title");
                    final int songsIndex = i6.b_2.g(statement, "songs");
                    final int typeIndex = i6.b_2.g(statement, "type");
                    final int lastPlayTimeIndex = i6.b_2.g(statement, "lastPlayTime");
                    list = new ArrayList<CustomPlaylist>();
                    // Each pass maps one row in ORDER BY order, so the list keeps newest first.
                    while (statement.i0()) {
                        final CustomPlaylist customPlaylist = new CustomPlaylist();
                        // SQL NULL in a text column becomes a null field instead of an empty
                        // string.
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.X(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.X(titleIndex));
                        // The stored songs text goes through SongListConverter, which is also
                        // handed null when the column is NULL.
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.X(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.X(typeIndex));
                        // lastPlayTime is read directly as a long.
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                        list.add(customPlaylist);
                    }
                }
                finally {
                    // The statement is closed even when mapping a row throws.
                    statement.close();
                }
                return list;
            }
            case 1: {
                final a_2 connection = (a_2) obj;
                dao.getClass();
                // Looks up the fixed id my_like. Returns null when no such row exists.
                final X1.c_2 statement = connection.n0("SELECT * FROM custom_playlist WHERE id = 'my_like'");
                CustomPlaylist customPlaylist = null;
                try {
                    final int idIndex = i6.b_2.g(statement, "id");
                    final int titleIndex = i6.b_2.g(statement, "title");
                    final int songsIndex = i6.b_2.g(statement, "songs");
                    final int typeIndex = i6.b_2.g(statement, "type");
                    final int lastPlayTimeIndex = i6.b_2.g(statement, "lastPlayTime");
                    // Only the first returned row is mapped, and any further rows are ignored.
                    if (statement.i0()) {
                        customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.X(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.X(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.X(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.X(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                    }
                }
                finally {
                    statement.close();
                }
                return customPlaylist;
            }
            case 2: {
                final a_2 connection = (a_2) obj;
                dao.getClass();
                // Same query and row mapping as kind 0.
                final X1.c_2 statement = connection.n0("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC");
                final ArrayList<CustomPlaylist> list;
                try {
                    final int idIndex = i6.b_2.g(statement, "id");
                    final int titleIndex = i6.b_2.g(statement, "title");
                    final int songsIndex = i6.b_2.g(statement, "songs");
                    final int typeIndex = i6.b_2.g(statement, "type");
                    final int lastPlayTimeIndex = i6.b_2.g(statement, "lastPlayTime");
                    list = new ArrayList<CustomPlaylist>();
                    while (statement.i0()) {
                        final CustomPlaylist customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.X(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.X(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.X(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.X(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                        list.add(customPlaylist);
                    }
                }
                finally {
                    statement.close();
                }
                return list;
            }
            case 3: {
                final a_2 connection = (a_2) obj;
                dao.getClass();
                // Same lookup as kind 1.
                final X1.c_2 statement = connection.n0("SELECT * FROM custom_playlist WHERE id = 'my_like'");
                CustomPlaylist customPlaylist = null;
                try {
                    final int idIndex = i6.b_2.g(statement, "id");
                    final int titleIndex = i6.b_2.g(statement, "title");
                    final int songsIndex = i6.b_2.g(statement, "songs");
                    final int typeIndex = i6.b_2.g(statement, "type");
                    final int lastPlayTimeIndex = i6.b_2.g(statement, "lastPlayTime");
                    if (statement.i0()) {
                        customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.X(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.X(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.X(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.X(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                    }
                }
                finally {
                    statement.close();
                }
                return customPlaylist;
            }
            case 4: {
                final a_2 connection = (a_2) obj;
                dao.getClass();
                // Looks up the fixed id offline. The result stays null when that row is absent.
                final X1.c_2 statement = connection.n0("SELECT * FROM custom_playlist WHERE id = 'offline'");
                CustomPlaylist customPlaylist = null;
                try {
                    final int idIndex = i6.b_2.g(statement, "id");
                    final int titleIndex = i6.b_2.g(statement, "title");
                    final int songsIndex = i6.b_2.g(statement, "songs");
                    final int typeIndex = i6.b_2.g(statement, "type");
                    final int lastPlayTimeIndex = i6.b_2.g(statement, "lastPlayTime");
                    if (statement.i0()) {
                        customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.X(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.X(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.X(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.X(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                    }
                }
                finally {
                    statement.close();
                }
                return customPlaylist;
            }
            // Any kind not matched above, including negative values, runs the same offline lookup
            // as kind 4.
            default: {
                final a_2 connection = (a_2) obj;
                dao.getClass();
                final X1.c_2 statement = connection.n0("SELECT * FROM custom_playlist WHERE id = 'offline'");
                CustomPlaylist customPlaylist = null;
                try {
                    final int idIndex = i6.b_2.g(statement, "id");
                    final int titleIndex = i6.b_2.g(statement, "title");
                    final int songsIndex = i6.b_2.g(statement, "songs");
                    final int typeIndex = i6.b_2.g(statement, "type");
                    final int lastPlayTimeIndex = i6.b_2.g(statement, "lastPlayTime");
                    if (statement.i0()) {
                        customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.X(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.X(titleIndex));
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.X(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.X(typeIndex));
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
