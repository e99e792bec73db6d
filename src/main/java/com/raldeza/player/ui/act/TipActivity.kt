/*
 * Shows a tip screen with no transition animation, marks the app ready and the tip as shown, and
 * runs TipFinishCoroutine; a tap on the root goes to ClickHandler kind 18.
 */
package com.raldeza.player.ui.act

import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import app.ui.handlers.delayedTipReset
import app.ui.handlers.TipFinishCoroutine
import app.core.AppContext
import com.raldeza.player.databinding.ActivityTipBinding
import app.coroutines.CoroutineLauncher

class TipActivity : BaseActivity<ActivityTipBinding>() {

    override fun initViews() {
        overridePendingTransition(0, 0)
        binding.root.setOnClickListener(ClickHandler(binding.root, 18, this))

        AppContext.ready = true
        tipShown = true

        CoroutineLauncher.launch(this) { TipFinishCoroutine(this@TipActivity).invoke() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses launchDetached instead of launch(this), since this activity is being destroyed.
        CoroutineLauncher.launchDetached { delayedTipReset() }
    }

    companion object {
        /**
         * Set in initViews; nothing in this class clears it.
         */
        @JvmField
        var tipShown = false
    }
}
