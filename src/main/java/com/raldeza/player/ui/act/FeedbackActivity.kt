/*
 * Builds the feedback form. When pushId is non-zero it first logs two push-click events. It then
 * wires the back and submit buttons and a text watcher on the detail field. Last, it launches a
 * task in a UI coroutine that brings up the keyboard.
 */
package com.raldeza.player.ui.act

import android.os.Bundle
import android.util.Log
import app.core.AppContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.databinding.ActivityFeedbackBinding
import app.coroutines.launchUI
import app.adapter.DeviceInfo
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import app.ui.handlers.FeedbackShowKeyboardTask
import app.ui.handlers.SearchTextWatcher
import app.util.LogUtils
import app.coroutines.CatchScope
import app.decode.DispatchingSupplier

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Computed on first read with selector 8 and cast to Number at each read.
     */
    val pushId by lazy(DispatchingSupplier(8, this))

    @JvmField
    var feedbackHelper: CatchScope? = null

    override fun initViews() {
        // Zero means a normal open and sends no events; pushId 4 sends "push4_click" and then
        // "push_all_click".
        if ((pushId as Number).toInt() != 0) {
            // Opened from a push notification: report the click
            val event = "push" + (pushId as Number).toInt() + "_click"
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event, bundle)
                val text = bundle.toString()
                Log.i("logEvent", event + "   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
            // In its own try, so this event is still sent after a failure in the first one.
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("push_all_click", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "push_all_click   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
        }

        val ui = binding
        // ClickHandler indices 8 and 9 pick the back and submit actions.
        ui.ivBack.setOnClickListener(ClickHandler(ui.ivBack, 8, this))
        ui.editDetail.addTextChangedListener(SearchTextWatcher(this, 0))
        ui.tvSubmit.setOnClickListener(ClickHandler(ui.tvSubmit, 9, this))

        // Launched after the listeners are set, so the form is ready when the keyboard appears.
        launchUI(block = FeedbackShowKeyboardTask(this, null))
    }

    companion object {
        // Static fields that decompiled Java callers read only to load this class; they carry no value.
        const val d = 0
    }
}
