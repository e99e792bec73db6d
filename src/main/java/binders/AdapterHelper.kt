package binders

import app.coroutines.CoroutineLauncher
import app.discovery.SongStateUpdater
import app.home.UiCallbackLambda
import app.player.actions.SongClickHandler
import coil.load
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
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

    /**
     * A song row (item_song): cover, title, artist, and its per-row coroutines (SongStateUpdater):
     * the current-song highlight and the download progress, tied to the row's view.
     */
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
        CoroutineLauncher.launch(holder.itemView, SongStateUpdater(null, entity, binding))
    }

    /** A song row as [bindSong] does. */
    @JvmStatic
    fun bindItem(holder: BindingAdapter.BindingViewHolder) = bindSong(holder)

    /** A song row as [bindSong] does. */
    @JvmStatic
    fun bindItemExtras(holder: BindingAdapter.BindingViewHolder) = bindSong(holder)

    /**
     * The song rows' taps: the row (itemSong) plays the list's songs from the tapped one
     * (SongClickHandler 0); its download icon downloads the row's song (UiCallbackLambda 3); its
     * menu button opens the song menu for the row's song (UiCallbackLambda 4).
     */
    @JvmStatic
    fun clickSong(adapter: BindingAdapter) {
        val play = SongClickHandler(adapter, 0)
        adapter.onClick(R.id.itemSong) { id -> play.invoke(this, id) }
        val download = UiCallbackLambda(3)
        adapter.onClick(R.id.downloadView) { id -> download.invoke(this, id) }
        val menu = UiCallbackLambda(4)
        adapter.onClick(R.id.ivMenu) { id -> menu.invoke(this, id) }
    }

    /** A song list's adapter before it is attached: its rows' taps ([clickSong]). */
    @JvmStatic
    fun prepare(adapter: BindingAdapter) = clickSong(adapter)

    /** The same as [prepare]. */
    @JvmStatic
    fun setup(adapter: BindingAdapter) = clickSong(adapter)
}
