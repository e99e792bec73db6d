package app.playlist.ui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.discovery.LyricsFragment
import app.discovery.NextSongFragment
import app.discovery.RelatedFragment
import com.lxj.xpopup.core.BottomPopupView
import com.raldeza.player.R
import com.raldeza.player.databinding.PopPlaylistBinding

/**
 * The player's "Up next / Lyrics / Related" sheet: a pager of the three fragments, opened at
 * [page]; the tab labels switch pages (TabClickListener) and follow the pager (PlaylistTabListener).
 */
@SuppressLint("ViewConstructor")
class PlaylistPopup(private val activity: FragmentActivity, private val page: Int = 0) : BottomPopupView(activity) {
    /** Opened from a view's context (the player sheet's), which is the hosting activity. */
    constructor(context: android.content.Context, page: Int) : this(context as FragmentActivity, page)

    @JvmField
    var binding: PopPlaylistBinding? = null

    override fun getImplLayoutId(): Int = R.layout.pop_playlist

    override fun onCreate() {
        val binding = PopPlaylistBinding.bind(popupImplView).also { this.binding = it }
        binding.viewpager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = 3
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> NextSongFragment()
                1 -> LyricsFragment()
                else -> RelatedFragment()
            }
        }
        binding.viewpager.registerOnPageChangeCallback(PlaylistTabListener(this))
        binding.tvNext.setOnClickListener(TabClickListener(binding.tvNext, this, 0))
        binding.tvLyrics.setOnClickListener(TabClickListener(binding.tvLyrics, this, 1))
        binding.tvRelated.setOnClickListener(TabClickListener(binding.tvRelated, this, 2))
        binding.viewpager.setCurrentItem(page, false)
    }
}
