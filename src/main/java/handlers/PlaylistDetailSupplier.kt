package handlers

import com.raldeza.player.ui.act.CustomPlaylistDetailActivity

/**
 * CustomPlaylistDetailActivity's intent extras, read on demand: kind 0 the "playlist"
 * (CustomPlaylist), kind 1 the "index" to start the pushed list at, any other kind the push id
 * ("notification", 0 when the screen was not opened from a push).
 */
class PlaylistDetailSupplier(private val activity: CustomPlaylistDetailActivity, private val kind: Int) :
    () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.intent.getParcelableExtra<android.os.Parcelable>("playlist")
        1 -> activity.intent.getIntExtra("index", 0)
        else -> activity.intent.getIntExtra("notification", 0)
    }
}
