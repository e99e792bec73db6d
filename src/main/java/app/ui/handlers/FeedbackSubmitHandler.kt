/*
 * Submits the feedback form: it reads email and detail from the activity's binding, sends them on
 * an IO coroutine through FeedbackSubmitRequest, and waits for the body. A body whose returnStatus
 * is 200 finishes the activity with a success toast. A failed request or any other status shows a
 * failure toast and keeps the form open.
 */
package app.ui.handlers

import app.core.AppContext
import android.widget.Toast
import app.data.playlist.DatabaseTask
import com.raldeza.player.databinding.ActivityFeedbackBinding
import com.raldeza.player.ui.act.FeedbackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/**
 * Read the feedback form, submit it via a network call, and finish on success.
 */
class FeedbackSubmitHandler(private val activity: FeedbackActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(activity: FeedbackActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = submit(p1)


    suspend fun submit(scope: CoroutineScope) {
        val binding: ActivityFeedbackBinding = activity.binding.value
        val email = binding.editEmail.editableText.toString()
        val detail = binding.editDetail.editableText.toString()
        val feedback = DatabaseTask(email, detail)
        // SupervisorJob replaces the scope's job as parent, so a failing request does not cancel
        // the caller's scope.
        val deferred = scope.async(Dispatchers.IO + SupervisorJob()) {
            FeedbackSubmitRequest(feedback).run { submit() }
        }
        val netDeferred = deferred
        val body = try {
            netDeferred.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (body != null && JSONObject(body).getInt("returnStatus") == 200) {
            activity.finish()
            val message: String = activity.getString(2131951840)
            Toast.makeText(AppContext.context(), message, 0).show()
        } else {
            val message: String = activity.getString(2131951837)
            Toast.makeText(AppContext.context(), message, 0).show()
        }
    }
}
