package app.util

import android.util.Log
import android.view.View

/**
 * Error logging, the click time stamp that throttles repeated taps, and two small helpers that
 * the decompiled lambdas call. Every former LogUtils name points here.
 */
object LogUtils {
    /** Logs [e] under [tag], its message after the text in [prefix]. */
    @JvmStatic
    fun logError(e: Throwable, prefix: StringBuilder, tag: String) {
        prefix.append(e.message)
        Log.e(tag, prefix.toString(), e)
    }

    @JvmStatic fun logException(e: Throwable, prefix: StringBuilder, tag: String) = logError(e, prefix, tag)
    @JvmStatic fun error(e: Throwable, prefix: StringBuilder, tag: String) = logError(e, prefix, tag)

    /** Stores the time of an accepted click on [view]; the next click compares against it. */
    @JvmStatic
    fun recordClick(time: Long, view: View, clicked: View?) {
        view.tag = time
    }

    @JvmStatic fun markClicked(time: Long, view: View, clicked: View?) = recordClick(time, view, clicked)
    @JvmStatic fun logClick(time: Long, view: View, clicked: View?) = recordClick(time, view, clicked)
    @JvmStatic fun trackClick(time: Long, view: View, clicked: View?) = recordClick(time, view, clicked)
    @JvmStatic fun trackTextClick(time: Long, view: View, clicked: View?) = recordClick(time, view, clicked)

    /** An item-type lambda of a list: returns the layout id [layoutId] for any position. */
    @JvmStatic
    fun resolve(position: Number, receiver: Any?, name: String, layoutId: Int): Any {
        position.toInt()
        return layoutId
    }

    /** [prefix] + [text] + [quote]. */
    @JvmStatic
    fun quoteWith(quote: Char, prefix: String, text: String?): String = prefix + text + quote
}
