package com.raldeza.player.ui.act

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DispatchLambda
import app.coroutine.ViewActionHandler
import app.home.UiCallbackLambda
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickHandler
import app.ui.handlers.loadArtistPage
import app.coroutines.CoroutineLauncher
import app.decode.DispatchingSupplier
import coil.load
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.hjq.shape.view.ShapeTextView
import com.raldeza.player.R
import com.raldeza.player.data.model.AboutModel
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.AlbumList
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.ArtistModel
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.databinding.ActivityArtistDetailBinding
import com.raldeza.player.databinding.ItemAlbumBinding

/**
 * An artist page (intent extra "artistId"): header image and name, then the sections loadArtistPage
 * builds (top songs, albums, related artists, about). All of the artist's songs are loaded into
 * [songs] afterwards; the shuffle button (ClickHandler 3) plays them.
 */
class ArtistDetailActivity : BaseActivity<ActivityArtistDetailBinding>() {
    /** The artist's browse id (the "artistId" extra, "" when missing). */
    val browseId: Lazy<String> = lazy(DispatchingSupplier(5, this) as () -> String)

    /** All of the artist's songs, once loaded (empty before). */
    @JvmField
    val songs = ArrayList<SongEntity>()

    val songList: ArrayList<SongEntity> get() = songs

    override fun initViews() {
        binding.recyclerView.linear().setup {
            addType<SongModel>(R.layout.item_song_recy)
            addType<AlbumModel>(R.layout.item_album_recy)
            addType<ArtistModel>(R.layout.item_artist_recy)
            addType<AboutModel>(R.layout.item_about)
            onCreate {
                itemView.findViewById<RecyclerView>(R.id.recySong)?.linear()?.setup {
                    addType<SongEntity>(R.layout.item_song)
                    onBind { DispatchLambda(23).invoke(this) }
                    onClick(R.id.itemSong) { ViewActionHandler(2, this@ArtistDetailActivity, adapter).invoke(this, it) }
                    onClick(R.id.downloadView) { UiCallbackLambda(11).invoke(this, it) }
                    onClick(R.id.ivMenu) { UiCallbackLambda(12).invoke(this, it) }
                }
                itemView.findViewById<RecyclerView>(R.id.recyAlbum)?.linear(RecyclerView.HORIZONTAL)?.setup {
                    addType<SongEntity>(R.layout.item_album)
                    onBind {
                        val album = getModel<SongEntity>()
                        getBinding<ItemAlbumBinding>().apply {
                            ivImage.load(album.coverUrl)
                            tvAlbum.text = album.title
                            tvArtist.text = album.artistName
                        }
                    }
                    onClick(R.id.itemAlbum) { openAlbum(getModel()) }
                }
                itemView.findViewById<RecyclerView>(R.id.recyArtist)?.linear(RecyclerView.HORIZONTAL)?.setup {
                    addType<SongEntity>(R.layout.item_artist)
                    onBind { DispatchLambda(11).invoke(this) }
                    onClick(R.id.thisView) { openArtist(getModel()) }
                }
            }
            onBind { DispatchLambda(12).invoke(this) }
            onClick(R.id.ivArrow) { openMore(getModel()) }
        }
        requireViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        requireViewById<ShapeTextView>(R.id.tvShuffle).let { it.setOnClickListener(ClickHandler(it, 3, this)) }
        val state = requireViewById<StateLayout>(R.id.state)
        state.onRefresh {
            val layout = this
            CoroutineLauncher.launch(this@ArtistDetailActivity) { loadArtistPage(this@ArtistDetailActivity, layout) }
        }
        state.showLoading()
    }

    private fun openAlbum(album: SongEntity) {
        startActivity(Intent(this, AlbumDetailActivity::class.java).putExtra("data", AlbumDetail(album.albumId, PlaylistType.album)))
    }

    /**
     * A section's arrow (shown when its more endpoint has params) opens the section's full list, fetched
     * from that endpoint: all songs in SongListActivity, all albums in AlbumListActivity (as Discover's
     * album row arrow, HomeScreenHandler 8, opens it, here with the browse id and params to fetch).
     */
    private fun openMore(section: Any) {
        when (section) {
            is SongModel -> section.moreEndpoint?.let {
                startActivity(Intent(this, SongListActivity::class.java).putExtra("browseId", it.browseId).putExtra("params", it.params))
            }
            is AlbumModel -> section.moreEndpoint?.let {
                val albums = AlbumList(title = section.title, browseId = it.browseId, params = it.params, type = section.playlistType)
                startActivity(Intent(this, AlbumListActivity::class.java).putExtra("albumList", albums))
            }
        }
    }

    private fun openArtist(artist: SongEntity) {
        startActivity(Intent(this, ArtistDetailActivity::class.java).putExtra("artistId", artist.artistId))
    }

    companion object {
        /** Read (and ignored) by the Java list handlers when they touch this class. */
        @JvmField
        var pushType: Int = 0

        @JvmField
        var d: Int = 0
    }
}
