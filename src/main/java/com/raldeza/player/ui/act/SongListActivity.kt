/*
 * Shows a song list in a linear RecyclerView set up by AdapterSetup kind 18, with the data loaded
 * by SongListLoader through the state layout. params, browseId and songList are read lazily from
 * SongListExtrasProvider kinds 0, 1 and 2. A back press first collapses an expanded player.
 */
package com.raldeza.player.ui.act

import app.ui.handlers.BaseActivity
import app.ui.handlers.SongListClickListener
import app.ui.handlers.SongListExtrasProvider
import activity.SongListLoader
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.raldeza.player.databinding.ActivitySongListBinding
import settings.AdapterSetup

class SongListActivity : BaseActivity<ActivitySongListBinding>() {
    val params by lazy(SongListExtrasProvider(this, 0))
    val browseId by lazy(SongListExtrasProvider(this, 1))
    val songList by lazy(SongListExtrasProvider(this, 2))

    override fun initViews() {

        // Item changes do not change the RecyclerView's own size, so it can skip measuring itself
        // again.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.apply {
            linear()
            setup(AdapterSetup(18))
        }
        binding.ivBack.setOnClickListener(SongListClickListener(binding.ivBack, this, 0))
        binding.ivSearch.setOnClickListener(SongListClickListener(binding.ivSearch, this, 1))

        binding.state.apply {
            // The refresh callback is set before showLoading. In BRV's StateLayout, showing the
            // loading state runs that callback, which starts the first load.
            onRefresh(SongListLoader(2, this@SongListActivity))
            showLoading()
        }
    }

    override fun onBackPressed() {
        if (binding.playerView.isExpanded()) {
            binding.playerView.collapse()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        // Static fields that decompiled Java callers read only to load this class; they carry no value.
        const val defaultValue = 0
    }
}
