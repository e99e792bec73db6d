package app.discovery

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DispatchLambda
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.LocalAlbumModel
import com.raldeza.player.data.model.SongList
import com.raldeza.player.ui.act.SongListActivity

/**
 * The local album grid's setup (the callers pass kind 0), as LocalArtistCallback is the artist
 * list's: album cards (item_album, bound by DispatchLambda 26); a tap on a card opens
 * SongListActivity with the album's songs and title as the "local" SongList.
 */
class LocalAlbumItemClickHandler(private val fragment: LocalAlbumFragment, @Suppress("unused") val kind: Int) :
    (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<LocalAlbumModel>(R.layout.item_album)
        val bind = DispatchLambda(26)
        adapter.onBind { bind(this) }
        adapter.onClick(R.id.itemAlbum) { open(getModel()) }
    }

    private fun open(album: LocalAlbumModel) {
        val context = fragment.requireContext()
        context.startActivity(
            Intent(context, SongListActivity::class.java).putExtra("local", SongList(album.list, album.title))
        )
    }
}
