/*
 * Shows the download list. It starts DownloadListLoader in a UI coroutine, then wires the list,
 * the pause and continue controls, and a delete-all button that asks for confirmation first. The
 * empty state is handled by the same DownloadListAction class used for the rows, with a different
 * index.
 */
package com.raldeza.player.ui.act

import com.raldeza.player.databinding.ActivityDownloadBinding
import app.coroutines.launchUI
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import handlers.DownloadClickListener
import handlers.DownloadListAction
import handlers.confirmDeleteAll
import app.ui.handlers.DownloadListLoader
import app.decode.DispatchingSupplier

class DownloadListActivity : BaseActivity<ActivityDownloadBinding>() {

    /**
     * Computed on first read by DispatchingSupplier with selector 7.
     */
    val pushId by lazy(DispatchingSupplier(7, this))

    override fun initViews() {
        // The loader gets this activity and a null second argument.
        launchUI(block = DownloadListLoader(this@DownloadListActivity, null))

        val ui = binding
        ui.recyclerView.setHasFixedSize(true)
        ui.recyclerView.linear()
        // Index 0 configures the rows; index 1, used for onEmpty below, handles the empty state.
        ui.recyclerView.setup(DownloadListAction(this, 0))

        ui.ivBack.setOnClickListener(ClickHandler(ui.ivBack, 6, this@DownloadListActivity))

        // Indices 0 and 1 pick pause or continue in the shared listener class.
        ui.pauseView.setOnClickListener(DownloadClickListener(ui.pauseView, this@DownloadListActivity, 0))
        ui.continueView.setOnClickListener(DownloadClickListener(ui.continueView, this@DownloadListActivity, 1))
        // The bin deletes every download, after the delete popup (pushId).
        ui.ivDelete.setOnClickListener { confirmDeleteAll() }
        ui.state.onEmpty = DownloadListAction(this, 1)
    }

    companion object {
        // Static fields that decompiled Java callers read only to load this class; they carry no value.
        const val pushType = 0
        const val c = 0
    }
}
