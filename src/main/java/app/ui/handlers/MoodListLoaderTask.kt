package app.ui.handlers

import com.drake.statelayout.StateLayout
import com.raldeza.player.ui.act.MoodListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The mood list loader (the top-level MoodListLoader function) as the coroutine block the Java
 * setup (MoodListSetupLambda) launches; the trailing completion is not used.
 */
class MoodListLoader(
    private val activity: MoodListActivity,
    private val layout: StateLayout,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MoodListLoader(activity, layout)
}
