package app.ui.handlers

import android.view.inputmethod.InputMethodManager
import com.raldeza.player.databinding.ActivityFeedbackBinding
import com.raldeza.player.ui.act.FeedbackActivity
import kotlinx.coroutines.delay

/**
 * After a short delay, focus the detail field and show the soft keyboard.
 */
class FeedbackShowKeyboardTask(private val activity: FeedbackActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(activity: FeedbackActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        delay(500)
        val binding: ActivityFeedbackBinding = activity.binding.value
        // Focus comes first because showSoftInput targets this view.
        binding.editDetail.requestFocus()
        val imm = binding.editDetail.context
            .getSystemService("input_method") as InputMethodManager
        // 1 is InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(binding.editDetail, 1)
    }
}
