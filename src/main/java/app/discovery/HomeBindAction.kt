package app.discovery

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.raldeza.player.R
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.ChartsHomeHeader
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.HomeRecentModel
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.databinding.ItemAlbumRecyBigBinding
import com.raldeza.player.databinding.ItemAlbumRecyBinding
import com.raldeza.player.databinding.ItemChartHomeBinding
import com.raldeza.player.databinding.ItemHomeRecentBinding
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding
import com.raldeza.player.databinding.ItemSongRecyHomeBinding

/**
 * The Discover rows' onBind (HomeScreenHandler): kind 2 a cell of the recent-playlists row,
 * kind 5 a row of the home feed (chart header, recent playlists, songs, albums, big album).
 */
class HomeBindAction(private val fragment: DiscoveryFragment, private val kind: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (kind == 2) bindRecent(holder) else bindHomeRow(holder)
    }

    /** A playlist cell: first song's cover, title, song count, the "new" mark when a song is new. */
    private fun bindRecent(holder: BindingAdapter.BindingViewHolder) {
        val playlist = holder.getModel<Any?>() as? CustomPlaylist ?: return
        val binding = holder.getBindingOrNull<ItemHomeRecentBinding>() ?: return
        binding.image.load(playlist.songs.firstOrNull()?.coverUrl) {
            placeholder(2131230935)
            error(2131230935)
        }
        binding.title.text = playlist.title
        binding.number.text = fragment.getString(R.string.x_songs, playlist.songs.size)
        binding.newAdded.visibility = if (playlist.songs.any { it.isNew }) View.VISIBLE else View.GONE
    }

    private fun bindHomeRow(holder: BindingAdapter.BindingViewHolder) {
        when (val model = holder.getModel<Any?>()) {
            is ChartsHomeHeader -> holder.getBindingOrNull<ItemChartHomeBinding>()?.let {
                it.ivArtist.load(model.artistUrl)
                it.ivCharts.load(model.songUrl)
            }
            is HomeRecentModel -> holder.getBindingOrNull<ItemHomeRecentRecyBinding>()?.let {
                it.recyRecent.models = model.list
            }
            is SongModel -> holder.getBindingOrNull<ItemSongRecyHomeBinding>()?.let {
                it.tvTitle.text = model.title
                // A section of fewer than four songs takes the room of its rows (as the mood page's).
                (it.recySong.layoutManager as GridLayoutManager).spanCount = model.list.size.coerceIn(1, 4)
                it.recySong.models = model.list
            }
            is AlbumModel -> holder.getBindingOrNull<ItemAlbumRecyBinding>()?.let {
                it.tvTitle.text = model.title
                // The album tap (AlbumListCallback) reads the type of the row from this tag.
                it.recyAlbum.tag = model.playlistType
                it.recyAlbum.models = model.list
            }
            is BigAlbumModel -> holder.getBindingOrNull<ItemAlbumRecyBigBinding>()?.let {
                it.tvTitle.text = model.title
                it.recyBigAlbum.models = model.list
            }
        }
    }
}
