package app.util

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.raldeza.player.data.model.SongEntity

/** Shows [songs] as the list's models (an offline song list). */
fun RecyclerView.setOfflineSongs(songs: List<SongEntity>) {
    models = songs
}
