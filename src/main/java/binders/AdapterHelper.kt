package binders

import coil.load
import com.drake.brv.BindingAdapter
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemAlbumBinding
import com.raldeza.player.databinding.ItemSongBinding

/** The shared row binders of the album and song lists (DispatchLambda's list variants). */
object AdapterHelper {
    /** An album cell (item_album): cover, album title, artist. */
    @JvmStatic
    fun bindAlbum(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBindingOrNull<ItemAlbumBinding>() ?: return
        val entity = holder.getModel<SongEntity>()
        binding.ivImage.load(entity.coverUrl) {
            placeholder(2131231296)
            error(2131231296)
        }
        binding.tvAlbum.text = entity.title
        binding.tvArtist.text = entity.artistName
    }

    /** A song row (item_song): cover, title, artist. */
    @JvmStatic
    fun bindSong(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBindingOrNull<ItemSongBinding>() ?: return
        val entity = holder.getModel<SongEntity>()
        binding.ivImage.load(entity.coverUrl) {
            placeholder(2131231296)
            error(2131231296)
        }
        binding.tvTitle.text = entity.title
        binding.tvArtist.text = entity.artistName
    }
}
