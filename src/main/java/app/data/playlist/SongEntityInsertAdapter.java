/*
 * Binds a SongEntity's twelve fields, in the column order of an insert-or-replace into songList,
 * so storing a song whose mediaId already exists replaces the old row. DatabaseTask reuses one
 * statement with this adapter for a whole list, rebinding all twelve parameters per song.
 */
package app.data.playlist;

import androidx.sqlite.SQLiteStatement;

import com.raldeza.player.data.model.SongEntity;

import androidx.room.EntityInsertAdapter;

public final class SongEntityInsertAdapter extends EntityInsertAdapter {

    @Override
    public final void bind(SQLiteStatement statement, Object object) {
        SongEntity entity = (SongEntity) object;

        long j = 1L;
        // SQLite has no boolean type, so isOffline is stored as 1 for true and 0 for false.
        int i = entity.isOffline() ? 1 : 0;
        statement.bindLong(1, (long) i);

        String mediaId = entity.getMediaId();
        // A null string binds NULL, but every songList column is NOT NULL with no default. A null
        // field therefore makes the insert fail instead of storing an empty value.
        if (mediaId == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, mediaId);
        }
        String title = entity.getTitle();
        if (title == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, title);
        }
        String artistId = entity.getArtistId();
        if (artistId == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, artistId);
        }
        String artistName = entity.getArtistName();
        if (artistName == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, artistName);
        }
        String albumId = entity.getAlbumId();
        if (albumId == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, albumId);
        }
        String albumName = entity.getAlbumName();
        if (albumName == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, albumName);
        }
        String coverUrl = entity.getCoverUrl();
        if (coverUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, coverUrl);
        }
        // duration is bound directly as a 64-bit integer.
        statement.bindLong(9, entity.getDuration());

        String filePath = entity.getFilePath();
        if (filePath == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, filePath);
        }
        // j starts at 1 and drops to 0 when the song is not new, which is the same 1/0 encoding
        // used for isOffline.
        if (!entity.isNew())
            j = 0L;
        statement.bindLong(11, j);

        String releaseDate = entity.getReleaseDate();
        if (releaseDate == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, releaseDate);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `songList` (`isOffline`,`mediaId`,`title`,`artistId`,`artistName`,`albumId`,`albumName`,`coverUrl`,`duration`,`filePath`,`isNew`,`releaseDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
