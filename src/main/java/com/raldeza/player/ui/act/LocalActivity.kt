/*
 * Hosts three pages in a ViewPager2 that only the bottom tab bar can switch, alongside a player
 * view that can be collapsed. The tab listener maps each tab id to a page index, and swiping is
 * disabled. handleIntent reacts to a notificationBar extra both when the activity is created and
 * when a new intent reaches the running activity.
 */
package com.raldeza.player.ui.act

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import app.ad.loader.AdLoader
import app.theme.ThemeColors
import app.ui.handlers.BaseActivity
import adapter.FragmentListAdapter as DiscoveryFragment
import com.raldeza.player.R
import com.raldeza.player.databinding.ActivityLocalBinding

class LocalActivity : BaseActivity<ActivityLocalBinding>() {

    private val tabs: List<Class<out Fragment>> by lazy {
        buildList {
            add(FoldersFragment::class.java)
            add(FoldersFragment::class.java)
            add(FoldersFragment::class.java)
        }
    }

    override fun initViews() {
        binding.playerView.setOnSlideListener { collapsed, _ -> if (collapsed) binding.playerView.collapse() }

        binding.bottomTab.setOnCheckedListener { id ->
            binding.viewpager2.setCurrentItem(when(id) {
                R.id.tabLocal -> 0
                R.id.tabRadio -> 1
                R.id.tabLibrary -> 2
                else -> 0
            }, false)

        }

        with(binding.viewpager2) {
            isUserInputEnabled = false
            adapter = DiscoveryFragment(this@LocalActivity, tabs)
        }

        logEvent("open_home_count")

        ThemeColors.primaryColor = Color.parseColor("#1B1B1B")

        handleIntent(intent)

        AdLoader.preload("a")
    }

    private fun handleIntent(intent: Intent?) {
        // A missing extra or a value of -1 returns early, leaving the tabs and the player
        // untouched.
        val index = intent?.getIntExtra("notificationBar", -1)?.takeIf { it != -1 } ?: return
        // A value of 0 or 1 clicks the matching tab view. Any other value only collapses the
        // player, so 2 switches no tab.
        when(index) {
            0 -> binding.bottomTab.binding.tvLocal.performClick()
            1 -> binding.bottomTab.binding.tvLibrary.performClick()
        }
        binding.playerView.collapse()
    }

    override fun onBackPressed() {
        // Back collapses an expanded player before it leaves the screen.
        if (binding.playerView.isExpanded()) {
            binding.playerView.collapse()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
