package app.playlist.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder
import app.core.AppContext
import app.download.DownloadController
import app.playback2.UpdateSongsJob
import app.player.actions.DownloadMapper
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The song "more" menu (a list row's or the player's menu button): play next, add to queue, add to
 * a playlist and, when [showDownload], download. A queue action changes the player's queue and the
 * one kept in Room; then ShowToastCoroutine shows "Done" and closes the menu.
 */
class SongMenuPopup(context: Context, private val song: SongEntity, private val showDownload: Boolean) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_song_menu

    override fun onCreate() {
        super.onCreate()
        find<TextView>(R.id.tvTitle).text = song.title
        find<TextView>(R.id.tvArtist).text = song.artistName
        find<View>(R.id.tvPlayNext).setOnClickListener { addToQueue(next = true) }
        find<View>(R.id.tvAddQueue).setOnClickListener { addToQueue(next = false) }
        find<View>(R.id.tvAddPlaylist).setOnClickListener {
            dismiss()
            SavePlaylistPopup(context, song, callback.CallbackAdapter(16)).show()
        }
        val download = find<View>(R.id.tvDownload)
        download.visibility = if (showDownload) View.VISIBLE else View.GONE
        download.setOnClickListener {
            dismiss()
            DownloadController.downloadDefault(song, 6)
        }
    }

    private fun <T : View> find(id: Int): T = popupImplView.findViewById<T>(id)!!

    /** Puts the song after the current one ([next]) or at the end of the play queue. */
    private fun addToQueue(next: Boolean) {
        val viewModel = AppContext.getPlayer()
        val queue = viewModel.songListLive.value.orEmpty()
        if (queue.isEmpty()) {
            viewModel.playSongs(0, listOf(song), true)
        } else {
            val player: ExoPlayer = viewModel.player
            val at = if (next) minOf(player.currentMediaItemIndex + 1, queue.size) else queue.size
            val songs = queue.toMutableList().apply { add(at, song) }
            viewModel.songListLive.value = songs
            player.addMediaItem(at, DownloadMapper.toMediaItem(song))
            if (player.shuffleModeEnabled) placeInShuffle(player, at, next)
            // The queue kept in Room (Up next reads it) is rewritten as PlaySongsTask keeps it.
            viewModel.launch(Dispatchers.IO) { UpdateSongsJob(viewModel, songs)() }
        }
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = ShowToastCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The shuffled order places the added item [at] at random; this moves it right after the current one ([next]) or
     * after every song still to come.
     */
    private fun placeInShuffle(player: ExoPlayer, at: Int, next: Boolean) {
        val timeline = player.currentTimeline
        val order = ArrayList<Int>()
        var i = timeline.getFirstWindowIndex(true)
        while (i != C.INDEX_UNSET) {
            if (i != at) order.add(i)
            i = timeline.getNextWindowIndex(i, Player.REPEAT_MODE_OFF, true)
        }
        order.add(if (next) order.indexOf(player.currentMediaItemIndex) + 1 else order.size, at)
        player.setShuffleOrder(DefaultShuffleOrder(order.toIntArray(), System.nanoTime()))
    }
}
