/*
 * Runs the first-launch guide. It logs a "start_guide" event and records in AppPrefs that the
 * guide was shown. It then fades in the start button and attaches a lazily created ExoPlayer to
 * the player view. onDestroy releases that same player.
 */
package com.raldeza.player.ui.act

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.animation.LinearInterpolator
import androidx.media3.exoplayer.ExoPlayer
import app.core.AppContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.databinding.ActivityGuideBinding
import app.coroutines.launchUI
import app.adapter.DeviceInfo
import app.ui.handlers.AnimatorStartDelayedTask
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import app.util.LogUtils
import app.home.AppPrefs.instance as AppPrefs
import app.decode.DispatchingSupplier

class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    /**
     * Created on first access with selector 9 and cast to ExoPlayer at each use.
     */
    val exoPlayer by lazy(DispatchingSupplier(9, this))

    override fun initViews() {
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.getDevice(AppContext.get()))
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("start_guide", bundle)
            val text = bundle.toString()
            Log.i("logEvent", "start_guide   " + text.replace("Bundle", ""))
        } catch (e: Exception) {
            LogUtils.logError(e, StringBuilder("error: "), "logEvent")
        }

        // Set as soon as the guide opens, before the user taps start.
        AppPrefs.guideShowed = true
        val ui = binding

        // Fades the start button's alpha from 0 to 1 over 1200 ms at a constant rate.
        val startAnimation = ObjectAnimator.ofFloat(ui.tvStart, "alpha", 0f, 1f).apply {
            duration = 1200
            interpolator = LinearInterpolator()
        }
        launchUI { AnimatorStartDelayedTask(startAnimation).run() }

        // ClickHandler index 10 handles the start tap.
        ui.tvStart.setOnClickListener(ClickHandler(ui.tvStart, 10, this@GuideActivity))

        // The first access creates the player here; onDestroy releases it.
        ui.playerView.player = exoPlayer as ExoPlayer
    }

    /**
     * Release frees the player's resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        (exoPlayer as ExoPlayer).release()
    }
}
