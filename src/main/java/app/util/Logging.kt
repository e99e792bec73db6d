package app.util

/** Logs [e] under [tag] as "[prefix] + message" (the Kotlin callers' form of LogUtils.logError). */
fun logError(e: Throwable, prefix: String, tag: String) = LogUtils.logError(e, StringBuilder(prefix), tag)
