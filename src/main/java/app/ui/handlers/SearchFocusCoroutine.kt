/*
 * Waits half a second, then focuses the search field and asks the input method manager to show the
 * soft keyboard for it. Like the other classes here that are functions of a scope, it ignores the
 * scope argument.
 */
package app.ui.handlers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.raldeza.player.databinding.ActivitySearchBinding
import com.raldeza.player.ui.act.SearchActivity
import kotlinx.coroutines.delay

class SearchFocusCoroutine(private val activity: SearchActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(activity: SearchActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        delay(500L)
        (activity.binding.P() as ActivitySearchBinding).editText.requestFocus()
        val editText = (activity.binding.P() as ActivitySearchBinding).editText
        val inputMethodManager = editText
            .context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as
                    InputMethodManager
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // choose not to show the keyboard.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
