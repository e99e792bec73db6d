/*
 * Lists local artists in a linear list and passes item clicks to LocalArtistItemClickHandler. It
 * observes artistsLive and songsLive from LocalSongsLiveData, each through LocalArtistObserver
 * with the arguments 0 and 1, so one handler type receives both streams. Both observations end
 * with this fragment's lifecycle.
 */
package app.discovery

import app.ui.handlers.FunctionObserverAdapter
import app.local.LocalSongsLiveData
import app.discovery.LocalArtistCallback as LocalArtistItemClickHandler
import app.discovery.LocalArtistHandler as LocalArtistObserver
import app.util.setOnItemClickListener
import app.util.setupLinear
import com.raldeza.player.databinding.FragmentLocalArtistBinding

class LocalArtistFragment : BaseBindingFragment<FragmentLocalArtistBinding>() {

    override fun setupViews() {
        binding.recyclerView.apply {
            setupLinear()

            setOnItemClickListener(LocalArtistItemClickHandler(this@LocalArtistFragment, 0))
        }
    }

    override fun observeData() {
        // 艺术家数据监听
        LocalSongsLiveData.artistsLive.observe(this, FunctionObserverAdapter(LocalArtistObserver(this, 0), 4))

        // 歌曲数据监听
        LocalSongsLiveData.songsLive.observe(this, FunctionObserverAdapter(LocalArtistObserver(this, 1), 4))
    }
}
