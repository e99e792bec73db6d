package app.adapter

import android.content.Context
import android.os.Build

/**
 * The device description sent as the "device" parameter of analytics events and requests, under
 * every name its callers use, plus the flags the launch path waits on.
 */
object DeviceInfo {
    /** Set once a config has been applied; the splash waits for it before navigating. */
    @JvmField var isEnabled = false
    @JvmField var initialized = false
    @JvmField var ready = false
    @JvmField var enabled = false
    @JvmField val debug = false
    @JvmField val isDebug = false

    private val text: String by lazy { "${Build.MANUFACTURER} ${Build.MODEL}".trim() }

    @JvmStatic fun describe(context: Context?): String = text
    @JvmStatic fun describeDevice(context: Context?): String = text
    @JvmStatic fun getDeviceInfo(context: Context?): String = text
    @JvmStatic fun getDeviceId(context: Context?): String = text
    @JvmStatic fun getDeviceName(context: Context?): String = text
    @JvmStatic fun deviceName(context: Context?): String = text
    @JvmStatic fun getDevice(context: Context?): String = text
    @JvmStatic fun device(context: Context?): String = text
    @JvmStatic fun deviceType(context: Context?): String = text
    @JvmStatic fun getName(context: Context?): String = text
    @JvmStatic fun get(context: Context?): String = text

    internal fun markReady() {
        isEnabled = true
        initialized = true
        ready = true
        enabled = true
    }
}
