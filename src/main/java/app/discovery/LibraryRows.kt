package app.discovery

import app.home.UiCallbackLambda
import app.recycler.RowKind
import coil.load
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.CreatePlaylistFooter
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.databinding.ItemCustomAlbumBinding

/** The Library list's row of the [index]-th playlist: the playlist itself. */
@Suppress("UNUSED_PARAMETER")
fun CustomPlaylist.toMedia(index: Int): CustomPlaylist = this

/**
 * The Library tab's playlist row (item_custom_album): the first song's cover, the title and the
 * song count. A tap opens the playlist (UiCallbackLambda 23); its more button opens the playlist's
 * sheet with rename and delete (UiCallbackLambda 24).
 */
object RecentPlayItem : RowKind {
    override val layout = R.layout.item_custom_album

    override fun register(adapter: BindingAdapter) {
        adapter.addType<CustomPlaylist>(layout)
        val open = UiCallbackLambda(23)
        val menu = UiCallbackLambda(24)
        adapter.onClick(R.id.container) { id -> open.invoke(this, id) }
        adapter.onClick(R.id.ivMore) { id -> menu.invoke(this, id) }
    }

    override fun bind(row: BindingAdapter.BindingViewHolder) {
        val binding = row.getBinding<ItemCustomAlbumBinding>()
        val playlist = row.getModel<CustomPlaylist>()
        binding.ivImage.load(playlist.songs.firstOrNull()?.coverUrl) {
            placeholder(R.drawable.default_playlist_cover)
            error(R.drawable.default_playlist_cover)
        }
        binding.tvTitle.text = playlist.title
        binding.tvNum.text = row.context.getString(R.string.x_songs, playlist.songs.size)
    }
}

/**
 * The Library tab's "New playlist" row (item_create_playlist), kept below the playlists: a tap
 * opens the create-playlist popup (UiCallbackLambda 22).
 */
object CreatePlay : RowKind {
    override val layout = R.layout.item_create_playlist

    override fun register(adapter: BindingAdapter) {
        adapter.addType<CreatePlaylistFooter>(layout)
        val create = UiCallbackLambda(22)
        adapter.onClick(R.id.item_playlist) { id -> create.invoke(this, id) }
        adapter.addFooter(CreatePlaylistFooter())
    }

    override fun bind(row: BindingAdapter.BindingViewHolder) {}
}
