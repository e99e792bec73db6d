package app.data.playlist;

import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.internal.measurement.SqlUtils;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import room.MigrationResult;
import room.OpenHelperDelegate;

import schema.TableInfoColumn;
import schema.TableSchema;

import sqlexec.DatabaseUtil;

import tablereader.TableInfoReader;

/**
 * Creates, drops and validates the songList and custom_playlist tables for schema version 1.
 */
public final class MusicDatabaseOpenDelegate extends OpenHelperDelegate {
    public final MusicDatabase_Impl database;

    public MusicDatabaseOpenDelegate(MusicDatabase_Impl database) {
        // The first hash must equal the identity_hash written into room_master_table when the
        // tables are created.
        super(1, "f79c02d8af597f680a398c817e0b9515", "143e509d94e461493069504cfb80fa54");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // mediaId is the primary key, so the OR REPLACE song insert overwrites a row by mediaId.
        DatabaseUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `songList` (`isOffline` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `artistId` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumId` TEXT NOT NULL, `albumName` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `duration` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `releaseDate` TEXT NOT NULL, PRIMARY KEY(`mediaId`))");
        // songs holds JSON text, or "" for an empty list, and has no foreign key.
        DatabaseUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `custom_playlist` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `songs` TEXT NOT NULL, `type` TEXT NOT NULL, `lastPlayTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        DatabaseUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed id 42 with OR REPLACE keeps exactly one identity row.
        DatabaseUtil.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f79c02d8af597f680a398c817e0b9515')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the two entity tables are dropped. room_master_table is left in place.
        DatabaseUtil.execSql(connection, "DROP TABLE IF EXISTS `songList`");
        DatabaseUtil.execSql(connection, "DROP TABLE IF EXISTS `custom_playlist`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        int i = MusicDatabase_Impl.version;
        MusicDatabase_Impl _musicDatabase_Impl = this.database;
        // The invalidation tracker is set up on every open, so table-change observers work for
        // this connection.
        _musicDatabase_Impl.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        SqlUtils.dropFtsSyncTriggers(connection);
    }

    @Override
    public final MigrationResult validateMigration(SQLiteConnection connection) {
        HashMap columns1 = new HashMap(12);
        columns1.put("isOffline", new TableInfoColumn("isOffline", true, 0, "INTEGER", 1, null));
        // The third argument is 1 only for mediaId here and for id below, which are the PRIMARY
        // KEY columns in the create statements.
        columns1.put("mediaId", new TableInfoColumn("mediaId", true, 1, "TEXT", 1, null));
        columns1.put("title", new TableInfoColumn("title", true, 0, "TEXT", 1, null));
        columns1.put("artistId", new TableInfoColumn("artistId", true, 0, "TEXT", 1, null));
        columns1.put("artistName", new TableInfoColumn("artistName", true, 0, "TEXT", 1, null));
        columns1.put("albumId", new TableInfoColumn("albumId", true, 0, "TEXT", 1, null));
        columns1.put("albumName", new TableInfoColumn("albumName", true, 0, "TEXT", 1, null));
        columns1.put("coverUrl", new TableInfoColumn("coverUrl", true, 0, "TEXT", 1, null));
        columns1.put("duration", new TableInfoColumn("duration", true, 0, "INTEGER", 1, null));
        columns1.put("filePath", new TableInfoColumn("filePath", true, 0, "TEXT", 1, null));
        columns1.put("isNew", new TableInfoColumn("isNew", true, 0, "INTEGER", 1, null));
        columns1.put("releaseDate", new TableInfoColumn("releaseDate", true, 0, "TEXT", 1, null));

        // No foreign keys or indices are expected. Adding either to a create statement without
        // adding it here fails validation.
        HashSet foreignKeys1 = new HashSet(0);
        HashSet indices1 = new HashSet(0);
        TableSchema expected1 = new TableSchema("songList", columns1, foreignKeys1, indices1);
        TableSchema found1 = TableInfoReader.read(connection, "songList");
        if (!expected1.equals(found1)) {
            return new MigrationResult(false, "songList(com.raldeza.player.data.model.SongEntity).\n Expected:\n" + expected1 + "\n Found:\n" + found1, 0);
        }

        HashMap columns2 = new HashMap(5);
        columns2.put("id", new TableInfoColumn("id", true, 1, "TEXT", 1, null));
        columns2.put("title", new TableInfoColumn("title", true, 0, "TEXT", 1, null));
        columns2.put("songs", new TableInfoColumn("songs", true, 0, "TEXT", 1, null));
        columns2.put("type", new TableInfoColumn("type", true, 0, "TEXT", 1, null));
        columns2.put("lastPlayTime", new TableInfoColumn("lastPlayTime", true, 0, "INTEGER", 1, null));

        HashSet foreignKeys2 = new HashSet(0);
        HashSet indices2 = new HashSet(0);
        TableSchema expected2 = new TableSchema("custom_playlist", columns2, foreignKeys2, indices2);
        TableSchema found2 = TableInfoReader.read(connection, "custom_playlist");
        if (expected2.equals(found2)) {
            return new MigrationResult(true, null, 0);
        }
        return new MigrationResult(false, "custom_playlist(com.raldeza.player.data.model.CustomPlaylist).\n Expected:\n" + expected2 + "\n Found:\n" + found2, 0);
    }
}
