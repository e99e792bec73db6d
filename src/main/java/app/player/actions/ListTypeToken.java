package app.player.actions;

import com.google.gson.reflect.TypeToken;
import com.raldeza.player.data.model.SongEntity;

import java.lang.reflect.Type;
import java.util.List;

/** The Gson type of a stored song list (the played-songs JSON in AppPrefs). */
public final class ListTypeToken extends TypeToken<List<SongEntity>> {
    public final Type type = getType();
}
