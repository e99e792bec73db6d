package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Time texts and day checks. Every former TimeFormatter name points here. */
object TimeFormatter {
    /** [ms] as "m:ss", or "h:mm:ss" from one hour up. */
    @JvmStatic
    fun format(ms: Long): String {
        val total = ms.coerceAtLeast(0) / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    @JvmStatic fun formatMillis(ms: Long) = format(ms)
    @JvmStatic fun formatDuration(ms: Long) = format(ms)

    /** True when [ms] falls on today's date (local time). */
    @JvmStatic
    fun isToday(ms: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = ms }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /** A report state is active when it is a set flag or a time stamp of today. */
    @JvmStatic
    fun isActive(state: Any?): Boolean = when (state) {
        is Boolean -> state
        is Number -> isToday(state.toLong())
        else -> false
    }

    /** The current local time as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun currentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}
