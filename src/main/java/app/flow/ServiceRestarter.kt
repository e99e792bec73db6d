package app.flow

import android.content.Context
import android.content.ContextWrapper
import app.core.AppContext
import app.util.CommonKt

/** Starts PermanentService (the standing notification bar) again, and clears the restart flag. */
object ServiceRestarter {
    @JvmStatic
    fun restart(context: Context) {
        AppContext.restartNeeded = false
        CommonKt.createPermanentServicePendingIntent(context as ContextWrapper, true).send()
    }
}
