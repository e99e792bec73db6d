/*
 * Loads suggestions for the query and shows them in the search list; a failed lookup leaves the
 * screen unchanged.
 */
package app.ui.handlers

import com.drake.brv.utils.models
import android.view.View
import com.raldeza.player.databinding.ActivitySearchBinding
import com.raldeza.player.ui.act.SearchActivity
import app.browse.HomeRepository
import com.zionhuang.innertube.models.SearchSuggestions

/**
 * Fetch suggestions for the typed query and show the non-blank ones.
 */
class SearchSuggestionsTask(
    private val query: String,
    private val activity: SearchActivity,
) {

    suspend fun run() {
        val data = HomeRepository.searchSuggestions(query).getOrNull()
        val suggestions: SearchSuggestions? = data
        if (suggestions != null) {
            val binding: ActivitySearchBinding = activity.binding.value
            // If the box was cleared before the results arrived, the list is not replaced.
            if (!binding.editText.text.isBlank()) {
                val listBinding = activity.binding.value
                val suggestionList = suggestions.queries.filter { !it.isBlank() }
                listBinding.recyclerView.models = suggestionList
            }
            // The tip layout is hidden whenever suggestions arrive, even when the list was not
            // updated.
            activity.binding.value.tipLayout.setVisibility(View.GONE)
        }
    }
}
