package activity

import androidx.lifecycle.lifecycleScope
import app.ui.handlers.SongListLoadCoroutine
import com.drake.statelayout.StateLayout
import com.raldeza.player.ui.act.SongListActivity
import kotlinx.coroutines.launch

/**
 * SongListActivity's state-layout refresh: loads the list (the "local" list it was given, or the
 * browse page) on the activity's lifecycle scope. [kind] is the screen's block number (2).
 */
class SongListLoader(private val kind: Int, private val activity: SongListActivity) :
    Function2<StateLayout, Any?, Unit> {

    override fun invoke(state: StateLayout, tag: Any?) {
        activity.lifecycleScope.launch { SongListLoadCoroutine(activity, state).invoke() }
    }
}
