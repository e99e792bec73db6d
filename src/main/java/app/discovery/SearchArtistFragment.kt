package app.discovery

import app.cache.DispatchLambda
import app.tasks.ObserverAdapter
import app.discovery.ArtistListHandler as SearchArtistItemClickHandler
import app.util.setOnItemClickListener
import app.util.setupLinear
import com.raldeza.player.databinding.FragmentSearchArtistBinding
import com.raldeza.player.ui.act.SearchActivity

/**
 * Shows artist search results in a linear list and sends clicks to SearchArtistItemClickHandler.
 * Its data comes from the host SearchActivity's queryData, and query holds the text that
 * searchArtists sends.
 */
class SearchArtistFragment : BaseBindingFragment<FragmentSearchArtistBinding>() {

    /**
     * Empty until set, and searchArtists passes it as the search text.
     */
    var query = ""

    override fun setupViews() {
        binding.recyclerView.apply {
            setHasFixedSize(true)  // 设置固定大小

            setupLinear()

            setOnItemClickListener(SearchArtistItemClickHandler(this@SearchArtistFragment, 0))
        }
    }

    /**
     * The cast throws ClassCastException unless requireActivity() returns a SearchActivity.
     */
    override fun observeData() {
        (requireActivity() as SearchActivity).queryData.observe(this, ObserverAdapter(DispatchLambda(9, this), 11))
    }
}
