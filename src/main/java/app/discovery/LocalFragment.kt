/*
 * Hosts the local library as three pages in a ViewPager2 linked to a tab layout, and puts the
 * toolbar under the status bar. It gates loading on the audio-read permission and wires three
 * buttons to ClickHandler. The child pages do their own data observation.
 */
package app.discovery

import android.Manifest
import android.view.View
import com.angcyo.tablayout.ViewPager2Delegate as ViewPagerTabDelegate
import app.ui.handlers.ClickHandler
import adapter.FragmentListAdapter as TabPagerAdapter
import app.local.LocalSongsLiveData
import app.permission.PermissionRequest
import com.gyf.immersionbar.ImmersionBar
import com.raldeza.player.databinding.FragmentLocalBinding

class LocalFragment : BaseBindingFragment<FragmentLocalBinding>() {

    override fun setupViews() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.init()

        // 设置ViewPager
        val fragments = listOf(
            LocalSongFragment(),
            LocalArtistFragment(),
            LocalAlbumFragment()
        )
        // Page index follows list order: 0 songs, 1 artists, 2 albums.
        binding.viewpager2.adapter = TabPagerAdapter(requireActivity(), fragments)
        ViewPagerTabDelegate(binding.viewpager2, binding.tabLayout)

        // 检查权限并初始化本地数据
        if (PermissionRequest.isGranted(requireContext(), Manifest.permission.READ_MEDIA_AUDIO)) {
            binding.noPermissionLayout.visibility = View.GONE
            LocalSongsLiveData.refresh(true)
        } else {
            binding.noPermissionLayout.visibility = View.VISIBLE
        }

        // 权限请求按钮
        val tvRequest = binding.tvRequest
        tvRequest.setOnClickListener(ClickHandler(tvRequest, 22, this))

        // 扫描布局点击
        val scanLayout = binding.scanLayout
        scanLayout.setOnClickListener(ClickHandler(scanLayout, 23, this))

        // 设置按钮
        val ivSetting = binding.ivSetting
        ivSetting.setOnClickListener(ClickHandler(ivSetting, 24, this))
    }

    /**
     * Left empty because the child pages subscribe to LocalSongsLiveData themselves.
     */
    override fun observeData() {
    }
}
