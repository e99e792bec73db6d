/*
 * Sets up the discovery screen. In setupViews it observes a preference stream, a database count,
 * the device list and the host activity's callBack through DiscoveryCallbacks instances told apart
 * by an integer selector, then wires the list and click handlers and starts DiscoveryLoadTask.
 * initData reports the first visit and offers a notification-permission tip. slideDistance is
 * shared state: the scroll listener adds to it and onPause reports it.
 */
package app.discovery

import app.discovery.BaseBindingFragment as BaseFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.databinding.FragmentDiscoveryBinding
import com.raldeza.player.ui.act.HomeActivity
import app.core.logEvent
import app.home.AppPrefs.instance as AppPrefs
import app.home.HomeFeedState
import app.home.UiCallbackLambda
import app.list.bindLayout
import app.ui.handlers.ClickHandler as ActionClickListener
import app.permission.PermissionRequest
import app.coroutines.launchUI as launchInLifecycle
import app.view.visible
import app.discovery.HomeScreenHandler as DiscoveryListSetup
import app.discovery.DiscoveryClickListener as LayoutClickListener
import app.discovery.DiscoveryDownloadClickListener as IconClickListener

class DiscoveryFragment : BaseFragment<FragmentDiscoveryBinding>() {

    val resultLiveData = MutableLiveData<Any?>()

    /**
     * Net vertical scroll in pixels since the last report. onScrolled adds each dy, which is
     * negative when scrolling up, and onPause clears it only after logging.
     */
    var slideDistance = 0

    override fun setupViews() {
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .init()

        // distinctUntilChanged runs the callback only when the emitted value differs from the
        // previous one, so repeated equal values are ignored.
        AppPrefs.getDiscover2().distinctUntilChanged()
            .observe(this, DiscoveryCallbacks(this, 0))

        MusicDatabase.db.getHomeDao().getTotalCounts()
            .observe(this, DiscoveryCallbacks(this, 1))

        HomeFeedState.loadDeviceList.observe(this, DiscoveryCallbacks(this, 3))

        binding.state.onError = UiCallbackLambda(21)

        // A fixed size lets the RecyclerView skip a full relayout of itself when only the adapter
        // contents change.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.bindLayout(DiscoveryListSetup(this, 6))
        binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                slideDistance += dy
            }
        })

        (activity as? HomeActivity)?.callBack?.observe(this, DiscoveryCallbacks(this, 4))

        binding.searchLayout.setOnClickListener(LayoutClickListener(binding.searchLayout, this, 0))

        binding.downloadingLayout.setOnClickListener(LayoutClickListener(binding.downloadingLayout, this, 1))

        binding.downloadIdle.setOnClickListener(IconClickListener(binding.downloadIdle, this, 0))

        launchInLifecycle(block = DiscoveryLoadTask(this))
    }

    override fun observeData() {}

    override fun initData() {
        // The first visit is reported only once
        if (!AppPrefs.firstDiscoveryLogged) {
            logEvent("first_discovery") {}
            AppPrefs.firstDiscoveryLogged = true
        }
        // Show the notification tip while the permission is not granted
        if (!PermissionRequest.isGranted(requireContext(), "android.permission.POST_NOTIFICATIONS")) {
            // Each time initData runs without the permission, the tip is shown and its two click
            // handlers are set. When the permission is granted, neither view gets a listener here.
            logEvent("pop1_nshow") {}
            binding.tipLayout.visible()
            binding.tipLayout.setOnClickListener(ActionClickListener(binding.tipLayout, 19, this))
            binding.ivClose.setOnClickListener(IconClickListener(binding.ivClose, this, 1))
        }
    }

    override fun onPause() {
        super.onPause()
        // Example: scrolling down 500 and then up 200 logs 300 and resets. A net of zero or less
        // is neither logged nor cleared, so it carries into the next period.
        if (slideDistance > 0) {
            logEvent("discovery_slide") {
                putInt("distance", slideDistance)
            }
            slideDistance = 0
        }
    }
}
