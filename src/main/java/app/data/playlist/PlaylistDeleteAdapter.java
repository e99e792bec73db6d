/*
 * Binds a CustomPlaylist's id to the single parameter of a delete-by-id statement, so only the row
 * with that primary key is removed and the other fields are ignored.
 */
package app.data.playlist;

import androidx.sqlite.SQLiteStatement;

import com.raldeza.player.data.model.CustomPlaylist;

import androidx.room.EntityDeleteOrUpdateAdapter;

public final class PlaylistDeleteAdapter extends EntityDeleteOrUpdateAdapter {

    @Override
    public final void bind(SQLiteStatement statement, Object object) {
        CustomPlaylist entity = (CustomPlaylist) object;

        String id = entity.getId();
        // A null id binds NULL, and "id = NULL" matches no row.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, id);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `custom_playlist` WHERE `id` = ?";
    }
}
