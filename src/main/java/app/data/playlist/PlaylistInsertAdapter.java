/*
 * Binds a CustomPlaylist's five fields, in column order, for an insert-or-replace into
 * custom_playlist, so saving a playlist with an existing id overwrites that row. The song list is
 * stored as JSON text built with the shared Gson instance.
 */
package app.data.playlist;

import androidx.sqlite.SQLiteStatement;

import app.adapter.JsonMapper;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertAdapter;

public final class PlaylistInsertAdapter extends EntityInsertAdapter {
    public final PlaylistRepository dao;

    public PlaylistInsertAdapter(PlaylistRepository repository) {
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
        // An empty list is stored as an empty string rather than "[]", and a null list fails the
        // check above. Two songs become a JSON array of two objects.
        String songJson = songs.isEmpty() ? "" : JsonMapper.getGson().toJson(songs);
        Intrinsics.checkNotNullExpressionValue(songJson, "toJson(...)");
        statement.bindText(3, songJson);
        String type = entity.getType();
        // A null type binds NULL, which the NOT NULL column rejects, so the insert fails.
        if (type == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, type);
        }
        // lastPlayTime is stored as a 64-bit integer.
        statement.bindLong(5, entity.getLastPlayTime());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `custom_playlist` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)";
    }
}
