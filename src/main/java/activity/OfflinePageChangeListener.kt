package activity

import androidx.viewpager2.widget.ViewPager2
import com.raldeza.player.ui.act.OfflineActivity

/** Marks the tab of the page shown as selected (kind 0 = the offline screen's tabs). */
class OfflinePageChangeListener(private val kind: Int, private val activity: OfflineActivity) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val binding = activity.binding
        binding.tvAll.isSelected = position == 0
        binding.tvOffline.isSelected = position == 1
        binding.tvLocal.isSelected = position == 2
    }
}
