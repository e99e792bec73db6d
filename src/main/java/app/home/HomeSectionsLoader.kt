/*
 * Builds the home feed. It first sends analytics events for the first request and for a cold
 * start, and copies the stored cookie and visitor data into HomeRepository.session. It then starts
 * three fetches as async tasks that fill shared lists. Their summaries are deduplicated by title
 * and turned into song, album and playlist rows, and the largest playlist is expanded track by
 * track into more rows. The rows are interleaved into homeList after whatever the charts fetch
 * placed there, serialized as tagged JSON into AppPrefs.instance.discover, and the outcome is
 * reported to Firebase Analytics.
 */
package app.home

import android.os.Bundle
import android.util.Log
import app.adapter.DeviceInfo
import app.adapter.JsonMapper
import app.core.AppContext
import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import com.drake.statelayout.Status as LoadState
import app.util.logError
import app.text.parseCookies
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.ChartsHomeHeader
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.pages.SearchSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * Keeps no state of its own: shared state lives in AppPrefs, HomeFeedState and HomeRepository, and
 * each load call builds fresh local lists.
 */
class HomeSectionsLoader {
    /**
     * Returns normally only after a full success and throws in every other outcome. The async
     * children started here all belong to the caller's scope, so cancelling that scope also stops
     * the fetches and the per-track loads.
     */
    suspend fun load(scope: CoroutineScope) {
        Log.i(TAG_CONFIG, "Ytb config request")

        // Sends the api_first_request event once per install, because the flag is set afterwards
        // even when logging the event throws.
        if (!AppPrefs.instance.getYoutubeFirstRequest) {
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.describe(AppContext.context))
                FirebaseAnalytics.getInstance(AppContext.context).logEvent("api_first_request", bundle)
                Log.i(LOG_EVENT_TAG, "api_first_request   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                logError(e, "error: ", LOG_EVENT_TAG)
            }
            // Stays outside the try so that a failure while sending the analytics event still
            // marks the first request as done.
            AppPrefs.instance.setYoutubeFirstRequest()
        }

        // 记录首页请求开始时间，用于上报耗时
        val homeRequestStartTime = System.currentTimeMillis()

