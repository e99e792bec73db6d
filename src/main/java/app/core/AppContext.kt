package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.AudioAttributes
import app.home.AppPrefs
import app.playback2.PlayerViewModel

/**
 * The one process-wide holder of the Application, the resumed activity, the PlayerViewModel and
 * the app's run-time flags. Every former AppContext name (app., core., app.util., app.base.,
 * application., context., env., appcore., y7., app.player., app.context.) points here.
 * App.onCreate calls [init] before anything reads it.
 */
object AppContext {
    private lateinit var app: Application

    /** The resumed activity, or null when none is in front. */
    @JvmField var currentActivity: FragmentActivity? = null
    /** The activity that hosts fragments for UI-bound work; the same as [currentActivity]. */
    @JvmField var fragmentHost: FragmentActivity? = null

    /** True until the first splash of this process is destroyed. */
    var coldStart = true
    /** Set once the launch work is done; the splash polls it. */
    var ready = false
    /**
     * Set while the user is in the system's notification settings, where the code sends them below
     * API 33 (the notification tip shows over them); the request's answer clears it.
     */
    @JvmField var showTip = false
    /** Seconds between two full-screen ads, from the ad source that loaded last. */
    var interval = 60
    /** When set, a dismissed popup does not run its dismiss action. */
    @JvmField var dismissSuppressed = false
    /** User id sent with analytics events. */
    @JvmField var user = ""
    val userId: String get() = user

    /** Signed in: a YouTube cookie is stored (AppPrefs.ytbCookie), as the import and the requests decide it. */
    val loggedIn: Boolean get() = AppPrefs.instance.getYtbCookie2().isNotEmpty()
    var restartNeeded = false
    /*
     * Run-time modes that the first commit reads and nothing in it decides (no attribution, config
     * key or pref leads to them): they keep these defaults (see the README).
     */
    var localMode = false
    var guided = false
    var fullScreenMode = false
    var limitedMode = false
    var alternateStyle = false
    var googlePlayChannel = false
    private var audioFocus = false

    @JvmField
    val connectivityManager: Lazy<ConnectivityManager> =
        lazy { app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    private val viewModelHolder = lazy { PlayerViewModel() }

    /** Stores the Application and follows the activity in front. */
    @JvmStatic
    fun init(application: Application) {
        app = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                if (activity is FragmentActivity) {
                    currentActivity = activity
                    fragmentHost = activity
                }
            }
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) {
                    currentActivity = null
                    fragmentHost = null
                }
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    val context: Application @JvmName("contextValue") get() = app
    @JvmStatic fun get(): Application = app
    @JvmStatic fun getContext(): Application = app
    @JvmStatic fun context(): Application = app
    @JvmStatic fun getApplication(): Application = app
    @JvmStatic fun application(): Application = app
    @JvmStatic fun app(): Application = app
    @JvmStatic fun a(): Application = app

    val viewModel: PlayerViewModel get() = viewModelHolder.value
    @JvmStatic fun player(): PlayerViewModel = viewModelHolder.value
    @JvmStatic fun getPlayer(): PlayerViewModel = viewModelHolder.value
    @JvmStatic fun getPlayerBase(): PlayerViewModel = viewModelHolder.value
    @JvmStatic fun getPlayerViewModel(): PlayerViewModel = viewModelHolder.value
    @JvmStatic fun playerViewModel(): PlayerViewModel = viewModelHolder.value
    @JvmStatic fun viewModel(): PlayerViewModel = viewModelHolder.value

    /** Runs [block] on the player view model. */
    fun getPlayerScope(block: PlayerViewModel.() -> Unit) = viewModelHolder.value.block()

    @JvmStatic fun isReady() = ready
    @JvmStatic fun isLocal() = localMode
    @JvmStatic fun isLocalMode() = localMode
    @JvmStatic fun isGuided() = guided
    @JvmStatic fun isFullScreenMode() = fullScreenMode
    @JvmStatic fun isLimitedMode() = limitedMode
    @JvmStatic fun isLoggedIn() = loggedIn
    @JvmStatic fun isRestartNeeded() = restartNeeded
    @JvmStatic fun isAlternateStyle() = alternateStyle
    @JvmStatic fun isGooglePlayChannel() = googlePlayChannel

    @JvmStatic
    fun isDebug() = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isNightMode() =
        (app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    @JvmStatic fun isDarkTheme() = isNightMode()
    @JvmStatic fun isDarkMode() = isNightMode()

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isOnline(): Boolean {
        val cm = connectivityManager.value
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Whether the player pauses for other apps' audio (the audio-focus switch). */
    @JvmStatic fun isEnabled() = audioFocus

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        audioFocus = enabled
        val player = viewModelHolder.value.player
        player.setAudioAttributes(AudioAttributes.DEFAULT, enabled)
    }
}
