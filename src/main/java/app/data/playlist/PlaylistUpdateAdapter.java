/*
 * Binds a CustomPlaylist for an UPDATE OR ABORT on custom_playlist. Parameters 1 to 5 set every
 * column, and parameter 6 selects the row by id. The id is bound in both places, so the row keeps
 * its key, and an entity whose id has no row changes nothing.
 */
package app.data.playlist;

import androidx.sqlite.SQLiteStatement;

import app.adapter.JsonMapper;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityDeleteOrUpdateAdapter;

public final class PlaylistUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    public final PlaylistRepository dao;

    public PlaylistUpdateAdapter(PlaylistRepository repository) {
        this.dao = repository;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object object) {
        CustomPlaylist entity = (CustomPlaylist) object;
        String id = entity.getId();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, id);
        }
        String title = entity.getTitle();
        if (title == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, title);
        }

        Object converters = this.dao.converters;
        List<SongEntity> songs = entity.getSongs();
        Intrinsics.checkNotNullParameter(songs, "list");
        // As with inserts, an empty list is stored as an empty string and a null list fails the
        // check above.
        String songJson = songs.isEmpty() ? "" : JsonMapper.getGson().toJson(songs);
        Intrinsics.checkNotNullExpressionValue(songJson, "toJson(...)");
        statement.bindText(3, songJson);
        String type = entity.getType();
        if (type == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, type);
        }
        statement.bindLong(5, entity.getLastPlayTime());
        // The WHERE id comes from the same getter as parameter 1, so the update never moves a row
        // to a new key.
        String id2 = entity.getId();
        if (id2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, id2);
        }
    }

    @Override
    public final String createQuery() {
        // Under OR ABORT, a constraint violation such as a NULL title against the NOT NULL column
        // aborts this statement.
        return "UPDATE OR ABORT `custom_playlist` SET `id` = ?,`title` = ?,`songs` = ?,`type` = ?,`lastPlayTime` = ? WHERE `id` = ?";
    }
}
