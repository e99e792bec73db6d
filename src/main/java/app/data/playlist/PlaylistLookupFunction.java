/*
 * Function1 with two unrelated behaviours chosen by constructor. With the repository constructor
 * (kind 0) it maps a SQLiteConnection to the custom_playlist row whose id equals value, or null
 * when no row matches. With the string-only constructor (kind 1) it maps a string to text built
 * from that string and value.
 */
package app.data.playlist;

import com.raldeza.player.data.model.CustomPlaylist;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import converter.SongListConverter;

import kotlin.text.StringsKt;

public final class PlaylistLookupFunction implements Function1 {

    public final String value;
    /**
     * Kind 0 comes from the repository constructor and 1 from the string-only one; the dao
     * argument is never stored.
     */
    public final int kind;

    public PlaylistLookupFunction(PlaylistRepository dao, String value) {
        this.kind = 0;
        this.value = value;
    }

    public PlaylistLookupFunction(String value) {
        this.kind = 1;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0: {
                final SQLiteConnection connection = (SQLiteConnection)obj;
                final androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM custom_playlist WHERE id = ?");
                final String value = this.value;
                CustomPlaylist customPlaylist = null;
                try {
                    // A null id is bound as SQL NULL; since id = NULL is never true in SQL, that
                    // lookup finds no row and returns null.
                    if (value == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindText(1, value);
                    }
                    // Columns are found by name, so the mapping does not depend on SELECT * order;
                    // a missing column throws before any row is read.
                    final int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    final int songsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                    final int typeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    final int lastPlayTimeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                    // step() is called once, so at most the first matching row becomes a playlist.
                    if (statement.step()) {
                        customPlaylist = new CustomPlaylist();
                        customPlaylist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        customPlaylist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                        // The songs text goes through SongListConverter; a NULL column is passed
                        // to it as null.
                        customPlaylist.setSongs(SongListConverter.toSongList(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                        customPlaylist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                        customPlaylist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                    }
                }
                finally {
                    // The statement is closed even when binding, column lookup or mapping throws.
                    statement.close();
                }
                return customPlaylist;
            }
            default: {
                final String s = (String)obj;
                // A null input throws here before any comparison.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "it");
                // A blank input keeps whichever of the two texts is longer
                if (StringsKt.isBlank(s)) {
                    // On equal lengths the input wins: value "ab" with input "  " returns the two
                    // spaces.
                    return s.length() >= this.value.length() ? s : this.value;
                }
                // Non-blank input is appended after value: value "ab" and input "c" give "abc".
                return this.value + s;
            }
        }
    }
}
