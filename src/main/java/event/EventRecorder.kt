/*
 * One shared, lazily built instance keeps a "<key>_count" and "<key>_time" entry per key; the
 * preferences open on the first record or count call.
 */
package event

import android.content.Context
import app.core.AppContext

/** Remembers, per event key, how often and when it last happened (SharedPreferences "event_recorder"). */
class EventRecorder private constructor() {
    private val prefs by lazy { AppContext.get().getSharedPreferences("event_recorder", Context.MODE_PRIVATE) }

    /**
     * Two record("x") calls leave x_count at 2 and x_time at the second call's time; an unseen key
     * counts as 0.
     */
    fun record(key: String) {
        prefs.edit()
            .putInt("${key}_count", prefs.getInt("${key}_count", 0) + 1)
            .putLong("${key}_time", System.currentTimeMillis())
            .apply()
    }

    fun count(key: String): Int = prefs.getInt("${key}_count", 0)

    companion object {
        private val shared by lazy { EventRecorder() }
        @JvmStatic fun getInstance(): EventRecorder = shared
    }
}
