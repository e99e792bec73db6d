package app.discovery

import app.browse.HomeRepository
import app.home.AppPrefs
import app.state.LoadState
import app.util.submit
import com.drake.statelayout.StateLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zionhuang.innertube.models.SongItem

/**
 * Shows cached records first, then replaces them with fresh suggestions when the load succeeds.
 */
suspend fun SearchFragment.loadSuggestions(stateLayout: StateLayout) {
    val gson = Gson()

    // 先加载缓存
    val cachedJson = AppPrefs.searchRecords
    // An empty string means nothing is cached. The TypeToken keeps the element type SongItem, and
    // malformed JSON throws out of this function.
    val cachedList: List<SongItem>? = if (cachedJson.isEmpty()) {
        null
    } else {
        gson.fromJson(cachedJson, object : TypeToken<List<SongItem>>() {}.type)
    }

    cachedList?.let {
        binding.recyclerView.submit(it)
        stateLayout.h()
    }

    // 加载最新数据并更新缓存
    HomeRepository.loadSearchSuggestions().onSuccess { list ->
        binding.recyclerView.submit(list)
        stateLayout.h()
        // The cache is overwritten only after a successful load.
        AppPrefs.searchRecords = gson.toJson(list)
    }.onFailure {
        // 加载失败且当前未显示内容时显示错误
        if (stateLayout.status != LoadState.CONTENT) {
            stateLayout.l(LoadState.ERROR, null)
        }
    }
}
