/*
 * Removes one record from the stored search history. It resets the view model and waits 300 ms,
 * then parses the history JSON into SearchRecord objects, drops the first entry equal to item and
 * writes the list back as JSON.
 */
package app.ui.handlers

import com.raldeza.player.ui.act.SearchActivity
import app.browse.SessionData
import app.adapter.JsonMapper
import kotlinx.coroutines.delay

class SearchRefreshCoroutine(private val activity: SearchActivity, private val item: SearchRecord) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(activity: SearchActivity, item: SearchRecord, completion: kotlin.coroutines.Continuation<*>?) : this(activity, item)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {

        activity.viewModel.reset()
        delay(300)
        // The !! throws if no history is stored.
        val json = SessionData.searchHistory().get()!!
        val records: List<SearchRecord> = JsonMapper.gson().fromJson(json, SearchRecordListType().type)
        val list = records.toMutableList()
        list.remove(item)
        SessionData.searchHistory().set(JsonMapper.gson().toJson(list))
    }
}
