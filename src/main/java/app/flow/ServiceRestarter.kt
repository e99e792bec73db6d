package app.flow

import android.content.Context
import android.content.Intent
import app.core.AppContext

/** Starts the app afresh from its launcher entry, in a new task, and clears the restart flag. */
object ServiceRestarter {
    @JvmStatic
    fun restart(context: Context) {
        AppContext.restartNeeded = false
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
