/*
 * Saves the launch report's last time, count and cache into one private preferences file, which is
 * opened on the first save. Each write goes through apply, so it finishes in the background.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/** The "fa_config" preferences that keep the launch report between runs. */
object PrefsStore {
    @JvmField var prefs: SharedPreferences? = null

    @JvmStatic
    fun ensureInit(context: Context) {
        // The first context given opens the file; later calls reuse it, whatever context they
        // pass.
        if (prefs == null) prefs = context.getSharedPreferences("fa_config", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun saveLastTime(context: Context, time: Long) {
        ensureInit(context)
        prefs?.edit()?.putLong("key_report_process_lasttime", time)?.apply()
    }

    @JvmStatic
    fun saveCount(context: Context, count: Int) {
        ensureInit(context)
        prefs?.edit()?.putInt("key_report_process_currentcount", count)?.apply()
    }

    @JvmStatic
    fun saveCache(context: Context, cache: String) {
        ensureInit(context)
        prefs?.edit()?.putString("key_report_process_cache", cache)?.apply()
    }
}
