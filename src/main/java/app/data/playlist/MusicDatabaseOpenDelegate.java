/*
 * Opens schema version 1 of the music database for Room. It creates the songList and
 * custom_playlist tables plus Room's master table, drops the two data tables, and starts the
 * owning database's invalidation tracker on each open. onValidateSchema compares the expected
 * column layout of each table with what TableInfo reads from the live connection and reports the
 * first table that differs. The identity hash given to the superclass is the same value that
 * createAllTables writes into room_master_table.
 */
package app.data.playlist;

import androidx.sqlite.SQLiteConnection;

import androidx.room.util.DBUtil;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;

import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;

import androidx.sqlite.SQLite;


public final class MusicDatabaseOpenDelegate extends RoomOpenDelegate {
    public final MusicDatabase_Impl database;

    public MusicDatabaseOpenDelegate(MusicDatabase_Impl database) {
        // The arguments are version 1 and two hashes. The first hash matches the one written into
        // room_master_table below.
        super(1, "f79c02d8af597f680a398c817e0b9515", "1439642a74c24221c93ba29fe1e83c45");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // mediaId is the primary key, so the adapters' INSERT OR REPLACE overwrites a song with
        // the same mediaId. Every column is NOT NULL with no default, so binding NULL for any
        // field makes the insert fail.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `songList` (`isOffline` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `artistId` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumId` TEXT NOT NULL, `albumName` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `duration` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `releaseDate` TEXT NOT NULL, PRIMARY KEY(`mediaId`))");
        // id is the primary key that the select, update and delete statements match on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `custom_playlist` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `songs` TEXT NOT NULL, `type` TEXT NOT NULL, `lastPlayTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room's master table keeps a single row with id 42, and INSERT OR REPLACE keeps it at one
        // row when this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f79c02d8af597f680a398c817e0b9515')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the two data tables are dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `songList`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `custom_playlist`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        int i = MusicDatabase_Impl.version;
        MusicDatabase_Impl _musicDatabase_Impl = this.database;
        // Starts Room's invalidation tracking on this connection each time the database opens.
        _musicDatabase_Impl.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // After migrations, any FTS sync triggers are removed.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each Column lists name, type, notNull, primary-key position, default value and
        // created-from. Only mediaId has a nonzero position (1), which marks it as the sole key
        // column.
        HashMap columns1 = new HashMap(12);
        columns1.put("isOffline", new Column("isOffline", "INTEGER", true, 0, null, 1));
        columns1.put("mediaId", new Column("mediaId", "TEXT", true, 1, null, 1));
        columns1.put("title", new Column("title", "TEXT", true, 0, null, 1));
        columns1.put("artistId", new Column("artistId", "TEXT", true, 0, null, 1));
        columns1.put("artistName", new Column("artistName", "TEXT", true, 0, null, 1));
        columns1.put("albumId", new Column("albumId", "TEXT", true, 0, null, 1));
        columns1.put("albumName", new Column("albumName", "TEXT", true, 0, null, 1));
        columns1.put("coverUrl", new Column("coverUrl", "TEXT", true, 0, null, 1));
        columns1.put("duration", new Column("duration", "INTEGER", true, 0, null, 1));
        columns1.put("filePath", new Column("filePath", "TEXT", true, 0, null, 1));
        columns1.put("isNew", new Column("isNew", "INTEGER", true, 0, null, 1));
        columns1.put("releaseDate", new Column("releaseDate", "TEXT", true, 0, null, 1));

        // No foreign keys or indices are expected, so an index added to the live table would make
        // validation fail.
        HashSet foreignKeys1 = new HashSet(0);
        HashSet indices1 = new HashSet(0);
        TableInfo expected1 = new TableInfo("songList", columns1, foreignKeys1, indices1);
        TableInfo found1 = TableInfo.read(connection, "songList");
        // songList is checked first, and a mismatch returns at once without checking
        // custom_playlist, giving the expected and found layouts in the message.
        if (!expected1.equals(found1)) {
            return new ValidationResult(false, "songList(com.raldeza.player.data.model.SongEntity).\n Expected:\n" + expected1 + "\n Found:\n" + found1);
        }

        HashMap columns2 = new HashMap(5);
        columns2.put("id", new Column("id", "TEXT", true, 1, null, 1));
        columns2.put("title", new Column("title", "TEXT", true, 0, null, 1));
        columns2.put("songs", new Column("songs", "TEXT", true, 0, null, 1));
        columns2.put("type", new Column("type", "TEXT", true, 0, null, 1));
        columns2.put("lastPlayTime", new Column("lastPlayTime", "INTEGER", true, 0, null, 1));

        HashSet foreignKeys2 = new HashSet(0);
        HashSet indices2 = new HashSet(0);
        TableInfo expected2 = new TableInfo("custom_playlist", columns2, foreignKeys2, indices2);
        TableInfo found2 = TableInfo.read(connection, "custom_playlist");
        // The result is valid only when both tables match.
        if (expected2.equals(found2)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "custom_playlist(com.raldeza.player.data.model.CustomPlaylist).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
    }
}
