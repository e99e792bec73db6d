/*
 * Shows local songs in a recycler list with spacing and a click handler, and watches two live
 * sources, songs and downloads. Each change is handed to a LocalSongObserver callback built with
 * this fragment, with 0 for songs and 1 for downloads. The base class calls setupViews from
 * onViewCreated and observeData once per fragment instance from onStart.
 */
package app.discovery

import app.local.LocalSongsLiveData
import app.home.UiCallbackLambda as AdapterSetupLambda
import app.discovery.LocalSongObserver as UiCallbackLambda
import app.ui.handlers.FunctionObserverAdapter
import app.util.addSpacing
import app.util.setOnItemClick
import com.raldeza.player.databinding.FragmentLocalSongBinding

class LocalSongFragment : BaseBindingFragment<FragmentLocalSongBinding>() {
    override fun setupViews() {
        binding.apply {
            recyclerView.apply {
                itemAnimator = null
                setHasFixedSize(true)
                addSpacing(15)
                setOnItemClick(AdapterSetupLambda(26))
            }
        }
    }

    override fun observeData() {
        LocalSongsLiveData.songsLiveData.observe(this, FunctionObserverAdapter(UiCallbackLambda(this, 0), 5))
        LocalSongsLiveData.downloadsLiveData.observe(this, FunctionObserverAdapter(UiCallbackLambda(this, 1), 5))
    }
}
