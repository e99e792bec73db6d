/*
 * Adds the media ids of a LocalListFragment's selected songs to the stored deleted-id set. It then
 * starts SelectedMediaDeleter and, after 300 ms, calls LocalSongsLiveData.update(false). It runs
 * either through save directly or as a suspend block that takes a CoroutineScope.
 */
package app.discovery

import app.coroutines.Coroutines
import app.local.LocalSongsLiveData
import app.home.AppPrefs.instance as AppPrefs
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.delay

/**
 * 本地歌曲选择删除保存协程。
 *
 * 将选中的歌曲ID加入已删除列表，然后执行删除，300 ms 后通知 LocalSongsLiveData。
 */
class SelectedMediaSaver(
    private val owner: LocalListFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(owner: LocalListFragment, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = save()

    suspend fun save() {
        val deletedIds = AppPrefs.deletedSongIds.toMutableSet()
        deletedIds.addAll(
            owner.selectedItems.map { song: SongEntity -> song.mediaId }
        )
        AppPrefs.deletedSongIds = deletedIds
        Coroutines.execute(SelectedMediaDeleter(owner))
        delay(300)
        LocalSongsLiveData.update(false)
    }
}
