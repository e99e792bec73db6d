package converter

import app.adapter.JsonMapper
import com.google.gson.reflect.TypeToken
import com.raldeza.player.data.model.SongEntity

/**
 * Room type converter for custom_playlist.songs: a song list is stored as Gson JSON, an empty
 * list as "". The DAO holds one instance; the query code calls the static forms.
 */
class SongListConverter {
    companion object {
        private val listType = object : TypeToken<ArrayList<SongEntity>>() {}.type

        @JvmStatic
        fun fromSongList(list: List<SongEntity>): String =
            if (list.isEmpty()) "" else JsonMapper.getGson().toJson(list)

        @JvmStatic
        fun toSongList(text: String?): List<SongEntity> =
            if (text.isNullOrBlank()) ArrayList() else JsonMapper.getGson().fromJson(text, listType) ?: ArrayList()
    }
}
