package util

import app.util.TimeFormatter

/** True when this time stamp (epoch millis) falls on today's local date. */
val Long.isToday: Boolean get() = TimeFormatter.isToday(this)
