package app.discovery

import com.raldeza.player.data.model.BigAlbumModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The big-album "collect" tap as the Java click handler starts it: a coroutine block that saves the
 * album as a playlist (AlbumToPlaylistSaver). The trailing completion is the decompiled one (unused).
 */
class BigAlbumSaveCoroutine(
    private val model: BigAlbumModel,
    private val fragment: DiscoveryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = AlbumToPlaylistSaver(model, fragment).save()
}
