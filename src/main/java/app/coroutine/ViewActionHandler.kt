/*
 * Gathers nine callbacks into one two-argument function, chosen by `kind`, with `target` and
 * `payload` carrying the captured objects and `p1` and `p2` the call's arguments. Kind 0 copies
 * folded context elements into an array. Kind 1 starts album detail loading on the IO dispatcher.
 * Kind 4 shows an error state when a job fails. All other kinds handle taps on song list rows: in
 * edit mode a tap toggles the row's selection, otherwise it plays the list from the tapped
 * position.
 */
package app.coroutine

import app.core.AppContext
import kotlinx.coroutines.Job
import app.coroutines.CoroutineLauncher
import app.discovery.LocalListFragment
import app.discovery.OfflineAllFragment
import app.discovery.OfflineDownloadFragment
import app.playback2.PlayerViewModel as PlayerBase
import app.ui.handlers.AlbumDetailLoader
import app.ui.handlers.value
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import com.raldeza.player.ui.act.ImportActivity
import com.raldeza.player.ui.act.LikedListActivity
import com.drake.statelayout.Status
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.BindingAdapter

/**
 * Each kind casts `target`, `payload`, `p1` and `p2` to its own types, so an instance built with
 * the wrong objects for its kind throws `ClassCastException` when invoked.
 */
