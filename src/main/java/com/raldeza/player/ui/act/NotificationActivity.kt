/*
 * Shows the notification guide screen, counts each time it is built, and routes its two buttons to
 * ClickHandler with codes 14 and 15.
 */
package com.raldeza.player.ui.act

import androidx.core.view.isVisible
import app.home.AppPrefs.instance as AppPrefs
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import com.raldeza.player.databinding.ActivityNotificationBinding

class NotificationActivity : BaseActivity<ActivityNotificationBinding>() {

    override fun initViews() {
        // 更新次数
        AppPrefs.guideNoticeShowed += 1
        binding.tvDownload.isVisible = false
        
        binding.title.text = getString(2131951844, 3)

        // "Open now" asks for the notification permission; "skip" goes on to Home.
        binding.openNow.setOnClickListener(ClickHandler(binding.openNow, 14, this))

        binding.ivSkip.setOnClickListener(ClickHandler(binding.ivSkip, 15, this))

        logEvent("guide2_success")
    }
}
