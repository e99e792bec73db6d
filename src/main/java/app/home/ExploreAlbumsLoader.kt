/*
 * Loads new-release albums, groups them into album models appended to the caller's list, and
 * reports success, emptiness or failure as analytics events. The returned Result is the
 * repository's own, passed through onSuccess and onFailure unchanged, so the caller still sees the
 * items of groups that were skipped.
 */
package app.home

import android.os.Bundle
import android.util.Log

import app.core.AppContext
import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import app.adapter.DeviceInfo

import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.PlaylistType
import com.zionhuang.innertube.models.AlbumItem

import java.util.ArrayList

suspend fun fetchExploreAlbums(
    albums: ArrayList<AlbumModel>,
): Result<List<AlbumItem>> =
    HomeRepository.getNewReleaseAlbums()
        .onSuccess { result ->
            if (result.isNotEmpty()) {
                // Items are split into groups of 20, and a group under five is skipped. Only the
                // last group can be short, so 47 items give groups of 20, 20 and 7 and three
                // albums, while 44 items give 20, 20 and 4 and two albums.
                result.chunked(20).forEachIndexed { i, group ->
                    if (group.size < 5) return@forEachIndexed

                    // The title comes from the group's position in HomeFeedState.newReleaseTitles,
                    // which has 22 entries; from group index 22 on, the fixed fallback is used.
                    val title = HomeFeedState.newReleaseTitles.getOrNull(i)
                        ?: "New Releases"

                    albums.add(
                        AlbumModel(
                            songs = group.map {
                                DownloadMapper.toAlbumEntity(it)
                            },
                            title = title,
                            type = PlaylistType.album
                        )
                    )
                }
                // The success event is logged whenever the list is non-empty, even when fewer than
                // five items yield no album at all.
                try {
                    val name = "api_explore_success"
                    val param = Bundle().apply {
                        putString("device", DeviceInfo.device(AppContext.get()))
                    }
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, param)
                    Log.i("logEvent", "$name   ${param.toString().replace("Bundle", "")}")
                } catch (e: Exception) {
                    Log.e("logEvent", "error: " + e.message)
                }
            } else {
                try {
                    val name = "api_explore_empty"
                    val param = Bundle().apply {
                        putString("device", DeviceInfo.device(AppContext.get()))
                    }
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, param)
                    Log.i("logEvent", "$name   ${param.toString().replace("Bundle", "")}")
                } catch (e: Exception) {
                    Log.e("logEvent", "error: " + e.message)
                }
            }
        }
        .onFailure { e ->
            try {
                val name = "api_explore_error"
                val param = Bundle().apply {
                    putString("device", DeviceInfo.device(AppContext.get()))
                    putString("message", e.message)
                }
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, param)
                Log.i("logEvent", "$name   ${param.toString().replace("Bundle", "")}")
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
        }
