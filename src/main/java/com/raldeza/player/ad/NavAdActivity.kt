package com.raldeza.player.ad

import app.ad.loader.AdCountdownTimer
import app.ad.loader.AdLoader
import app.ad.loader.ButtonSizeUpdater
import app.ad.loader.NavAdIntentLambda
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.handlers.BaseActivity
import app.discovery.ThrottledClickListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.R
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.databinding.ActivityNavAdBinding
import events.TimedListener
import listeners.LayoutAdjustRunnable
import app.home.AppPrefs.instance as AppPrefs
import app.adapter.JsonMapper
import app.util.TimeFormatter

//插屏广告类
class NavAdActivity : BaseActivity<ActivityNavAdBinding>() {

    @JvmField
    var adModel: AdModel? = null
    /**
     * A missing extra gives "", and the value is read once, on first access.
     */
    val place: String by lazy { intent?.getStringExtra("adPlace") ?: "" }
    val adScene: String by lazy { intent?.getStringExtra("adScene") ?: "" }
    var navShown: Boolean = false


    override fun initViews() {
        // Passing 0 for both animations opens and closes the screen with no transition.
        overridePendingTransition(0, 0)
        adModel = AdLoader.loadedModels[X1_2.c("fn")]
        val ad = adModel?.ad
        val maxAd = adModel?.maxAd
        // Both the native view and its MAX ad must be loaded; otherwise the screen closes at once.
        if (ad != null && ad is MaxNativeAdView && maxAd != null) {
            val freSize = adModel?.adSource?.fre_asz ?: 0
            // With fre_asz above 0, the timer and close button are taken from the ad's own layout
            // instead of the activity layout.
            val isFreSupported = freSize > 0
            binding.tvTime.visibility = if (isFreSupported) View.GONE else View.VISIBLE
            if (isFreSupported) binding.ivClose.visibility = View.GONE
            val currentTime = System.currentTimeMillis()
            try {
                val realAd = if (isFreSupported) ad else null
                val channel = adModel?.channel ?: ""
                Log.i("adlog", "channel---" + channel)
                // Prefixes match case-insensitively, so "AdMob_x" counts as a Google channel.
                val isFacebookChannel = channel.startsWith("facebook", ignoreCase = true)
                        || channel.startsWith("meta", ignoreCase = true)
                val isGoogleChannel = channel.startsWith("google", ignoreCase = true)
                        || channel.startsWith("admob", ignoreCase = true)
                val tvTime: TextView =
                    if (realAd == null) binding.tvTime else realAd.findViewById<TextView>(R.id.tv_time)!!
                val ivClose: ImageView =
                    if (realAd == null) binding.ivClose else realAd.findViewById<ImageView>(R.id.iv_close)!!
                val imageRes =
                    if (adModel?.adSource?.mt_ck_bkgd == true && isFacebookChannel) {
                        R.drawable.ic_close_dark
                    } else if (adModel?.adSource?.ga_ck_nbk == true && isGoogleChannel) {
                        R.drawable.ic_close_light
                    } else {
                        R.drawable.ic_close_default
                    }
                ivClose.setImageResource(imageRes)
                // Posting runs the size update after the close button has been laid out.
                ivClose.post(
                    ButtonSizeUpdater(
                        ivClose,
                        isFacebookChannel,
                        this,
                        isGoogleChannel
                    )
                )
                ivClose.setOnClickListener(ThrottledClickListener(ivClose, this, 9))
                AdCountdownTimer(tvTime, ivClose).start()
            } catch (e: Exception) {
                finish()
                overridePendingTransition(0, 0)
                // Nothing is shown, so nothing below (ad view, show counts) may run.
                return
            }
            (ad.parent as? ViewGroup)?.removeView(ad)
            binding.adLayout.addView(ad)
            if (isFreSupported) {
                val rootView = binding.rootView
                val centerLayout = binding.centerLayout
                val mediaAdContainer = ad.findViewById<FrameLayout>(R.id.media_ad_container)!!
                mediaAdContainer.post(
                    LayoutAdjustRunnable(centerLayout, rootView, freSize, mediaAdContainer, 4)
                )
            }
            adModel!!.eventListener = TimedListener(currentTime, this, maxAd)
            Log.d("adlog", "showNav --- place=$place, adScene=$adScene")
            // 记录展示次数
            val times = X1_2.E(AppPrefs.fullAdShowTimes2)
            // Shows are counted per ad number; the first show of a number stores 1.
            if (times.containsKey(adModel!!.adSource!!.adNumber)) {
                val count = times[adModel!!.adSource!!.adNumber]
                times[adModel!!.adSource!!.adNumber] = (count as Number).toInt() + 1

            } else {

                times[adModel!!.adSource!!.adNumber] = 1
            }
            // Saved, so AdLoader's per-unit caps (mx_lt) see the new count.
            AppPrefs.fullAdShowTimes = JsonMapper.get().toJson(times)
            // The daily counter is cleared before the increment, so the first show on a new day
            // records 1.
            if (!TimeFormatter.isToday(AppPrefs.fnavAdShowTime)) {
                AppPrefs.fnavAdDailyShowTimes = 0
            }
            AppPrefs.fnavAdDailyShowTimes++
            AppPrefs.fnavAdShowTimes++
            AppPrefs.fnavAdShowTime = System.currentTimeMillis()
            if (AppPrefs.adFirstShowTime2 == 0L) {
                AppPrefs.adFirstShowTime = System.currentTimeMillis()
            }

        } else {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        // The loaded model is removed before the callback runs, so the same ad is not shown again.
        AdLoader.loadedModels.remove(X1_2.c("fn"))
        adModel?.let { X1_2.i(it, navShown, NavAdIntentLambda(this, 0)) }
        super.onDestroy()
    }

    /**
     * Left empty so the back button does not close the ad.
     */
    override fun onBackPressed() {

    }

    companion object
}
