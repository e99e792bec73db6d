/*
 * After a 100 ms pause, smoothly scrolls the artist detail list to its last item, if there is one.
 */
package app.ui.handlers

import com.raldeza.player.databinding.ActivityArtistDetailBinding
import com.raldeza.player.ui.act.ArtistDetailActivity
import kotlinx.coroutines.delay

internal suspend fun ArtistDetailScrollToEnd(activity: ArtistDetailActivity) {
    delay(100)
    val binding = (activity.holder.binding as ActivityArtistDetailBinding)
    binding.recyclerView.apply {
        // A null or empty item list gives -1, so no scroll happens.
        val lastIndex = (items()?.size ?: 0) - 1
        if (lastIndex != -1) {
            smoothScrollToPosition(lastIndex)
        }
    }
}
