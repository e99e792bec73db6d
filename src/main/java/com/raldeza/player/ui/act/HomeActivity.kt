/*
 * Hosts the home screen: a view pager with swiping turned off whose pages come from a lazily built
 * list, a bottom tab bar and a collapsible player view. initViews wires the slide, tab and shared
 * active-state listeners through HomeTabCallback with different int arguments and sets static
 * layout values. It then handles the launching intent, and onNewIntent does the same for later
 * intents. Intent extras select a tab, start a push task in a coroutine or send analytics events;
 * each event carries the device name, and a failure is only logged. Back presses collapse an
 * expanded player before leaving the screen.
 */
package com.raldeza.player.ui.act

import adapter.SongAdapter
import app.ad.loader.AdLoader
import app.ad.loader.AdLoader as AdPreloader
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ui.handlers.BaseActivity
import app.ui.handlers.HomePushEventTask
import app.ui.handlers.HomeTabCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.R
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivityHomeBinding
import common.refreshFcmToken
import app.core.AppContext
import app.adapter.DeviceInfo
import dialog.DialogConfig
import event.EventRecorder
import app.discovery.BaseBindingFragment as BaseFragment
import layout.WelcomeAdapter
import app.util.LogUtils
import adapter.FragmentListAdapter as DiscoveryFragment
import app.permission.PermissionRequest
import popup.ArtistSectionCoroutine
import app.home.AppPrefs.instance as AppPrefs
import app.decode.DispatchingSupplier
import app.coroutines.CoroutineLauncher
import app.ui.handlers.FunctionObserverAdapter as ObserverAdapter
import app.util.TimeFormatter

class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    /**
     * Exposed to Java as a plain field, without getter or setter.
     */
    @JvmField
    var tabIndex = 0

    /**
     * Computed once, on its first read in initViews, by calling the supplier cast to a Boolean
     * function; later reads reuse that value.
     */
    private val adsEnabled: Boolean by lazy(DispatchingSupplier(10, this) as () -> Boolean)
    /**
     * Per-instance LiveData starting at false, separate from the mainActiveState shared in the
     * companion object.
     */
    val playerExpanded = MutableLiveData(false)
    /**
     * Built on first access, which happens when the pager adapter is created in initViews.
     */
    private val fragmentList: List<*> by lazy(SongAdapter(11))

    override fun initViews() {
        // Each run of initViews raises the stored home show count by one.
        AppPrefs.homeShowTimes = AppPrefs.homeShowTimes + 1
        binding.playerView.setOnSlideListener(HomeTabCallback(this, 0))
        // Observed with this activity as lifecycle owner, so updates stop reaching it once the
        // activity is destroyed.
        mainActiveState.observe(this, ObserverAdapter(HomeTabCallback(this, 1), 4))
        binding.bottomTab.setOnCheckedListener(HomeTabCallback(this, 2))
        binding.viewpager2.apply {
            // Pages change only through code, never through swipes.
            isUserInputEnabled = false
            adapter = DiscoveryFragment(this@HomeActivity, fragmentList)
        }
        WelcomeAdapter.layoutRes = 2131558565
        WelcomeAdapter.viewIds = intArrayOf(R.id.viewpager2)
        BaseFragment.backgroundColor = Color.parseColor("#1B1B1B")
        // Runs after the pager and tabs are set up, because handling the intent may select a tab
        // and collapse the player view.
        handleIntent(intent)
        if (adsEnabled) {
            AdLoader.showAd(this, AdPlace.ngdcp, AdScene.ngdcp)
        }
        refreshFcmToken(this)
        EventRecorder.getInstance().record("u")
        // With notification permission granted, push_open_success is logged. Otherwise a popup
        // appears that ignores outside touches and back presses and is destroyed when dismissed.
        if (PermissionRequest.isGranted(this, "android.permission.POST_NOTIFICATIONS")) {
            try {
                val b = Bundle()
                b.putString("device", DeviceInfo.getDeviceName(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("push_open_success", b)
                Log.i("logEvent", "push_open_success   " + b.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
        } else {
            // Notification permission missing: show the permission popup
            val dialogConfig = DialogConfig()
            dialogConfig.destroyOnDismiss = true
            dialogConfig.dismissOnTouchOutside = false
            dialogConfig.dismissOnBackPressed = false
            dialogConfig.hasShadowBackground = true
            ArtistSectionCoroutine(this).apply {
                popupConfig = dialogConfig
                show()
            }
        }
        AdPreloader.preload("b")
    }

    fun handleIntent(intent: Intent?) {
        // -1 stands for an absent extra; any other value is used as a tab index. For example, 1
        // selects tab 1 and logs push_search_button, while values outside 0 to 2 also log
        // push_library_button.
        intent?.getIntExtra("notificationBar", -1)?.takeIf {
            it != -1
        }?.let {
            binding.bottomTab.select(it)
            binding.playerView.collapse()
            val eventName = when (it) {
                0 -> "push_discovery_button"
                1 -> "push_search_button"
                2 -> "push_library_button"
                else -> "push_library_button"
            }
            // Each analytics call has its own try block, so a failure in one is logged and the
            // next call still runs.
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDeviceName(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent(eventName, bundle)
                Log.i("logEvent", "$eventName   ${bundle.toString().replace("Bundle", "")}")
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDeviceName(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("push_service_all", bundle)
                Log.i("logEvent", "push_service_all   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
            // This extra event is sent only when the stored notification show time is not today.
            if (!TimeFormatter.isToday(AppPrefs.notificationShowTime)) {
                try {
                    val b = Bundle()
                    b.putString("device", DeviceInfo.getDeviceName(AppContext.get()))
                    b.putString("type", eventName)
                    b.putString("time", TimeFormatter.currentTime())
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent("not_opened_click_service", b)
                    Log.i("logEvent", "not_opened_click_service   " + b.toString().replace("Bundle", ""))
                } catch (e: Exception) {
                    LogUtils.logError(e, StringBuilder("error: "), "logEvent")
                }
            }
        }
        intent?.getIntExtra("notification", -1)?.takeIf {
            it != -1
        }?.let {
            // The captured intent is non-null here, because the extra was just read from it.
            CoroutineLauncher.launch(this) { HomePushEventTask(this@HomeActivity, it, intent).run() }
        }
        // Comparing with true treats a null intent as false.
        if (intent?.getBooleanExtra("player", false) == true) {
            try {
                val b = Bundle()
                b.putString("device", DeviceInfo.getDeviceName(AppContext.get()))
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("nplayer_click", b)
                Log.i("logEvent", "nplayer_click   " + b.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                LogUtils.logError(e, StringBuilder("error: "), "logEvent")
            }
        }
    }

    override fun onBackPressed() {
        // Back first collapses an expanded player; the default back handling runs only when the
        // player is already collapsed.
        if (binding.playerView.isExpanded()) binding.playerView.collapse()
        else super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running instance get the same handling as the launching intent.
        handleIntent(intent)
    }


    companion object {
        /**
         * A single instance shared by every HomeActivity; each one observes it in initViews.
         */
        @JvmField
        val mainActiveState = MutableLiveData(false)

        /** The name decompiled Java callers read [mainActiveState] under. */
        @JvmField
        val f = mainActiveState
    }
}
