package com.raldeza.player.ui.act

import android.widget.ImageView
import app.ui.handlers.AlbumListClickListener
import app.ui.handlers.AlbumListExtrasProvider
import app.ui.handlers.AlbumListSetupFunction
import app.ui.handlers.BaseActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.raldeza.player.R
import com.raldeza.player.data.model.AlbumList
import com.raldeza.player.databinding.ActivityAlbumListBinding

/**
 * The full list of a home row's albums or playlists (intent extra "albumList" = [AlbumList]):
 * its title and the rows it carries, or else the ones fetched from its browse id (AlbumListLoadCoroutine).
 * A row opens its album / playlist page; back and search icons (AlbumListClickListener).
 */
class AlbumListActivity : BaseActivity<ActivityAlbumListBinding>() {
    /** The list this screen shows (an empty one when the extra is missing). */
    @JvmField
    val albumListState: Lazy<AlbumList> = lazy(AlbumListExtrasProvider(this, 0) as () -> AlbumList)

    val albumList: Lazy<AlbumList> get() = albumListState

    override fun initViews() {
        // The loader fills in only the rows when it fetches them, so the list's title shows from the start.
        binding.tvTitle.text = albumList.value.title
        binding.recyclerView.linear().setup { AlbumListSetupFunction(this@AlbumListActivity, 0).invoke(this, it) }
        requireViewById<ImageView>(R.id.ivBack).let { it.setOnClickListener(AlbumListClickListener(it, this, 0)) }
        requireViewById<ImageView>(R.id.ivSearch).let { it.setOnClickListener(AlbumListClickListener(it, this, 1)) }
        val state = requireViewById<StateLayout>(R.id.state)
        state.onRefresh { AlbumListSetupFunction(this@AlbumListActivity, 1).invoke(this, it) }
        state.showLoading()
    }

    companion object {
        /** Read (and ignored) by the Java list handlers when they touch this class. */
        @JvmField
        var defaultValue: Int = 0

        @JvmField
        var pushType: Int = 0
    }
}
