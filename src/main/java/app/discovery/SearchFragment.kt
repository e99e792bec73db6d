/*
 * Search landing screen with a tap-to-search box, a suggestions list backed by StateLayout, and a
 * notification-permission tip. The tip is shown and logged in setupViews when POST_NOTIFICATIONS
 * is missing, and it is hidden again in onResume once the permission is granted. Suggestions load
 * through the StateLayout refresh callback set in observeData.
 */
package app.discovery

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import app.adapter.DeviceInfo
import app.core.AppContext
import app.permission.PermissionRequest
import app.util.setOnItemClickListener
import app.util.setupLinear
import app.util.show
import app.discovery.ThrottledClickListener as SearchClickListener
import app.discovery.MoodGenresCallback as SearchResultsClickHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.raldeza.player.databinding.FragmentSearchBinding

class SearchFragment : BaseBindingFragment<FragmentSearchBinding>() {

    /**
     * This only hides the tip and never shows it. Returning to the screen after granting the
     * permission clears the tip that setupViews showed.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionRequest.isGranted(requireContext(), Manifest.permission.POST_NOTIFICATIONS)) {
            binding.tipLayout.visibility = View.GONE
        }
    }

    override fun setupViews() {
        val searchLayout = binding.searchLayout
        // The search box and the tip share SearchClickListener and are told apart by 1 and 2.
        searchLayout.setOnClickListener(SearchClickListener(searchLayout, this, 1))

        binding.recyclerView.apply {
            setHasFixedSize(true)
            setupLinear()

            setOnItemClickListener(SearchResultsClickHandler(this@SearchFragment, 0))
        }

        // The pop2_nshow event is sent each time setupViews runs without the permission, in the
        // same pass that shows the tip.
        if (!PermissionRequest.isGranted(requireContext(), Manifest.permission.POST_NOTIFICATIONS)) {
            try {
                val params = Bundle()
                val deviceId = DeviceInfo.getDeviceId(AppContext.get())
                params.putString("device", deviceId)

                val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get())
                firebaseAnalytics.logEvent("pop2_nshow", params)

                val deviceParams = params.toString()
                Log.i("logEvent", "pop2_nshow   ${deviceParams.replace("Bundle", "")}")
            } catch (error: Exception) {
                Log.i("logEvent", "error: $error")
            }

            binding.tipLayout.apply {
                show()
                setOnClickListener(SearchClickListener(this, this@SearchFragment, 2))
            }
        }
    }

    override fun observeData() {
        ImmersionBar.with(this)
            .run {
                titleBar(binding.toolbar)
                init()
            }

        binding.state.apply {
            // onRefresh is set first because showLoading, called right after with its default
            // arguments, runs the refresh callback that starts loading.
            onRefresh = SearchResultsClickHandler(this@SearchFragment, 1)
        }.showLoading()
    }
}
