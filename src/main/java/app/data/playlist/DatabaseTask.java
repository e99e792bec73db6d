/*
 * Runs one of three jobs chosen by kind. Kind 0 loads one custom_playlist row by id and maps it to
 * a CustomPlaylist, or returns null when no row matches. Kind 1 inserts or replaces each non-null
 * song of a list in songList through the owner's SongEntityInsertAdapter. Any other kind fills a
 * BodyRequest JSON body with eight device and account fields. The owner and argument fields are
 * cast differently per kind, so they must match it: a PlaylistRepository and an id String for 0, a
 * SongAdapterHolder and a List for 1, and two Strings otherwise.
 */
package app.data.playlist;

import android.os.Build;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.home.AppPrefs;

import kotlin.jdk7.AutoCloseableKt;

import com.raldeza.player.data.model.CustomPlaylist;

import converter.SongListConverter;

import com.drake.net.request.BodyRequest;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

public final class DatabaseTask implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DatabaseTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection1 = (SQLiteConnection) input;
                PlaylistRepository repository = (PlaylistRepository) this.owner;
                // null check on the owning repository
                repository.getClass();
                // The statement is prepared on each call and closed in the finally block, so it is
                // released even if a column lookup or step throws.
                String sql1 = "SELECT * FROM custom_playlist WHERE id = ?";
                SQLiteStatement statement1 = connection1.prepare(sql1);
                try {
                    String id = (String) this.argument;
                    if (id == null) {
                        statement1.bindNull(1);
                    } else {
                        statement1.bindText(1, id);
                    }
                    // Column indexes are looked up by name before stepping, and a missing column
                    // throws here instead of reading the wrong data.
                    int columnId = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "id");
                    int columnTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "title");
                    int columnSongs = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "songs");
                    int columnType = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "type");
                    int columnLastPlayTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement1, "lastPlayTime");
                    // Only the first row is read. Since id is the primary key, at most one row can
                    // match, and no match returns null.
                    if (statement1.step()) {
                        CustomPlaylist it = new CustomPlaylist();
                        String string;
                        if (statement1.isNull(columnId)) string = null;
                        else string = statement1.getText(columnId);
                        it.setId(string);
                        if (statement1.isNull(columnTitle)) string = null;
                        else string = statement1.getText(columnTitle);
                        it.setTitle(string);
                        String string3;
                        if (statement1.isNull(columnSongs)) string3 = null;
                        else string3 = statement1.getText(columnSongs);
                        // The songs column holds serialized text that SongListConverter turns back
                        // into a list. A null value is passed to the converter as null.
                        it.setSongs(SongListConverter.toSongList(string3));
                        if (statement1.isNull(columnType)) string = null;
                        else string = statement1.getText(columnType);
                        it.setType(string);
                        // lastPlayTime is read without a null check, which relies on the NOT NULL
                        // column in the schema.
                        it.setLastPlayTime(statement1.getLong(columnLastPlayTime));
                        return it;
                    }
                    return null;
                } finally {
                    statement1.close();
                }
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) input;
                SongEntityInsertAdapter insertAdapter = ((SongAdapterHolder) this.owner).insertAdapter;
                Intrinsics.checkNotNullParameter(connection2, "connection");
                List list;
                // A null list prepares no statement and just returns null.
                if ((list = (List) this.argument) != null) {
                    String sql2 = "INSERT OR REPLACE INTO `songList` (`isOffline`,`mediaId`,`title`,`artistId`,`artistName`,`albumId`,`albumName`,`coverUrl`,`duration`,`filePath`,`isNew`,`releaseDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                    SQLiteStatement statement2 = connection2.prepare(sql2);
                    try {
                        // One prepared statement is reused for every element: bind, step, then
                        // reset to clear it for the next row. Null elements are skipped, so [a,
                        // null, b] writes two rows, and a song whose mediaId already exists
                        // overwrites its row.
                        for (Object elem : list) {
                            if (elem != null) {
                                insertAdapter.bind(statement2, elem);
                                statement2.step();
                                statement2.reset();
                            }
                        }
                    } catch (Throwable th) {
                        // On failure the statement is closed with th kept as the primary error,
                        // then th is rethrown unchanged.
                        AutoCloseableKt.closeFinally(statement2, th);
                        throw sneakyThrow(th);
                    }
                    // On success the statement is closed with no pending error.
                    AutoCloseableKt.closeFinally(statement2, null);
                }
                return null;
            default:
                BodyRequest builder = (BodyRequest) input;
                Pair[] config = new Pair[8];
                // The country comes from the default locale, for example "US", and may be empty
                // when the locale has no country.
                String countryCode = Locale.getDefault().getCountry();
                // The "title" field carries "yes" when the stored cookie string is non-empty and
                // "no" otherwise.
                boolean hasCookie = AppPrefs.INSTANCE.getYtbCookie2().length() > 0;
                config[0] = new Pair("bundleId", "com.example.client");
                config[1] = new Pair("userAddressMail", (String) this.argument);
                config[2] = new Pair("state_name", countryCode);
                config[3] = new Pair("title", hasCookie ? "yes" : "no");
                config[4] = new Pair("description", (String) this.owner);
                config[5] = new Pair("phoneModel", Build.MODEL);
                config[6] = new Pair("clientVersion", "1.1.2");
                config[7] = new Pair("phoneVersion", String.valueOf(Build.VERSION.SDK_INT));
                // The pairs are passed to json(...) in array order, and the method returns Unit.
                builder.json(config);
                return Unit.INSTANCE;
        }
    }

    /**
     * In the request-body constructor, id becomes argument (sent as userAddressMail) and name
     * becomes owner (sent as description).
     */
    public DatabaseTask(String id, String name) {
        this.kind = 2;
        this.argument = id;
        this.owner = name;
    }

    // Rethrows the original throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable reach the caller as it is. The RuntimeException
        // return type only exists so callers can write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
