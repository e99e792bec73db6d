/*
 * Shows album search results in a two-column spaced grid and sends item clicks to
 * SearchAlbumItemClickHandler. It watches the host activity's queryData through ObserverAdapter
 * and DispatchLambda. The search text is held in query, which searchAlbums reads.
 */
package app.discovery

import app.cache.DispatchLambda
import app.tasks.ObserverAdapter
import app.discovery.AlbumListHandler as SearchAlbumItemClickHandler
import app.util.SpacingDecoration
import app.util.setOnItemClickListener
import app.util.setupGrid
import com.raldeza.player.databinding.FragmentSearchAlbumBinding
import com.raldeza.player.ui.act.SearchActivity

class SearchAlbumFragment : BaseBindingFragment<FragmentSearchAlbumBinding>() {

    /**
     * Starts empty, and searchAlbums sends it to HomeRepository.search as the search text.
     */
    var query = ""

    override fun setupViews() {
        binding.recyclerView.apply {
            // With a fixed size, RecyclerView can skip re-measuring itself when the result list is
            // replaced.
            setHasFixedSize(true)  // 设置固定大小

            val spanCount = 2

            setupGrid(spanCount)

            addItemDecoration(SpacingDecoration(context).apply {
                itemSpacing = 3
                includeEdge = true
                setIncludeOffsets = true
                setupForGrid(14)
            })

            setOnItemClickListener(SearchAlbumItemClickHandler(this@SearchAlbumFragment, 0))
        }
    }

    /**
     * The cast throws ClassCastException unless requireActivity() returns a SearchActivity.
     */
    override fun observeData() {
        (requireActivity() as SearchActivity).queryData.observe(this, ObserverAdapter(DispatchLambda(8, this), 10))
    }
}
