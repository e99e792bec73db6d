package app.ui.handlers

import com.raldeza.player.data.model.SongEntity

/** `song.setNew(flag)` (the Java-style setter of [SongEntity.isNew]) for Kotlin callers. */
fun SongEntity.setNew(flag: Boolean) {
    isNew = flag
}
