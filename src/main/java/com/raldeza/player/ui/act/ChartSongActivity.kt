/*
 * Builds a song chart screen with the same list, refresh and button wiring as the artist chart. It
 * then branches on pushId. Zero means a normal open and calls X1_2.d with AdScene.rkgcp. Any other
 * value logs two Firebase click events instead, one per push id and one shared by all pushes.
 */
package com.raldeza.player.ui.act

import android.os.Bundle
import android.util.Log
import app.core.AppContext
import com.drake.statelayout.StateLayout
import com.google.android.gms.internal.measurement.X1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivitySongChartBinding
import app.adapter.DeviceInfo
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.ui.handlers.BaseActivity
import handlers.SongChartAction
import handlers.SongChartClickAction
import app.util.LogUtils
import app.decode.DispatchingSupplier

class ChartSongActivity : BaseActivity<ActivitySongChartBinding>() {

    /**
     * Computed on first read by DispatchingSupplier with selector 6; each read casts it to Number,
     * so a non-numeric value would throw.
     */
    val pushId by lazy(DispatchingSupplier(6, this))

    override fun initViews() {
        val ui = binding
        ui.recyclerView.linear()
        // Index 0 sets up the rows and index 1 handles refresh; showLoading comes after onRefresh
        // so the first load has a callback to run.
        ui.recyclerView.setup(SongChartAction(this, 0))
        val state = ui.state
        state.onRefresh = SongChartAction(this, 1)
        state.showLoading()

        ui.ivBack.setOnClickListener(SongChartClickAction(ui.ivBack, this, 0))
        ui.ivSearch.setOnClickListener(SongChartClickAction(ui.ivSearch, this, 1))

        // Only a pushId of zero leads to the X1_2.d call, so a push-opened screen makes that call
        // in no case.
        if ((pushId as Number).toInt() == 0) {
            X1_2.d(this, AdPlace.yqcp, AdScene.rkgcp)
        } else {
            // Opened from a push notification: report the click
            val event = "push" + (pushId as Number).toInt() + "_click"
            // Each event has its own try, so a failure in the first still lets "push_all_click" be
            // sent; failures are logged, not thrown.
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event, bundle)
                val text = bundle.toString()
                // Bundle.toString gives text like "Bundle[{device=...}]", so the log line shows
                // only "[{device=...}]".
                Log.i("logEvent", event + "   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContext.get()))
                // Sent for every push id, so it counts push opens as a whole.
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("push_all_click", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "push_all_click   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
        }
    }

    companion object {
        // Static fields that decompiled Java callers read only to load this class; they carry no value.
        const val pushType = 0
        const val c = 0
    }
}
