package com.raldeza.player.ui.act

import app.core.AppContext
import app.home.AppPrefs
import com.raldeza.player.ui.view.set_isShuffle
import com.raldeza.player.data.model.SongEntity

/** Which kind of list a "play all" starts (the liked songs, ...). */
enum class CpDataType { liked }

/**
 * Plays the whole list shuffled: shuffle is switched on first, then playback starts at a random
 * song. An empty list does nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun playAll(list: List<SongEntity>, type: CpDataType) {
    if (list.isEmpty()) return
    AppPrefs.instance.set_isShuffle(true)
    AppContext.player().playSongs(list.indices.random(), list, true)
}
