/*
 * Shows local albums in a two-column grid with spacing, sends item clicks to
 * LocalAlbumItemClickHandler, and re-renders from two shared sources. The fragment observes both
 * albumsLive and songsLive, and each observation follows this fragment's lifecycle.
 */
package app.discovery

import app.ui.handlers.FunctionObserverAdapter
import app.local.LocalSongsLiveData
import app.util.SpacingDecoration
import app.util.setOnItemClickListener
import app.util.setupGrid
import com.raldeza.player.databinding.FragmentLocalAlbumBinding

class LocalAlbumFragment : BaseBindingFragment<FragmentLocalAlbumBinding>() {

    override fun setupViews() {
        binding.recyclerView.apply {
            val spanCount = 2

            setupGrid(spanCount)

            addItemDecoration(SpacingDecoration(context).apply {
                itemSpacing = 3
                includeEdge = true
                setIncludeOffsets = true
                // The 14 here is passed separately from spanCount, so changing the grid's column
                // count does not change this call.
                setupForGrid(14)
            })

            setOnItemClickListener(LocalAlbumItemClickHandler(this@LocalAlbumFragment, 0))
        }
    }

    override fun observeData() {
        // 专辑数据监听
        LocalSongsLiveData.albumsLive.observe(this, FunctionObserverAdapter(LocalAlbumObserver(this, 0), 3))

        // 歌曲数据监听
        LocalSongsLiveData.songsLive.observe(this, FunctionObserverAdapter(LocalAlbumObserver(this, 1), 3))
    }
}
