/*
 * Builds the library screen: a playlist list fed by a live database query, shortcut rows that open
 * the settings, offline, liked and import activities, a first-run import offer, and a
 * notification-permission tip. setupViews wires the list and the click handlers, and sets the
 * login-dependent visibility once. observeData sets up the status bar and shows the offer dialog
 * when its conditions hold. It also reveals the tip, and logs an analytics event, when
 * notifications are not granted.
 */
package app.discovery

import app.home.AppPrefs.instance as AppPrefs
import app.core.AppContext
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar

import app.playlist.ui.OfferDialog
import app.adapter.DeviceInfo
import app.recycler.bindAdapter
import app.recycler.setModels
import app.recycler.setSpacing

import com.raldeza.player.databinding.FragmentLibraryBinding
import com.raldeza.player.ui.act.LikedListActivity as LikeActivity
import com.raldeza.player.ui.act.OfflineActivity
import com.raldeza.player.ui.act.SettingActivity
import com.raldeza.player.ui.act.ImportActivity as YoutubeLoginActivity
import app.permission.PermissionRequest
import app.util.show
import dialog.DialogConfig

class LibraryFragment : BaseBindingFragment<FragmentLibraryBinding>() {
    override fun setupViews() {
        // Each emitted list replaces all rows, and toMedia gets each entry's index, so row
        // positions follow the order of the emitted list; a null emission leaves the current rows
        // as they are.
        Constants.appDatabase.songCount.observe(this) {
            // Every playlist is a row (an empty list leaves only the "New playlist" row).
            if (it != null) {
                binding.recyclerView.setModels(
                    it.mapIndexed { index, playlistSongEntity ->
                        playlistSongEntity.toMedia(index)
                    }
                )
            }
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setSpacing(15)
        // RecentPlayItem and CreatePlay are the row types this list renders.
        binding.recyclerView.bindAdapter {
            register<RecentPlayItem>()
            register<CreatePlay>()
        }
        binding.ivSetting.setOnClickListener {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        binding.offlineView.setOnClickListener {
            startActivity(Intent(requireContext(), OfflineActivity::class.java))
        }

        binding.likeView.setOnClickListener {
            startActivity(Intent(requireContext(), LikeActivity::class.java))
        }

        binding.youtube.setOnClickListener {
            startActivity(Intent(requireContext(), YoutubeLoginActivity::class.java))
        }

        // The group and the settings icon follow the same rule: both are hidden when logged in and
        // shown otherwise, and this is decided only when setupViews runs.
        binding.group.visibility =
            if (AppContext.isLoggedIn()) View.GONE else View.VISIBLE
        binding.ivSetting.visibility =
            if (!AppContext.isLoggedIn()) View.VISIBLE else View.GONE
    }

    override fun observeData() {
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .init()
        val activity = requireActivity()
        // The offer appears only while importGuidePopShowed is false and the user is not logged
        // in.
        val showFirst = !AppPrefs.importGuidePopShowed
        if (showFirst) {
            if (!AppContext.isLoggedIn()) {
                // The dialog is set as dismissible, with outside-touch, back-cancel and checkable
                // all turned off.
                val dialogConfig = DialogConfig().apply {
                    isDismissible = true
                    isTouchOutside = false
                    isBackCancel = false
                    isCheckable = false
                }

                // Confirming the offer starts the import flow on the host activity.
                val dialog = OfferDialog(
                    activity = activity,
                    onSureClick = {
                        // 导入数据逻辑
                        ImportHelper.start(activity)
                    }
                )

                dialog.dialogConfig = dialogConfig

                dialog.show()
            }

        }

        // The analytics event, the tip and its click handlers are set up only while
        // POST_NOTIFICATIONS is not granted at the time of this call.
        val needsPermission =
            !PermissionRequest.isGranted(
                requireContext(),
                "android.permission.POST_NOTIFICATIONS"
            )
        if (needsPermission) {
            // Any exception from building or sending the event is caught and written to the error
            // log, so the tip below still shows.
            try {
                val execPath = Bundle().apply {
                    putString(
                        "device",
                        DeviceInfo.describe(AppContext.context())
                    )
                }
                FirebaseAnalytics.getInstance(
                    AppContext.context()
                ).logEvent("pop1_nshow", execPath)

                // Bundle.toString() begins with the word Bundle; removing it leaves the bracketed
                // contents for the info log line.
                val formatted = execPath.toString().replace("Bundle", "")
                Log.i("logEvent", "pop1_nshow   $formatted")
            } catch (ge: Exception) {
                Log.e("logEvent", "error: ${ge.message}")
            }

            binding.tipLayout.show()
            // Tapping the tip asks for the permission, while the close icon only hides the tip in
            // this view.
            binding.tipLayout.setOnClickListener {
                PermissionRequest.request(this, "android.permission.POST_NOTIFICATIONS")
            }

            binding.ivClose.setOnClickListener {
                binding.tipLayout.visibility =
                    View.GONE
            }
        }
    }
}
