/*
 * Search results page inside SearchActivity. Its list uses a SongListCallback(0) click handler,
 * and each change to the activity's queryData goes to a DispatchLambda built with this fragment.
 * query holds the text that SearchResultHandler searches for.
 */
package app.discovery

import app.cache.DispatchLambda
import app.tasks.ObserverAdapter
import app.util.addSpacing
import app.util.setOnItemClick
import com.raldeza.player.databinding.FragmentSearchSongBinding
import com.raldeza.player.ui.act.SearchActivity

class SearchFragment2 : BaseBindingFragment<FragmentSearchSongBinding>() {


    override fun setupViews() {
        binding.recyclerView.apply {
            itemAnimator = null
            setHasFixedSize(true)
            addSpacing(15)
            setOnItemClick(SongListCallback(0))
        }

    }


    var query: String = ""


    /**
     * The cast throws ClassCastException if the host activity is not a SearchActivity.
     */
    override fun observeData() {
        (requireActivity() as SearchActivity).queryData.observe(this, ObserverAdapter(DispatchLambda(10, this), 12))
    }


}
