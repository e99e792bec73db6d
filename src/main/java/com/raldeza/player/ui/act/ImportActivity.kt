package com.raldeza.player.ui.act

import android.view.View
import android.widget.ImageView
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import app.ui.handlers.ImportClickListener
import app.ui.handlers.ImportRefreshCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.raldeza.player.R
import com.raldeza.player.databinding.ActivityImportBinding

/**
 * Import of the user's own YouTube playlists (needs the saved login cookie): the state layout
 * loads them (ImportRefreshCallback 0), the user ticks rows (ImportRefreshCallback setup), and
 * "Import" saves the ticked ones (ImportClickListener 1); "Back" / the back icon leave.
 */
class ImportActivity : BaseActivity<ActivityImportBinding>() {
    override fun initViews() {
        val ui = binding
        ui.tvImport.visibility = View.GONE
        ui.tvBack.visibility = View.GONE
        ui.recyclerView.linear().setup { ImportRefreshCallback(this@ImportActivity, 1).invoke(this, it) }
        ui.tvBack.setOnClickListener(ImportClickListener(ui.tvBack, this, 0))
        ui.tvImport.setOnClickListener(ImportClickListener(ui.tvImport, this, 1))
        requireViewById<ImageView>(R.id.ivBack).let { it.setOnClickListener(ClickHandler(it, 11, this)) }
        ui.state.onRefresh { ImportRefreshCallback(this@ImportActivity, 0).invoke(this, it) }
        ui.state.showLoading()
    }

    companion object {
        /** Read (and ignored) by the Java list handlers when they touch this class. */
        @JvmField
        var pushType: Int = 0

        @JvmField
        var b: Int = 0
    }
}