internal class ViewActionHandler(private val kind: Int, private val target: Any, private val payload: Any?) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                // Stores each folded context element into the next array slot
                val fold = p1 as Unit
                val absElem = p2 as CoroutineContext.Element
                // The shared `IntRef` index goes up after each write, so for a three-slot array
                // the writes land at 0, 1 and 2 and the index ends at 3; one more element would
                // overflow the array.
                val idx = payload as kotlin.jvm.internal.Ref.IntRef
                (target as Array<CoroutineContext?>)[idx.element++] = absElem
                return kotlin.Unit
            }

            // Kind 1 passes the activity, the string payload and the `StateLayout` to an
            // `AlbumDetailLoader`, which `CoroutineLauncher` runs on `Dispatchers.IO`.
            1 -> {
                val navActionEntity = p1 as StateLayout
                val activity = target as AlbumDetailActivity
                val content = payload as String
                CoroutineLauncher.launch(
                    activity, Dispatchers.IO,
                    AlbumDetailLoader(activity, content, navActionEntity, null), 1
                )
                return kotlin.Unit
            }

            // Kind 2 handles a tap on an artist's song row.
            2 -> {
                val vh = p1 as BindingViewHolder
                (p2 as Int).javaClass
                val adapter = payload as BindingAdapter
                val songs = (target as ArtistDetailActivity).songList
                // The activity's own `songList` wins when it is non-empty, and the tapped
                // `modelPosition` then indexes into that list rather than into the adapter's
                // models.
                if (songs.isNotEmpty()) {
                    (AppContext.player() as PlayerBase).playSongs(vh.modelPosition, songs, true)
                } else {
                    // With no models the tap ends here without playing anything.
                    val currentData = adapter.models ?: return kotlin.Unit
                    // Only SongEntity items go to the player, which starts at the clicked position
                    // vh.modelPosition in that list.
                    val currentSongs = currentData.filterIsInstance<SongEntity>()
                    (AppContext.player() as PlayerBase).playSongs(vh.modelPosition, currentSongs, true)
                }
                return kotlin.Unit
            }

            // Kinds 3, 5, 6, 7 and the final branch share one pattern and differ only in the host
            // type, its edit flag and the method that refreshes the selection.
            3 -> {
                val vh = p1 as BindingViewHolder
                (p2 as Int).javaClass
                val adapter = payload as BindingAdapter
                val t = target as CustomPlaylistDetailActivity
                if (t.isEditMode) {
                    // In edit mode a tap toggles selection instead of playing. The item at vh.modelPosition
                    // must be a SongEntity or the cast throws.
                    val song = adapter.mutable[vh.modelPosition] as SongEntity
                    song.selected = !song.selected
                    // Rebinds just the tapped row so its changed `selected` state shows.
                    adapter.notifyItemChanged(vh.modelPosition)
                    // Called after the toggle, so the host counts the new selection.
                    t.updateSelectedCount()
                } else {
                    val currentData = adapter.models
                    if (currentData != null) {
                        val currentSongs = currentData.filterIsInstance<SongEntity>()
                        (AppContext.player() as PlayerBase).playSongs(vh.modelPosition, currentSongs, true)
                    }
                    // Hides the child view with this id inside the tapped row, if it exists; this
                    // runs whether or not playback started.
                    vh.itemView.findViewById<View>(2131362488)?.visibility = android.view.View.GONE
                }
                return kotlin.Unit
            }

            // Kind 4 reacts to a job that ended with a throwable: the state layout switches to its
            // error view and the import screen's back control becomes visible.
            4 -> {
                val navBarEntity = p1 as Job
                val navActionEntity = p2 as kotlin.Throwable
                val remark = payload as ImportActivity
                val stateLayout = target as StateLayout
                stateLayout.showError(null)
                    val binding =
                        remark.binding.value as com.raldeza.player.databinding.ActivityImportBinding
                    binding.tvBack.visibility = android.view.View.VISIBLE
                return kotlin.Unit
            }

            // Same flow as kind 3, for the liked-songs screen, using `isEditing` and
            // `updateSelectedSongs`.
            5 -> {
                val vh = p1 as BindingViewHolder
                (p2 as Int).javaClass
                val adapter = payload as BindingAdapter
                val t = target as LikedListActivity
                if (t.isEditing) {
                    val song = adapter.mutable[vh.modelPosition] as SongEntity
                    song.selected = !song.selected
                    adapter.notifyItemChanged(vh.modelPosition)
                    t.updateSelectedSongs()
                } else {
                    val currentData = adapter.models
                    if (currentData != null) {
                        val currentSongs = currentData.filterIsInstance<SongEntity>()
                        (AppContext.player() as PlayerBase).playSongs(vh.modelPosition, currentSongs, true)
                    }
                    vh.itemView.findViewById<View>(2131362488)?.visibility = android.view.View.GONE
                }
                return kotlin.Unit
            }

            // Same flow as kind 3, for the fragment listing all offline songs.
            6 -> {
                val vh = p1 as BindingViewHolder
                (p2 as Int).javaClass
                val adapter = payload as BindingAdapter
                val t = target as OfflineAllFragment
                if (t.isEditMode) {
                    val song = adapter.mutable[vh.modelPosition] as SongEntity
                    song.selected = !song.selected
                    adapter.notifyItemChanged(vh.modelPosition)
                    t.updateSelectedCount()
                } else {
                    val currentData = adapter.models
                    if (currentData != null) {
                        val currentSongs = currentData.filterIsInstance<SongEntity>()
                        (AppContext.player() as PlayerBase).playSongs(vh.modelPosition, currentSongs, true)
                    }
                    vh.itemView.findViewById<View>(2131362488)?.visibility = android.view.View.GONE
                }
                return kotlin.Unit
            }

            // Same flow as kind 3, for the offline downloads fragment, whose flag is `editMode`.
            7 -> {
                val vh = p1 as BindingViewHolder
                (p2 as Int).javaClass
                val adapter = payload as BindingAdapter
                val t = target as OfflineDownloadFragment
                if (t.editMode) {
                    val song = adapter.mutable[vh.modelPosition] as SongEntity
                    song.selected = !song.selected
                    adapter.notifyItemChanged(vh.modelPosition)
                    t.updateSelectedCount()
                } else {
                    val currentData = adapter.models
                    if (currentData != null) {
                        val currentSongs = currentData.filterIsInstance<SongEntity>()
                        (AppContext.player() as PlayerBase).playSongs(vh.modelPosition, currentSongs, true)
                    }
                    vh.itemView.findViewById<View>(2131362488)?.visibility = android.view.View.GONE
                }
                return kotlin.Unit
            }

            else -> {
                // Every other `kind` value, negative ones included, lands here and treats `target`
                // as a `LocalListFragment`.
                val vh = p1 as BindingViewHolder
                (p2 as Int).javaClass
                val adapter = payload as BindingAdapter
                val t = target as LocalListFragment
                if (t.editMode) {
                    val song = adapter.mutable[vh.modelPosition] as SongEntity
                    song.selected = !song.selected
                    adapter.notifyItemChanged(vh.modelPosition)
                    t.refreshSelection()
                } else {
                    // Unlike kinds 3 and 5 to 7, a null model list returns before playback, and
                    // this branch hides no view in the row.
                    val currentData = adapter.models ?: return kotlin.Unit
                    val currentSongs = currentData.filterIsInstance<SongEntity>()
                    (AppContext.player() as PlayerBase).playSongs(vh.modelPosition, currentSongs, true)
                }
                return kotlin.Unit
            }
        }
    }
}
