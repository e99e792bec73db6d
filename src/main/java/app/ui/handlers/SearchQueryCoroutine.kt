package app.ui.handlers

import com.raldeza.player.ui.act.SearchActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The suggestion search for one typed query as a launchable block (SearchTextWatcher keeps it in
 * SearchActivity.searchScope and cancels it when the text changes again): SearchSuggestionsTask
 * fetches and shows the suggestions. The completion Java passes is not used.
 */
class SearchQueryCoroutine(
    private val query: String,
    private val activity: SearchActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SearchSuggestionsTask(query, activity).run()
}
