package activity

import android.view.View
import app.ui.handlers.PlaylistListType
import app.ui.handlers.SearchRecord
import com.drake.brv.utils.models
import com.google.gson.Gson
import com.raldeza.player.ui.act.SearchActivity

/**
 * Observes the stored search history (a JSON list of SearchRecord, oldest first). An empty
 * history shows the tip layout; otherwise the tip is hidden and the records become the list and
 * the activity's historyList (shown again when the search box is cleared).
 */
class SearchHistoryObserver(private val activity: SearchActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val json = value as String? ?: ""
        val binding = activity.binding
        binding.tipLayout.visibility = if (json.isEmpty()) View.VISIBLE else View.GONE
        if (json.isEmpty()) return
        val records: List<SearchRecord> = Gson().fromJson(json, PlaylistListType().type)
        val history = ArrayList<Any>(records)
        binding.recyclerView.models = history
        activity.historyList = history
    }
}
