package app.data.playlist;

import com.raldeza.player.data.model.CustomPlaylist;

import Q8.b_2;

import X1.a_2;

import converter.SongListConverter;

import text.Joiner;

/**
 * Kind 0 fetches one playlist by id. Kind 1 combines an incoming text with value.
 */
public final class PlaylistLookupFunction implements b_2 {

    public final String value;
    public final int kind;

    /**
     * The dao argument is not stored. Only the id is kept.
     */
    public PlaylistLookupFunction(PlaylistRepository dao, String value) {
        this.kind = 0;
        this.value = value;
    }

    /**
     * value must be non-null here, because kind 1 reads its length.
     */
    public PlaylistLookupFunction(String value) {
        this.kind = 1;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0: {
                final a_2 connection = (a_2)obj;
                final X1.c_2 statement = connection.n0("SELECT * FROM custom_playlist WHERE id = ?");
                final String value = this.value;
                CustomPlaylist customPlaylist = null;
                try {
                    // A null id binds SQL NULL, and since id = NULL never matches, the result is
                    // then null.
                    if (value == null) {
                        statement.d(1);
                    }
                    else {
                        statement.p(1, value);
                    }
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
                // The result is null when no row has this id.
                return customPlaylist;
            }
            default: {
                final String s = (String)obj;
                R8.j_2.f(s, "it");
                // A blank input keeps whichever of the two texts is longer
                if (ga.k_2.U(s)) {
                    // On equal length, the input s is kept.
                    return s.length() >= this.value.length() ? s : this.value;
                }
                // Otherwise the texts are joined with value first and the input second.
                return Joiner.join(this.value, s);
            }
        }
    }
}
