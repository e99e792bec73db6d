package activity

import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.drake.brv.BindingAdapter
import app.home.AppSettings
import app.playlist.ui.DeletePopup
import app.ui.handlers.PlaylistListType
import app.ui.handlers.SearchRecord
import com.google.gson.Gson
import com.raldeza.player.ui.act.logEvent
import com.raldeza.player.R
import com.raldeza.player.databinding.ItemAssociateBinding
import com.raldeza.player.databinding.ItemSearchRecordBinding
import com.raldeza.player.ui.act.SearchActivity

/**
 * The search screen's list, which shows either the history (SearchRecord rows) or the
 * suggestions for the typed text (String rows, the typed text highlighted). Tapping a row
 * searches for its text; a long press on a history row offers to delete it.
 */
class SearchListSetup(private val activity: SearchActivity) : Function2<BindingAdapter, Any?, Unit> {

    override fun invoke(adapter: BindingAdapter, list: Any?) {
        adapter.addType<SearchRecord>(R.layout.item_search_record)
        adapter.addType<String>(R.layout.item_associate)
        adapter.onBind {
            getBindingOrNull<ItemSearchRecordBinding>()?.title?.text = getModelOrNull<SearchRecord>()?.text
            val suggestion = getModelOrNull<String>()
            val row = getBindingOrNull<ItemAssociateBinding>()
            if (row != null && suggestion != null) row.tv.text = highlight(suggestion, activity.query)
        }
        adapter.onClick(R.id.rl_main, R.id.preview) {
            val model = getModel<Any>()
            activity.applyQuery(if (model is SearchRecord) model.text else model.toString())
            logEvent(if (model is SearchRecord) "search_history" else "search_suggestions_ck")
        }
        // A long press on a history row (with a short vibration) offers to delete that record.
        adapter.onLongClick(R.id.rl_main) {
            val record = getModel<SearchRecord>()
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator != null && vibrator.hasVibrator()) vibrator.vibrate(500L)
            val popup = activity.deletePopup.value as DeletePopup
            popup.showTitle(record.text)
            popup.setRemoveListener { removeRecord(record); popup.dismiss() }
            popup.show()
        }
    }

    /** Drops [record] from the stored history; the history observer then shows the new list. */
    private fun removeRecord(record: SearchRecord) {
        val json = AppSettings.searchHistory.value.orEmpty()
        if (json.isEmpty()) return
        val records: List<SearchRecord> = Gson().fromJson(json, PlaylistListType().type)
        AppSettings.searchHistory.value = Gson().toJson(records.filter { it != record })
    }

    /** [text] with every occurrence of [query] (any case) in pink, as the user types it. */
    private fun highlight(text: String, query: String): CharSequence {
        if (query.isBlank()) return text
        val span = SpannableString(text)
        Regex(Regex.escape(query), RegexOption.IGNORE_CASE).findAll(text).forEach {
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#E928BE")),
                it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }
}
