package app.discovery

import app.browse.HomeRepository
import app.home.AppPrefs.instance as AppPrefs
import com.drake.statelayout.Status as LoadState
import app.ui.handlers.setModels as submit
import com.drake.statelayout.StateLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zionhuang.innertube.pages.MoodAndGenres

/**
 * Shows cached records first, then replaces them with fresh suggestions when the load succeeds.
 */
suspend fun SearchFragment.loadSuggestions(stateLayout: StateLayout) {
    val gson = Gson()

    // 先加载缓存
    val cachedJson = AppPrefs.mood
    // An empty string means nothing is cached. The cache holds the moods and genres groups, and
    // malformed JSON throws out of this function.
    val cachedList: List<MoodAndGenres>? = if (cachedJson.isEmpty()) {
        null
    } else {
        gson.fromJson(cachedJson, object : TypeToken<List<MoodAndGenres>>() {}.type)
    }

    cachedList?.let {
        binding.recyclerView.submit(it)
        stateLayout.showContent()
    }

    // 加载最新数据并更新缓存
    HomeRepository.loadSearchSuggestions().onSuccess { list ->
        binding.recyclerView.submit(list)
        stateLayout.showContent()
        // The cache is overwritten only after a successful load.
        AppPrefs.mood = gson.toJson(list)
    }.onFailure {
        // 加载失败且当前未显示内容时显示错误
        if (stateLayout.status != LoadState.CONTENT) {
            stateLayout.showError()
        }
    }
}
