/*
 * Builds an artist chart screen as a linear list inside a StateLayout. The list and
 * pull-to-refresh each get an ArtistChartAction, told apart by the index 0 or 1. The layout starts
 * in its loading state, so the first load runs through the refresh callback.
 */
package com.raldeza.player.ui.act

import com.drake.statelayout.StateLayout
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivityArtistChartBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import handlers.ArtistChartAction
import app.ui.handlers.BaseActivity
import handlers.ChartViewClickAction

class ChartArtistActivity : BaseActivity<ActivityArtistChartBinding>() {

    override fun initViews() {
        val ui = binding
        ui.recyclerView.linear()
        // Index 0 configures the list's rows; the same class with index 1 below serves as the
        // refresh handler.
        ui.recyclerView.setup(ArtistChartAction(this, 0))
        val state = ui.state
        state.onRefresh = ArtistChartAction(this, 1)
        // onRefresh must be set first, because StateLayout runs the refresh callback when it shows
        // loading.
        state.showLoading()

        ui.ivBack.setOnClickListener(ChartViewClickAction(ui.ivBack, this, 0))

        ui.ivSearch.setOnClickListener(ChartViewClickAction(ui.ivSearch, this, 1))

        // Called once, after every view is wired.
        X1_2.d(this, AdPlace.yqcp, AdScene.secp)
    }

    companion object {
        // Static fields that decompiled Java callers read only to load this class; they carry no value.
        const val pushType = 0
    }
}
