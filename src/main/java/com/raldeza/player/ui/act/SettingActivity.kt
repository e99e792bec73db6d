/*
 * Builds the settings screen. Each row gets a SettingClickListener with its own kind number from 0
 * to 7, and the back button gets a ClickHandler. The sleep timer's remaining time is observed
 * through SleepTimerStore. The cache size label is recomputed on every onResume, so it reflects
 * changes made while the screen was hidden. openUrl opens a URL in an outside app.
 */
package com.raldeza.player.ui.act

import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import app.ui.handlers.SettingClickListener
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import cache.SettingObserverHelper
import callback.SettingResultCallback
import com.raldeza.player.databinding.ActivitySettingBinding
import app.player.actions.DownloadMapper
import coil.Coil
import app.playback2.SleepTimerStore

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Registered as a field initializer, before the activity starts, as activity result launchers
     * require; SettingResultCallback kind 13 handles the result.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingResultCallback(13))

    override fun initViews() {
        // The version string fills the format placeholder of the string resource.
        binding.tvVersion.text = getString(2131952357, "1.1.2")

        binding.ivBack.setOnClickListener(
            ClickHandler(binding.ivBack, 17, this)
        )
        binding.sleep.setOnClickListener(SettingClickListener(binding.sleep, this, 0))
        SleepTimerStore.remainingMillis.observe(this, Observer(SettingObserverHelper(5, this)))
        binding.feedback.setOnClickListener(SettingClickListener(binding.feedback, this, 1))
        binding.share.setOnClickListener(SettingClickListener(binding.share, this, 2))
        binding.privacy.setOnClickListener(SettingClickListener(binding.privacy, this, 3))
        binding.term.setOnClickListener(SettingClickListener(binding.term, this, 4))
        binding.version.setOnClickListener(SettingClickListener(binding.version, this, 5))
        binding.equalizer.setOnClickListener(SettingClickListener(binding.equalizer, this, 6))
        binding.clearCache.setOnClickListener(SettingClickListener(binding.clearCache, this, 7))
    }

    fun updateCacheSize() {
        // If DownloadMapper.playerCache() throws IllegalStateException, the player cache counts as 0 and
        // the label is still filled.
        val playerCacheSize = try {
            val cache = DownloadMapper.playerCache()
            // cacheSpace is read while holding the cache object's lock, so the read does not
            // overlap other code that synchronizes on the same object.
            synchronized(cache) {
                cache.cacheSpace
            }
        } catch (e: IllegalStateException) {
            0L
        }
        // A missing memory cache or disk cache counts as 0.
        val memorySize = Coil.imageLoader(this).memoryCache?.size?.toLong() ?: 0L
        val diskSize = Coil.imageLoader(this).diskCache?.size ?: 0L
        // Example: 2 MB in memory, 30 MB on disk and 8 MB of player cache give 40 MB, which
        // Formatter turns into a readable size string.
        val c = memorySize + diskSize + playerCacheSize

        binding.cacheSize.text = Formatter.formatFileSize(this, c)
    }

    override fun onResume() {
        super.onResume()
        // Runs after the parent's onResume, so coming back to this screen refreshes the label.
        updateCacheSize()
    }

    companion object {
        // Static fields that decompiled Java callers read only to load this class; they carry no value.
        const val defaultValue = 0

        @JvmStatic
        fun openUrl(
            settingActivity: SettingActivity,
            url: String?
        ) {
            val intent = Intent()
            // The viewer opens in its own task; the intent uses the VIEW action with the parsed
            // URL as its data.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            try {
                settingActivity.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
}
