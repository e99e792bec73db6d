/*
 * Builds the settings screen: sleep timer, policy links, equalizer, image cache clearing and an
 * audio focus switch. The sleep label and the switch icon follow LiveData observers, and the cache
 * size label is recomputed on every resume and after clearing. The audio focus switch keeps
 * AppPrefs.audioFocusSwitch, its icon and AppContext.setEnabled in step, both from the click
 * handler and from the observer.
 */
package com.raldeza.player.ui.act

import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import androidx.activity.result.contract.ActivityResultContracts
import app.core.AppContext
import app.home.AppPrefs.instance as AppPrefs
import app.player.actions.DownloadMapper
import app.playback2.SleepTimerStore
import app.ui.handlers.BaseActivity
import coil.Coil
import com.raldeza.player.R
import com.raldeza.player.databinding.ActivitySettingLocalBinding

/**
 * 设置
 */
class LocalSettingActivity : BaseActivity<ActivitySettingLocalBinding>() {

    /**
     * Registered at field initialization, because the Activity Result API requires registration
     * before the activity starts. The callback ignores the result.
     */
    @JvmField
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }
    
    override fun initViews() {
        binding.sleep.setOnClickListener {
            this.let {ctx ->
                SleepTimerSheet().show(ctx.supportFragmentManager, "sleep")
            }
        }

        // A running timer (time left above zero) shows ON; its writers set zero when none runs.
        SleepTimerStore.remainingMillis.observe(this) { new ->
            binding.sleepTime.text = if (new != null && new != 0L) {
                "ON"
            } else {
                "OFF"
            }
        }

        binding.privacy.setOnClickListener {
            openUrl(
                this,
                "https://policy.example/privacy"
            )
        }

        binding.term.setOnClickListener {
            openUrl(
                this,
                "https://policy.example/terms"
            )
        }

        binding.equalizer.setOnClickListener {
            startActivity(Intent(this, EqualizerActivity::class.java))
        }

        // Clears only Coil's memory and disk caches. The player download cache is kept, so the
        // shown size can stay above zero.
        binding.clearCache.setOnClickListener {
            val imageLoader = Coil.imageLoader(this)
            imageLoader.memoryCache?.clear()
            imageLoader.diskCache?.clear()
            updateCacheSize()
        }

        if (AppContext.isEnabled()) {
            binding.ivSwitch.setBackgroundResource(2131231334)
        }
        // Any value other than false shows the checked icon, and AppContext.setEnabled receives
        // the value with null treated as false.
        AppPrefs.audioFocusSwitch.observe(this) { new ->
            if (new != false) {
                binding.ivSwitch.setBackgroundResource(R.drawable.ic_icon_audio_switch_checked)
            } else {
                binding.ivSwitch.setBackgroundResource(R.drawable.ic_icon_audio_switch_unchecked)
            }

            AppContext.setEnabled(new ?: false)
        }

        binding.audioFocus.setOnClickListener {
            // A null value counts as off, so the first tap turns the switch on. The icon and
            // AppContext update right away, and the observer repeats the same update once the
            // value changes.
            val target = AppPrefs.audioFocusSwitch.value != true
            AppPrefs.audioFocusSwitch.value = target
            if (target) {
                binding.ivSwitch.setBackgroundResource(R.drawable.ic_icon_audio_switch_checked)
            } else {
                binding.ivSwitch.setBackgroundResource(R.drawable.ic_icon_audio_switch_unchecked)
            }
            AppContext.setEnabled(target)
        }
    }

    /**
     * 统计播放缓存、图片内存缓存与磁盘缓存的总大小
     */
    fun updateCacheSize() {
        // If the player cache throws IllegalStateException, its share counts as 0.
        val downloadSize = try {
            DownloadMapper.playerCache().cacheSpace
        } catch (e: IllegalStateException) {
            0L
        }
        val memorySize = Coil.imageLoader(this).memoryCache?.size?.toLong() ?: 0L
        val coilSize = Coil.imageLoader(this).diskCache?.size ?: 0L
        // Example: 2,000,000 bytes in memory, 8,000,000 on disk and no player cache add up to
        // 10,000,000 bytes, which Formatter turns into a short readable size.
        val cacheSize = memorySize + coilSize + downloadSize
        binding.cacheSize.text = Formatter.formatFileSize(this, cacheSize)
    }

    override fun onResume() {
        // Refreshed on each resume so the label is current after returning from other screens.
        super.onResume()
        updateCacheSize()
    }

    companion object {
        @JvmStatic
        fun openUrl(activity: LocalSettingActivity, url: String) {
            // FLAG_ACTIVITY_NEW_TASK with ACTION_VIEW hands the link to whichever app handles it.
            // Any exception from startActivity, such as no app being able to open it, is
            // swallowed, and nothing happens.
            val intent = Intent()
            intent.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }
            try {
                activity.startActivity(intent)
            } catch (_: Exception) {

            }
        }
    }
}
