package app.callbacks

import com.drake.brv.utils.models
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding

/**
 * Kind 6: the Discover screen's recent-playlists row follows the fragment's result list (the
 * playlists with songs, then the import footer) and shows it in its nested list.
 */
class HomeHistoryObserver(private val kind: Int, private val binding: ItemHomeRecentRecyBinding) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 6 && value is List<*>) binding.recyRecent.models = value
    }
}
