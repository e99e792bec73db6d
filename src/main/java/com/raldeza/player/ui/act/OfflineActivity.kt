/*
 * Sets up the offline listening screen: a ViewPager2 holding OfflineAllFragment,
 * OfflineDownloadFragment and LocalListFragment, switched by three tab labels and a page-change
 * listener, plus back and search buttons. Five LiveData sources each feed an OfflineObserver that
 * differs only by its kind number. exitPending makes a back press clear it instead of closing the
 * screen. At start the local song list reloads if audio permission is granted. The lazily read
 * pushType then picks extra work: kind 0 passes an ad place and scene to X1_2.d, and kinds 7 and 9
 * may start playing a song list from the intent and log two analytics events.
 */
package com.raldeza.player.ui.act

import app.ui.handlers.BaseActivity
import activity.OfflineClickListener
import activity.OfflineObserver
import activity.OfflinePageChangeListener
import activity.SimpleClickListener
import app.ui.handlers.SongListPlayDelayedTask
import adapter.FragmentListAdapter
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.AppContext
import com.google.android.gms.internal.measurement.X1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongList
import com.raldeza.player.databinding.ActivityOfflineBinding
import app.coroutines.CoroutineLauncher
import event.AppEvents
import app.discovery.LocalListFragment
import app.discovery.OfflineAllFragment
import app.discovery.OfflineDownloadFragment
import app.local.LocalSongsLiveData
import app.permission.PermissionRequest as PermissionUtils
import app.decode.DispatchingSupplier
import app.adapter.DeviceInfo

/**
 * 离线听
 */
class OfflineActivity : BaseActivity<ActivityOfflineBinding>() {
    /**
     * Read once, on first access in initViews, from DispatchingSupplier kind 13; the cast throws
     * if that supplier does not return an Int.
     */
    val pushType: Int by lazy { DispatchingSupplier(13, this).invoke() as Int }
    /**
     * When true, the next back press only sets it to false; onBackPressed treats null and false
     * alike and closes the screen.
     */
    val exitPending = MutableLiveData<Boolean>()
    val allSongs = MutableLiveData<Any>()
    val offlineSongs = MutableLiveData<Any>()
    val localSongs = MutableLiveData<Any>()

    /** The system's confirmation for deleting local songs; once confirmed, the local list reloads. */
    val resultForDelete = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()) {
        // Registered as a field initializer because activity result launchers must be registered
        // before the activity starts; any other result code, such as a cancelled dialog, leaves
        // the list as it is.
        if (it.resultCode == RESULT_OK) LocalSongsLiveData.refresh(false)
    }

    override fun initViews() {
        // Kind numbers 2, 3 and 4 give each song list its own observer; kinds 0 and 1 are used
        // below for AppEvents and exitPending.
        allSongs.observe(this, Observer(OfflineObserver(this, 2)))
        offlineSongs.observe(this, Observer(OfflineObserver(this, 3)))
        localSongs.observe(this, Observer(OfflineObserver(this, 4)))
        // The tab indices 0, 1 and 2 follow the order of fragmentList below.
        binding.tvAll.setOnClickListener(OfflineClickListener(binding.tvAll, this, 0))
        binding.tvOffline.setOnClickListener(OfflineClickListener(binding.tvOffline, this, 1))
        binding.tvLocal.setOnClickListener(OfflineClickListener(binding.tvLocal, this, 2))
        val fragmentList = listOf<Fragment>(OfflineAllFragment(), OfflineDownloadFragment(), LocalListFragment())
        binding.viewpager2.apply {
            // With three pages, a limit of 2 keeps every page created, so switching tabs does not
            // rebuild a fragment.
            offscreenPageLimit = 2
            adapter = FragmentListAdapter(this@OfflineActivity, fragmentList)
            registerOnPageChangeCallback(OfflinePageChangeListener(0, this@OfflineActivity))
        }

        binding.ivBack.setOnClickListener(
            SimpleClickListener(binding.ivBack, this, 0)
        )

        AppEvents.liveData.observe(
            this,
            Observer(OfflineObserver(this, 0))
        )
        exitPending.observe(
            this,
            Observer(OfflineObserver(this, 1))
        )
        binding.ivSearch.setOnClickListener(SimpleClickListener(binding.ivSearch, this, 1))

        // Without READ_MEDIA_AUDIO the local list is not refreshed here.
        if (PermissionUtils.isGranted(this, "android.permission.READ_MEDIA_AUDIO")) {
            LocalSongsLiveData.refresh(true)
        }

        when (pushType) {
            0 -> {
                X1_2.d(
                    this,
                    AdPlace.yqcp,
                    AdScene.offlcp
                )
            }
            7, 9 -> {
                // A missing extra, or one that is not a SongList, gives null; then no playback
                // starts, but the push events below are still logged. A missing index extra means
                // index 0.
                val songList = intent.getParcelableExtra<Parcelable>("data") as? SongList
                if (songList != null) {
                    val index = intent.getIntExtra("index", 0)
                    CoroutineLauncher.launch(
                        this,
                        block = SongListPlayDelayedTask(songList, index, null)
                    )
                }
                // Example: pushType 9 gives the event name push9_click.
                val event = "push${pushType}_click"
                // Each event has its own try block, so a failure on the first still lets
                // push_all_click be logged; errors only go to the log.
                try {
                    val bundle = Bundle()
                    bundle.putString("device", DeviceInfo.describe(AppContext.get()))
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event, bundle)
                    val text = bundle.toString()
                    Log.i("logEvent", event + "   " + text.replace("Bundle", ""))
                } catch (e: Exception) {
                    Log.e("logEvent", "error: " + e.message)
                }
                try {
                    val bundle = Bundle()
                    bundle.putString("device", DeviceInfo.describe(AppContext.get()))
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent("push_all_click", bundle)
                    val text = bundle.toString()
                    Log.i("logEvent", "push_all_click   " + text.replace("Bundle", ""))
                } catch (e: Exception) {
                    Log.e("logEvent", "error: " + e.message)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The first back press after exitPending became true only resets it; a later press reaches
        // the default handling.
        if (exitPending.value == true) {
            exitPending.value = false
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        // Static fields that decompiled Java callers read only to load this class; they carry no value.
        const val g = 0
    }
}
