package app.ui.handlers

import com.drake.statelayout.StateLayout
import com.raldeza.player.ui.act.ImportActivity

/** The import screen's refresh block: loads the user's playlists into the list (ImportPlaylistsCoroutine). */
class ImportRefreshCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val layout: StateLayout,
    private val activity: ImportActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = ImportPlaylistsCoroutine(activity, layout).run()
}
