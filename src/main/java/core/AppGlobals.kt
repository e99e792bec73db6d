package core

import android.app.Application

/**
 * Process-wide values set while the app starts: the Application, and the outcome of the
 * install-referrer and attribution look-ups that App.onCreate starts.
 */
object AppGlobals {
    @JvmField var app: Application? = null

    /** True once the install-referrer flow has ended, with or without a referrer. */
    @JvmField @Volatile var referrerDone = false

    /** The install referrer string, or null when none was read. */
    @JvmField @Volatile var referrer: String? = null

    /** The attribution network Adjust reported, or null before it reports. */
    @JvmField @Volatile var attributionNetwork: String? = null
}
