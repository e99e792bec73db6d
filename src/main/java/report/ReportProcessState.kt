package report

import android.content.Context
import android.util.Log
import org.json.JSONObject
import storage.PrefsStore
import app.util.TimeFormatter

/**
 * The launch report of this process: when the app was last started, how many launches today
 * ("sec" lists them), and the report cache kept in [PrefsStore]. App.onCreate fills it.
 */
class ReportProcessState private constructor() {
    var context: Context? = null
    var lastTime = 0L
    var startTime = 0L
    var cache: JSONObject? = null
    var count = 0
    var hkMe = ""
    var frt = ""
    var hkType = ""
    var ttTm: Long? = null
    var elapsedTime = 0L

    /** Keeps the day's launch list ("sec") in the stored cache. */
    fun reportDaily(reason: String) {
        Log.i("report_process", "daily($reason) count=$count sec=${cache?.optString("sec")}")
        save()
    }

    /** Marks this launch as the last one, so the next launch of the same day counts on from it. */
    fun reportState(reason: String) {
        if (startTime != 0L) lastTime = startTime
        Log.i("report_process", "state($reason) count=$count lastTime=$lastTime")
        save()
    }

    /** Writes the last launch time and the cache to the preferences. */
    fun save() {
        val ctx = context ?: return
        PrefsStore.saveLastTime(ctx, lastTime)
        cache?.let { PrefsStore.saveCache(ctx, it.toString()) }
    }

    companion object {
        private val instance = ReportProcessState()

        @JvmStatic
        fun getInstance() = instance

        /** True when [time] (ms) falls on the current calendar day. */
        @JvmStatic
        fun isToday(time: Long) = TimeFormatter.isToday(time)
    }
}
