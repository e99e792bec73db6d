package com.raldeza.player.ui.act

import androidx.core.view.isVisible
import app.home.AppPrefs
import app.ui.handlers.BaseActivity
import com.raldeza.player.databinding.ActivityNotificationBinding

class NotificationActivity : BaseActivity<ActivityNotificationBinding>() {

    override fun initViews() {
        // 更新次数
        AppPrefs.guideNoticeShowed += 1
        binding.tvDownload.isVisible = false
        
        binding.title.text = getString(2131951844, 3)

        // Both buttons only close the screen.
        binding.openNow.setOnClickListener {
            finish()
        }

        binding.ivSkip.setOnClickListener {
            finish()
        }

        logEvent("guide2_success")
    }
}
