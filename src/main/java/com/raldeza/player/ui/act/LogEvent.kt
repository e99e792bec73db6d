package com.raldeza.player.ui.act

import android.os.Bundle
import android.util.Log
import app.adapter.DeviceInfo
import app.core.AppContext
import app.util.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends an analytics event with the device, as the screens do inline; failures are only logged. */
fun logEvent(name: String) {
    try {
        val bundle = Bundle()
        bundle.putString("device", DeviceInfo.getDevice(AppContext.get()))
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, bundle)
        Log.i("logEvent", "$name   " + bundle.toString().replace("Bundle", ""))
    } catch (e: Exception) {
        LogUtils.logError(e, StringBuilder("error: "), "logEvent")
    }
}
