/*
 * Runs the search screen: an EditText, a history list, and a ViewPager2 of song, album and artist
 * result fragments chosen by three tabs. Each accepted query is published through queryData. The
 * history is kept as a JSON string in AppSettings.searchHistory, and the history RecyclerView
 * observes that string. applyQuery fills the box and calls performSearch, which does all the work
 * of a search: it throttles calls, updates the history, counts searches toward an ad, logs
 * analytics and hides the keyboard.
 */
package com.raldeza.player.ui.act

import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import app.ui.handlers.ScrollRestoreListener
import app.ui.handlers.SearchActivityProvider
import app.ui.handlers.SearchDebouncedClickListener
import app.ui.handlers.SearchFocusCoroutine
import app.ui.handlers.SearchActivityListener
import app.ui.handlers.SearchItemBinder
import app.ui.handlers.SearchRecord
import app.ui.handlers.SearchSubmitListener
import app.ui.handlers.SearchTabClickListener
import app.ui.handlers.SearchTabSelectListener
import app.ui.handlers.SearchTextWatcher
import app.ad.loader.AdLoader
import adapter.FragmentListAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import app.core.AppContext
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.gms.internal.measurement.X1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivitySearchBinding
import app.coroutines.CoroutineLauncher
import app.discovery.SearchAlbumFragment
import app.discovery.SearchArtistFragment
import app.discovery.SearchFragment2
import app.permission.PermissionRequest as PermissionUtils
import kotlinx.coroutines.Job
import app.home.AppSettings
import app.adapter.DeviceInfo
import app.adapter.JsonMapper as GsonHolder
import view.PermissionLayoutHelper

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    /**
     * searchType and initialQuery come from SearchActivityProvider kinds 0 and 1; initialQuery
     * must be a String or the cast throws.
     */
    val searchType by lazy(SearchActivityProvider(this, 0))
    val initialQuery: String by lazy { SearchActivityProvider(this, 1).invoke() as String }
    /**
     * Set only by performSearch in this class, once for each accepted query.
     */
    val queryData = MutableLiveData<String>()
    @JvmField
    var query = ""
    @JvmField
    var searchScope: Job? = null
    /**
     * Time of the last accepted search in milliseconds; starting at 0 means the first search is
     * never throttled.
     */
    var lastSearchTime = 0L
    @JvmField
    var historyList = ArrayList<Any>()
    /** The delete-record popup (a DeletePopup built by SearchActivityProvider kind 2). */
    @JvmField
    val deletePopup: Lazy<Any?> = lazy(SearchActivityProvider(this, 2))
    val historyKey by deletePopup

    override fun initViews() {

        // The indices 0, 1 and 2 follow the order of fragmentList below.
        binding.tvSong.setOnClickListener(
            SearchTabClickListener(
                binding.tvSong,
                this,
                0
            )
        )
        binding.tvAlbum.setOnClickListener(
            SearchTabClickListener(
                binding.tvAlbum,
                this,
                1
            )
        )
        binding.tvArtist.setOnClickListener(
            SearchTabClickListener(
                binding.tvArtist,
                this,
                2
            )
        )
        val fragmentList = listOf<Fragment>(SearchFragment2(), SearchAlbumFragment(), SearchArtistFragment())
        binding.viewpager2.apply {
            adapter = FragmentListAdapter(this@SearchActivity, fragmentList)
            // Two page callbacks are registered: this one with kind 1 and a second with kind 0
            // further down. Both receive every page change.
            registerOnPageChangeCallback(SearchTabSelectListener(this@SearchActivity, 1))

            viewTreeObserver.addOnGlobalLayoutListener(ScrollRestoreListener(this, 0, this@SearchActivity))
        }

        binding.recyclerView.apply {
            linear()
            setup(SearchActivityListener(this@SearchActivity, 0) as BindingAdapter.(RecyclerView) -> Unit)
            // SearchItemBinder kind 0 receives every new value of the history string, including
            // the one performSearch writes.
            AppSettings.searchHistory.observe(this@SearchActivity, Observer(SearchItemBinder(this@SearchActivity, 0) as (String) -> Unit))
        }
        binding.ivBack.setOnClickListener(SearchDebouncedClickListener(binding.ivBack, this@SearchActivity, 0))
        binding.ivClear.setOnClickListener(SearchDebouncedClickListener(binding.ivClear, this@SearchActivity, 1))
        binding.editText.addTextChangedListener(SearchTextWatcher(this, 1))
        binding.editText.setOnEditorActionListener(SearchSubmitListener(this))
        binding.viewpager2.registerOnPageChangeCallback(SearchTabSelectListener(this@SearchActivity, 0))

        CoroutineLauncher.launch(this, block = SearchFocusCoroutine(this, null))

        // A non-blank query passed in at start is searched at once; a blank one starts no search.
        if (!initialQuery.isBlank()) {
            applyQuery(initialQuery)
        }

        // Without notification permission, each opening of this screen logs pop2_nshow and shows
        // the permission banner with its click handler; a logging failure only reaches the log.
        if (!PermissionUtils.isGranted(this, "android.permission.POST_NOTIFICATIONS")) {
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.describe(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("pop2_nshow", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "pop2_nshow   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
            PermissionLayoutHelper.show(binding.permissionLayout)
            binding.permissionLayout.setOnClickListener(ClickHandler(binding.permissionLayout, 16, this))
        }
    }

    override fun onBackPressed() {
        // An expanded player is collapsed first; only a back press with the player collapsed
        // leaves the screen.
        if (binding.playerView.isExpanded()) {
            binding.playerView.collapse()
        } else {
            super.onBackPressed()
        }
    }

    fun applyQuery(text: String) {
        binding.editText.setText(text)
        // The cursor goes to the end of the text. performSearch reads the query back from the
        // EditText, so setText must come first.
        binding.editText.setSelection(text.length)
        performSearch()
    }

    fun performSearch() {
        // Calls within 500 ms of the last accepted search are dropped. Example: a search accepted
        // at t=1000 makes a call at 1400 return here, while a call at 1500 goes on.
        if (System.currentTimeMillis() - lastSearchTime < 500L) return

        val text = binding.editText.text.toString()
        // Blank input returns before lastSearchTime is updated, so it does not restart the 500 ms
        // window.
        if (text.isBlank()) return

        //显示搜索结果
        binding.recyclerView.visibility = View.GONE
        binding.searchLayout.visibility = View.VISIBLE

        queryData.value = text
        // The stored history must not be null, or the !! throws; an empty string means there are
        // no records yet.
        val json = AppSettings.searchHistory.value!!
        val records: MutableList<SearchRecord> = if (json.isEmpty()) {
            ArrayList()
        } else {
            val parsed: List<SearchRecord> = GsonHolder.get().fromJson(json, object : TypeToken<List<SearchRecord>>() {}.type)
            parsed.toMutableList()
        }
        // Move a repeated keyword to the end; otherwise keep at most 20 entries
        val index = records.indexOfFirst { it.text == text }
        // Example: with 20 stored records and a new text, the oldest at index 0 is dropped and the
        // new one appended, leaving 20. A text already present is removed from its place and added
        // again last, so the size stays the same.
        if (index == -1) {
            if (records.size >= 20) records.removeAt(0)
        } else {
            records.removeAt(index)
        }
        records.add(SearchRecord(text))
        AppSettings.searchHistory.value = GsonHolder.get().toJson(records)

        val place = AdPlace.ncp
        val scene = AdScene.searcp
        val source = X1_2.u(place)
        // If there is no source for this place, nothing is counted and no ad is loaded.
        if (source != null) {
            // The counter is raised before the checks, so the current search counts.
            AppSettings.ncpCount = AppSettings.ncpCount + 1
            val count = AppSettings.ncpCount
            val baseCount = AppSettings.ncpBaseCount
            // When ft_ds is absent, firstCount is 1, so the first show comes on the search that
            // brings the counter to 1.
            val firstCount = source.ft_ds ?: 1
            val interval = X1_2.n(source)
            val preloadOffset = X1_2.t(source)

            // Preload shortly before the ad becomes due
            if (preloadOffset > 0 && count - baseCount == interval - preloadOffset) AdLoader.preload(place, scene)

            // Example with baseCount 0, interval 5, preloadOffset 2 and firstCount 1: count 1
            // shows, count 3 preloads because 3 − 0 equals 5 − 2, and count 5 shows because 5 / 5
            // is 1 in integer division.
            if (count == firstCount || (count - baseCount) / interval >= 1) {
                AdLoader.show(this@SearchActivity, place, scene, count)
            }
        }

        // A logging failure is only written to the log and does not stop the keyboard from being
        // hidden.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.describe(AppContext.get()))
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("search_times", bundle)
            val eventText = bundle.toString()
            Log.i("logEvent", "search_times   " + eventText.replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.message)
        }

        //隐藏软键盘
        val editText: View = binding.editText
        // The keyboard is hidden after every accepted search, using the EditText's window token.
        val inputMethodManager = editText.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)

        // Set last, so the throttle counts from the end of a completed search.
        lastSearchTime = System.currentTimeMillis()
    }

    companion object {
        // Static fields that decompiled Java callers read only to load this class; they carry no value.
        const val j = 0
        const val `$stable` = 0
    }
}