        // Each analytics block has its own try/catch, so a failure while reporting is logged and
        // never stops the feed load.
        if (HomeFeedState.enabled) {
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.describe(AppContext.context))
                FirebaseAnalytics.getInstance(AppContext.context).logEvent("api_cold_count", bundle)
                Log.i(LOG_EVENT_TAG, "api_cold_count" + "   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                logError(e, "error: ", LOG_EVENT_TAG)
            }
        }

        // Requires discover to hold a non-null value. An empty cached feed means there is nothing
        // to show yet, so the loading state is posted and the local load is started while the
        // network work continues.
        if (AppPrefs.instance.discover.value!!.length == 0) {
            HomeFeedState.loadState.postValue(LoadState.LOADING)
            HomeFeedState.launchLocalLoad()
        }
        // An empty stored cookie leaves whatever cookie and cookieMap the session already holds.
        if (AppPrefs.instance.getYtbCookie.length > 0) {
            val ytbCookie = AppPrefs.instance.getYtbCookie
            HomeRepository.session.cookie = ytbCookie
            HomeRepository.session.cookieMap = parseCookies(ytbCookie)
        }
        // A failed fetch gives null and falls back to the stored value. A fetched but empty string
        // changes nothing and does not fall back to the stored value. A non-empty string is both
        // used and stored for later runs.
        val visitorData = HomeRepository.fetchVisitorData().getOrNull()
        if (visitorData != null) {
            if (visitorData.length > 0) {
                HomeRepository.session.visitorData = visitorData
                AppPrefs.instance.visitorData = visitorData
            }
        } else {
            if (AppPrefs.instance.visitorData.length > 0) {
                HomeRepository.session.visitorData = AppPrefs.instance.visitorData
            }
        }
        // Passed to the charts fetch, so it may already hold rows, including ChartsHomeHeader
        // entries, before the interleaving below appends to it.
        val homeList: MutableList<Any> = ArrayList()
        // Synchronized because two async tasks receive it and may add to it at the same time.
        val summaries: MutableList<SearchSummary> = Collections.synchronizedList(ArrayList())
        val songList = arrayListOf<SongModel>()
        val albumList = arrayListOf<AlbumModel>()
        val bigAlbumList = arrayListOf<BigAlbumModel>()

        val topAlbums = scope.async {
            fetchTopVideos(summaries)
        }

        // Set by the charts request; any true value counts the home request as failed
        val fillSummaries = Ref.BooleanRef()
        // The BooleanRef starts false and gives the async lambda a mutable box it can set.
        val temporalScoped = scope.async {
            fetchChartsHome(summaries, homeList, fillSummaries)
        }

        // albumList is filled here first; the summary rows built below are inserted ahead of these
        // entries.
        val exploreSect = scope.async {
            fetchExploreAlbums(albumList)
        }

        // All three tasks must finish before merging. An exception from any of them is rethrown by
        // its await, and the load stops before anything is saved.
        topAlbums.await()
        temporalScoped.await()
        exploreSect.await()

        // Keeps the first summary seen for each title. Which duplicate survives depends on the
        // order the concurrent fetches added them.
        val distinctSummaries: MutableList<SearchSummary> = ArrayList()
        val hashSet: MutableSet<String> = HashSet()
        for (searchSummary in summaries) {
            if (hashSet.add(searchSummary.title)) {
                distinctSummaries.add(searchSummary)
            }
        }
        for (searchSummary in distinctSummaries) {
            // The type of the first item decides the row kind, and every item is then cast to that
            // same type. Summaries whose first item is none of the three types produce no row.
            if (searchSummary.items.first() is SongItem) {
                var renamedTitle: String? = null
                if (searchSummary.title == "Top music videos") {
                    renamedTitle = "Top 40 Hits"
                }
                val title = renamedTitle ?: searchSummary.title
                val items = searchSummary.items
                val songEntities = ArrayList<SongEntity>(items.size)
                for (item in items) {
                    songEntities.add(DownloadMapper.toSongEntity(item as SongItem, "songs"))
                }
                songList.add(SongModel(songEntities, title = title))
            } else if (searchSummary.items.first() is AlbumItem) {
                val items2 = searchSummary.items
                val albumEntities = ArrayList<SongEntity>(items2.size)
                for (item in items2) {
                    albumEntities.add(DownloadMapper.toAlbumEntity(item as AlbumItem))
                }
                // Inserting at index 0 reverses order: summaries X then Y end up as Y, X, ahead of
                // the albums from the explore fetch.
                albumList.add(0, AlbumModel(albumEntities, title = searchSummary.title, playlistType = PlaylistType.album))
            } else if (searchSummary.items.first() is PlaylistItem && searchSummary.title != "Genres") {
                val items3 = searchSummary.items
                val playlistEntities = ArrayList<SongEntity>(items3.size)
                for (item in items3) {
                    playlistEntities.add(DownloadMapper.toPlaylistEntity(item as PlaylistItem))
                }
                albumList.add(0, AlbumModel(playlistEntities, title = searchSummary.title, playlistType = PlaylistType.playlist))
            }
        }
        // Collects every playlist-type album, whether it came from the summaries above or from the
        // explore fetch.
        val playlistAlbums: MutableList<AlbumModel> = ArrayList()
        for (album in albumList) {
            if (album.playlistType == PlaylistType.playlist) {
                playlistAlbums.add(album)
            }
        }
        // maxByOrNull keeps the first of several playlists with the same track count. It returns
        // null when there are no playlists, and then the whole expansion step is skipped.
        val largestPlaylist = playlistAlbums.maxByOrNull { it.list.size }
        if (largestPlaylist != null) {
            val tracks = largestPlaylist.list
            // All per-track tasks are started before any is awaited, so they can run concurrently.
            // Awaiting them in list order keeps each result at its track's position.
            val deferredList = ArrayList<Deferred<Any?>>(tracks.size)
            for ((index, song) in tracks.withIndex()) {
                deferredList.add(scope.async { loadSongEntity(song, index) })
            }
            val loadedSections: MutableList<Any> = ArrayList()
            for (deferred in deferredList) {
                // Results that are null, or that are neither SongModel nor BigAlbumModel, are
                // dropped by the filters below.
                val section = deferred.await()
                if (section != null) {
                    loadedSections.add(section)
                }
            }
            songList.addAll(loadedSections.filterIsInstance<SongModel>())
            bigAlbumList.addAll(loadedSections.filterIsInstance<BigAlbumModel>())
            // The expanded playlist is removed so it does not also appear as an album row.
            albumList.remove(largestPlaylist)
        }

        //首页推荐数据添加
        var firstRound = true
        val songsIterator = songList.iterator()
        val albumsIterator = albumList.iterator()
        val bigAlbumsIterator = bigAlbumList.iterator()
        // Ends only through the return or one of the throws inside the exhausted-iterators branch.
        while (true) {
            if (!songsIterator.hasNext() && !albumsIterator.hasNext() && !bigAlbumsIterator.hasNext()) {
                // Reports a cold-start home attempt that saw an error, before the success check
                // below.
                if (HomeFeedState.enabled && HomeRepository.hasError) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("device", DeviceInfo.describe(AppContext.context))
                        FirebaseAnalytics.getInstance(AppContext.context).logEvent("api_cold_home", bundle)
                        Log.i(LOG_EVENT_TAG, "api_cold_home" + "   " + bundle.toString().replace("Bundle", ""))
                    } catch (e: Exception) {
                        logError(e, "error: ", LOG_EVENT_TAG)
                    }
                }
                // Counts the rows other than charts headers; these are compared against the
                // configured ytb_dsp_cnt.
                val contentList = ArrayList<Any>()
                for (next in homeList) {
                    if (next is ChartsHomeHeader) {
                    } else {
                        contentList.add(next)
                    }
                }
                // Content is saved when hasError is false and the charts request set no failure
                // flag, or when the rows other than charts headers reach ytb_dsp_cnt. Only the
                // first case returns normally.
                if (HomeRepository.hasError.not() && fillSummaries.element.not() || contentList.size >= AppPrefs.instance.getConfig.ytb_dsp_cnt) {
                    // Each row is written as its type tag followed directly by its JSON and then
                    // the splitter, for example SongModel{...}&&&AlbumModel{...}&&&. Rows of any
                    // other type are not written.
                    val stringBuilder = StringBuilder()
                    for (homePage in homeList) {
                        if (homePage is ChartsHomeHeader) {
                            stringBuilder.append(TYPE_CHARTS_HEADER)
                            stringBuilder.append(
                                JsonMapper.mapper.toJson(
                                    homePage
                                )
                            )
                            stringBuilder.append(TYPE_ITEM_SPLIT)
                        } else if (homePage is SongModel) {
                            stringBuilder.append(TYPE_SONG)
                            stringBuilder.append(
                                JsonMapper.mapper.toJson(
                                    homePage
                                )
                            )
                            stringBuilder.append(TYPE_ITEM_SPLIT)
                            try {
                                val bundle2 = Bundle()
                                bundle2.putString("device", DeviceInfo.describe(AppContext.context))
                                bundle2.putString("list", "song-" + homePage.title)
                                FirebaseAnalytics.getInstance(AppContext.context).logEvent("discovery_listname", bundle2)
                                Log.i(LOG_EVENT_TAG, "discovery_listname" + "   " + bundle2.toString().replace("Bundle", ""))
                            } catch (e: Exception) {
                                logError(e, "error: ", LOG_EVENT_TAG)
                            }
                        } else if (homePage is AlbumModel) {
                            stringBuilder.append(TYPE_ALBUM)
                            stringBuilder.append(
                                JsonMapper.mapper.toJson(
                                    homePage
                                )
                            )
                            stringBuilder.append(TYPE_ITEM_SPLIT)
                            try {
                                val bundle3 = Bundle()
                                bundle3.putString("device", DeviceInfo.describe(AppContext.context))
                                bundle3.putString("list", "zalbums-" + homePage.title)
                                FirebaseAnalytics.getInstance(AppContext.context).logEvent("discovery_listname", bundle3)
                                Log.i(LOG_EVENT_TAG, "discovery_listname" + "   " + bundle3.toString().replace("Bundle", ""))
                            } catch (e: Exception) {
                                logError(e, "error: ", LOG_EVENT_TAG)
                            }
                        } else if (homePage is BigAlbumModel) {
                            stringBuilder.append(TYPE_BIG_ALBUM)
                            stringBuilder.append(
                                JsonMapper.mapper.toJson(
                                    homePage
                                )
                            )
                            stringBuilder.append(TYPE_ITEM_SPLIT)
                            try {
                                val bundle4 = Bundle()
                                bundle4.putString("device", DeviceInfo.describe(AppContext.context))
                                bundle4.putString("list", "calbums-" + homePage.title)
                                FirebaseAnalytics.getInstance(AppContext.context).logEvent("discovery_listname", bundle4)
                                Log.i(LOG_EVENT_TAG, "discovery_listname" + "   " + bundle4.toString().replace("Bundle", ""))
                            } catch (e: Exception) {
                                logError(e, "error: ", LOG_EVENT_TAG)
                            }
                        }
                    }
                    // postValue hands the value to the main thread asynchronously, so observers
                    // see it after this call returns.
                    AppPrefs.instance.discover.postValue(stringBuilder.toString())
                    // CONTENT is posted whether the save came from a full success or from enough
                    // content.
                    HomeFeedState.loadState.postValue(LoadState.CONTENT)
                    // Only a full success gets past here. With a start time 1234 ms before this
                    // point, the status sent below is "success---1234".
                    if (HomeRepository.hasError.not() && fillSummaries.element.not()) {
                        // youtubeFirstRequested is set on every branch that reaches a result, so
                        // exactly one youtube_first_all_* event is sent per install.
                        if (AppPrefs.instance.youtubeFirstRequested.not()) {
                            try {
                                val bundle5 = Bundle()
                                bundle5.putString("device", DeviceInfo.describe(AppContext.context))
                                bundle5.putString("time", (System.currentTimeMillis() - homeRequestStartTime).toString())
                                FirebaseAnalytics.getInstance(AppContext.context).logEvent("youtube_first_all_success", bundle5)
                                Log.i(LOG_EVENT_TAG, "youtube_first_all_success" + "   " + bundle5.toString().replace("Bundle", ""))
                            } catch (e: Exception) {
                                logError(e, "error: ", LOG_EVENT_TAG)
                            }
                            AppPrefs.instance.youtubeFirstRequested = true
                        }

                        try {
                            val bundle6 = Bundle()
                            bundle6.putString("device", DeviceInfo.describe(AppContext.context))
                            bundle6.putString("status", "success---" + (System.currentTimeMillis() - homeRequestStartTime))
                            FirebaseAnalytics.getInstance(AppContext.context).logEvent("api_every_all_success", bundle6)
                            Log.i(
                                LOG_EVENT_TAG,
                                "api_every_all_success" + "   " + bundle6.toString()
                                    .replace("Bundle", "")
                            )
                        } catch (e: Exception) {
                            logError(e, "error: ", LOG_EVENT_TAG)
                        }
                        if (HomeFeedState.enabled) {
                            try {
                                val bundle7 = Bundle()
                                bundle7.putString("device", DeviceInfo.describe(AppContext.context))
                                FirebaseAnalytics.getInstance(AppContext.context).logEvent("api_cold_success", bundle7)
                                Log.i(LOG_EVENT_TAG, "api_cold_success" + "   " + bundle7.toString().replace("Bundle", ""))
                            } catch (e: Exception) {
                                logError(e, "error: ", LOG_EVENT_TAG)
                            }
                        }
                        // The only normal exit from load.
                        return
                    }
                    // A partial save is reported as a count failure before the exception is
                    // thrown.
                    try {
                        val bundle8 = Bundle()
                        bundle8.putString("device", DeviceInfo.describe(AppContext.context))
                        FirebaseAnalytics.getInstance(AppContext.context).logEvent("api_every_all_count_failed", bundle8)
                        Log.i(LOG_EVENT_TAG, "api_every_all_count_failed" + "   " + bundle8.toString().replace("Bundle", ""))
                    } catch (e: Exception) {
                        logError(e, "error: ", LOG_EVENT_TAG)
                    }
                    if (HomeFeedState.enabled) {
                        try {
                            val bundle9 = Bundle()
                            bundle9.putString("device", DeviceInfo.describe(AppContext.context))
                            FirebaseAnalytics.getInstance(AppContext.context).logEvent("api_cold_error", bundle9)
                            Log.i(LOG_EVENT_TAG, "api_cold_error" + "   " + bundle9.toString().replace("Bundle", ""))
                        } catch (e: Exception) {
                            logError(e, "error: ", LOG_EVENT_TAG)
                        }
                    }
                    if (AppPrefs.instance.youtubeFirstRequested.not()) {
                        try {
                            val bundle10 = Bundle()
                            bundle10.putString("device", DeviceInfo.describe(AppContext.context))
                            bundle10.putString("time", (System.currentTimeMillis() - homeRequestStartTime).toString())
                            FirebaseAnalytics.getInstance(AppContext.context).logEvent("youtube_first_all_count_failed", bundle10)
                            Log.i(
                                LOG_EVENT_TAG,
                                "youtube_first_all_count_failed" + "   " + bundle10.toString()
                                    .replace("Bundle", "")
                            )
                        } catch (e: Exception) {
                            logError(e, "error: ", LOG_EVENT_TAG)
                        }
                        AppPrefs.instance.youtubeFirstRequested = true
                    }
                    // This is reached when the feed was saved but hasError is true or
                    // fillSummaries is set. The saved feed and the CONTENT state stay, yet the
                    // caller still gets an exception.
                    throw Exception()
                }
                // Reached only when the feed was not saved. discover keeps its old value, and
                // loadState is not moved to CONTENT.
                try {
                    val bundle11 = Bundle()
                    bundle11.putString("device", DeviceInfo.describe(AppContext.context))
                    FirebaseAnalytics.getInstance(AppContext.context).logEvent("api_every_all_failed", bundle11)
                    Log.i(
                        LOG_EVENT_TAG,
                        "api_every_all_failed" + "   " + bundle11.toString()
                            .replace("Bundle", "")
                    )
                } catch (e: Exception) {
                    logError(e, "error: ", LOG_EVENT_TAG)
                }
                if (HomeFeedState.enabled) {
                    try {
                        val bundle12 = Bundle()
                        bundle12.putString("device", DeviceInfo.describe(AppContext.context))
                        FirebaseAnalytics.getInstance(AppContext.context).logEvent("api_cold_failed", bundle12)
                        Log.i(LOG_EVENT_TAG, "api_cold_failed" + "   " + bundle12.toString().replace("Bundle", ""))
                    } catch (e: Exception) {
                        logError(e, "error: ", LOG_EVENT_TAG)
                    }
                }
                if (AppPrefs.instance.youtubeFirstRequested.not()) {
                    try {
                        val bundle13 = Bundle()
                        bundle13.putString("device", DeviceInfo.describe(AppContext.context))
                        // The count reported here includes charts headers, unlike contentList.
                        bundle13.putString("message","data_count_error---" + homeList.size)
                        FirebaseAnalytics.getInstance(AppContext.context).logEvent("youtube_first_all_failed", bundle13)
                        Log.i(LOG_EVENT_TAG, "youtube_first_all_failed" + "   " + bundle13.toString().replace("Bundle", ""))
                    } catch (e: Exception) {
                        logError(e, "error: ", LOG_EVENT_TAG)
                    }
                    AppPrefs.instance.youtubeFirstRequested = true
                }
                throw Exception()
            }
            // The first round takes two songs, every later round one
            var songCount = if (firstRound) 2 else 1
            firstRound = false
            // When songs run out the counter still counts down, so a short song list never adds
            // extra rounds. For example, 4 songs, 2 albums and 1 big album give S1 S2 A1 B1, then
            // S3 A2, then S4, and the loop stops on the fourth round.
            while (songCount > 0) {
                if (songsIterator.hasNext()) {
                    homeList.add(songsIterator.next())
                }
                songCount--
            }
            if (albumsIterator.hasNext()) {
                homeList.add(albumsIterator.next())
            }
            // Each round adds at most one album and at most one big album, so those rows are
            // spread between the songs.
            if (bigAlbumsIterator.hasNext()) {
                homeList.add(bigAlbumsIterator.next())
            }
        }
    }

    companion object {
        /**
         * Tag used only for the config request log line at the start of load.
         */
        private const val TAG_CONFIG = "zhangsan"
        private const val LOG_EVENT_TAG = "logEvent"
        /**
         * These four tags name the row type that starts each entry in the cached discover string.
         */
        private const val TYPE_CHARTS_HEADER = "ChartsHomeHeader"
        private const val TYPE_SONG = "SongModel"
        private const val TYPE_ALBUM = "AlbumModel"
        private const val TYPE_BIG_ALBUM = "BigAlbumModel"
        /**
         * Ends every entry, including the last, in the serialized feed.
         */
        private const val TYPE_ITEM_SPLIT = "&&&"
    }
}
