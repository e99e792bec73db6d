/*
 * Shows the lyrics of the playing song. Every onStart launches a LyricsLoader in the fragment's
 * lifecycle scope, so returning to the page checks the current song again.
 */
package app.discovery

import androidx.lifecycle.lifecycleScope
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.FragmentLyricsBinding
import kotlinx.coroutines.launch

class LyricsFragment : BaseBindingFragment<FragmentLyricsBinding>() {
    var currentSong: SongEntity = SongEntity()

    override fun setupViews() {}

    override fun observeData() {

    }
    override fun onStart() {
        super.onStart()
        (lifecycleScope).launch {

            LyricsLoader(this@LyricsFragment).load()
        }
    }
}
