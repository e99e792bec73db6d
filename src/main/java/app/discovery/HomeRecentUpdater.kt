/*
 * Refreshes the recent-playlists section of the discovery list after a one-second pause. Only
 * playlists that hold songs are kept. If none remain, the row of the first HomeRecentModel is
 * removed from adapter position 1. Otherwise the kept playlists plus a HomeRecentFooter either
 * replace the list of the existing HomeRecentModel, which is also posted to the fragment's
 * resultLiveData, or are wrapped in a new HomeRecentModel and inserted into the adapter. Last, an
 * all_playlist analytics event describes the first kept playlist.
 */
package app.discovery

import android.os.Bundle
import android.util.Log
import app.core.AppContext
import app.adapter.DeviceInfo
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import app.task.TaskRunnable
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.HomeRecentFooter
import com.raldeza.player.data.model.HomeRecentModel
import com.raldeza.player.databinding.FragmentDiscoveryBinding
import kotlinx.coroutines.delay

/**
 * 更新"最近专辑"列表。
 */
class HomeRecentUpdater(
    private val fragment: DiscoveryFragment,
    private val playlists: List<CustomPlaylist>,
) {
    /**
     * Suspends for one second before reading the fragment binding, so every binding access happens
     * after the pause.
     */
    suspend fun update() {
        delay(1000L)
        val recyclerView = (fragment.requireBinding() as FragmentDiscoveryBinding).recyclerView
        val list = recyclerView.models
        // With no model list or an empty one, the method returns without touching the section and
        // without logging the event.
        if (list == null || list.isEmpty()) return

        val playlistsWithSongs = ArrayList<Any>()
        for (playlist in playlists) {
            if (playlist.songs.isNotEmpty()) {
                playlistsWithSongs.add(playlist)
            }
        }
        if (playlistsWithSongs.isEmpty()) {
            // No playlists to show — remove the recent section
            val recyclerView2 = (fragment.requireBinding() as FragmentDiscoveryBinding).recyclerView
            val list2 = recyclerView2.models
            if (list2 != null) {
                val recentModels = ArrayList<Any>()
                for (item in list2) {
                    if (item is HomeRecentModel) {
                        recentModels.add(item)
                    }
                }
                // Only the first HomeRecentModel is looked for, and the removal takes data index 1
                // as that section's place and notifies the same position.
                val recentModel = (recentModels.firstOrNull() as? HomeRecentModel)
                if (recentModel != null) {
                    // Remove the recent section at position 1
                    val recyclerView3 = (fragment.requireBinding() as FragmentDiscoveryBinding).recyclerView
                    recyclerView3.mutable.removeAt(1)
                    val recyclerView4 = (fragment.requireBinding() as FragmentDiscoveryBinding).recyclerView
                    val adapter = recyclerView4.bindingAdapter
                    adapter.notifyItemRemoved(1)
                }
            }
            return
        }

        // Build the final playlist list
        val updated = ArrayList<Any>()
        updated.addAll(playlistsWithSongs)
        // The footer always closes the section's list; two playlists with songs give [p1, p2,
        // footer].
        updated.add(HomeRecentFooter())

        // Find existing HomeRecentModel or insert new
        val recyclerViewForFind = (fragment.requireBinding() as FragmentDiscoveryBinding).recyclerView
        val existingList = recyclerViewForFind.models
        val existing = existingList?.let { list ->
            val recentModels = ArrayList<Any>()
            for (item in list) {
                if (item is HomeRecentModel) {
                    recentModels.add(item)
                }
            }
            recentModels.firstOrNull() as? HomeRecentModel
        }

        // The existing row stays where it is; its new list is posted to resultLiveData instead of
        // being announced through an adapter notify.
        if (existing != null) {
            existing.list = updated
            fragment.resultLiveData.postValue(updated)
        } else {
            val recyclerViewForAdd = (fragment.requireBinding() as FragmentDiscoveryBinding).recyclerView
            val adapter = recyclerViewForAdd.bindingAdapter
            val items = listOf(HomeRecentModel(updated))
            if (items.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val mutableItems = if (items is ArrayList<*>) (items as ArrayList<Any?>) else items.toMutableList<Any?>()
                val currentData = adapter.models
                // There are three cases for the adapter's current data. With no data the new list
                // becomes the models. With empty data the items are appended. Otherwise the new
                // section is placed at data index 1, after the first item.
                when {
                    currentData == null -> {
                        adapter.flat(mutableItems)
                        adapter.models = mutableItems
                        adapter.notifyDataSetChanged()
                    }
                    currentData.isEmpty() -> {
                        @Suppress("UNCHECKED_CAST")
                        val data = adapter.models as? MutableList<Any?>
                        if (data != null) {
                            adapter.flat(mutableItems)
                            data.addAll(mutableItems)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        val data = adapter.models as MutableList<Any?>
                        val startIndex = adapter.headers.size
                        val insertPos: Int
                        if (data.size < 1) {
                            insertPos = data.size + startIndex
                            adapter.flat(mutableItems)
                            data.addAll(mutableItems)
                        } else {
                            // Each stored checked position is moved up by the number of inserted
                            // items; with one new item, position 4 becomes 5.
                            val loadMore = adapter.checkedPosition
                            if (loadMore.isNotEmpty()) {
                                val listSize = items.size
                                val iterator = loadMore.listIterator()
                                while (iterator.hasNext()) {
                                    val idx = (iterator.next() as Number).toInt()
                                    iterator.set(Integer.valueOf(idx + listSize))
                                }
                            }
                            // The notified position is offset by adapter.headers.size: with 2 entries in
                            // w, data index 1 is reported as position 3.
                            insertPos = startIndex + 1
                            adapter.flat(mutableItems)
                            data.addAll(1, mutableItems)
                        }
                        adapter.notifyItemRangeInserted(insertPos, mutableItems.size)
                        val recyclerView2 = adapter.rv
                        // Posting puts TaskRunnable(23, adapter) on the RecyclerView's message
                        // queue, so it runs after the insert notification rather than during it.
                        recyclerView2?.post(TaskRunnable(23, adapter))
                    }
                }
            }
        }

        // Log analytics event
        try {
            val logBundle = Bundle()
            logBundle.putString("device", DeviceInfo.describe(AppContext.context()))
            // first() is reached only when the empty case has already returned. The try block
            // catches any Exception in the logging step, so a failure there is only written to
            // logcat.
            val firstPlaylist = playlistsWithSongs.first() as CustomPlaylist
            // Two fixed ids map to fixed type labels; any other playlist is reported by its title.
            val typeStr = when (firstPlaylist.id) {
                "offline" -> "isOffline"
                "my_like" -> "like"
                else -> firstPlaylist.title
            }
            logBundle.putString("type", typeStr)
            FirebaseAnalytics.getInstance(AppContext.context()).logEvent("all_playlist", logBundle)
            // The bundle text, with the word Bundle removed, is echoed to logcat next to the event
            // name.
            Log.i("logEvent", "all_playlist   ${logBundle.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.e("logEvent", "error: $e")
        }
    }
}
