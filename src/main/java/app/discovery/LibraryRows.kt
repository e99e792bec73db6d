package app.discovery

import com.raldeza.player.data.model.SongEntity

/** The library list's row of the [index]-th song of the queue: the song itself. */
@Suppress("UNUSED_PARAMETER")
fun SongEntity.toMedia(index: Int): SongEntity = this
