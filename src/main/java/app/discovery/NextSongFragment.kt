/*
 * Shows a song list that follows the songList table. Room's invalidation tracker builds a LiveData
 * that runs the SongListQuery(2) callable again whenever that table changes, and each result goes
 * to a DispatchLambda built with this fragment.
 */
package app.discovery

import app.adapter.DispatchLambda as SongListQuery
import app.cache.DispatchLambda
import app.home.UiCallbackLambda as AdapterSetupLambda
import app.tasks.ObserverAdapter
import app.util.addSpacing
import app.util.setOnItemClick
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.databinding.FragmentNextBinding

class NextSongFragment : BaseBindingFragment<FragmentNextBinding>() {
    override fun setupViews() {
        binding.recyclerView.apply {
            itemAnimator = null
            setHasFixedSize(true)
            addSpacing(15)
            setOnItemClick(AdapterSetupLambda(27))
        }
    }

    override fun observeData() {
        // databaseLazy.value builds the database on first use. The false means the query is not
        // run inside a transaction.
        MusicDatabase.databaseLazy.value.songDao()
            .database
            .invalidationTracker
            .createLiveData(arrayOf("songList"), false, SongListQuery(2))
            .observe(this, ObserverAdapter(DispatchLambda(7, this), 9))
    }
}
