package com.raldeza.player.ui.act

import android.widget.ImageView
import app.adapter.DispatchLambda
import app.coroutine.ViewActionHandler
import app.database.AppDatabaseProvider
import app.home.UiCallbackLambda
import app.ui.handlers.AlbumDetailClickListener
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.hjq.shape.view.ShapeTextView
import com.raldeza.player.R
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ActivityAlbumDetailBinding

/**
 * An album or playlist page (intent extra "data" = [AlbumDetail]): cover, title and songs, loaded
 * by AlbumDetailLoader through the state layout; add to / remove from the library (addView),
 * shuffle and download all (ClickHandler 0/1/2); back and search (AlbumDetailClickListener).
 * The home row that opened it comes as "square" (album row) or "rectangle" (big album card);
 * "charts" marks a chart list. The button events are counted per source.
 */
class AlbumDetailActivity : BaseActivity<ActivityAlbumDetailBinding>() {
    private val detail: AlbumDetail by lazy { intent.getParcelableExtra("data") ?: AlbumDetail() }

    /** The album / playlist this page shows. */
    fun getPlaylistInfo(): AlbumDetail = detail

    /** The loaded album or playlist (null until loaded). */
    @JvmField
    var playlist: CustomPlaylist? = null

    /** Set by the loader once the album / playlist is loaded. */
    var currentPlaylist: CustomPlaylist?
        get() = playlist
        set(value) {
            playlist = value
        }

    /** Opened from an album row of the home feed ("z_albums" events). */
    @JvmField
    val showCount: Lazy<Boolean> = lazy { intent.getBooleanExtra("square", false) }

    /** Opened from a big album card of the home feed ("c_albums" events). */
    val isCAlbumsVisible: Boolean get() = intent.getBooleanExtra("rectangle", false)

    /** Opened from the charts ("charts_list" events). */
    val isChartsList: Boolean get() = intent.getBooleanExtra("charts", false)

    override fun initViews() {
        val ui = binding
        val state = requireViewById<StateLayout>(R.id.state)
        ui.recyclerView.linear().setup {
            addType<SongEntity>(R.layout.item_song)
            onBind { DispatchLambda(23).invoke(this) }
            onClick(R.id.itemSong) { playFrom(modelPosition) }
            // A row's download icon downloads its song; its menu button opens the song menu.
            onClick(R.id.downloadView) { UiCallbackLambda(8).invoke(this, it) }
            onClick(R.id.ivMenu) { UiCallbackLambda(9).invoke(this, it) }
        }
        requireViewById<ImageView>(R.id.ivBack).let { it.setOnClickListener(AlbumDetailClickListener(it, this, 0)) }
        requireViewById<ImageView>(R.id.ivSearch).let { it.setOnClickListener(AlbumDetailClickListener(it, this, 1)) }
        ui.addView.setOnClickListener(ClickHandler(ui.addView, 0, this))
        requireViewById<ShapeTextView>(R.id.tvShuffle).let { it.setOnClickListener(ClickHandler(it, 1, this)) }
        requireViewById<ImageView>(R.id.ivDownload).let { it.setOnClickListener(ClickHandler(it, 2, this)) }
        // addView is selected while this album / playlist is saved in the library.
        AppDatabaseProvider.playlistDao().observeSongs().observe(this) { saved ->
            ui.addView.isSelected = saved.orEmpty().any { it.id == detail.id }
        }
        state.onRefresh { ViewActionHandler(1, this@AlbumDetailActivity, detail.id).invoke(this, it) }
        state.showLoading()
    }

    /** A tapped row plays the page's songs from that row. */
    private fun playFrom(position: Int) {
        val songs = playlist?.songs ?: return
        app.core.AppContext.player().playSongs(position, songs, true)
    }

    companion object {
        /** Read (and ignored) by the Java list handlers when they touch this class. */
        @JvmField
        var pushType: Int = 0

        @JvmField
        var h: Int = 0
    }
}
